/*
 * Holds a server reply with an error flag, a message and a list of address beans, one for each
 * saved address.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses.
 */
public class AddressListBean {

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

    /**
     * IsDefault is 1 for the default address and 2 otherwise.
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean is Serializable, so a whole address can travel in an Intent or Bundle extra;
         * the outer reply class is not Serializable. Id belongs to the saved address itself.
         */
        private int Id;
        private String TrueName;
        private String Mobile;
        /**
         * Each region comes both as an int id here and, in the Name fields below, as display text.
         */
        private int Province;
        private int City;
        private int District;
        private String ProvinceName;
        private String CityName;
        private String DistrictName;
        private String Address;
        private int IsDefault;

        public int getId() {
            return Id;
        }

        public String getTrueName() {
            return TrueName;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getProvince() {
            return Province;
        }

        public int getCity() {
            return City;
        }

        public int getDistrict() {
            return District;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public String getAddress() {
            return Address;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        /**
         * The only setter, so the default marker is the one value that can change locally, for
         * example 1 on the new default and 2 on the old one.
         */
        public void setIsDefault(int IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
