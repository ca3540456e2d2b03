package net.miriria.sansixian.bean.result;

/**
 * Discount given by a coupon card.
 */
public class UseDiscountBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private float Data;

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

    public float getData() {
        return Data;
    }

    public void setData(float Data) {
        this.Data = Data;
    }
}
