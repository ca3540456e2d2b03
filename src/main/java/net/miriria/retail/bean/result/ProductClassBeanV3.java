package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Product classes in three levels, per category.
 */
public class ProductClassBeanV3 {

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

        private List<ListCategoryBean> ListCategory;

        public List<ListCategoryBean> getListCategory() {
            return ListCategory;
        }

        public void setListCategory(List<ListCategoryBean> ListCategory) {
            this.ListCategory = ListCategory;
        }

        public static class ListCategoryBean implements Serializable {

            private CategoryBean Category;
            private List<ClassListSecondBean> ClassList_Second;

            public CategoryBean getCategory() {
                return Category;
            }

            public void setCategory(CategoryBean Category) {
                this.Category = Category;
            }

            public List<ClassListSecondBean> getClassList_Second() {
                return ClassList_Second;
            }

            public void setClassList_Second(List<ClassListSecondBean> ClassList_Second) {
                this.ClassList_Second = ClassList_Second;
            }

            public static class CategoryBean implements Serializable {

                private String Name;
                private boolean check;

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

            /**
             * DataType 0: Class with ClassList_Third; 1: Filter with FilterList; 2: Class with
             * FilterList.
             */
            public static class ClassListSecondBean implements Serializable {

                private int DataType;
                private ClassBean Class;
                private FilterBean Filter;
                private List<ClassListThirdBean> ClassList_Third;
                private List<FilterListBean> FilterList;

                public int getDataType() {
                    return DataType;
                }

                public void setDataType(int DataType) {
                    this.DataType = DataType;
                }

                public ClassBean getClassBean() {
                    return Class;
                }

                public void setClass(ClassBean Class) {
                    this.Class = Class;
                }

                public FilterBean getFilter() {
                    return Filter;
                }

                public void setFilter(FilterBean Filter) {
                    this.Filter = Filter;
                }

                public List<ClassListThirdBean> getClassList_Third() {
                    return ClassList_Third;
                }

                public void setClassList_Third(List<ClassListThirdBean> ClassList_Third) {
                    this.ClassList_Third = ClassList_Third;
                }

                public List<FilterListBean> getFilterList() {
                    return FilterList;
                }

                public void setFilterList(List<FilterListBean> FilterList) {
                    this.FilterList = FilterList;
                }

                public static class ClassBean implements Serializable {

                    private String Name;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }
                }

                public static class FilterBean implements Serializable {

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

                public static class ClassListThirdBean implements Serializable {

                    private int Id;
                    private String Name;
                    private String ShowImage;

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

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }
                }

                public static class FilterListBean implements Serializable {

                    private int Id;
                    private String Name;
                    private String ShowImage;
                    private int Class_Id;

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

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }

                    public int getClass_Id() {
                        return Class_Id;
                    }

                    public void setClass_Id(int Class_Id) {
                        this.Class_Id = Class_Id;
                    }
                }
            }
        }
    }
}
