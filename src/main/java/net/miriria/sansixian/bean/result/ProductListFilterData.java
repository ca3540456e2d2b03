/*
 * Carries the filters for a channel product list: the class currently in force, brands grouped
 * under a letter, and attributes that each hold a list of values. Brand infos and attribute values
 * each have a check flag that the filter dialog flips in place. The dialog keeps these same
 * objects and hands them back on finish, so those flags are the user's choices. Only the selected
 * class has setters, for its id and name.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * Filters for a channel product list (answered without the envelope).
 */
public class ProductListFilterData {

    /**
     * The class already applied to the list. The dialog's setSelectedClass treats null as no
     * class.
     */
    private SelectClassBean SelectClass;
    private List<BrandListBean> BrandList;
    private List<FilterListBean> FilterList;

    public SelectClassBean getSelectClass() {
        return SelectClass;
    }

    public List<BrandListBean> getBrandList() {
        return BrandList;
    }

    public List<FilterListBean> getFilterList() {
        return FilterList;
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

    public static class BrandListBean {

        /**
         * Heading letter shared by the brands in BrandInfo.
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
             * Whether this brand is chosen. setBrandList shows the name of the last checked brand
             * it finds, and reset clears every flag.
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

        private int Id;
        private String Name;
        /**
         * Values of one attribute. Tapping a value in the dialog leaves at most one of them
         * checked.
         */
        private List<ProductFilterListBean> ProductFilterList;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<ProductFilterListBean> getProductFilterList() {
            return ProductFilterList;
        }

        public static class ProductFilterListBean {

            private int Id;
            private String Name;
            /**
             * Choice flag, read by whoever receives the finish listener's filter list.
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
}
