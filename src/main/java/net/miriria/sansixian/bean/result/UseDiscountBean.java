/*
 * Envelope for a coupon discount lookup: an error flag, a message and the discount as a float, all
 * read-only.
 */
package net.miriria.sansixian.bean.result;

/**
 * Discount given by a coupon card.
 */
public class UseDiscountBean {

    private boolean IsError;
    private String Message;
    private float Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public float getData() {
        return Data;
    }
}
