/*
 * Same shape as AddCartBean except that Data is numeric: error and warning flags, a message and a
 * double value, with plain accessors.
 */
package net.miriria.sansixian.bean.result;

public class CartProductPriceBean {


    /**
     * IsError : false
     * IsWarn : false
     * Message :
     * Data : 0.56
     */

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * As a primitive, Data reads 0.0 when never set, which looks the same as a real zero.
     */
    private double Data;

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

    public double getData() {
        return Data;
    }

    public void setData(double Data) {
        this.Data = Data;
    }
}
