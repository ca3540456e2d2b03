/*
 * Holds a flat result made of an error flag, a warning flag, a message and a String payload, with
 * plain field accessors; unset fields stay false or null.
 */
package net.miriria.retail.bean.result;

public class RegBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private String Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
