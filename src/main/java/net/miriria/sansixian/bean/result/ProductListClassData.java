/*
 * Holds one top node of a four-level class tree read from a response, where each level keeps an
 * id, a name and a list of the level below. The fourth level's list is untyped, so the tree is
 * only typed down to that level. Apart from the open flag on the second level, nothing here has a
 * setter. The product filter dialog reads these objects through their getters.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * One top class of the product class tree (answered as a bare list, without the envelope).
 */
public class ProductListClassData {

    private int Id;
    private String Name;
    /**
     * Next level down. Nothing here gives it a default, so it is null when the response leaves it
     * out.
     */
    private List<ChildrenBeanX> Children;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<ChildrenBeanX> getChildren() {
        return Children;
    }

    public static class ChildrenBeanX {

        private int Id;
        private String Name;
        private List<ChildrenBean> Children;
        /**
         * Expanded state of this node in a list, changed only through setOpen. The data fields
         * beside it have getters only.
         */
        private boolean open;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public static class ChildrenBean {

            private int Id;
            private String Name;
            private List<ChildrenBeanXX> Children;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public List<ChildrenBeanXX> getChildren() {
                return Children;
            }

            public static class ChildrenBeanXX {

                private int Id;
                private String Name;
                /**
                 * The element type is left open, so typed walking of the tree stops at this level.
                 */
                private List<?> Children;

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public List<?> getChildren() {
                    return Children;
                }
            }
        }
    }
}
