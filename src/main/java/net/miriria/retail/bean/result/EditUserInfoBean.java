package net.miriria.retail.bean.result;

/**
 * Result of editing the head photo or nickname.
 */
public class EditUserInfoBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
