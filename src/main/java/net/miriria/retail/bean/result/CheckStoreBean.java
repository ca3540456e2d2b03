package net.miriria.retail.bean.result;

/**
 * Whether the stock covers the wanted cart count.
 */
public class CheckStoreBean {

    private boolean IsError;
    private String Message;
    private boolean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isData() {
        return Data;
    }
}
