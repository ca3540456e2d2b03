/*
 * Holds a result made of an error flag, a warning flag, a message string and a nested DataBean
 * whose seven lists carry coupon entries, four lists of product entries with identical fields,
 * message entries and ad entries. Every type here is a plain holder: each field is reached only
 * through its getter and setter, and no method computes, checks or converts anything. Nothing is
 * filled until a setter runs, so ints read 0, floats 0.0, booleans false and every reference null
 * before then. Setters store the reference they are given, so a list handed to DataBean stays
 * shared with the caller. AdListBean, with its own nested ad content list, is declared alongside,
 * but no DataBean field has its type.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance walks every non-transient field:
 * DataBean must be Serializable (it is), and so must the runtime list objects and every element in
 * them. No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field changes it; bytes written before such a change then fail to read
 * back with an InvalidClassException.
 */
public class ShopIndexBean implements Serializable {

    /**
     * Read through isIsError; JavaBeans introspection strips the "is" prefix and lower-cases the
     * next letter, so the property is "isError" while the field is "IsError". Anything that maps
     * by field name and anything that maps by getter name therefore see different keys, and
     * renaming either side changes only one of them.
     */
    private boolean IsError;
    /**
     * Independent of IsError: nothing here stops both flags from being true or both false, so a
     * caller must decide its own order of checks, for example testing IsError before IsWarn.
     */
    private boolean IsWarn;
    /**
     * Null until setMessage runs; the string is stored as given, with no trimming or empty-string
     * handling, so a caller showing it must treat null and "" itself.
     */
    private String Message;
    /**
     * Null until setData runs, so a chained call such as getData().getHotList() throws
     * NullPointerException on a fresh instance; check getData() for null first.
     */
    private DataBean Data;

    /**
     * Returns the stored flag directly; it is false on a new instance because a boolean field
     * defaults to false.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * Plain assignment with no side effects; setting IsError does not clear IsWarn or Message.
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
     * Returns the same DataBean object that was set, not a copy, so changes made through the
     * returned reference are seen by every holder of this result.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so a DataBean can be created on its own without a ShopIndexBean and
     * then attached with setData. It implements Serializable because ShopIndexBean holds it in a
     * serialized field.
     */
    public static class DataBean implements Serializable {
        /**
         * Each of the seven list fields is null until its setter runs; null and an empty list are
         * distinct states here, and no getter swaps one for the other, so a caller iterating must
         * check for null first.
         */
        private List<CouponListBean> couponList;
        private List<NewListBean> newList;
        private List<PromotionListBean> promotionList;
        private List<CommendListBean> commendList;
        private List<HotListBean> hotList;
        private List<MsgListBean> msgList;
        /**
         * Inside DataBean the simple name AdContentListBean resolves to DataBean.AdContentListBean
         * declared below, not to AdListBean.AdContentListBean, because the member class of the
         * nearest enclosing type wins. The two have the same fields but are different types, so
         * elements of one cannot be added to this list without copying each field.
         */
        private List<AdContentListBean> adList;

        /**
         * Hands back the stored list reference; adding to or removing from the result changes the
         * list held here.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        /**
         * Stores the reference without copying, so later changes the caller makes to the passed
         * list show through getCouponList; passing null clears the field.
         */
        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public List<NewListBean> getNewList() {
            return newList;
        }

        public void setNewList(List<NewListBean> newList) {
            this.newList = newList;
        }

        public List<PromotionListBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<PromotionListBean> promotionList) {
            this.promotionList = promotionList;
        }

        public List<CommendListBean> getCommendList() {
            return commendList;
        }

        public void setCommendList(List<CommendListBean> commendList) {
            this.commendList = commendList;
        }

        public List<HotListBean> getHotList() {
            return hotList;
        }

        public void setHotList(List<HotListBean> hotList) {
            this.hotList = hotList;
        }

        public List<MsgListBean> getMsgList() {
            return msgList;
        }

        public void setMsgList(List<MsgListBean> msgList) {
            this.msgList = msgList;
        }

        /**
         * Returns the list of DataBean.AdContentListBean entries as stored, or null before
         * setAdList.
         */
        public List<AdContentListBean> getAdList() {
            return adList;
        }

        /**
         * The parameter type is DataBean.AdContentListBean, so a list built from
         * AdListBean.getAdContentList() does not fit here without converting each element.
         */
        public void setAdList(List<AdContentListBean> adList) {
            this.adList = adList;
        }

        /**
         * Serializable, unlike its same-named counterpart inside AdListBean, so instances can sit
         * in adList and be serialized with the rest of DataBean, as long as the object in
         * adContentBean is Serializable too.
         */
        public static class AdContentListBean implements Serializable {
            private int Id;
            private int Company_Id;
            private int AdPlace_Id;
            private int PtType;
            private String AdContent;
            private String AdUrl;
            private int DBState;
            private int DBIndex;
            /**
             * Typed as the AdContentBean nested in AdListBean.AdContentListBean, not the
             * AdContentBean declared inside this class further down; that type implements
             * Serializable, so a non-null value here does not stop Java serialization of this
             * entry.
             */
            private AdListBean.AdContentListBean.AdContentBean adContentBean;

            public int getId() {
                return Id;
            }

            /**
             * The parameter "id" differs from the field "Id" only by case, so the bare assignment
             * targets the field without "this."; renaming the parameter to "Id" would make it
             * assign the parameter to itself.
             */
            public void setId(int id) {
                Id = id;
            }

            public int getCompany_Id() {
                return Company_Id;
            }

            /**
             * Same case-only split as setId: the lower-case parameter company_Id is written into
             * the field Company_Id.
             */
            public void setCompany_Id(int company_Id) {
                Company_Id = company_Id;
            }

            public int getAdPlace_Id() {
                return AdPlace_Id;
            }

            public void setAdPlace_Id(int adPlace_Id) {
                AdPlace_Id = adPlace_Id;
            }

            public int getPtType() {
                return PtType;
            }

            public void setPtType(int ptType) {
                PtType = ptType;
            }

            public String getAdContent() {
                return AdContent;
            }

            public void setAdContent(String adContent) {
                AdContent = adContent;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String adUrl) {
                AdUrl = adUrl;
            }

            /**
             * JavaBeans keeps "DBState" as the property name because its first two letters are
             * upper-case, while getCompany_Id yields "company_Id"; so property names in this class
             * do not follow one casing rule.
             */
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

            /**
             * Returns whatever object was set, or null; the declared type is the AdContentBean
             * nested in AdListBean.AdContentListBean.
             */
            public AdListBean.AdContentListBean.AdContentBean getAdContentBean() {
                return adContentBean;
            }

            public void setAdContentBean(AdListBean.AdContentListBean.AdContentBean adContentBean) {
                this.adContentBean = adContentBean;
            }

            /**
             * Holds three strings with the same names as the AdContentBean nested in
             * AdListBean.AdContentListBean, but it does not implement Serializable, so an instance
             * placed anywhere in a serialized graph would make serialization throw
             * NotSerializableException. The two classes are not interchangeable.
             */
            public static class AdContentBean {
                private String Title;
                private String ImgUrl;
                private String Url;

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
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
            }
        }

        /**
         * Does not implement Serializable, and neither does its nested AdContentListBean, so an
         * instance cannot travel inside the serialized ShopIndexBean graph; DataBean's adList
         * holds the other AdContentListBean type instead.
         */
        public static class AdListBean {
            private int Id;
            private int Company_Id;
            private int AdBasic_Id;
            private int PtType;
            /**
             * An int held as given; nothing in this class relates it to AdCount or to the size of
             * AdContentList.
             */
            private int Number;
            /**
             * Kept apart from DBState below; setting one never changes the other, so a caller
             * comparing the two must read both.
             */
            private int ShopDBState;
            private int DBIndex;
            /**
             * Stored as raw text; nothing here parses or validates the format, so comparing two
             * values means parsing them outside this class.
             */
            private String CreateTime;
            private int AdType_Id;
            private int AdTemplate_Id;
            private int AdContentType_Id;
            private String AdKey;
            private String AdTitle;
            private String AdPlaceContent;
            private String AdPlaceTitle;
            /**
             * Independent of AdContentList: AdCount can read 3 while the list holds 2 entries or
             * is null, since no setter keeps the two in step; use getAdContentList().size() when
             * the actual entry count matters.
             */
            private int AdCount;
            private String AdPartialView;
            /**
             * The field and its accessors share the spelling "Partal"; renaming the field alone
             * would break anything that maps by field name, and renaming the accessors alone would
             * change the bean property name.
             */
            private String AdEditPartalView;
            /**
             * Exposed through isIsRepeat, which introspection turns into the property "isRepeat";
             * IsFixed likewise becomes "isFixed". Both default to false.
             */
            private boolean IsRepeat;
            private boolean IsFixed;
            private int DBState;
            private String Remark;
            /**
             * Inside AdListBean the simple name AdContentListBean resolves to
             * AdListBean.AdContentListBean, its own member, so this list and DataBean's adList
             * hold different element types even though they look alike.
             */
            private List<AdContentListBean> AdContentList;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public int getCompany_Id() {
                return Company_Id;
            }

            public void setCompany_Id(int company_Id) {
                Company_Id = company_Id;
            }

            public int getAdBasic_Id() {
                return AdBasic_Id;
            }

            public void setAdBasic_Id(int adBasic_Id) {
                AdBasic_Id = adBasic_Id;
            }

            public int getPtType() {
                return PtType;
            }

            public void setPtType(int ptType) {
                PtType = ptType;
            }

            public int getNumber() {
                return Number;
            }

            public void setNumber(int number) {
                Number = number;
            }

            public int getShopDBState() {
                return ShopDBState;
            }

            public void setShopDBState(int shopDBState) {
                ShopDBState = shopDBState;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getAdType_Id() {
                return AdType_Id;
            }

            public void setAdType_Id(int adType_Id) {
                AdType_Id = adType_Id;
            }

            public int getAdTemplate_Id() {
                return AdTemplate_Id;
            }

            public void setAdTemplate_Id(int adTemplate_Id) {
                AdTemplate_Id = adTemplate_Id;
            }

            public int getAdContentType_Id() {
                return AdContentType_Id;
            }

            public void setAdContentType_Id(int adContentType_Id) {
                AdContentType_Id = adContentType_Id;
            }

            public String getAdKey() {
                return AdKey;
            }

            public void setAdKey(String adKey) {
                AdKey = adKey;
            }

            public String getAdTitle() {
                return AdTitle;
            }

            public void setAdTitle(String adTitle) {
                AdTitle = adTitle;
            }

            public String getAdPlaceContent() {
                return AdPlaceContent;
            }

            public void setAdPlaceContent(String adPlaceContent) {
                AdPlaceContent = adPlaceContent;
            }

            public String getAdPlaceTitle() {
                return AdPlaceTitle;
            }

            public void setAdPlaceTitle(String adPlaceTitle) {
                AdPlaceTitle = adPlaceTitle;
            }

            public int getAdCount() {
                return AdCount;
            }

            public void setAdCount(int adCount) {
                AdCount = adCount;
            }

            public String getAdPartialView() {
                return AdPartialView;
            }

            public void setAdPartialView(String adPartialView) {
                AdPartialView = adPartialView;
            }

            public String getAdEditPartalView() {
                return AdEditPartalView;
            }

            public void setAdEditPartalView(String adEditPartalView) {
                AdEditPartalView = adEditPartalView;
            }

            /**
             * Returns the primitive flag, never null; an unset value reads false, the same as an
             * explicit false.
             */
            public boolean isIsRepeat() {
                return IsRepeat;
            }

            public void setIsRepeat(boolean isRepeat) {
                IsRepeat = isRepeat;
            }

            public boolean isIsFixed() {
                return IsFixed;
            }

            public void setIsFixed(boolean isFixed) {
                IsFixed = isFixed;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            /**
             * Returns the stored list or null; the list is not copied, so edits through it reach
             * this bean.
             */
            public List<AdContentListBean> getAdContentList() {
                return AdContentList;
            }

            /**
             * Stores the reference as is; AdCount is not updated to match the new list's size.
             */
            public void setAdContentList(List<AdContentListBean> adContentList) {
                AdContentList = adContentList;
            }

            /**
             * Same fields as DataBean.AdContentListBean but not Serializable; its adContentBean
             * field uses the AdContentBean declared just below, which does implement Serializable.
             */
            public static class AdContentListBean {
                private int Id;
                private int Company_Id;
                private int AdPlace_Id;
                private int PtType;
                private String AdContent;
                private String AdUrl;
                private int DBState;
                private int DBIndex;
                /**
                 * Resolves to the AdContentBean declared inside this class, the same type that
                 * DataBean.AdContentListBean names with its full path.
                 */
                private AdContentBean adContentBean;

                public int getId() {
                    return Id;
                }

                public void setId(int id) {
                    Id = id;
                }

                public int getCompany_Id() {
                    return Company_Id;
                }

                public void setCompany_Id(int company_Id) {
                    Company_Id = company_Id;
                }

                public int getAdPlace_Id() {
                    return AdPlace_Id;
                }

                public void setAdPlace_Id(int adPlace_Id) {
                    AdPlace_Id = adPlace_Id;
                }

                public int getPtType() {
                    return PtType;
                }

                public void setPtType(int ptType) {
                    PtType = ptType;
                }

                public String getAdContent() {
                    return AdContent;
                }

                public void setAdContent(String adContent) {
                    AdContent = adContent;
                }

                public String getAdUrl() {
                    return AdUrl;
                }

                public void setAdUrl(String adUrl) {
                    AdUrl = adUrl;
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

                /**
                 * Returns the stored object or null; no default AdContentBean is created on first
                 * read.
                 */
                public AdContentBean getAdContentBean() {
                    return adContentBean;
                }

                public void setAdContentBean(AdContentBean adContentBean) {
                    this.adContentBean = adContentBean;
                }

                /**
                 * Implements Serializable, so it is the one AdContentBean type that may be carried
                 * by DataBean.AdContentListBean entries in a serialized result; its three strings
                 * are null until set and are not checked to be well-formed URLs.
                 */
                public static class AdContentBean implements Serializable {
                    private String Title;
                    private String ImgUrl;
                    private String Url;

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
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
                }
            }
        }

        /**
         * Message entry held in DataBean's msgList; Serializable, so each non-null value in its
         * Object-typed fields must also be Serializable or serializing the whole result throws
         * NotSerializableException.
         */
        public static class MsgListBean implements Serializable {
            private int Id;
            /**
             * ClassId is an int while ClassName below is an Object; nothing here keeps the two
             * consistent.
             */
            private int ClassId;
            private String Title;
            private String Contents;
            private int CreateUserId;
            /**
             * Declared as Object, so the setter accepts any value including null; a reader must
             * test the runtime type with instanceof before casting, or a wrong cast throws
             * ClassCastException.
             */
            private Object ClassName;
            /**
             * Kept as text; no date parsing or time zone handling happens here.
             */
            private String CreateTime;
            /**
             * Object-typed like ClassName, Author and Editor, while ShowImgUrl below is a String;
             * code that needs an image link has to decide which one to read and check Image's
             * runtime type first.
             */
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

            /**
             * Returns the stored Object unchanged; callers get null if nothing was set.
             */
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

            /**
             * Returns the String held in ShowImgUrl or null; it is not derived from Image.
             */
            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }
        }

        /**
         * One of four product-entry types (with CommendListBean, PromotionListBean and
         * NewListBean) that declare the same seventeen fields and accessors; because they are
         * separate classes, moving an entry from hotList to another list means copying every field
         * into a new object of the target type.
         */
        public static class HotListBean implements Serializable {
            /**
             * ProductId and Cloud_ProductId are two separate ints; nothing links them, and either
             * reads 0 until set.
             */
            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * Prices are 32-bit floats, so most decimal amounts are stored approximately: 0.1f
             * holds 0.100000001490116..., and adding ten such values need not give exactly 1.0f,
             * so sums and comparisons should round or use a tolerance.
             */
            private float LowSalePrice;
            /**
             * Nothing checks that LowSalePrice is at most HighSalePrice; a low of 12.5 and a high
             * of 9.0 are stored as given.
             */
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            /**
             * An int, not a boolean, so any int value can be held here; a reader must decide
             * itself which values count as set.
             */
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            /**
             * A second low/high float pair, held apart from the sale prices; as with those, no
             * check keeps low at or below high.
             */
            private float LowQDPrice;
            private float HighQDPrice;
            private int CloudClass_Id;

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

            /**
             * Returns the float as stored, 0.0 if never set, which a caller cannot tell apart from
             * an explicit zero price.
             */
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

            /**
             * Returns the raw int; no mapping to true or false happens here.
             */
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

            public float getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(float LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Same seventeen fields as HotListBean; Serializable so it can sit in DataBean's
         * commendList inside a serialized result.
         */
        public static class CommendListBean implements Serializable {
            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * Float pair with the same approximation and ordering caveats as HotListBean's sale
             * prices.
             */
            private float LowSalePrice;
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            private float LowQDPrice;
            private float HighQDPrice;
            private int CloudClass_Id;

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

            public float getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(float LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Field-for-field match of HotListBean, typed separately for promotionList; an instance
         * cannot be placed in any of the other three product lists.
         */
        public static class PromotionListBean implements Serializable {
            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * Float sale-price pair; a range such as 5.0 to 8.0 is only as ordered as the values
             * set, since nothing here checks it.
             */
            private float LowSalePrice;
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            private float LowQDPrice;
            private float HighQDPrice;
            private int CloudClass_Id;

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

            public float getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(float LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Field-for-field match of HotListBean, typed separately for newList; changing a field
         * here does not change the other three product types.
         */
        public static class NewListBean implements Serializable {
            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * Float pair stored as given; an unset price reads 0.0.
             */
            private float LowSalePrice;
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            private float LowQDPrice;
            private float HighQDPrice;
            private int CloudClass_Id;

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

            public float getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(float LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Coupon entry held in DataBean's couponList; Serializable, so its six Object-typed fields
         * must each hold a Serializable value or null when the result is serialized.
         */
        public static class CouponListBean implements Serializable {
            private int PlanId;
            private String Name;
            private String Info;
            private int Type;
            private int ShopId;
            /**
             * Object-typed, while ShopId above is an int; nothing keeps ShopName in line with
             * ShopId.
             */
            private Object ShopName;
            /**
             * Kept as free text; no fixed set of values is enforced here.
             */
            private String Status;
            /**
             * The only lower-case field in this class; getQp and setQp give the bean property
             * "qp", which matches the field name, unlike PlanId, whose getter yields "planId".
             */
            private int qp;
            private Object CType;
            /**
             * OrderPrice and Price are floats stored as given; nothing checks that Price is below
             * OrderPrice or that either is non-negative.
             */
            private float OrderPrice;
            private float Price;
            private Object CouponType;
            private String ImgUrl;
            private Object GetTime;
            /**
             * StartTime and EndTime are raw strings; nothing here checks that the start comes
             * before the end or that either parses as a date.
             */
            private String StartTime;
            private String EndTime;
            private Object ClassName;
            /**
             * Spelled with a lower-case "t", so the getter is getDiscounttype and the property
             * "discounttype"; renaming the field to match Type's casing would change that property
             * name.
             */
            private int Discounttype;
            /**
             * Object-typed, so it may hold a list, a string or anything else; readers must check
             * the runtime type before casting.
             */
            private Object Ids;

            public int getPlanId() {
                return PlanId;
            }

            public void setPlanId(int PlanId) {
                this.PlanId = PlanId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String Info) {
                this.Info = Info;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public Object getShopName() {
                return ShopName;
            }

            public void setShopName(Object ShopName) {
                this.ShopName = ShopName;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            /**
             * Returns the raw int; an unset value reads 0.
             */
            public int getQp() {
                return qp;
            }

            public void setQp(int qp) {
                this.qp = qp;
            }

            public Object getCType() {
                return CType;
            }

            public void setCType(Object CType) {
                this.CType = CType;
            }

            public float getOrderPrice() {
                return OrderPrice;
            }

            public void setOrderPrice(float OrderPrice) {
                this.OrderPrice = OrderPrice;
            }

            public float getPrice() {
                return Price;
            }

            public void setPrice(float Price) {
                this.Price = Price;
            }

            public Object getCouponType() {
                return CouponType;
            }

            public void setCouponType(Object CouponType) {
                this.CouponType = CouponType;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            /**
             * The field GetTime starts with "Get", so its getter reads getGetTime and its bean
             * property is "getTime".
             */
            public Object getGetTime() {
                return GetTime;
            }

            public void setGetTime(Object GetTime) {
                this.GetTime = GetTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public Object getClassName() {
                return ClassName;
            }

            public void setClassName(Object ClassName) {
                this.ClassName = ClassName;
            }

            public int getDiscounttype() {
                return Discounttype;
            }

            public void setDiscounttype(int Discounttype) {
                this.Discounttype = Discounttype;
            }

            /**
             * Returns the stored Object or null without any conversion.
             */
            public Object getIds() {
                return Ids;
            }

            public void setIds(Object Ids) {
                this.Ids = Ids;
            }
        }
    }
}
