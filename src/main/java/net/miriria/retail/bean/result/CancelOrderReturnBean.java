/*
 * Carries only the error flag and message returned for cancelling a return, with no data.
 */
package net.miriria.retail.bean.result;

/**
 * Result of cancelling a return.
 */
public class CancelOrderReturnBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
