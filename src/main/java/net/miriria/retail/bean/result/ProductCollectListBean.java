/*
 * Holds a list-style response: error and warning flags, a message, and a DataBean carrying a total
 * count, an image url string and a list of RowsBean entries with one product's data each. Every
 * class only stores and returns its fields with no validation or copying, so unset references are
 * null and unset numbers and flags are 0 or false. None of these types implements Serializable.
 * Nothing ties total to the size of rows, so a reader must not assume that total equals
 * rows.size().
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class ProductCollectListBean {

    /**
     * Both flags start false, so an instance that was never filled reads as neither an error nor a
     * warning.
     */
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

    /**
     * Groups the count, the image url and the rows; every field stays at its default until its
     * setter runs.
     */
    public static class DataBean {

        /**
         * Set independently of rows and 0 if never set; a list of 3 rows can sit beside a total of
         * 40, or beside 0.
         */
        private int total;
        /**
         * A single string for the whole list, kept apart from each row's ProductImage and
         * ShowImgUrl; this class never combines them.
         */
        private String imgurl;
        /**
         * setRows keeps the given list and getRows returns that same reference, or null when
         * nothing was set.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Thirty independent fields with getters and setters; none is computed from another, so
         * any consistency between them has to be kept by whoever fills the object.
         */
        public static class RowsBean {

            private int Id;
            private int Product_Id;
            private int Company_Id;
            private int Class_Id;
            /**
             * Kept as a String; no parsing happens here, so any text, including null, is accepted.
             */
            private String CreateTime;
            private int DBState;
            /**
             * Prices are floats, which keep about seven significant digits and cannot hold most
             * decimal fractions exactly: 19.99f is stored as 19.9899997711…, so equality tests and
             * repeated sums can drift. Nothing enforces low not exceeding high in either price
             * pair.
             */
            private float LowCostPrice;
            private float HighCostPrice;
            private float LowSalePrice;
            private float HighSalePrice;
            /**
             * Point bounds are plain ints; nothing keeps LowPoint at or below HighPoint.
             */
            private int LowPoint;
            private int HighPoint;
            private String ProductName;
            private String ProductImage;
            private String ShowImgUrl;
            /**
             * CId, Class_Id and ProductClassId are three separate ints; nothing here keeps them
             * equal.
             */
            private int CId;
            /**
             * IsOnSale and IsReview are ints, not booleans, so any int can be stored; nothing
             * limits them to 0 and 1.
             */
            private int IsOnSale;
            private int IsReview;
            /**
             * ClassName, SpuNum and StyleList are typed Object, so a reader has to check the
             * runtime type before casting.
             */
            private Object ClassName;
            /**
             * A double, unlike the int SalesVolume, so stock can hold fractional amounts such as
             * 2.5.
             */
            private double StockNum;
            /**
             * Stored on its own and not derived from the low and high sale prices; it keeps
             * whatever value was set, 0 by default.
             */
            private float ShowPrice;
            private int ProductClassId;
            private int SalesVolume;
            private Object SpuNum;
            private Object StyleList;
            /**
             * The flag and DiscountMsg are independent fields; a true flag can sit beside a null
             * message and the reverse.
             */
            private boolean DHasYH;
            private String DiscountMsg;
            /**
             * check and ShowCheckBox both start false and change only through their setters.
             */
            private boolean check;
            private boolean ShowCheckBox;
            /**
             * A plain int that defaults to 0; no range is enforced here.
             */
            private int ProjectType;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getProduct_Id() {
                return Product_Id;
            }

            public void setProduct_Id(int Product_Id) {
                this.Product_Id = Product_Id;
            }

            public int getCompany_Id() {
                return Company_Id;
            }

            public void setCompany_Id(int Company_Id) {
                this.Company_Id = Company_Id;
            }

            public int getClass_Id() {
                return Class_Id;
            }

            public void setClass_Id(int Class_Id) {
                this.Class_Id = Class_Id;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public float getLowCostPrice() {
                return LowCostPrice;
            }

            public void setLowCostPrice(float LowCostPrice) {
                this.LowCostPrice = LowCostPrice;
            }

            public float getHighCostPrice() {
                return HighCostPrice;
            }

            public void setHighCostPrice(float HighCostPrice) {
                this.HighCostPrice = HighCostPrice;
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

            public int getLowPoint() {
                return LowPoint;
            }

            public void setLowPoint(int LowPoint) {
                this.LowPoint = LowPoint;
            }

            public int getHighPoint() {
                return HighPoint;
            }

            public void setHighPoint(int HighPoint) {
                this.HighPoint = HighPoint;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductImage() {
                return ProductImage;
            }

            public void setProductImage(String ProductImage) {
                this.ProductImage = ProductImage;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }

            public int getCId() {
                return CId;
            }

            public void setCId(int CId) {
                this.CId = CId;
            }

            public int getIsOnSale() {
                return IsOnSale;
            }

            public void setIsOnSale(int IsOnSale) {
                this.IsOnSale = IsOnSale;
            }

            public int getIsReview() {
                return IsReview;
            }

            public void setIsReview(int IsReview) {
                this.IsReview = IsReview;
            }

            public Object getClassName() {
                return ClassName;
            }

            public void setClassName(Object ClassName) {
                this.ClassName = ClassName;
            }

            public double getStockNum() {
                return StockNum;
            }

            public void setStockNum(double StockNum) {
                this.StockNum = StockNum;
            }

            public float getShowPrice() {
                return ShowPrice;
            }

            public void setShowPrice(float ShowPrice) {
                this.ShowPrice = ShowPrice;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getSalesVolume() {
                return SalesVolume;
            }

            public void setSalesVolume(int SalesVolume) {
                this.SalesVolume = SalesVolume;
            }

            public Object getSpuNum() {
                return SpuNum;
            }

            public void setSpuNum(Object SpuNum) {
                this.SpuNum = SpuNum;
            }

            public Object getStyleList() {
                return StyleList;
            }

            public void setStyleList(Object StyleList) {
                this.StyleList = StyleList;
            }

            public boolean isDHasYH() {
                return DHasYH;
            }

            public void setDHasYH(boolean DHasYH) {
                this.DHasYH = DHasYH;
            }

            public String getDiscountMsg() {
                return DiscountMsg;
            }

            public void setDiscountMsg(String DiscountMsg) {
                this.DiscountMsg = DiscountMsg;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isShowCheckBox() {
                return ShowCheckBox;
            }

            public void setShowCheckBox(boolean ShowCheckBox) {
                this.ShowCheckBox = ShowCheckBox;
            }

            public int getProjectType() {
                return ProjectType;
            }

            public void setProjectType(int ProjectType) {
                this.ProjectType = ProjectType;
            }
        }
    }
}
