/*
 * Holds one page of a shop's products: error flag and message, then a DataBean with a total count
 * and rows, each with a product id, name, image and lowest sale price.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * A shop's products, one page.
 */
public class ShopProductBean {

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

            private int Cloud_ProductId;
            private String Name;
            private String ShowImage;
            /**
             * A float, unlike the double LowSalePrice in GuessYouLikeBean, so copying a value from
             * that bean into this type needs an explicit narrowing cast.
             */
            private float LowSalePrice;

            public int getCloud_ProductId() {
                return Cloud_ProductId;
            }

            public String getName() {
                return Name;
            }

            public String getShowImage() {
                return ShowImage;
            }

            public float getLowSalePrice() {
                return LowSalePrice;
            }
        }
    }
}
