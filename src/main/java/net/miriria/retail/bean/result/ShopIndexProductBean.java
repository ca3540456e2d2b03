/*
 * Holds a result envelope whose payload is a list of DataBean product entries. Each entry pairs
 * ids and display text with two float prices and several Object-typed fields. Setters store values
 * as given and getters return them unchanged, so any check on a price or id falls to the caller.
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class ShopIndexProductBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private List<DataBean> Data;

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

    /**
     * Returns the stored list reference, not a copy, and returns null before setData is called. A
     * caller iterating over it must check for null first.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Id;
        private int ProductId;
        private String Image;
        /**
         * Price and MarketPrice are float, which holds about seven significant digits. A value
         * such as 0.1 is stored only approximately, so a sum of many prices can drift in the last
         * cents.
         */
        private float Price;
        private float MarketPrice;
        private String Unit;
        /**
         * SubTitle, BarCode and SKUCode are typed Object, so each can hold any type or null and
         * must be checked before casting. SPU beside them is a String.
         */
        private Object SubTitle;
        private Object BarCode;
        /**
         * An int with no range check, so setPriceType keeps any number passed to it.
         */
        private int PriceType;
        private Object SKUCode;
        private String SPU;
        /**
         * Image and ShowImgUrl are separate strings, and nothing here derives one from the other.
         */
        private String ShowImgUrl;
        private String ProductName;
        /**
         * An int rather than a boolean, unlike IsCollect in ShopInfoBean, so callers test it by
         * numeric comparison.
         */
        private int IsCollect;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getShowImgUrl() {
            return ShowImgUrl;
        }

        public void setShowImgUrl(String ShowImgUrl) {
            this.ShowImgUrl = ShowImgUrl;
        }

        public Object getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(Object SubTitle) {
            this.SubTitle = SubTitle;
        }

        public Object getSKUCode() {
            return SKUCode;
        }

        public void setSKUCode(Object SKUCode) {
            this.SKUCode = SKUCode;
        }

        public String getSPU() {
            return SPU;
        }

        public void setSPU(String SPU) {
            this.SPU = SPU;
        }

        public float getPrice() {
            return Price;
        }

        public void setPrice(float Price) {
            this.Price = Price;
        }

        public float getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(float MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public Object getBarCode() {
            return BarCode;
        }

        public void setBarCode(Object BarCode) {
            this.BarCode = BarCode;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getPriceType() {
            return PriceType;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }
    }
}
