/*
 * Holds a nested result: the outer object keeps an error flag, a warning flag, a message and a
 * DataBean. DataBean keeps an int total and a list of RowsBean, and each RowsBean keeps product
 * values plus a list of StyleListBean. Every type is a mutable holder with an implicit public
 * no-arg constructor and getters and setters that read or write one field each, with no other
 * logic. Unset fields keep Java defaults (0, 0.0f, false, null). Nothing validates or derives any
 * value, so consistency between fields is up to whoever fills the object and whoever reads it.
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class ProductListBean {

    /**
     * The getter is isIsError, so JavaBeans introspection strips "is", lowers the first letter and
     * names the property isError, not IsError; isIsWarn likewise becomes isWarn.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Stays null until setData runs, so calling getData().getRows() on a fresh instance throws
     * NullPointerException.
     */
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
     * Static, so it can be created as new ProductListBean.DataBean() with no outer instance. It
     * shares only its simple name with ReturnOrderListBean.DataBean, which is a different type, so
     * code that uses both must qualify them.
     */
    public static class DataBean {

        /**
         * Set independently of rows: nothing ties it to rows.size(), so total can read 57 while
         * rows holds 10 entries, and readers must not assume the two match.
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

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getRows. Passing null makes getRows return null.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One instance per list entry, holding a product's values and its own style list. No field
         * is computed from another, so ShowPrice is whatever was set, not a value worked out from
         * the low and high prices.
         */
        public static class RowsBean {

            private int Id;
            private int Product_Id;
            private int Company_Id;
            private int Class_Id;
            private String CreateTime;
            /**
             * Introspection keeps a name unchanged when its first two letters are capitals, so
             * getDBState gives property DBState and getCId gives CId, while getId gives id.
             */
            private int DBState;
            /**
             * Prices and points here are float, with about seven significant digits: 0.1f widened
             * to double reads 0.10000000149011612, and integers above 16777216 cannot all be held
             * exactly, so sums over many rows drift. Nothing checks that a Low value is at most
             * its High value.
             */
            private float LowCostPrice;
            private float HighCostPrice;
            private float LowSalePrice;
            private float HighSalePrice;
            private float LowPoint;
            private float HighPoint;
            private String ProductName;
            private String ProductImage;
            private String ShowImgUrl;
            private int CId;
            /**
             * IsOnSale and IsReview are int, not boolean, and any int is accepted. Their getters
             * are getIsOnSale and getIsReview, which gives property names isOnSale and isReview.
             */
            private int IsOnSale;
            private int IsReview;
            private String ClassName;
            /**
             * StockNum and SalesVolume are plain ints with no lower bound, so a negative value
             * that is set comes back unchanged.
             */
            private int StockNum;
            private float ShowPrice;
            private int ProductClassId;
            private int SalesVolume;
            private String SpuNum;
            /**
             * isDHasYH maps to property DHasYH and keeps both leading capitals, unlike isIsError,
             * which maps to isError.
             */
            private boolean DHasYH;
            /**
             * Typed as Object, so any value or null fits here. Readers must test it with
             * instanceof before casting, because a mismatched cast throws ClassCastException.
             */
            private Object DiscountMsg;
            /**
             * Null until setStyleList is called. As with rows, the reference is stored as given,
             * without a copy.
             */
            private List<StyleListBean> StyleList;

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

            public float getLowPoint() {
                return LowPoint;
            }

            public void setLowPoint(float LowPoint) {
                this.LowPoint = LowPoint;
            }

            public float getHighPoint() {
                return HighPoint;
            }

            public void setHighPoint(float HighPoint) {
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

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            public int getStockNum() {
                return StockNum;
            }

            public void setStockNum(int StockNum) {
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

            public String getSpuNum() {
                return SpuNum;
            }

            public void setSpuNum(String SpuNum) {
                this.SpuNum = SpuNum;
            }

            public boolean isDHasYH() {
                return DHasYH;
            }

            public void setDHasYH(boolean DHasYH) {
                this.DHasYH = DHasYH;
            }

            public Object getDiscountMsg() {
                return DiscountMsg;
            }

            public void setDiscountMsg(Object DiscountMsg) {
                this.DiscountMsg = DiscountMsg;
            }

            public List<StyleListBean> getStyleList() {
                return StyleList;
            }

            public void setStyleList(List<StyleListBean> StyleList) {
                this.StyleList = StyleList;
            }

            /**
             * Each style entry holds its own price, stock and identifiers. Nothing links its
             * Product_Id to the enclosing row's Id or Product_Id, so any code that pairs styles
             * with rows does the matching itself.
             */
            public static class StyleListBean {

                private int Id;
                /**
                 * getProduct_Id yields property name product_Id: the underscore stays and only the
                 * first letter is lowered.
                 */
                private int Product_Id;
                private int LSProduct_Id;
                private int Member_Id;
                private float Point;
                private int IsOnSale;
                /**
                 * IsPayAdvanced and MinOrderNum are unchecked ints; nothing enforces MinOrderNum
                 * >= 0 or StockNum >= MinOrderNum.
                 */
                private int IsPayAdvanced;
                private int MinOrderNum;
                private int DBState;
                private int Product_Style_Id;
                private String Product_Style_Name;
                private String Product_Style_ParaValue;
                /**
                 * Price is float but MarketPrice is double, so comparing them widens Price and
                 * shows float rounding. A price of 0.1f compares as 0.10000000149011612 and is not
                 * equal to a MarketPrice of 0.1.
                 */
                private float Price;
                private double MarketPrice;
                private int StockNum;
                private String Image;
                private String ProductName;
                private String Unit;
                private String StyleName;
                /**
                 * Wildcard element type: through this reference, entries can be read only as
                 * Object and nothing but null can be added, so typed use needs a cast on each
                 * entry.
                 */
                private List<?> StylePriceList;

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

                public int getLSProduct_Id() {
                    return LSProduct_Id;
                }

                public void setLSProduct_Id(int LSProduct_Id) {
                    this.LSProduct_Id = LSProduct_Id;
                }

                public int getMember_Id() {
                    return Member_Id;
                }

                public void setMember_Id(int Member_Id) {
                    this.Member_Id = Member_Id;
                }

                public float getPoint() {
                    return Point;
                }

                public void setPoint(float Point) {
                    this.Point = Point;
                }

                public int getIsOnSale() {
                    return IsOnSale;
                }

                public void setIsOnSale(int IsOnSale) {
                    this.IsOnSale = IsOnSale;
                }

                public int getIsPayAdvanced() {
                    return IsPayAdvanced;
                }

                public void setIsPayAdvanced(int IsPayAdvanced) {
                    this.IsPayAdvanced = IsPayAdvanced;
                }

                public int getMinOrderNum() {
                    return MinOrderNum;
                }

                public void setMinOrderNum(int MinOrderNum) {
                    this.MinOrderNum = MinOrderNum;
                }

                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }

                public int getProduct_Style_Id() {
                    return Product_Style_Id;
                }

                public void setProduct_Style_Id(int Product_Style_Id) {
                    this.Product_Style_Id = Product_Style_Id;
                }

                public String getProduct_Style_Name() {
                    return Product_Style_Name;
                }

                public void setProduct_Style_Name(String Product_Style_Name) {
                    this.Product_Style_Name = Product_Style_Name;
                }

                public String getProduct_Style_ParaValue() {
                    return Product_Style_ParaValue;
                }

                public void setProduct_Style_ParaValue(String Product_Style_ParaValue) {
                    this.Product_Style_ParaValue = Product_Style_ParaValue;
                }

                public float getPrice() {
                    return Price;
                }

                public void setPrice(float Price) {
                    this.Price = Price;
                }

                public double getMarketPrice() {
                    return MarketPrice;
                }

                public void setMarketPrice(double MarketPrice) {
                    this.MarketPrice = MarketPrice;
                }

                public int getStockNum() {
                    return StockNum;
                }

                public void setStockNum(int StockNum) {
                    this.StockNum = StockNum;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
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

                public String getStyleName() {
                    return StyleName;
                }

                public void setStyleName(String StyleName) {
                    this.StyleName = StyleName;
                }

                public List<?> getStylePriceList() {
                    return StylePriceList;
                }

                public void setStylePriceList(List<?> StylePriceList) {
                    this.StylePriceList = StylePriceList;
                }
            }
        }
    }
}
