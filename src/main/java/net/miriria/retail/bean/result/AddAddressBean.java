/*
 * Carries only the error flag and message returned for an address save, with no data.
 */
package net.miriria.retail.bean.result;

/**
 * Result of saving an address.
 */
public class AddAddressBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
