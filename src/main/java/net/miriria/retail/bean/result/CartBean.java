/*
 * Holds a server reply with an error flag, a message and a data object whose one list holds the
 * cart rows.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Cart contents.
 */
public class CartBean {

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

        private List<LSShoppingCarListBean> LSShoppingCarList;

        public List<LSShoppingCarListBean> getLSShoppingCarList() {
            return LSShoppingCarList;
        }

        /**
         * One cart row; Id is the cart row id, check is the row's selection on screen.
         */
        public static class LSShoppingCarListBean {

            /**
             * The cart row id addresses the row itself, while Product_Id below names the product
             * in that row.
             */
            private int Id;
            private int Product_Id;
            private String ProductName;
            private String ProductImage;
            private String ProductStyleName;
            /**
             * Count and ProductPrice have setters, so the screen can change a row's quantity and
             * price in place without a new reply.
             */
            private int Count;
            private double ProductPrice;
            private boolean check;

            public int getId() {
                return Id;
            }

            public int getProduct_Id() {
                return Product_Id;
            }

            public String getProductName() {
                return ProductName;
            }

            public String getProductImage() {
                return ProductImage;
            }

            public String getProductStyleName() {
                return ProductStyleName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            /**
             * Setting the price changes only this bean; nothing in the class derives a total from
             * Count and ProductPrice.
             */
            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
