package net.miriria.sansixian.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Filters for the channel company list: class tree and brands by letter.
 */
public class ShopFilterBean {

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

    /**
     * Serializable throughout: the filter dialog works on a serialized copy.
     */
    public static class DataBean implements Serializable {

        private List<?> ClassList;
        private List<ClassTreeListBean> ClassTreeList;
        private List<BrandLetterListBean> BrandLetterList;
        private List<BrandListBean> BrandList;

        public List<?> getClassList() {
            return ClassList;
        }

        public void setClassList(List<?> ClassList) {
            this.ClassList = ClassList;
        }

        public List<ClassTreeListBean> getClassTreeList() {
            return ClassTreeList;
        }

        public void setClassTreeList(List<ClassTreeListBean> ClassTreeList) {
            this.ClassTreeList = ClassTreeList;
        }

        public List<BrandLetterListBean> getBrandLetterList() {
            return BrandLetterList;
        }

        public void setBrandLetterList(List<BrandLetterListBean> BrandLetterList) {
            this.BrandLetterList = BrandLetterList;
        }

        public List<BrandListBean> getBrandList() {
            return BrandList;
        }

        public void setBrandList(List<BrandListBean> BrandList) {
            this.BrandList = BrandList;
        }

        public static class ClassTreeListBean implements Serializable {

            private int Id;
            private String Name;
            private List<ChildrenBeanX> Children;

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

            public List<ChildrenBeanX> getChildren() {
                return Children;
            }

            public void setChildren(List<ChildrenBeanX> Children) {
                this.Children = Children;
            }

            public static class ChildrenBeanX implements Serializable {

                private int Id;
                private String Name;
                private List<ChildrenBean> Children;
                private boolean open;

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

                public List<ChildrenBean> getChildren() {
                    return Children;
                }

                public void setChildren(List<ChildrenBean> Children) {
                    this.Children = Children;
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

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public List<ChildrenBeanXX> getChildren() {
                        return Children;
                    }

                    public void setChildren(List<ChildrenBeanXX> Children) {
                        this.Children = Children;
                    }

                    public static class ChildrenBeanXX implements Serializable {

                        private int Id;
                        private String Name;
                        private List<?> Children;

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

                        public List<?> getChildren() {
                            return Children;
                        }

                        public void setChildren(List<?> Children) {
                            this.Children = Children;
                        }
                    }
                }
            }
        }

        public static class BrandLetterListBean implements Serializable {

            private String LetterName;
            private List<BrandListBean> BrandList;

            public String getLetterName() {
                return LetterName;
            }

            public void setLetterName(String LetterName) {
                this.LetterName = LetterName;
            }

            public List<BrandListBean> getBrandList() {
                return BrandList;
            }

            public void setBrandList(List<BrandListBean> BrandList) {
                this.BrandList = BrandList;
            }

            public static class BrandListBean implements Serializable {

                private int BrandId;
                private String BrandName;
                private boolean check;

                public int getBrandId() {
                    return BrandId;
                }

                public void setBrandId(int BrandId) {
                    this.BrandId = BrandId;
                }

                public String getBrandName() {
                    return BrandName;
                }

                public void setBrandName(String BrandName) {
                    this.BrandName = BrandName;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }

        public static class BrandListBean implements Serializable {

            private boolean check;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
