/*
 * Holds a result with error and warn flags, a message and a DataBean carrying an int Flag, an
 * order number string and a double price. Each field is written and read through its own setter
 * and getter with no checks.
 */
package net.miriria.retail.bean.result;

public class PayOrderInfoBean {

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

    public static class DataBean {
        /**
         * Reads 0 until set; nothing here gives meaning to particular values.
         */
        private int Flag;
        private String Order_Number;
        /**
         * Stored as a double, exactly as given, with no rounding.
         */
        private double OrderPrice;

        public int getFlag() {
            return Flag;
        }

        public void setFlag(int Flag) {
            this.Flag = Flag;
        }

        public String getOrder_Number() {
            return Order_Number;
        }

        public void setOrder_Number(String Order_Number) {
            this.Order_Number = Order_Number;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }
    }
}
