package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Filters for a product list: the chosen class, classes, brands and attribute values.
 */
public class ProductFilterBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private SelectClassBean SelectClass;
        private List<ClassListBean> ClassList;
        private List<BrandListBean> BrandList;
        private List<FilterListBean> FilterList;

        public SelectClassBean getSelectClass() {
            return SelectClass;
        }

        public void setSelectClass(SelectClassBean SelectClass) {
            this.SelectClass = SelectClass;
        }

        public List<ClassListBean> getClassList() {
            return ClassList;
        }

        public void setClassList(List<ClassListBean> ClassList) {
            this.ClassList = ClassList;
        }

        public List<BrandListBean> getBrandList() {
            return BrandList;
        }

        public void setBrandList(List<BrandListBean> BrandList) {
            this.BrandList = BrandList;
        }

        public List<FilterListBean> getFilterList() {
            return FilterList;
        }

        public void setFilterList(List<FilterListBean> FilterList) {
            this.FilterList = FilterList;
        }

        public static class SelectClassBean {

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
            private List<ChildrenBeanX> Children;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<ChildrenBeanX> getChildren() {
                return Children;
            }

            public void setChildren(List<ChildrenBeanX> Children) {
                this.Children = Children;
            }

            public static class ChildrenBeanX {

                private String Name;
                private List<ChildrenBean> Children;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public List<ChildrenBean> getChildren() {
                    return Children;
                }

                public void setChildren(List<ChildrenBean> Children) {
                    this.Children = Children;
                }

                public static class ChildrenBean {

                    private int Id;
                    private String Name;
                    private boolean check;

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

            private String Letter;
            private List<BrandInfoBean> BrandInfo;

            public String getLetter() {
                return Letter;
            }

            public void setLetter(String Letter) {
                this.Letter = Letter;
            }

            public List<BrandInfoBean> getBrandInfo() {
                return BrandInfo;
            }

            public void setBrandInfo(List<BrandInfoBean> BrandInfo) {
                this.BrandInfo = BrandInfo;
            }

            public static class BrandInfoBean {

                private int Id;
                private String Name;
                private boolean check;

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

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<ProductFilterListBean> getProductFilterList() {
                return ProductFilterList;
            }

            public void setProductFilterList(List<ProductFilterListBean> ProductFilterList) {
                this.ProductFilterList = ProductFilterList;
            }

            public static class ProductFilterListBean implements Cloneable {

                private int Id;
                private int ParentId;
                private String Name;
                private boolean check;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                @Override
                public ProductFilterListBean clone() {
                    try {
                        return (ProductFilterListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
