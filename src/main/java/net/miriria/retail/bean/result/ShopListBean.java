/*
 * Holds one page of shops: an error flag and message, then a DataBean with a total count and the
 * rows of this page. Each row names a shop by PFCompany_Id with a name and logo, plus an
 * LSProductList of products reduced to an id and an image. Every field is read through getters
 * only.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Shops, one page, each with some of its products.
 */
public class ShopListBean {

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

            private int PFCompany_Id;
            private String ShopName;
            private String Logo;
            private List<LSProductListBean> LSProductList;

            public int getPFCompany_Id() {
                return PFCompany_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public String getLogo() {
                return Logo;
            }

            public List<LSProductListBean> getLSProductList() {
                return LSProductList;
            }

            /**
             * Carries only an id and image, so a product's name or price is not available from
             * this bean.
             */
            public static class LSProductListBean {

                private int Id;
                private String ShowImgUrl;

                public int getId() {
                    return Id;
                }

                public String getShowImgUrl() {
                    return ShowImgUrl;
                }
            }
        }
    }
}
