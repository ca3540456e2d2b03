/*
 * Envelope for a style lookup, made of an error flag, a message and a data part holding two style
 * ids, a product one and a cloud one. None of the fields has a setter.
 */
package net.miriria.sansixian.bean.result;

/**
 * The style matching the chosen parameters of a channel product.
 */
public class ProductStyleBean {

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

        private int ProductStyleId;
        private int CloudProductStyleId;

        public int getProductStyleId() {
            return ProductStyleId;
        }

        public int getCloudProductStyleId() {
            return CloudProductStyleId;
        }
    }
}
