/*
 * Holds an order courier response: the shared envelope plus a DataBean that carries its own Err
 * code and Msg text. Each method only reads or writes one field.
 */
package net.miriria.retail.bean.result;

public class OrderCourierBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Err and Msg sit inside Data, apart from the outer IsError and Message. Nothing here keeps
     * the two levels in step, so the outer flags can report success while Err is nonzero.
     */
    public static class DataBean {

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
