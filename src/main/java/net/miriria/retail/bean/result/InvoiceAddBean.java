/*
 * Holds the result of an invoice-add call: error and warning flags, a message, and a boolean Data,
 * with each method reading or writing one field.
 */
package net.miriria.retail.bean.result;

public class InvoiceAddBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Primitive boolean, so an absent value reads false, the same as an explicit false.
     */
    private boolean Data;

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

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
