/*
 * Holds the error flag, message and a list of suggested products; each DataBean gives an id, name,
 * image address and lowest sale price. Unlike the paged beans, Data is a plain list with no total
 * count.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Suggested products.
 */
public class GuessYouLikeBean {

    private boolean IsError;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String ProductName;
        private String ShowImgUrl;
        /**
         * A double here, while ShopProductBean keeps its price as a float.
         */
        private double LowSalePrice;

        public int getId() {
            return Id;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getShowImgUrl() {
            return ShowImgUrl;
        }

        public double getLowSalePrice() {
            return LowSalePrice;
        }
    }
}
