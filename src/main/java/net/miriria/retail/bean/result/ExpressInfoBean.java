package net.miriria.retail.bean.result;

/**
 * Parcel details already sent for a return.
 */
public class ExpressInfoBean {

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

        private String DeliverCompany;
        private String DeliverNo;
        private String Name;
        private String Phone;
        private String Remark;

        public String getDeliverCompany() {
            return DeliverCompany;
        }

        public void setDeliverCompany(String DeliverCompany) {
            this.DeliverCompany = DeliverCompany;
        }

        public String getDeliverNo() {
            return DeliverNo;
        }

        public void setDeliverNo(String DeliverNo) {
            this.DeliverNo = DeliverNo;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
