package net.miriria.retail.bean;

import java.util.List;

/**
 * Region tree read from assets/region.json: provinces, their cities and the cities' districts.
 * check marks the row picked in the address picker and is not part of the file.
 */
public class AddressBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String Name;
        /**
         * Cities of a province or districts of a city; null for a district.
         */
        private List<DataBean> Children;
        private boolean check;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<DataBean> getChildren() {
            return Children;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
