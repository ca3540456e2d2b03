package net.miriria.retail.bean.result;

/**
 * Result of checking the forgotten-password SMS code.
 */
public class ValidateSmsCodeBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
