/*
 * Response envelope for one page of announcements, with the same IsError, Message and Data shape
 * as ChannelShopBean. Each row carries an id, title, image URL and creation time string. Fields
 * have only getters, so they are filled by name from the response.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * Announcements, one page.
 */
public class NewsListBean {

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

            /**
             * The number that NewsListAdapter2 puts into the article path.
             */
            private int Id;
            private String Title;
            private String ShowImgUrl;
            /**
             * Stored as a string and shown unformatted by both news adapters.
             */
            private String CreateTime;

            public int getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
