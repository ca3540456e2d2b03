/*
 * Holds an error flag and message for removing collected products, with getters and no setters.
 */
package net.miriria.retail.bean.result;

/**
 * Result of deleting collected products.
 */
public class DelProductCollectBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
