package net.miriria.retail.bean.result;

/**
 * Result of sending the forgotten-password SMS code.
 */
public class ForgetPassSmsCodeBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
