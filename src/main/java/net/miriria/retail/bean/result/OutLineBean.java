/*
 * Holds a result with error and warn flags, a message and a DataBean carrying an int Err and a
 * String Msg. Values pass straight through setters and getters without checks.
 */
package net.miriria.retail.bean.result;

public class OutLineBean {
    private boolean  IsError;
    private  boolean  IsWarn;
    private String Message;

    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which Java treats
     * as a different name, so no "this." is needed.
     */
    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 until set, and it is kept apart from the outer IsError flag.
         */
        private int Err;
        private String Msg;

        public int getErr() {
            return Err;
        }

        public void setErr(int Err) {
            this.Err = Err;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
