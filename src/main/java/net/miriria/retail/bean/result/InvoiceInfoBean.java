/*
 * Holds a parsed invoice-details response: the shared error, warning and message envelope plus one
 * DataBean of invoice settings. DataBean keeps two groups of fields side by side, the
 * FaPiaoEntity1 pair and the FaPiaoEntity2DW set, with FaPiaoEntityType as a separate int. No code
 * here picks a group from that type, so both groups can be filled, or both empty, at once. Every
 * method only reads or writes one field.
 */
package net.miriria.retail.bean.result;

public class InvoiceInfoBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null until setData runs, so calls through getData() need a null check first.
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
     * Ids and type codes are int and default to 0, while all text is String and defaults to null.
     * A freshly built instance therefore holds no empty strings, and callers that print fields
     * should expect null.
     */
    public static class DataBean {

        private int Id;
        private int MemberId;
        /**
         * Two separate int codes with no enum or range check, so any int, including negative ones,
         * is kept.
         */
        private int FaPiaoType;
        private int FaPiaoEntityType;
        private String FaPiaoEntity1UserName;
        /**
         * Kept as a String, so letters and leading zeros survive where a numeric type would lose
         * them.
         */
        private String FaPiaoEntity1UserID;
        private String FaPiaoEntity2DWName;
        private String FaPiaoEntity2DWSbh;
        private String FaPiaoEntity2DWAddress;
        private String FaPiaoEntity2DWTel;
        private String FaPiaoEntity2DWBank;
        /**
         * Held as a String, which keeps leading zeros that a numeric type would drop: "0012" stays
         * four characters.
         */
        private String FaPiaoEntity2DWBankNumber;
        private String FaPiaoEntityMX;
        /**
         * The amount is a String, so summing or comparing it requires parsing. For example,
         * "100.5".compareTo("99") is negative because the comparison goes character by character.
         */
        private String FaPiaoEntityMoney;
        private String FaPiaoInfo;
        private String FaPiaoInfoRemark;
        private int Type;
        /**
         * A bare int state code with no range check; it reads 0 when never set.
         */
        private int DBState;
        /**
         * Stored as raw text with no parsing or format check.
         */
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int MemberId) {
            this.MemberId = MemberId;
        }

        public int getFaPiaoType() {
            return FaPiaoType;
        }

        public void setFaPiaoType(int FaPiaoType) {
            this.FaPiaoType = FaPiaoType;
        }

        public int getFaPiaoEntityType() {
            return FaPiaoEntityType;
        }

        public void setFaPiaoEntityType(int FaPiaoEntityType) {
            this.FaPiaoEntityType = FaPiaoEntityType;
        }

        public String getFaPiaoEntity1UserName() {
            return FaPiaoEntity1UserName;
        }

        public void setFaPiaoEntity1UserName(String FaPiaoEntity1UserName) {
            this.FaPiaoEntity1UserName = FaPiaoEntity1UserName;
        }

        public String getFaPiaoEntity1UserID() {
            return FaPiaoEntity1UserID;
        }

        public void setFaPiaoEntity1UserID(String FaPiaoEntity1UserID) {
            this.FaPiaoEntity1UserID = FaPiaoEntity1UserID;
        }

        public String getFaPiaoEntity2DWName() {
            return FaPiaoEntity2DWName;
        }

        public void setFaPiaoEntity2DWName(String FaPiaoEntity2DWName) {
            this.FaPiaoEntity2DWName = FaPiaoEntity2DWName;
        }

        public String getFaPiaoEntity2DWSbh() {
            return FaPiaoEntity2DWSbh;
        }

        public void setFaPiaoEntity2DWSbh(String FaPiaoEntity2DWSbh) {
            this.FaPiaoEntity2DWSbh = FaPiaoEntity2DWSbh;
        }

        public String getFaPiaoEntity2DWAddress() {
            return FaPiaoEntity2DWAddress;
        }

        public void setFaPiaoEntity2DWAddress(String FaPiaoEntity2DWAddress) {
            this.FaPiaoEntity2DWAddress = FaPiaoEntity2DWAddress;
        }

        public String getFaPiaoEntity2DWTel() {
            return FaPiaoEntity2DWTel;
        }

        public void setFaPiaoEntity2DWTel(String FaPiaoEntity2DWTel) {
            this.FaPiaoEntity2DWTel = FaPiaoEntity2DWTel;
        }

        public String getFaPiaoEntity2DWBank() {
            return FaPiaoEntity2DWBank;
        }

        public void setFaPiaoEntity2DWBank(String FaPiaoEntity2DWBank) {
            this.FaPiaoEntity2DWBank = FaPiaoEntity2DWBank;
        }

        public String getFaPiaoEntity2DWBankNumber() {
            return FaPiaoEntity2DWBankNumber;
        }

        public void setFaPiaoEntity2DWBankNumber(String FaPiaoEntity2DWBankNumber) {
            this.FaPiaoEntity2DWBankNumber = FaPiaoEntity2DWBankNumber;
        }

        public String getFaPiaoEntityMX() {
            return FaPiaoEntityMX;
        }

        public void setFaPiaoEntityMX(String FaPiaoEntityMX) {
            this.FaPiaoEntityMX = FaPiaoEntityMX;
        }

        public String getFaPiaoEntityMoney() {
            return FaPiaoEntityMoney;
        }

        public void setFaPiaoEntityMoney(String FaPiaoEntityMoney) {
            this.FaPiaoEntityMoney = FaPiaoEntityMoney;
        }

        public String getFaPiaoInfo() {
            return FaPiaoInfo;
        }

        public void setFaPiaoInfo(String FaPiaoInfo) {
            this.FaPiaoInfo = FaPiaoInfo;
        }

        public String getFaPiaoInfoRemark() {
            return FaPiaoInfoRemark;
        }

        public void setFaPiaoInfoRemark(String FaPiaoInfoRemark) {
            this.FaPiaoInfoRemark = FaPiaoInfoRemark;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getDBState() {
            return DBState;
        }

        public void setDBState(int DBState) {
            this.DBState = DBState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
