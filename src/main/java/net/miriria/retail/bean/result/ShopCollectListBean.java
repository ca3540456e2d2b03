/*
 * Holds a paged result envelope. The outer object carries status flags and a message, and its
 * DataBean carries a total count, an image address string and a list of RowsBean entries, one per
 * shop record. Data moves only through setters and getters; nothing here fetches, sorts or filters
 * rows. Each RowsBean also carries two booleans, check and ShowCheckBox, held as plain mutable
 * state alongside the shop fields.
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class ShopCollectListBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null until setData is called, so getData().getRows() throws NullPointerException on a fresh
     * envelope.
     */
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Groups the page of rows with its total. The outer envelope shares no state with this class
     * beyond the reference held in Data.
     */
    public static class DataBean {

        /**
         * Stored separately from rows, and nothing here keeps it equal to rows.size(). A total of
         * 40 with 10 rows is accepted as is.
         */
        private int total;
        /**
         * A single string for the whole page rather than one per row. It is stored and returned
         * unchanged.
         */
        private String imgurl;
        /**
         * Null until setRows is called. A list can be null or empty, and callers must tell the two
         * apart.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        /**
         * Returns the stored list itself, not a copy. Adding, removing or reordering through the
         * returned list changes this bean's rows.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Flat record for one row. Its int and String fields pass through the setters unchecked,
         * so zero, null or empty values reach callers unchanged.
         */
        public static class RowsBean {

            private int Id;
            private int CId;
            /**
             * Typed as Object, so its content has no declared shape here. Callers must check its
             * runtime type before casting.
             */
            private Object LSProductList;
            private int SCCount;
            private int PFCompany_Id;
            private String ShopName;
            private String ShopTitel;
            private String ShopKeyWord;
            private String Province;
            private String City;
            private String Borough;
            private String Address;
            /**
             * Longitude and Latitude are Strings, so converting them to numbers is left to
             * callers. Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            private String Longitude;
            private String Latitude;
            private String QQ;
            private String WangWang;
            private String Mail;
            private String Tel;
            /**
             * IsClosed is an int rather than a boolean, so it can hold any number. Callers must
             * compare it with a specific value.
             */
            private int IsClosed;
            private String CloseReason;
            private String Logo;
            private String Notice;
            private int ShopFirstNum;
            private String PriceRange;
            private int IsInvoice;
            /**
             * TaxRate is an int, so only whole numbers can be stored. A fractional value must be
             * rounded before calling setTaxRate.
             */
            private int TaxRate;
            /**
             * CreateTime keeps the raw string it was given. Any date parsing or formatting happens
             * outside this class.
             */
            private String CreateTime;
            private String ShopImage;
            private String ShopDetail;
            /**
             * check and ShowCheckBox both start false on a new row and change only through their
             * setters. They have no link to the shop fields above.
             */
            private boolean check;
            private boolean ShowCheckBox;

            /**
             * CId and Id are two separate ints with their own accessors. Setting one never changes
             * the other.
             */
            public int getCId() {
                return CId;
            }

            public void setCId(int CId) {
                this.CId = CId;
            }

            public int getSCCount() {
                return SCCount;
            }

            public void setSCCount(int SCCount) {
                this.SCCount = SCCount;
            }

            public Object getLSProductList() {
                return LSProductList;
            }

            public void setLSProductList(Object LSProductList) {
                this.LSProductList = LSProductList;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            /**
             * PFCompany_Id keeps its underscore, so the accessors are named getPFCompany_Id and
             * setPFCompany_Id rather than a camel-cased form.
             */
            public int getPFCompany_Id() {
                return PFCompany_Id;
            }

            public void setPFCompany_Id(int PFCompany_Id) {
                this.PFCompany_Id = PFCompany_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }

            public String getShopTitel() {
                return ShopTitel;
            }

            public void setShopTitel(String shopTitel) {
                ShopTitel = shopTitel;
            }

            public String getShopKeyWord() {
                return ShopKeyWord;
            }

            public void setShopKeyWord(String shopKeyWord) {
                ShopKeyWord = shopKeyWord;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getBorough() {
                return Borough;
            }

            public void setBorough(String borough) {
                Borough = borough;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String longitude) {
                Longitude = longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String latitude) {
                Latitude = latitude;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getWangWang() {
                return WangWang;
            }

            public void setWangWang(String wangWang) {
                WangWang = wangWang;
            }

            public String getMail() {
                return Mail;
            }

            public void setMail(String mail) {
                Mail = mail;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public int getIsClosed() {
                return IsClosed;
            }

            public void setIsClosed(int isClosed) {
                IsClosed = isClosed;
            }

            public String getCloseReason() {
                return CloseReason;
            }

            public void setCloseReason(String closeReason) {
                CloseReason = closeReason;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String logo) {
                Logo = logo;
            }

            public String getNotice() {
                return Notice;
            }

            public void setNotice(String notice) {
                Notice = notice;
            }

            public int getShopFirstNum() {
                return ShopFirstNum;
            }

            public void setShopFirstNum(int shopFirstNum) {
                ShopFirstNum = shopFirstNum;
            }

            public String getPriceRange() {
                return PriceRange;
            }

            public void setPriceRange(String priceRange) {
                PriceRange = priceRange;
            }

            public int getIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                IsInvoice = isInvoice;
            }

            public int getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(int taxRate) {
                TaxRate = taxRate;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public void setShopImage(String shopImage) {
                ShopImage = shopImage;
            }

            public String getShopDetail() {
                return ShopDetail;
            }

            public void setShopDetail(String shopDetail) {
                ShopDetail = shopDetail;
            }

            /**
             * isCheck uses the boolean getter form. Bean tools that derive property names from
             * accessors therefore see a property named check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isShowCheckBox() {
                return ShowCheckBox;
            }

            public void setShowCheckBox(boolean showCheckBox) {
                ShowCheckBox = showCheckBox;
            }
        }
    }
}
