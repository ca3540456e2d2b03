/*
 * Describes the product class tree per category: DataBean holds a list of ListCategoryBean, each
 * pairing a CategoryBean with its second-level entries. Each ClassListSecondBean carries a
 * DataType that decides which of its header and list fields a caller reads. CategoryBean's check
 * flag is the only field a caller can change.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Product classes in three levels, per category.
 */
public class ProductClassBeanV3 {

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

        private List<ListCategoryBean> ListCategory;

        public List<ListCategoryBean> getListCategory() {
            return ListCategory;
        }

        /**
         * Serializable, as is every bean nested inside it, so serializing one category carries its
         * whole second- and third-level subtree; the outer wrapper and DataBean are not
         * Serializable.
         */
        public static class ListCategoryBean implements Serializable {

            private CategoryBean Category;
            /**
             * Second level of this category; each entry's DataType decides how its children are
             * read.
             */
            private List<ClassListSecondBean> ClassList_Second;

            public CategoryBean getCategory() {
                return Category;
            }

            public List<ClassListSecondBean> getClassList_Second() {
                return ClassList_Second;
            }

            public static class CategoryBean implements Serializable {

                private String Name;
                /**
                 * A selection mark with a setter, unlike the other fields; as a boolean it is
                 * false until set.
                 */
                private boolean check;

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

            /**
             * DataType 0: Class with ClassList_Third; 1: Filter with FilterList; 2: Class with
             * FilterList.
             */
            public static class ClassListSecondBean implements Serializable {

                /**
                 * Read this before the other getters: a caller must branch on it, and the fields
                 * its type does not name may not hold data.
                 */
                private int DataType;
                private ClassBean Class;
                private FilterBean Filter;
                private List<ClassListThirdBean> ClassList_Third;
                private List<FilterListBean> FilterList;

                public int getDataType() {
                    return DataType;
                }

                /**
                 * Not named getClass, since Object.getClass is final and cannot be overridden with
                 * a different return type.
                 */
                public ClassBean getClassBean() {
                    return Class;
                }

                public FilterBean getFilter() {
                    return Filter;
                }

                public List<ClassListThirdBean> getClassList_Third() {
                    return ClassList_Third;
                }

                public List<FilterListBean> getFilterList() {
                    return FilterList;
                }

                public static class ClassBean implements Serializable {

                    private String Name;

                    public String getName() {
                        return Name;
                    }
                }

                /**
                 * Header for DataType 1 entries, carrying an id as well as a name, unlike
                 * ClassBean which has only a name.
                 */
                public static class FilterBean implements Serializable {

                    private int Id;
                    private String Name;

                    public int getId() {
                        return Id;
                    }

                    public String getName() {
                        return Name;
                    }
                }

                public static class ClassListThirdBean implements Serializable {

                    private int Id;
                    private String Name;
                    private String ShowImage;

                    public int getId() {
                        return Id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }
                }

                /**
                 * Same Id, Name and ShowImage as ClassListThirdBean, plus an int Class_Id.
                 */
                public static class FilterListBean implements Serializable {

                    private int Id;
                    private String Name;
                    private String ShowImage;
                    private int Class_Id;

                    public int getId() {
                        return Id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public int getClass_Id() {
                        return Class_Id;
                    }
                }
            }
        }
    }
}
