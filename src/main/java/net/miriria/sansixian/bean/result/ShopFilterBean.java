/*
 * Envelope for the channel company filters: an error flag, a message, and a data part holding a
 * flat class list, a four-level class tree and brands grouped by letter. DataBean and every type
 * nested under it implement Serializable. Java serialization needs each object in the graph to be
 * serializable, or writing it throws NotSerializableException. The outer envelope does not
 * implement it, so only DataBean and what it reaches can be copied that way. Open flags on the
 * second tree level and check flags on brands are the only fields with setters.
 */
package net.miriria.sansixian.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Filters for the channel company list: class tree and brands by letter.
 */
public class ShopFilterBean {

    private boolean IsError;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Serializable throughout: the filter dialog works on a serialized copy.
     */
    public static class DataBean implements Serializable {

        /**
         * Untyped list. For a serialized copy to succeed, its elements must be serializable too.
         */
        private List<?> ClassList;
        /**
         * Same four-level shape as the product class tree, declared again here with Serializable
         * on each level.
         */
        private List<ClassTreeListBean> ClassTreeList;
        private List<BrandLetterListBean> BrandLetterList;

        public List<?> getClassList() {
            return ClassList;
        }

        public List<ClassTreeListBean> getClassTreeList() {
            return ClassTreeList;
        }

        public List<BrandLetterListBean> getBrandLetterList() {
            return BrandLetterList;
        }

        public static class ClassTreeListBean implements Serializable {

            private int Id;
            private String Name;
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

            public static class ChildrenBeanX implements Serializable {

                private int Id;
                private String Name;
                private List<ChildrenBean> Children;
                /**
                 * A plain, non-transient field, so it is written into a serialized copy. The copy
                 * starts with the open state the node had when the copy was made.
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

                public static class ChildrenBean implements Serializable {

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

                    public static class ChildrenBeanXX implements Serializable {

                        private int Id;
                        private String Name;
                        /**
                         * Deepest level. Any elements here must also be serializable for the copy
                         * to work.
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

        public static class BrandLetterListBean implements Serializable {

            /**
             * Letter heading one group. Brands here use BrandId and BrandName rather than Id and
             * Name.
             */
            private String LetterName;
            private List<BrandListBean> BrandList;

            public String getLetterName() {
                return LetterName;
            }

            public List<BrandListBean> getBrandList() {
                return BrandList;
            }

            public static class BrandListBean implements Serializable {

                private int BrandId;
                private String BrandName;
                /**
                 * Serialized with the rest, so a copy's flags start equal to the original's and
                 * then change on their own.
                 */
                private boolean check;

                public int getBrandId() {
                    return BrandId;
                }

                public String getBrandName() {
                    return BrandName;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
