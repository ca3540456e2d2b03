/*
 * Wraps one page of a shop's coupon plans: an error flag and message, then a DataBean with a total
 * count and the rows of that page. Each row carries a plan id, name, image, two prices and a
 * status.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * A shop's coupons, one page.
 */
public class DiscountCouponBean {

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

        /**
         * Reported alongside rows rather than computed from them, so it is not tied to
         * rows.size().
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private int PlanId;
            private String Name;
            private String ImgUrl;
            private float Price;
            private float OrderPrice;
            private String Status;

            public int getPlanId() {
                return PlanId;
            }

            public String getName() {
                return Name;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public float getPrice() {
                return Price;
            }

            public float getOrderPrice() {
                return OrderPrice;
            }

            public String getStatus() {
                return Status;
            }

            /**
             * The only setter in this bean, letting a caller overwrite the status of a row it
             * already holds without rebuilding the page.
             */
            public void setStatus(String Status) {
                this.Status = Status;
            }
        }
    }
}
