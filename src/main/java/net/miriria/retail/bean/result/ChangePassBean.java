/*
 * Carries only the error flag and message returned for a password change, with no data.
 */
package net.miriria.retail.bean.result;

/**
 * Result of changing the password.
 */
public class ChangePassBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
