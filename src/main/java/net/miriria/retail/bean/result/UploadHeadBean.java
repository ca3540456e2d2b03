/*
 * Holds an error flag, message and a String Data giving the uploaded image's path; all fields are
 * read-only.
 */
package net.miriria.retail.bean.result;

/**
 * Path of an uploaded image.
 */
public class UploadHeadBean {

    private boolean IsError;
    private String Message;
    private String Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
