package net.miriria.retail.bean.result;

/**
 * Result of sending the return parcel details.
 */
public class CommitExpressBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
