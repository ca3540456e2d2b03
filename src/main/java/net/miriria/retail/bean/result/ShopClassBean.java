/*
 * Holds the error flag, message and a list of a shop's top-level classes, each with an id, name
 * and a list of child classes that carry only an id and name.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * A shop's product classes in two levels.
 */
public class ShopClassBean {

    private boolean IsError;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String Name;
        /**
         * ChildrenBeanX has no list of its own, so this tree has exactly two levels.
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

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
