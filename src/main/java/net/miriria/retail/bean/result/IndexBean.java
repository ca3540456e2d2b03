/*
 * Holds one parsed response for the index screen: an outer envelope with error and warning flags,
 * a message and a single DataBean payload, plus nested static classes for each list that payload
 * carries. The data nests from DataBean down to IndexAdBean, then to its AdContentListBean entries
 * and their AddContent, and beside those sit the news and liked-product lists. Each method only
 * reads or writes one field, so nothing is validated, computed or ordered. Every field keeps its
 * Java default (false, 0 or null) until its setter runs.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * The four envelope fields IsError, IsWarn, Message and Data recur with the same names in
 * IndexNewsBean and in the invoice, login and order beans beside it. Only the type of Data changes
 * between them; here it is one DataBean object.
 */
public class IndexBean {

    /**
     * IsError and IsWarn are independent flags and nothing here stops both being true. Callers
     * that branch on them must decide which one wins.
     */
    private boolean IsError;
    private boolean IsWarn;
    /**
     * Null when never set, so callers that display it must handle null rather than assume text.
     */
    private String Message;
    /**
     * Null until setData runs, so getData().getIndexAd() throws NullPointerException when the
     * payload was absent. Check IsError and null before walking into it.
     */
    private DataBean Data;

    /**
     * The getter is isIsError because the field is IsError and boolean getters take the is prefix.
     * Under JavaBeans naming this yields the property name isError, so tools that look properties
     * up by name must use that form.
     */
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

    /**
     * Returns the stored DataBean itself, so changes made through it change this response object
     * too.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the index response: one image string plus three lists. Each list may be null when
     * never set, or empty. The getters hand back the list objects themselves, so edits by a caller
     * change this bean's contents.
     */
    public static class DataBean {

        /**
         * Stored exactly as given. No method in this class combines it with the ShowImgUrl,
         * ProductImage or ImgUrl strings of the nested beans.
         */
        private String ImgWebUri;
        private List<IndexAdBean> IndexAd;
        private List<NewListBean> NewList;
        private List<LikeProductListBean> LikeProductList;

        public String getImgWebUri() {
            return ImgWebUri;
        }

        public void setImgWebUri(String ImgWebUri) {
            this.ImgWebUri = ImgWebUri;
        }

        /**
         * Returns the same list instance that was set, not a copy; a null result means setIndexAd
         * was never called or was given null.
         */
        public List<IndexAdBean> getIndexAd() {
            return IndexAd;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getIndexAd and the reverse. The same holds for setNewList and
         * setLikeProductList.
         */
        public void setIndexAd(List<IndexAdBean> IndexAd) {
            this.IndexAd = IndexAd;
        }

        public List<NewListBean> getNewList() {
            return NewList;
        }

        public void setNewList(List<NewListBean> NewList) {
            this.NewList = NewList;
        }

        public List<LikeProductListBean> getLikeProductList() {
            return LikeProductList;
        }

        public void setLikeProductList(List<LikeProductListBean> LikeProductList) {
            this.LikeProductList = LikeProductList;
        }

        /**
         * One ad placement entry: numeric keys and flags, display strings, and the list of
         * AdContentListBean entries it holds. AdCount is stored apart from AdContentList, so
         * AdCount = 3 with a two-element list can be represented. Nothing here reconciles the two.
         */
        public static class IndexAdBean {

            /**
             * All id and type fields here are primitive int, so an absent value reads as 0 rather
             * than null, and 0 cannot be told apart from a real zero.
             */
            private int Id;
            private int Company_Id;
            private int AdBasic_Id;
            private int PtType;
            private int Number;
            /**
             * DBIndex is a plain int with no ordering applied here. Sorting AdContentList or the
             * IndexAd list by it is left to whoever uses the bean.
             */
            private int DBIndex;
            private int AdType_Id;
            private int AdTemplate_Id;
            private int AdContentType_Id;
            private String AdKey;
            private String AdTitle;
            /**
             * Held as a plain String; no method here turns it into an AdPlaceContentBean or any
             * other structure.
             */
            private String AdPlaceContent;
            private String AdPlaceTitle;
            /**
             * Any int is accepted, including negative values; no check ties it to the size of
             * AdContentList.
             */
            private int AdCount;
            private String AdPartialView;
            /**
             * The accessor names repeat this exact spelling, getAdEditPartalView and
             * setAdEditPartalView. A rename must touch the field and both methods together, or
             * bean-name lookups break.
             */
            private String AdEditPartalView;
            /**
             * Like the envelope flags, these boolean fields get isIsRepeat and isIsFixed
             * accessors. Both read false when never set.
             */
            private boolean IsRepeat;
            private boolean IsFixed;
            /**
             * Null until set. Iterating the result of getAdContentList without a null check throws
             * NullPointerException.
             */
            private List<AdContentListBean> AdContentList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getCompany_Id() {
                return Company_Id;
            }

            public void setCompany_Id(int Company_Id) {
                this.Company_Id = Company_Id;
            }

            public int getAdBasic_Id() {
                return AdBasic_Id;
            }

            public void setAdBasic_Id(int AdBasic_Id) {
                this.AdBasic_Id = AdBasic_Id;
            }

            public int getPtType() {
                return PtType;
            }

            public void setPtType(int PtType) {
                this.PtType = PtType;
            }

            public int getNumber() {
                return Number;
            }

            public void setNumber(int Number) {
                this.Number = Number;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getAdType_Id() {
                return AdType_Id;
            }

            public void setAdType_Id(int AdType_Id) {
                this.AdType_Id = AdType_Id;
            }

            public int getAdTemplate_Id() {
                return AdTemplate_Id;
            }

            public void setAdTemplate_Id(int AdTemplate_Id) {
                this.AdTemplate_Id = AdTemplate_Id;
            }

            public int getAdContentType_Id() {
                return AdContentType_Id;
            }

            public void setAdContentType_Id(int AdContentType_Id) {
                this.AdContentType_Id = AdContentType_Id;
            }

            public String getAdKey() {
                return AdKey;
            }

            public void setAdKey(String AdKey) {
                this.AdKey = AdKey;
            }

            public String getAdTitle() {
                return AdTitle;
            }

            public void setAdTitle(String AdTitle) {
                this.AdTitle = AdTitle;
            }

            public String getAdPlaceContent() {
                return AdPlaceContent;
            }

            public void setAdPlaceContent(String AdPlaceContent) {
                this.AdPlaceContent = AdPlaceContent;
            }

            public String getAdPlaceTitle() {
                return AdPlaceTitle;
            }

            public void setAdPlaceTitle(String AdPlaceTitle) {
                this.AdPlaceTitle = AdPlaceTitle;
            }

            public int getAdCount() {
                return AdCount;
            }

            public void setAdCount(int AdCount) {
                this.AdCount = AdCount;
            }

            public String getAdPartialView() {
                return AdPartialView;
            }

            public void setAdPartialView(String AdPartialView) {
                this.AdPartialView = AdPartialView;
            }

            public String getAdEditPartalView() {
                return AdEditPartalView;
            }

            public void setAdEditPartalView(String AdEditPartalView) {
                this.AdEditPartalView = AdEditPartalView;
            }

            public boolean isIsRepeat() {
                return IsRepeat;
            }

            public void setIsRepeat(boolean IsRepeat) {
                this.IsRepeat = IsRepeat;
            }

            public boolean isIsFixed() {
                return IsFixed;
            }

            public void setIsFixed(boolean IsFixed) {
                this.IsFixed = IsFixed;
            }

            public List<AdContentListBean> getAdContentList() {
                return AdContentList;
            }

            public void setAdContentList(List<AdContentListBean> AdContentList) {
                this.AdContentList = AdContentList;
            }

            /**
             * Flat holder of strings and ints in which Count and Type are plain int. The class is
             * static, so instances need no enclosing IndexAdBean and can be built on their own.
             */
            public static class AdPlaceContentBean {

                private int ShopId;
                private String LogoUrl;
                private String Title;
                private String Des;
                private int Type;
                /**
                 * DataUrl and MoreUrl are stored as raw strings with no format check, so a
                 * malformed or relative value passes through unchanged.
                 */
                private String DataUrl;
                private String MoreUrl;
                private String Style1;
                private String Style2;
                /**
                 * Reads 0 when never set, which matches an explicit count of zero.
                 */
                private int Count;

                public int getShopId() {
                    return ShopId;
                }

                public void setShopId(int ShopId) {
                    this.ShopId = ShopId;
                }

                public String getLogoUrl() {
                    return LogoUrl;
                }

                public void setLogoUrl(String LogoUrl) {
                    this.LogoUrl = LogoUrl;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getDes() {
                    return Des;
                }

                public void setDes(String Des) {
                    this.Des = Des;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public String getDataUrl() {
                    return DataUrl;
                }

                public void setDataUrl(String DataUrl) {
                    this.DataUrl = DataUrl;
                }

                public String getMoreUrl() {
                    return MoreUrl;
                }

                public void setMoreUrl(String MoreUrl) {
                    this.MoreUrl = MoreUrl;
                }

                public String getStyle1() {
                    return Style1;
                }

                public void setStyle1(String Style1) {
                    this.Style1 = Style1;
                }

                public String getStyle2() {
                    return Style2;
                }

                public void setStyle2(String Style2) {
                    this.Style2 = Style2;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }
            }

            /**
             * One content entry of an ad placement. AdPlace_Id is a separate int that is never
             * compared with the owning IndexAdBean's Id here, so an entry can sit in a list whose
             * owner has a different id.
             */
            public static class AdContentListBean {

                private int Id;
                private int Company_Id;
                private int AdPlace_Id;
                private int PtType;
                /**
                 * Kept as raw text beside the structured addContent field. No method here derives
                 * one from the other, so they can disagree unless whoever fills the bean keeps
                 * them aligned.
                 */
                private String AdContent;
                private String AdUrl;
                /**
                 * DBState is a bare int with no range or enum check; any value, including negative
                 * ones, is kept.
                 */
                private int DBState;
                private int DBIndex;
                /**
                 * Unlike its sibling fields, this one starts with a lowercase letter. A mapper
                 * that binds by field name therefore expects the key addContent, not AddContent.
                 */
                private AddContent addContent;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getCompany_Id() {
                    return Company_Id;
                }

                public void setCompany_Id(int Company_Id) {
                    this.Company_Id = Company_Id;
                }

                public int getAdPlace_Id() {
                    return AdPlace_Id;
                }

                public void setAdPlace_Id(int AdPlace_Id) {
                    this.AdPlace_Id = AdPlace_Id;
                }

                public int getPtType() {
                    return PtType;
                }

                public void setPtType(int PtType) {
                    this.PtType = PtType;
                }

                public String getAdContent() {
                    return AdContent;
                }

                public void setAdContent(String AdContent) {
                    this.AdContent = AdContent;
                }

                public String getAdUrl() {
                    return AdUrl;
                }

                public void setAdUrl(String AdUrl) {
                    this.AdUrl = AdUrl;
                }

                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }

                public int getDBIndex() {
                    return DBIndex;
                }

                public void setDBIndex(int DBIndex) {
                    this.DBIndex = DBIndex;
                }

                public AddContent getAddContent() {
                    return addContent;
                }

                public void setAddContent(AddContent addContent) {
                    this.addContent = addContent;
                }

                /**
                 * Price is a String, so it keeps whatever text it was given. Arithmetic needs
                 * parsing first, and a text sort puts "10" before "9".
                 */
                public static class AddContent {

                    private String ImgUrl;
                    private String Url;
                    private String Title;
                    private String Price;

                    public String getTitle() {
                        return Title;
                    }

                    /**
                     * Assigns without this. because the lowercase parameter title does not shadow
                     * the field Title. Renaming the parameter to Title would make the line assign
                     * the parameter to itself and leave the field unchanged.
                     */
                    public void setTitle(String title) {
                        Title = title;
                    }

                    public String getImgUrl() {
                        return ImgUrl;
                    }

                    public void setImgUrl(String ImgUrl) {
                        this.ImgUrl = ImgUrl;
                    }

                    public String getUrl() {
                        return Url;
                    }

                    public void setUrl(String Url) {
                        this.Url = Url;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public void setPrice(String Price) {
                        this.Price = Price;
                    }
                }
            }
        }

        /**
         * News entry within the index payload. ClassName, Image, Author and Editor are typed
         * Object, so they hold whatever value is set. A caller must check with instanceof before
         * casting, since a wrong cast throws ClassCastException.
         */
        public static class NewListBean {

            private int Id;
            private int ClassId;
            private String Title;
            private String Contents;
            private int CreateUserId;
            private Object ClassName;
            /**
             * Stored as a String with no parsing or format check. Ordering entries by it compares
             * text, not time.
             */
            private String CreateTime;
            private Object Image;
            private Object Author;
            private Object Editor;
            private String Subtitle;
            private String ShowImgUrl;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public Object getClassName() {
                return ClassName;
            }

            public void setClassName(Object ClassName) {
                this.ClassName = ClassName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getImage() {
                return Image;
            }

            public void setImage(Object Image) {
                this.Image = Image;
            }

            public Object getAuthor() {
                return Author;
            }

            public void setAuthor(Object Author) {
                this.Author = Author;
            }

            public Object getEditor() {
                return Editor;
            }

            public void setEditor(Object Editor) {
                this.Editor = Editor;
            }

            public String getSubtitle() {
                return Subtitle;
            }

            public void setSubtitle(String Subtitle) {
                this.Subtitle = Subtitle;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }
        }

        /**
         * Liked-product entry of the payload. Prices come in Low/High pairs, and nothing checks
         * that the low value does not exceed the high one, so a range of 20.0 to 15.0 is stored as
         * is.
         */
        public static class LikeProductListBean {

            private int Id;
            /**
             * Product_Id, Member_Id, CloudClass_Id, CId and ProductClassId are separate ints.
             * Nothing here links them or checks that they refer to anything.
             */
            private int Product_Id;
            private int Member_Id;
            private int PriceType;
            private int CloudClass_Id;
            private String CreateTime;
            private int DBState;
            private int Tag;
            /**
             * Cost and sale prices are double, so binary rounding applies: 0.1 + 0.2 gives
             * 0.30000000000000004. Totals built from these values need rounding before display.
             */
            private double LowCostPrice;
            private double HighCostPrice;
            private double LowSalePrice;
            private double HighSalePrice;
            private int LowPoint;
            private int HighPoint;
            /**
             * Unlike the boolean flags elsewhere, these are int, so their getters are getIsOnSale
             * and getIsPayAdvanced. They read 0 when unset, and what any nonzero value means is
             * left to the caller.
             */
            private int IsOnSale;
            private int IsPayAdvanced;
            private String ProductName;
            private String ProductImage;
            private String ShowImgUrl;
            private int CId;
            /**
             * Typed Object, so any value may be stored; a caller must check its type before
             * casting.
             */
            private Object ClassName;
            /**
             * StockNum and SalesVolume are plain ints with no lower bound enforced here, so a
             * negative stock value is kept as given.
             */
            private int StockNum;
            /**
             * An int, unlike the double price fields, so it cannot hold fractions.
             */
            private int ShowPrice;
            private int ProductClassId;
            private int SalesVolume;
            /**
             * These two are int while the Low/HighQDPrice pair below is double. Copying a double
             * into them needs an explicit cast that drops the fraction; for example, (int) 9.99
             * gives 9.
             */
            private int LowWYGPrice;
            private int HighWYGPrice;
            private double LowQDPrice;
            private double HighQDPrice;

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

            public int getMember_Id() {
                return Member_Id;
            }

            public void setMember_Id(int Member_Id) {
                this.Member_Id = Member_Id;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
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

            public int getTag() {
                return Tag;
            }

            public void setTag(int Tag) {
                this.Tag = Tag;
            }

            public double getLowCostPrice() {
                return LowCostPrice;
            }

            public void setLowCostPrice(double LowCostPrice) {
                this.LowCostPrice = LowCostPrice;
            }

            public double getHighCostPrice() {
                return HighCostPrice;
            }

            public void setHighCostPrice(double HighCostPrice) {
                this.HighCostPrice = HighCostPrice;
            }

            public double getLowSalePrice() {
                return LowSalePrice;
            }

            public void setLowSalePrice(double LowSalePrice) {
                this.LowSalePrice = LowSalePrice;
            }

            public double getHighSalePrice() {
                return HighSalePrice;
            }

            public void setHighSalePrice(double HighSalePrice) {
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

            public Object getClassName() {
                return ClassName;
            }

            public void setClassName(Object ClassName) {
                this.ClassName = ClassName;
            }

            public int getStockNum() {
                return StockNum;
            }

            public void setStockNum(int StockNum) {
                this.StockNum = StockNum;
            }

            public int getShowPrice() {
                return ShowPrice;
            }

            public void setShowPrice(int ShowPrice) {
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

            public int getLowWYGPrice() {
                return LowWYGPrice;
            }

            public void setLowWYGPrice(int LowWYGPrice) {
                this.LowWYGPrice = LowWYGPrice;
            }

            public int getHighWYGPrice() {
                return HighWYGPrice;
            }

            public void setHighWYGPrice(int HighWYGPrice) {
                this.HighWYGPrice = HighWYGPrice;
            }

            public double getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(double LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public double getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(double HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }
        }
    }
}
