/*
 * Holds one page of a shop's news: error flag and message, then a DataBean with a total count and
 * the page's rows, each with an id, title, contents and creation time. All fields are read-only.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * A shop's news, one page.
 */
public class ShopNewsListBean {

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

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private int Id;
            private String Title;
            private String Contents;
            /**
             * Kept as a String, so any date parsing or formatting is left to the caller.
             */
            private String CreateTime;

            public int getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getContents() {
                return Contents;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
