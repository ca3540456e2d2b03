/*
 * Holds an error flag and message for removing collected shops, with getters and no setters.
 */
package net.miriria.retail.bean.result;

/**
 * Result of deleting collected shops.
 */
public class DelShopCollectBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
