/*
 * Carries only the error flag and message returned for a return request, with no data.
 */
package net.miriria.retail.bean.result;

/**
 * Result of a return request.
 */
public class ApplyReturnBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
