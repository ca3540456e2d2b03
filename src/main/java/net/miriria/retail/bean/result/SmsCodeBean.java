package net.miriria.retail.bean.result;

/**
 * Result of sending an SMS code.
 */
public class SmsCodeBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
