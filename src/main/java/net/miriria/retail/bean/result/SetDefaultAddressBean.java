/*
 * Holds a response envelope made of an error flag, a warning flag, a message and a payload. Each
 * accessor reads or writes one field and does nothing else.
 */
package net.miriria.retail.bean.result;

public class SetDefaultAddressBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Declared as Object, so it takes any value or null. Callers must check its type before
     * casting.
     */
    private Object Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
