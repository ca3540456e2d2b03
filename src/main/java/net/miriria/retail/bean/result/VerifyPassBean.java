package net.miriria.retail.bean.result;

/**
 * Token for changing the password, given for the current password.
 */
public class VerifyPassBean {

    private boolean IsError;
    private String Message;
    private String Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
