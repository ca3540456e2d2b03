/*
 * Carries only the error flag and message returned for a refund request, with no data.
 */
package net.miriria.retail.bean.result;

/**
 * Result of a refund request.
 */
public class ApplyReturnMoneyBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
