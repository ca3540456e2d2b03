/*
 * Carries the filter options for a product list in one DataBean: the selected class, a three-level
 * class tree, brands grouped under letters, and named groups of attribute values. Class-tree
 * leaves, brand entries and attribute values each hold a check flag with a setter, which with
 * SelectClassBean's setters is the only state a caller can change. ProductFilterListBean can be
 * cloned, so a caller can copy a value and toggle the copy's flag without touching the original.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Filters for a product list: the chosen class, classes, brands and attribute values.
 */
public class ProductFilterBean {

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

    public static class DataBean {

        private SelectClassBean SelectClass;
        private List<ClassListBean> ClassList;
        private List<BrandListBean> BrandList;
        private List<FilterListBean> FilterList;

        public SelectClassBean getSelectClass() {
            return SelectClass;
        }

        public List<ClassListBean> getClassList() {
            return ClassList;
        }

        public List<BrandListBean> getBrandList() {
            return BrandList;
        }

        public List<FilterListBean> getFilterList() {
            return FilterList;
        }

        public static class SelectClassBean {

            /**
             * Both fields have setters, so a caller can replace the selected class in place rather
             * than building a new bean.
             */
            private int Id;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        public static class ClassListBean {

            private String Name;
            /**
             * These are ChildrenBeanX, whose own Children are ChildrenBean leaves; only the leaves
             * carry an Id and check flag, so selection happens at the third level.
             */
            private List<ChildrenBeanX> Children;

            public String getName() {
                return Name;
            }

            public List<ChildrenBeanX> getChildren() {
                return Children;
            }

            public static class ChildrenBeanX {

                private String Name;
                private List<ChildrenBean> Children;

                public String getName() {
                    return Name;
                }

                public List<ChildrenBean> getChildren() {
                    return Children;
                }

                public static class ChildrenBean {

                    private int Id;
                    private String Name;
                    private boolean check;

                    public int getId() {
                        return Id;
                    }

                    public String getName() {
                        return Name;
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

        public static class BrandListBean {

            /**
             * Heading string for the BrandInfo list that follows it.
             */
            private String Letter;
            private List<BrandInfoBean> BrandInfo;

            public String getLetter() {
                return Letter;
            }

            public List<BrandInfoBean> getBrandInfo() {
                return BrandInfo;
            }

            public static class BrandInfoBean {

                private int Id;
                private String Name;
                /**
                 * False until setCheck is called, since nothing else assigns it.
                 */
                private boolean check;

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }

        public static class FilterListBean {

            private String Name;
            private List<ProductFilterListBean> ProductFilterList;

            public String getName() {
                return Name;
            }

            public List<ProductFilterListBean> getProductFilterList() {
                return ProductFilterList;
            }

            public static class ProductFilterListBean implements Cloneable {

                private int Id;
                private int ParentId;
                private String Name;
                private boolean check;

                public int getId() {
                    return Id;
                }

                public int getParentId() {
                    return ParentId;
                }

                public String getName() {
                    return Name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                /**
                 * Shallow copy from Object.clone: all four fields are primitives or an immutable
                 * String, so the copy shares nothing mutable and toggling its check flag leaves
                 * the original unchanged.
                 */
                @Override
                public ProductFilterListBean clone() {
                    try {
                        return (ProductFilterListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Not reached while the class implements Cloneable; wrapping in
                        // AssertionError keeps the checked CloneNotSupportedException out of the
                        // method signature.
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
