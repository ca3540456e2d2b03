/*
 * Holds an error flag, message and a boolean Data for a cart count change; the two booleans are
 * separate values.
 */
package net.miriria.retail.bean.result;

/**
 * Whether the cart count was changed.
 */
public class UpdateCartNumBean {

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
