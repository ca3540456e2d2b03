package net.miriria.retail.bean.result;

/**
 * Number of items in the cart.
 */
public class CartCountBean {

    private boolean IsError;
    private int Data;

    public boolean isIsError() {
        return IsError;
    }

    public int getData() {
        return Data;
    }
}
