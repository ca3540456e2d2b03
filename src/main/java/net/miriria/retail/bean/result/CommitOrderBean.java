package net.miriria.retail.bean.result;

/**
 * Result of placing an order.
 */
public class CommitOrderBean {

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

    /**
     * Msg holds the order number when the order was made.
     */
    public static class DataBean {

        private int Err;
        private String Msg;

        public int getErr() {
            return Err;
        }

        public String getMsg() {
            return Msg;
        }
    }
}
