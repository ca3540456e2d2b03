/*
 * Holds an error flag and message for an address deletion, exposed only through getters.
 */
package net.miriria.retail.bean.result;

/**
 * Result of deleting an address.
 */
public class DelAddressBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
