/*
 * Carries the error flag, the message and a boolean Data that tells whether collecting the cart
 * products succeeded.
 */
package net.miriria.retail.bean.result;

/**
 * Whether the cart products were collected.
 */
public class CollectCartProductBean {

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
