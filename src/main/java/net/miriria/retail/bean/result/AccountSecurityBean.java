package net.miriria.retail.bean.result;

/**
 * Account security level and which checks are set up.
 */
public class AccountSecurityBean {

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

        private int AnQuanLevel;
        private boolean CheckPhone;
        private boolean CheckMail;
        private String PhoneNum;

        public int getAnQuanLevel() {
            return AnQuanLevel;
        }

        public void setAnQuanLevel(int AnQuanLevel) {
            this.AnQuanLevel = AnQuanLevel;
        }

        public boolean isCheckPhone() {
            return CheckPhone;
        }

        public void setCheckPhone(boolean CheckPhone) {
            this.CheckPhone = CheckPhone;
        }

        public boolean isCheckMail() {
            return CheckMail;
        }

        public void setCheckMail(boolean CheckMail) {
            this.CheckMail = CheckMail;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }
    }
}
