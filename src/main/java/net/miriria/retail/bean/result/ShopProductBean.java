package net.miriria.retail.bean.result;

import java.util.List;

/**
 * A shop's products, one page.
 */
public class ShopProductBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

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

        public static class RowsBean {

            private int Cloud_ProductId;
            private String Name;
            private String ShowImage;
            private float LowSalePrice;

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
        }
    }
}
