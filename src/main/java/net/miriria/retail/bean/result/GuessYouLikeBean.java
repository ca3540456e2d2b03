package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Suggested products.
 */
public class GuessYouLikeBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Id;
        private String ProductName;
        private String ShowImgUrl;
        private double LowSalePrice;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getShowImgUrl() {
            return ShowImgUrl;
        }

        public void setShowImgUrl(String ShowImgUrl) {
            this.ShowImgUrl = ShowImgUrl;
        }

        public double getLowSalePrice() {
            return LowSalePrice;
        }

        public void setLowSalePrice(double LowSalePrice) {
            this.LowSalePrice = LowSalePrice;
        }
    }
}
