/*
 * Unlike the other result beans, holds lowercase message, status and state as Strings with no
 * IsError flag, plus a list of trace entries each pairing a time with a context text.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Parcel tracking answer (not the shop server): status "200" on success, state 0-6, data the trace.
 */
public class ViewExpressBean {

    private String message;
    private String status;
    /**
     * Kept as a String like status, so it must be parsed before any numeric range check.
     */
    private String state;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
