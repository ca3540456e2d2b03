/*
 * Reply holder with the same error flag, warning flag and message as the other result beans, plus
 * a nested DataBean that carries two lists, BrandBean entries and CompanyclassBean entries. Each
 * class here only stores values: each getter returns the field itself and each setter replaces it.
 * Lists handed out are therefore the same objects the bean holds, and no method checks, converts
 * or combines fields. The nested classes are static, so they can be created without an outer
 * instance.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

public class ChannelClassBrandBean {

    /**
     * Primitive flags default to false when never set; Message and Data default to null.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * A reply without it leaves this null, so callers must check it before reading brand or
     * companyclass.
     */
    private DataBean Data;

    /**
     * Boolean getters put the is prefix in front of the field name, which gives isIsError and
     * isIsWarn.
     */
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

    /**
     * Returns the held DataBean itself, so changes made through it show up in this bean.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Setting null drops both lists at once.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Keeps the brand and companyclass lists side by side with no link between them, so their
     * lengths and orders are independent.
     */
    public static class DataBean {

        /**
         * Null until set, and a missing list is a different state from an empty one.
         */
        private List<BrandBean> brand;

        /**
         * Returns the stored list, not a copy, so adding or removing entries changes this bean.
         */
        public List<CompanyclassBean> getCompanyclass() {
            return companyclass;
        }

        public void setCompanyclass(List<CompanyclassBean> companyclass) {
            this.companyclass = companyclass;
        }

        /**
         * Declared after its accessors, but field order in the class has no effect on how they
         * work.
         */
        private List<CompanyclassBean> companyclass;




        public List<BrandBean> getBrand() {
            return brand;
        }

        /**
         * Replaces the whole list; the old list is dropped, not merged.
         */
        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        /**
         * One brand entry, with ids and counts as ints and text and time fields as Strings, all
         * stored and returned unchanged.
         */
        public static class BrandBean {
            /**
             * Id and Member_Id are separate ints, and nothing here ties one to the other.
             */
            private int Id;
            private int Member_Id;
            private String Name;
            /**
             * Image and ShowImage are two independent strings, and neither is derived from the
             * other.
             */
            private String Image;
            private String ShowImage;
            private String Details;
            /**
             * DisplayOrder is only stored: the list is not sorted by it here, so any ordering has
             * to be applied by the reader.
             */
            private int DisplayOrder;
            /**
             * CreateTime stays a String with no date parsing, so its format is whatever was set.
             */
            private String CreateTime;
            /**
             * DBState is a plain int with no named constants and no check on allowed values.
             */
            private int DBState;
            /**
             * CountNum defaults to 0 when never set, the same as a real count of zero.
             */
            private int CountNum;
            /**
             * Letter is a String, not a char, so it may hold any length, or null.
             */
            private String Letter;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getMember_Id() {
                return Member_Id;
            }

            public void setMember_Id(int Member_Id) {
                this.Member_Id = Member_Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getShowImage() {
                return ShowImage;
            }

            public void setShowImage(String ShowImage) {
                this.ShowImage = ShowImage;
            }

            public String getDetails() {
                return Details;
            }

            public void setDetails(String Details) {
                this.Details = Details;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getCountNum() {
                return CountNum;
            }

            public void setCountNum(int CountNum) {
                this.CountNum = CountNum;
            }

            public String getLetter() {
                return Letter;
            }

            public void setLetter(String Letter) {
                this.Letter = Letter;
            }
        }

        /**
         * One company entry with thirty-two fields, stored and returned unchanged; like BrandBean,
         * it has no logic of its own.
         */
        public static class CompanyclassBean {

            /**
             * Id is an int, and it and the other int fields read 0 when never set.
             */
            private int Id;
            private String UserName;
            private String Name;
            private String Tel;
            private String CreateTime;
            private String Email;
            /**
             * PassWord and PassWordLv are plain Strings passed through the accessors as given.
             */
            private String PassWord;
            private String PassWordLv;
            private String JuridicalPerson;
            private String TouchPerson;
            private String IDCard;
            private String Summary;
            /**
             * Province, City and Borough are stored as ints, not names, and this class does no
             * lookup.
             */
            private int Province;
            private int City;
            private int Borough;
            private String BusinessLicence;
            /**
             * Logo and ShowLogo, like Image and ShowImage in BrandBean, are two separate strings
             * with no link in code.
             */
            private String Logo;
            private String ShowLogo;
            private int DBState;
            /**
             * IsInvoice and the other Is-prefixed fields here are ints, not booleans, so their
             * getters use get rather than is, unlike isIsError.
             */
            private int IsInvoice;
            /**
             * TaxRate is an int, so it holds whole numbers only and cannot store a fractional
             * value.
             */
            private int TaxRate;
            private String AuditReason;
            private String SLD;
            /**
             * SLDState is an int kept apart from the SLD string, and nothing updates one when the
             * other changes.
             */
            private int SLDState;
            /**
             * ExpirationDate is a String with no parsing and no comparison against the current
             * time.
             */
            private String ExpirationDate;
            private int IsWYG;
            /**
             * JJType and JJValue are two ints stored side by side, and no method reads them
             * together.
             */
            private int JJType;
            private int JJValue;
            private int IsRegisterPermisson;
            /**
             * IsCertification, CertificationLevel and CertificationName are set one by one, and
             * nothing keeps them consistent.
             */
            private int IsCertification;
            private int CertificationLevel;
            private String CertificationName;

            /**
             * The accessors below follow one pattern: each getter returns its field and each
             * setter overwrites it with no check.
             */
            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getPassWord() {
                return PassWord;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }

            public String getPassWordLv() {
                return PassWordLv;
            }

            public void setPassWordLv(String PassWordLv) {
                this.PassWordLv = PassWordLv;
            }

            public String getJuridicalPerson() {
                return JuridicalPerson;
            }

            public void setJuridicalPerson(String JuridicalPerson) {
                this.JuridicalPerson = JuridicalPerson;
            }

            public String getTouchPerson() {
                return TouchPerson;
            }

            public void setTouchPerson(String TouchPerson) {
                this.TouchPerson = TouchPerson;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getProvince() {
                return Province;
            }

            public void setProvince(int Province) {
                this.Province = Province;
            }

            public int getCity() {
                return City;
            }

            public void setCity(int City) {
                this.City = City;
            }

            public int getBorough() {
                return Borough;
            }

            public void setBorough(int Borough) {
                this.Borough = Borough;
            }

            public String getBusinessLicence() {
                return BusinessLicence;
            }

            public void setBusinessLicence(String BusinessLicence) {
                this.BusinessLicence = BusinessLicence;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getShowLogo() {
                return ShowLogo;
            }

            public void setShowLogo(String ShowLogo) {
                this.ShowLogo = ShowLogo;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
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

            public String getAuditReason() {
                return AuditReason;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public String getSLD() {
                return SLD;
            }

            public void setSLD(String SLD) {
                this.SLD = SLD;
            }

            public int getSLDState() {
                return SLDState;
            }

            public void setSLDState(int SLDState) {
                this.SLDState = SLDState;
            }

            public String getExpirationDate() {
                return ExpirationDate;
            }

            public void setExpirationDate(String ExpirationDate) {
                this.ExpirationDate = ExpirationDate;
            }

            public int getIsWYG() {
                return IsWYG;
            }

            public void setIsWYG(int IsWYG) {
                this.IsWYG = IsWYG;
            }

            public int getJJType() {
                return JJType;
            }

            public void setJJType(int JJType) {
                this.JJType = JJType;
            }

            public int getJJValue() {
                return JJValue;
            }

            public void setJJValue(int JJValue) {
                this.JJValue = JJValue;
            }

            public int getIsRegisterPermisson() {
                return IsRegisterPermisson;
            }

            public void setIsRegisterPermisson(int IsRegisterPermisson) {
                this.IsRegisterPermisson = IsRegisterPermisson;
            }

            public int getIsCertification() {
                return IsCertification;
            }

            public void setIsCertification(int IsCertification) {
                this.IsCertification = IsCertification;
            }

            public int getCertificationLevel() {
                return CertificationLevel;
            }

            public void setCertificationLevel(int CertificationLevel) {
                this.CertificationLevel = CertificationLevel;
            }

            public String getCertificationName() {
                return CertificationName;
            }

            public void setCertificationName(String CertificationName) {
                this.CertificationName = CertificationName;
            }
        }
    }
}
