/*
 * Holds the error flag, message and one DataBean with the courier company, tracking number, name,
 * phone and remark already recorded for a return; every field is read through getters only.
 */
package net.miriria.retail.bean.result;

/**
 * Parcel details already sent for a return.
 */
public class ExpressInfoBean {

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
     * Unless assigned, Data keeps Java's default null, so getData can return null.
     */
    public static class DataBean {

        private String DeliverCompany;
        private String DeliverNo;
        private String Name;
        private String Phone;
        private String Remark;

        public String getDeliverCompany() {
            return DeliverCompany;
        }

        public String getDeliverNo() {
            return DeliverNo;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
