/*
 * Holds a server reply with an error flag, a message and a data object giving the account security
 * level, whether the phone and mail checks are on, and the phone number.
 */
package net.miriria.retail.bean.result;

/**
 * Account security level and which checks are set up.
 */
public class AccountSecurityBean {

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

    /**
     * Has only getters, so nothing in the class changes these values once they are filled.
     */
    public static class DataBean {

        private int AnQuanLevel;
        private boolean CheckPhone;
        private boolean CheckMail;
        private String PhoneNum;

        public int getAnQuanLevel() {
            return AnQuanLevel;
        }

        public boolean isCheckPhone() {
            return CheckPhone;
        }

        public boolean isCheckMail() {
            return CheckMail;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }
    }
}
