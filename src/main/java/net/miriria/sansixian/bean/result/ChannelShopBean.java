/*
 * Response envelope for one page of channel companies. IsError and Message report the outcome of
 * the call, and Data holds total and the rows of the page. All fields keep capitalised or
 * lowercase names as they stand and have only getters, so they can be filled only by something
 * that sets fields by name.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * Channel companies, one page.
 */
public class ChannelShopBean {

    private boolean IsError;
    private String Message;
    private DataBean Data;

    /**
     * Named isIsError because the boolean getter prefix is added to a field that is already called
     * IsError.
     */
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

        /**
         * Lowercase, unlike the envelope and row fields, so a name-based mapper must see these
         * exact spellings.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * MainProductClass is a comma-separated list of class names.
         */
        public static class RowsBean {

            private int Id;
            private String Name;
            /**
             * IsCertification and IsDL are ints rather than booleans, so callers compare them
             * against numbers.
             */
            private int IsCertification;
            private int IsDL;
            private String MainProductClass;
            private int ProductCount;
            /**
             * Tel and Summary are plain strings, with no format enforced here.
             */
            private String Tel;
            private String Summary;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public int getIsCertification() {
                return IsCertification;
            }

            public int getIsDL() {
                return IsDL;
            }

            public String getMainProductClass() {
                return MainProductClass;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public String getTel() {
                return Tel;
            }

            public String getSummary() {
                return Summary;
            }
        }
    }
}
