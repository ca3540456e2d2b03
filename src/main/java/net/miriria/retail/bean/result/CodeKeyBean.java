/*
 * Carries the error flag, the message and, in Data, the key string of a newly issued image code.
 */
package net.miriria.retail.bean.result;

/**
 * Key of a new image code.
 */
public class CodeKeyBean {

    private boolean IsError;
    private String Message;
    private String Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
