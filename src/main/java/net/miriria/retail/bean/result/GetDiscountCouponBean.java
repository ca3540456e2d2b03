/*
 * Holds the error flag and message plus a DataBean whose single int, Err, reports the claim
 * outcome kept apart from the IsError flag.
 */
package net.miriria.retail.bean.result;

/**
 * Result of claiming a coupon; Err 0 means claimed.
 */
public class GetDiscountCouponBean {

    private boolean IsError;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int Err;

        public int getErr() {
            return Err;
        }
    }
}
