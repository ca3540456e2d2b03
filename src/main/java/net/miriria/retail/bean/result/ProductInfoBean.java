/*
 * Models a product-detail result as a tree of plain mutable objects: an outer status layer with
 * error flag, warning flag and message wraps one DataBean, which holds the product's scalar
 * fields, one ShopInfoBean and seven lists of further nested beans. Every class has only private
 * fields with matching getters and setters, and does no validation, copying or deriving. Each
 * getter therefore returns what its setter last received, or the Java default (0, 0.0f, false,
 * null). Nested types are static, so each can be built alone and attached through its parent's
 * setter in any order.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one; a fresh instance has IsError
 * and IsWarn false, and Message and Data null, until the setters run.
 */
public class ProductInfoBean {
    /**
     * IsError and IsWarn are separate flags, and nothing here keeps them exclusive, so both can be
     * true at once; callers that branch on them must choose which to check first.
     */
    private boolean IsError;
    private boolean IsWarn;
    /**
     * Message is not tied to either flag: it may be null while IsError is true, or hold text while
     * both flags are false.
     */
    private String Message;
    /**
     * Data stays null until setData is called, so a chain such as getData().getProductName()
     * throws NullPointerException on an instance whose Data was never set.
     */
    private DataBean Data;

    /**
     * The accessor name is "is" followed by the field name as it stands, giving isIsError rather
     * than isError; code that looks up accessors by name must use this exact spelling.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * The this. prefix is needed because the parameter has the same name as the field; without it
     * the assignment would write the parameter to itself, and IsError would stay false.
     */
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

    /**
     * Returns the stored DataBean reference itself, not a copy, so any setter called on the
     * returned object changes what this bean holds.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Being a static nested class, DataBean keeps no link to an outer ProductInfoBean; it can be
     * created as new ProductInfoBean.DataBean() and then passed to setData.
     */
    public static class DataBean {
        private int Id;
        /**
         * Product_Id and Id are stored separately, and nothing here compares or syncs them, so
         * each must be set on its own.
         */
        private int Product_Id;
        private int Company_Id;
        private String ProductName;
        private int CId;
        private String ClassName;
        private String Details;
        /**
         * No range check applies, so negative values are stored as given. The field is not
         * computed from the style entries either: styles with StockNum 3 and 4 leave this at 0
         * unless setStockNum(7) is called.
         */
        private int StockNum;
        /**
         * SalePrice and MarketPrice are independent floats with no ordering enforced between them;
         * both start at 0.0f and follow float precision, so 0.1f is held as
         * 0.100000001490116119384765625.
         */
        private float SalePrice;
        private float MarketPrice;
        private String SubTitle;
        private String SPU;
        private int SaleNum;
        /**
         * This flag belongs to the product and is stored apart from ShopInfoBean's IsCollect;
         * setting one leaves the other unchanged.
         */
        private boolean IsCollect;
        private ShopInfoBean ShopInfo;
        /**
         * CommentCount is not derived from CommentList: setting a three-item list leaves this
         * count at 0, or at whatever was last set, so the two can differ.
         */
        private int CommentCount;
        /**
         * All seven list fields start null, not empty. Getter names are fixed by the methods, not
         * the field case, so firstParaList and FilterList are both read with a get-prefixed,
         * capitalized name.
         */
        private List<FirstParaListBean> firstParaList;
        private List<ProductImageListBean> productImageList;
        private List<StyleListBean> styleList;
        private List<FilterListBean> FilterList;
        private List<AttrListBean> AttrList;
        private List<CommentListBean> CommentList;
        private List<DiscountListBean> DiscountList;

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

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public int getCId() {
            return CId;
        }

        public void setCId(int CId) {
            this.CId = CId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public int getStockNum() {
            return StockNum;
        }

        /**
         * No this. is needed here because stockNum and StockNum are distinct identifiers in
         * case-sensitive Java; renaming the parameter to StockNum would make the prefix required.
         */
        public void setStockNum(int stockNum) {
            StockNum = stockNum;
        }

        public float getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(float salePrice) {
            SalePrice = salePrice;
        }

        public float getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(float marketPrice) {
            MarketPrice = marketPrice;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public String getSPU() {
            return SPU;
        }

        public void setSPU(String SPU) {
            this.SPU = SPU;
        }

        public int getSaleNum() {
            return SaleNum;
        }

        public void setSaleNum(int saleNum) {
            SaleNum = saleNum;
        }

        /**
         * Accessor follows the same is-plus-field-name pattern as isIsError, giving isIsCollect.
         */
        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean isCollect) {
            IsCollect = isCollect;
        }

        public ShopInfoBean getShopInfo() {
            return ShopInfo;
        }

        /**
         * Stores the caller's ShopInfoBean reference, so later changes to that object through
         * other references show up here.
         */
        public void setShopInfo(ShopInfoBean shopInfo) {
            ShopInfo = shopInfo;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int commentCount) {
            CommentCount = commentCount;
        }

        /**
         * Returns the stored list itself, or null if setFirstParaList was never called; adding to
         * or removing from the returned list changes the bean's contents directly.
         */
        public List<FirstParaListBean> getFirstParaList() {
            return firstParaList;
        }

        /**
         * The list is kept by reference, not copied, so changes the caller later makes to the same
         * list are seen through this bean.
         */
        public void setFirstParaList(List<FirstParaListBean> firstParaList) {
            this.firstParaList = firstParaList;
        }

        public List<ProductImageListBean> getProductImageList() {
            return productImageList;
        }

        public void setProductImageList(List<ProductImageListBean> productImageList) {
            this.productImageList = productImageList;
        }

        public List<StyleListBean> getStyleList() {
            return styleList;
        }

        public void setStyleList(List<StyleListBean> styleList) {
            this.styleList = styleList;
        }

        public List<FilterListBean> getFilterList() {
            return FilterList;
        }

        public void setFilterList(List<FilterListBean> FilterList) {
            this.FilterList = FilterList;
        }

        public List<AttrListBean> getAttrList() {
            return AttrList;
        }

        public void setAttrList(List<AttrListBean> AttrList) {
            this.AttrList = AttrList;
        }

        /**
         * Same contract as the other list getters: the stored reference or null, with no sorting
         * or filtering applied.
         */
        public List<CommentListBean> getCommentList() {
            return CommentList;
        }

        public void setCommentList(List<CommentListBean> CommentList) {
            this.CommentList = CommentList;
        }

        public List<DiscountListBean> getDiscountList() {
            return DiscountList;
        }

        public void setDiscountList(List<DiscountListBean> DiscountList) {
            this.DiscountList = DiscountList;
        }

        /**
         * Holds the shop fields shown with the product; as a static nested class it can be created
         * as new ProductInfoBean.DataBean.ShopInfoBean() without any outer instance.
         */
        public static class ShopInfoBean {
            private int Id;
            private int Shop_Id;
            private String Logo;
            private String ShopTitel;
            /**
             * Tel is kept as a String, so leading zeros, spaces and symbols are kept exactly as
             * given, which an int field would not do.
             */
            private String Tel;
            private String QQ;
            /**
             * CollectCount, ProductCount and SaleCount are plain ints with no link to DataBean's
             * SaleNum or to any list size; each holds only what its setter received.
             */
            private int CollectCount;
            private int ProductCount;
            private int SaleCount;
            /**
             * Separate from DataBean's IsCollect; both start false and change only through their
             * own setters.
             */
            private boolean IsCollect;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getShop_Id() {
                return Shop_Id;
            }

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getShopTitel() {
                return ShopTitel;
            }

            public void setShopTitel(String ShopTitel) {
                this.ShopTitel = ShopTitel;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public int getCollectCount() {
                return CollectCount;
            }

            public void setCollectCount(int CollectCount) {
                this.CollectCount = CollectCount;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public int getSaleCount() {
                return SaleCount;
            }

            /**
             * Parameter and field differ in case, so this assignment writes the field without a
             * this. prefix.
             */
            public void setSaleCount(int saleCount) {
                SaleCount = saleCount;
            }

            public boolean isIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(boolean IsCollect) {
                this.IsCollect = IsCollect;
            }
        }

        /**
         * Top level of a two-level tree: each entry has its own fields plus a typed ParaList of
         * ParaListBean children, while those children hold their ParaList only as an Object.
         */
        public static class FirstParaListBean {
            private int Id;
            private int Member_Id;
            /**
             * ParentId is an int stored as given; nothing here checks that it matches the Id of
             * any other entry, or that a child's ParentId equals its parent's Id.
             */
            private int ParentId;
            private String Name;
            /**
             * DisplayOrder does not sort anything: entries with DisplayOrder 2 then 1 stay in that
             * order in the list until a caller sorts them.
             */
            private int DisplayOrder;
            /**
             * CreateTime is kept as text and never parsed here, so its format is whatever was set,
             * and comparing two values compares strings, not times.
             */
            private String CreateTime;
            private int DBState;
            /**
             * Ico is typed Object here but String in ParaListBean, so this one accepts any value
             * and callers must check its type with instanceof before casting.
             */
            private Object Ico;
            /**
             * Holds the child entries; null until set, and no check keeps each child's ParentId
             * equal to this entry's Id.
             */
            private List<ParaListBean> ParaList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getMember_Id() {
                return Member_Id;
            }

            public void setMember_Id(int Member_Id) {
                this.Member_Id = Member_Id;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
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

            public Object getIco() {
                return Ico;
            }

            public void setIco(Object Ico) {
                this.Ico = Ico;
            }

            public List<ParaListBean> getParaList() {
                return ParaList;
            }

            public void setParaList(List<ParaListBean> ParaList) {
                this.ParaList = ParaList;
            }

            /**
             * Same fields as FirstParaListBean, but Ico is a String and ParaList is an untyped
             * Object, so the typed nesting stops at this level.
             */
            public static class ParaListBean {
                private int Id;
                private int Member_Id;
                private int ParentId;
                private String Name;
                private int DisplayOrder;
                private String CreateTime;
                private int DBState;
                /**
                 * Typed Object rather than a list, so reading it as children needs a runtime type
                 * check and cast; a plain cast to List would throw ClassCastException if another
                 * type was set.
                 */
                private Object ParaList;
                private String Ico;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getMember_Id() {
                    return Member_Id;
                }

                public void setMember_Id(int Member_Id) {
                    this.Member_Id = Member_Id;
                }

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getDisplayOrder() {
                    return DisplayOrder;
                }

                public void setDisplayOrder(int DisplayOrder) {
                    this.DisplayOrder = DisplayOrder;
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

                public Object getParaList() {
                    return ParaList;
                }

                public void setParaList(Object ParaList) {
                    this.ParaList = ParaList;
                }

                public String getIco() {
                    return Ico;
                }

                public void setIco(String Ico) {
                    this.Ico = Ico;
                }
            }
        }

        /**
         * One image entry; the class has no sorting or grouping, so the order of DataBean's
         * productImageList is the order it was built in.
         */
        public static class ProductImageListBean {
            private int Id;
            private int Product_Id;
            /**
             * Stored as a plain int next to Product_Id; this class does not look up or check the
             * matching StyleListBean.
             */
            private int Product_Style_Id;
            /**
             * ImgUrl and ShowImgUrl are two independent strings; neither is built from the other,
             * so each must be set on its own.
             */
            private String ImgUrl;
            private String ShowImgUrl;
            /**
             * ImgId is an untyped Object, so any value can be stored and readers must test its
             * type before use.
             */
            private Object ImgId;
            private int DisplayOrder;
            private int DBState;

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

            public int getProduct_Style_Id() {
                return Product_Style_Id;
            }

            public void setProduct_Style_Id(int Product_Style_Id) {
                this.Product_Style_Id = Product_Style_Id;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }

            public Object getImgId() {
                return ImgId;
            }

            public void setImgId(Object ImgId) {
                this.ImgId = ImgId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }
        }

        /**
         * One purchasable variant with its own price, stock and name fields, plus a StylePriceList
         * of price entries; none of these are computed from DataBean's fields or kept in step with
         * them.
         */
        public static class StyleListBean {
            private int Id;
            private int Product_Id;
            private int LSProduct_Id;
            private int Member_Id;
            private int Point;
            /**
             * IsOnSale and IsPayAdvanced are ints, not booleans, so any int is accepted and
             * callers must compare against a number rather than test truth directly.
             */
            private int IsOnSale;
            private int IsPayAdvanced;
            /**
             * MinOrderNum is stored only; nothing here stops a quantity below it, so enforcing it
             * is up to the code that reads this bean.
             */
            private int MinOrderNum;
            private int DBState;
            private int Product_Style_Id;
            private String Product_Style_Name;
            private String Product_Style_ParaValue;
            /**
             * Price is not recalculated from StylePriceList entries; if the first entry has Price
             * 8.5f and this field was set to 10f, getPrice still returns 10f.
             */
            private float Price;
            private float MarketPrice;
            private int StockNum;
            private String Image;
            private String ProductName;
            private String Unit;
            private String StyleName;
            /**
             * check is the only lowercase field in this class, so its accessors are isCheck and
             * setCheck; it starts false and is not touched by any other setter.
             */
            private boolean check;
            /**
             * Null until set; entries are held in insertion order and not ranked by MinNum or any
             * other field.
             */
            private List<StylePriceListBean> StylePriceList;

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

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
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

            public float getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(float MarketPrice) {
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<StylePriceListBean> getStylePriceList() {
                return StylePriceList;
            }

            public void setStylePriceList(List<StylePriceListBean> StylePriceList) {
                this.StylePriceList = StylePriceList;
            }

            /**
             * One price entry for a style. Several entries can share a StylePriceList, and this
             * class does not pick among them: with MinNum 1 at Price 9f and MinNum 10 at Price 8f,
             * choosing the price for a quantity of 12 is left to callers.
             */
            public static class StylePriceListBean {
                private int Id;
                private int ProductStyle_Id;
                private int Area_Id;
                /**
                 * MinNum is stored as given, with no check that entries in one list have distinct
                 * or increasing values.
                 */
                private int MinNum;
                private int MemberGroup_Id;
                private float Price;
                private int DBState;
                /**
                 * LevelName is free text kept alongside MemberGroup_Id; no lookup joins the two.
                 */
                private String LevelName;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getProductStyle_Id() {
                    return ProductStyle_Id;
                }

                public void setProductStyle_Id(int ProductStyle_Id) {
                    this.ProductStyle_Id = ProductStyle_Id;
                }

                public int getArea_Id() {
                    return Area_Id;
                }

                public void setArea_Id(int Area_Id) {
                    this.Area_Id = Area_Id;
                }

                public int getMinNum() {
                    return MinNum;
                }

                public void setMinNum(int MinNum) {
                    this.MinNum = MinNum;
                }

                public int getMemberGroup_Id() {
                    return MemberGroup_Id;
                }

                public void setMemberGroup_Id(int MemberGroup_Id) {
                    this.MemberGroup_Id = MemberGroup_Id;
                }

                public float getPrice() {
                    return Price;
                }

                public void setPrice(float Price) {
                    this.Price = Price;
                }

                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }

                public String getLevelName() {
                    return LevelName;
                }

                public void setLevelName(String LevelName) {
                    this.LevelName = LevelName;
                }
            }
        }

        /**
         * Same fields as AttrListBean plus DisplayOrder; the two classes are unrelated types, so
         * one cannot be used in place of the other.
         */
        public static class FilterListBean {

            private int Id;
            private int ParentId;
            private String Name;
            /**
             * Key is a free-form String with no uniqueness check, so two entries in FilterList may
             * hold the same Key.
             */
            private String Key;
            private int Lv;
            private int DisplayOrder;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public int getLv() {
                return Lv;
            }

            public void setLv(int Lv) {
                this.Lv = Lv;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }
        }

        /**
         * Like FilterListBean but without DisplayOrder, so AttrList entries carry no ordering
         * field and keep their list order.
         */
        public static class AttrListBean {
            private int Id;
            private int ParentId;
            private String Name;
            private String Key;
            private int Lv;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public int getLv() {
                return Lv;
            }

            public void setLv(int Lv) {
                this.Lv = Lv;
            }
        }

        /**
         * One review entry with user fields, text, scores and up to five image strings; every
         * field is independent and starts null, 0 or false.
         */
        public static class CommentListBean {
            private String UserName;
            private String UserImage;
            /**
             * First and second texts each have their own time string; the second pair stays null
             * unless set, and IsSecondPJ is a separate int, so nothing keeps it in step with
             * whether PJInfoSecond holds text.
             */
            private String PJInfoFirst;
            private String PJInfoFirstTime;
            private String PJInfoSecond;
            private String PJInfoSecondTime;
            /**
             * ProductScore, ServiceScore and CourierScore are ints with no range check, so any int
             * value, including negative ones, is stored unchanged.
             */
            private int ProductScore;
            private int ServiceScore;
            private int CourierScore;
            private int PJ;
            /**
             * IsImg is an int set on its own; it is not derived from whether any PJImage field is
             * non-null.
             */
            private int IsImg;
            private int IsSecondPJ;
            private int User_Id;
            private int LSOrder_Id;
            /**
             * Images use five fixed fields rather than a list, so one entry holds at most five.
             * Nothing forces them to be filled in order: PJImage1 may be null while PJImage3 is
             * set, so readers should check each slot.
             */
            private String PJImage1;
            private String PJImage2;
            private String PJImage3;
            private String PJImage4;
            private String PJImage5;
            private String ProductRemark;
            /**
             * SignTime and SignDay are separate strings; neither is computed from the other or
             * parsed here.
             */
            private String SignTime;
            private String SignDay;
            /**
             * Stored as plain text; no link to any StyleListBean name is kept or checked.
             */
            private String LSProductStyleName;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserImage() {
                return UserImage;
            }

            public void setUserImage(String UserImage) {
                this.UserImage = UserImage;
            }

            public String getPJInfoFirst() {
                return PJInfoFirst;
            }

            public void setPJInfoFirst(String PJInfoFirst) {
                this.PJInfoFirst = PJInfoFirst;
            }

            public String getPJInfoFirstTime() {
                return PJInfoFirstTime;
            }

            public void setPJInfoFirstTime(String PJInfoFirstTime) {
                this.PJInfoFirstTime = PJInfoFirstTime;
            }

            public String getPJInfoSecond() {
                return PJInfoSecond;
            }

            public void setPJInfoSecond(String PJInfoSecond) {
                this.PJInfoSecond = PJInfoSecond;
            }

            public String getPJInfoSecondTime() {
                return PJInfoSecondTime;
            }

            public void setPJInfoSecondTime(String PJInfoSecondTime) {
                this.PJInfoSecondTime = PJInfoSecondTime;
            }

            public int getProductScore() {
                return ProductScore;
            }

            public void setProductScore(int ProductScore) {
                this.ProductScore = ProductScore;
            }

            public int getServiceScore() {
                return ServiceScore;
            }

            public void setServiceScore(int ServiceScore) {
                this.ServiceScore = ServiceScore;
            }

            public int getCourierScore() {
                return CourierScore;
            }

            public void setCourierScore(int CourierScore) {
                this.CourierScore = CourierScore;
            }

            public int getPJ() {
                return PJ;
            }

            public void setPJ(int PJ) {
                this.PJ = PJ;
            }

            public int getIsImg() {
                return IsImg;
            }

            public void setIsImg(int IsImg) {
                this.IsImg = IsImg;
            }

            public int getIsSecondPJ() {
                return IsSecondPJ;
            }

            public void setIsSecondPJ(int IsSecondPJ) {
                this.IsSecondPJ = IsSecondPJ;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getPJImage1() {
                return PJImage1;
            }

            public void setPJImage1(String PJImage1) {
                this.PJImage1 = PJImage1;
            }

            public String getPJImage2() {
                return PJImage2;
            }

            public void setPJImage2(String PJImage2) {
                this.PJImage2 = PJImage2;
            }

            public String getPJImage3() {
                return PJImage3;
            }

            public void setPJImage3(String PJImage3) {
                this.PJImage3 = PJImage3;
            }

            public String getPJImage4() {
                return PJImage4;
            }

            public void setPJImage4(String PJImage4) {
                this.PJImage4 = PJImage4;
            }

            public String getPJImage5() {
                return PJImage5;
            }

            public void setPJImage5(String PJImage5) {
                this.PJImage5 = PJImage5;
            }

            public String getProductRemark() {
                return ProductRemark;
            }

            public void setProductRemark(String ProductRemark) {
                this.ProductRemark = ProductRemark;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String SignTime) {
                this.SignTime = SignTime;
            }

            public String getSignDay() {
                return SignDay;
            }

            public void setSignDay(String SignDay) {
                this.SignDay = SignDay;
            }

            public String getLSProductStyleName() {
                return LSProductStyleName;
            }

            public void setLSProductStyleName(String LSProductStyleName) {
                this.LSProductStyleName = LSProductStyleName;
            }
        }

        /**
         * Two free-text fields per discount; DiscountList keeps these entries in the order they
         * were added, with no uniqueness check on DiscountName.
         */
        public static class DiscountListBean {
            private String DiscountName;
            private String DiscountInfo;

            public String getDiscountName() {
                return DiscountName;
            }

            public void setDiscountName(String DiscountName) {
                this.DiscountName = DiscountName;
            }

            public String getDiscountInfo() {
                return DiscountInfo;
            }

            public void setDiscountInfo(String DiscountInfo) {
                this.DiscountInfo = DiscountInfo;
            }
        }
    }
}
