/*
 * Holds one paged product-list response: the same error, warning and message envelope as the
 * product-detail bean, a DataBean with a total and a list of RowsBean entries, and each row's flat
 * summary fields. All classes are plain getter/setter holders with no validation or copying, and
 * the nested classes are static, so each level is built separately and attached through its
 * setter.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

public class ProductListBean {

    /**
     * Same envelope shape as ProductInfoBean, declared again here rather than shared, so a change
     * to one does not reach the other. Data stays null until setData is called.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Held apart from rows. For example, total may be 120 while rows has 20 entries, so its
         * size is not the total count.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One list row, holding a flat copy of summary fields, company fields included.
         */
        public static class RowsBean {

            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * LowSalePrice and HighSalePrice are floats, and nothing ensures that the low value is
             * at most the high one.
             */
            private float LowSalePrice;
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            /**
             * IsWYG, CompanyDBState and CompanyId are unconstrained ints defaulting to 0.
             */
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            /**
             * A double, while HighQDPrice below is a float. Comparing the pair mixes precisions: a
             * float high value of 19.99f widens to 19.989999771118164.
             */
            private double LowQDPrice;
            private float HighQDPrice;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getCloud_ProductId() {
                return Cloud_ProductId;
            }

            public void setCloud_ProductId(int Cloud_ProductId) {
                this.Cloud_ProductId = Cloud_ProductId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSubTitle() {
                return SubTitle;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getShowImage() {
                return ShowImage;
            }

            public void setShowImage(String ShowImage) {
                this.ShowImage = ShowImage;
            }

            public float getLowSalePrice() {
                return LowSalePrice;
            }

            public void setLowSalePrice(float LowSalePrice) {
                this.LowSalePrice = LowSalePrice;
            }

            public float getHighSalePrice() {
                return HighSalePrice;
            }

            public void setHighSalePrice(float HighSalePrice) {
                this.HighSalePrice = HighSalePrice;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public int getIsWYG() {
                return IsWYG;
            }

            public void setIsWYG(int IsWYG) {
                this.IsWYG = IsWYG;
            }

            public int getCompanyDBState() {
                return CompanyDBState;
            }

            public void setCompanyDBState(int CompanyDBState) {
                this.CompanyDBState = CompanyDBState;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int CompanyId) {
                this.CompanyId = CompanyId;
            }

            public double getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(double LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }
        }
    }
}
