/*
 * Holds a result envelope whose payload nests two levels deep. The envelope's DataBean carries a
 * collection flag, a collection count and an LSCompanyBean with the full shop record. Reading a
 * shop field goes through getData, then getLSCompany, then the field's getter, and each level is
 * null until its setter runs. No accessor validates, copies or converts values.
 */
package net.miriria.retail.bean.result;

public class ShopInfoBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null on a new envelope, so getData().getLSCompany() throws NullPointerException unless
     * setData was called first.
     */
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
     * Joins the shop record with the collection flag and count. They share this object, but no
     * code here links them.
     */
    public static class DataBean {

        /**
         * Null until setLSCompany is called, so callers must check it before reading shop fields.
         */
        private LSCompanyBean LSCompany;
        /**
         * A boolean here, whereas ShopBaseInfoBean and ShopIndexProductBean store IsCollect as an
         * int. Moving a value between them needs an explicit conversion.
         */
        private boolean IsCollect;
        /**
         * Independent of IsCollect: nothing here raises or lowers the count when the flag changes.
         * A flag of true with a count of 0 is accepted.
         */
        private int CollectCount;

        public LSCompanyBean getLSCompany() {
            return LSCompany;
        }

        public void setLSCompany(LSCompanyBean LSCompany) {
            this.LSCompany = LSCompany;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        /**
         * Shop record with no behaviour. Every field is set and read as is, so String fields may
         * be null and int fields default to 0 until set.
         */
        public static class LSCompanyBean {

            private int Id;
            /**
             * PFCompany_Id is a second id, separate from Id. The two are never compared or derived
             * from each other here.
             */
            private int PFCompany_Id;
            private String ShopName;
            /**
             * ShopTitel keeps this spelling in both the field and its accessors, so renaming it
             * also changes the getter and setter names.
             */
            private String ShopTitel;
            private String ShopKeyWord;
            private String Province;
            private String City;
            private String Borough;
            private String Address;
            /**
             * Longitude and Latitude stay Strings, so a caller needing numbers must parse them.
             * With Double.parseDouble, that means handling NumberFormatException for non-numeric
             * text and NullPointerException for null.
             */
            private String Longitude;
            private String Latitude;
            private String QQ;
            private String WangWang;
            private String Mail;
            private String Tel;
            /**
             * IsClosed is an int, so setIsClosed accepts any number. Callers compare it with the
             * value they expect rather than treating it as a boolean.
             */
            private int IsClosed;
            private String CloseReason;
            private String Logo;
            private String Notice;
            /**
             * ShopProductCount and ShopNewsCount are plain ints stored as set. No code here ties
             * them to a product or news list, so a count of 5 next to an empty list elsewhere goes
             * unnoticed.
             */
            private int ShopProductCount;
            private int ShopNewsCount;
            private int ShopFirstNum;
            private String PriceRange;
            private int IsInvoice;
            /**
             * TaxRate is an int, so it cannot store fractions. A rate of 6.5 would have to be
             * rounded to 6 or 7 before calling setTaxRate.
             */
            private int TaxRate;
            /**
             * CreateTime is held as the given string, with no parsing or format check.
             */
            private String CreateTime;
            private String ShopImage;
            /**
             * ShopDetail is a String here, while ShopBaseInfoBean types its ShopDetail as Object.
             * Copying between the two needs a cast or conversion.
             */
            private String ShopDetail;
            /**
             * DiQu appears in this record and in ShopBaseInfoBean.DataBean, but not in the rows of
             * ShopCollectListBean.
             */
            private String DiQu;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPFCompany_Id() {
                return PFCompany_Id;
            }

            public void setPFCompany_Id(int PFCompany_Id) {
                this.PFCompany_Id = PFCompany_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getShopTitel() {
                return ShopTitel;
            }

            public void setShopTitel(String ShopTitel) {
                this.ShopTitel = ShopTitel;
            }

            public String getShopKeyWord() {
                return ShopKeyWord;
            }

            public void setShopKeyWord(String ShopKeyWord) {
                this.ShopKeyWord = ShopKeyWord;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getBorough() {
                return Borough;
            }

            public void setBorough(String Borough) {
                this.Borough = Borough;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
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

            public void setWangWang(String WangWang) {
                this.WangWang = WangWang;
            }

            public String getMail() {
                return Mail;
            }

            public void setMail(String Mail) {
                this.Mail = Mail;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public int getIsClosed() {
                return IsClosed;
            }

            public void setIsClosed(int IsClosed) {
                this.IsClosed = IsClosed;
            }

            public String getCloseReason() {
                return CloseReason;
            }

            public void setCloseReason(String CloseReason) {
                this.CloseReason = CloseReason;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getNotice() {
                return Notice;
            }

            public void setNotice(String Notice) {
                this.Notice = Notice;
            }

            public int getShopProductCount() {
                return ShopProductCount;
            }

            public void setShopProductCount(int ShopProductCount) {
                this.ShopProductCount = ShopProductCount;
            }

            public int getShopNewsCount() {
                return ShopNewsCount;
            }

            public void setShopNewsCount(int ShopNewsCount) {
                this.ShopNewsCount = ShopNewsCount;
            }

            public int getShopFirstNum() {
                return ShopFirstNum;
            }

            public void setShopFirstNum(int ShopFirstNum) {
                this.ShopFirstNum = ShopFirstNum;
            }

            public String getPriceRange() {
                return PriceRange;
            }

            public void setPriceRange(String PriceRange) {
                this.PriceRange = PriceRange;
            }

            public int getIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(int IsInvoice) {
                this.IsInvoice = IsInvoice;
            }

            public int getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(int TaxRate) {
                this.TaxRate = TaxRate;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public String getShopDetail() {
                return ShopDetail;
            }

            public void setShopDetail(String ShopDetail) {
                this.ShopDetail = ShopDetail;
            }

            public String getDiQu() {
                return DiQu;
            }

            public void setDiQu(String DiQu) {
                this.DiQu = DiQu;
            }
        }
    }
}
