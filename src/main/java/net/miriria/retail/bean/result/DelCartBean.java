/*
 * Holds an error flag, a message and a boolean outcome for deleting cart rows, all read through
 * getters.
 */
package net.miriria.retail.bean.result;

/**
 * Whether the cart rows were deleted.
 */
public class DelCartBean {

    private boolean IsError;
    private String Message;
    private boolean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isData() {
        return Data;
    }
}
