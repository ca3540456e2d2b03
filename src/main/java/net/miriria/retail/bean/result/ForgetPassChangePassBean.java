package net.miriria.retail.bean.result;

/**
 * Result of setting a new password after a forgotten one.
 */
public class ForgetPassChangePassBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
