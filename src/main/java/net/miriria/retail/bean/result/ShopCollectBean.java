/*
 * Carries an error flag, a warning flag, a message and an untyped payload. Values move in and out
 * only through plain getters and setters.
 */
package net.miriria.retail.bean.result;

public class ShopCollectBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null until setData runs. Because it is an Object, it needs a type check before any cast.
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
