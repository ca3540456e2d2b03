package net.miriria.retail.bean.result;

/**
 * Result of binding a new mobile number.
 */
public class UpdatePhoneBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
