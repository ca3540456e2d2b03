/*
 * Models a nested result as plain getter/setter holders: IndexBeanZc carries two boolean flags, a
 * Message string and a DataBean, and DataBean carries nineteen sections, fifteen typed as lists of
 * static nested bean classes and four held as plain Object. No method computes, checks or copies;
 * each setter stores the value or reference it is given and each getter returns it, so readers see
 * later changes made through a returned list. Reference fields stay null and numbers zero or false
 * until set. Eight nested classes share one fourteen-field layout and three share one
 * seventeen-field layout, yet they have no common supertype besides Object and Serializable.
 */
package net.miriria.sansixian.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean and its nested classes implement Serializable; this wrapper does not, so standard
 * Java serialization of an IndexBeanZc throws NotSerializableException, while the DataBean
 * returned by getData() can be written on its own.
 */
public class IndexBeanZc {

    /**
     * Starts as false, so an instance that was never populated reads as having no error. The flag
     * is independent of Message and Data: the class lets it be true with a non-null Data or false
     * with a null one, so callers decide how to combine them.
     */
    private boolean IsError;
    /**
     * Kept separately from IsError; nothing here makes the two exclusive, so any of the four
     * true/false combinations can be stored and read back.
     */
    private boolean IsWarn;
    /**
     * Null until setMessage runs; the string is stored exactly as given, with no trimming, so
     * callers reading it must allow for null.
     */
    private String Message;
    /**
     * Every section of the payload is reached through this one reference; it stays null until
     * setData runs, so a caller must check it before calling any list getter or face a
     * NullPointerException.
     */
    private DataBean Data;


    /**
     * Uses the is prefix that the JavaBeans convention accepts only for a primitive boolean;
     * java.beans.Introspector maps isIsError and setIsError to a property named isError, and would
     * stop treating this method as the getter if the field type became Boolean.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * The this. qualifier is needed because the parameter has the same name as the field and hides
     * it; without it the assignment would copy the parameter onto itself and leave the field
     * unchanged.
     */
    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Same is-prefix pattern as isIsError, giving a property named isWarn under JavaBeans naming
     * rather than IsWarn.
     */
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
     * Returns the stored DataBean itself, not a copy, so changes a caller makes to its lists are
     * visible to every other holder of this IndexBeanZc.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Accepts null and replaces any previous payload outright; the old DataBean is not merged with
     * the new one.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A static nested class, so a DataBean can be created and held without any IndexBeanZc
     * instance, as in new IndexBeanZc.DataBean(). It declares no serialVersionUID, so the Java
     * runtime derives one from the class shape; adding, removing or retyping a field or accessor
     * changes that value and makes previously serialized DataBean bytes fail to deserialize with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Declared as Object, so its runtime type is whatever the populating code put here;
         * callers must test with instanceof before casting, and a wrong cast fails with
         * ClassCastException. When the DataBean is serialized, the held object must itself be
         * Serializable.
         */
        private Object CategoryClassVM;
        /**
         * Typed Object despite the List in its name, as are FenXiangList and XueShuList below, so
         * none of the three is guaranteed to hold a java.util.List; a reader that casts to List
         * without checking gets ClassCastException for any other value.
         */
        private Object GongGaoList;
        private Object FenXiangList;
        private Object XueShuList;
        /**
         * Elements use BannerListBean, whose fourteen fields match those of six other list element
         * classes here and of ADModelBean; a List<BannerListBean> still cannot be passed to
         * setRMTJList, because Java generics treat the element types as unrelated.
         */
        private List<BannerListBean> BannerList;
        /**
         * Elements are ZiXunListBean, the only element class in DataBean holding Contents, Author,
         * Editor and Subtitle strings; its ClassName is a String, unlike the Object-typed
         * ClassName in GuessLikeListBean.
         */
        private List<ZiXunListBean> ZiXunList;
        /**
         * This list and the five below it each have their own element class, though all six
         * classes declare the same fields in the same order; code that handles one of them must be
         * repeated or adapted per type because no shared interface exists.
         */
        private List<RMTJListBean> RMTJList;
        private List<XPSJListBean> XPSJList;
        private List<YXHHListBean> YXHHList;
        private List<ZKJPListBean> ZKJPList;
        private List<PPHDListBean> PPHDList;
        private List<RMPPListBean> RMPPList;
        /**
         * Elements are ProductListBean, which stores its four price fields as float, whereas
         * SHProductListBean stores the same-named prices as double; moving a value between them
         * changes its precision, so 12345.67f reads as 12345.669921875 once widened to double.
         */
        private List<ProductListBean> ProductList;
        /**
         * ShopListBean elements carry three untyped List<?> fields of their own, so this section
         * nests further lists beneath each shop entry.
         */
        private List<ShopListBean> ShopList;
        /**
         * Elements are ErShouListBean, a ten-field class with People, Tel and Info strings and an
         * Img/ShowImg pair.
         */
        private List<ErShouListBean> ErShouList;
        /**
         * Elements are ZhuLinListBean, the only element class in DataBean with Weight and ZQTime
         * fields and two separate float prices.
         */
        private List<ZhuLinListBean> ZhuLinList;

        /**
         * Each element bundles one ADModelBean, one PageClassVMBean category tree, an untyped
         * GLCADList and a FenLeiProductList, making this the deepest section: a full walk goes
         * DataBean, list element, pageClassVM, ClassList, Children, Children, Children.
         */
        private List<ADClassProductListBean> ADClassProductList;
        /**
         * Elements are GuessLikeListBean, the widest element class here at twenty-nine fields,
         * mixing int, float, double, String and Object types.
         */
        private List<GuessLikeListBean> GuessLikeList;
        /**
         * Elements are SHProductListBean, which has the same seventeen field names as
         * ProductListBean and FenLeiProductListBean but stores its four prices as double.
         */
        private List<SHProductListBean> SHProductList;

        /**
         * Returns the raw Object; there is no typed accessor for this section, so each caller
         * casts it separately.
         */
        public Object getCategoryClassVM() {
            return CategoryClassVM;
        }

        public void setCategoryClassVM(Object CategoryClassVM) {
            this.CategoryClassVM = CategoryClassVM;
        }

        public Object getGongGaoList() {
            return GongGaoList;
        }

        public void setGongGaoList(Object GongGaoList) {
            this.GongGaoList = GongGaoList;
        }

        public Object getFenXiangList() {
            return FenXiangList;
        }

        public void setFenXiangList(Object FenXiangList) {
            this.FenXiangList = FenXiangList;
        }

        public Object getXueShuList() {
            return XueShuList;
        }

        public void setXueShuList(Object XueShuList) {
            this.XueShuList = XueShuList;
        }

        /**
         * Returns null, not an empty list, when nothing was set; a caller iterating with for-each
         * over the result must check for null first.
         */
        public List<BannerListBean> getBannerList() {
            return BannerList;
        }

        /**
         * Stores the caller's list itself; later adds or removes through that list show up here
         * too, and passing null clears the section.
         */
        public void setBannerList(List<BannerListBean> BannerList) {
            this.BannerList = BannerList;
        }

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        public List<RMTJListBean> getRMTJList() {
            return RMTJList;
        }

        public void setRMTJList(List<RMTJListBean> RMTJList) {
            this.RMTJList = RMTJList;
        }

        public List<XPSJListBean> getXPSJList() {
            return XPSJList;
        }

        public void setXPSJList(List<XPSJListBean> XPSJList) {
            this.XPSJList = XPSJList;
        }

        public List<YXHHListBean> getYXHHList() {
            return YXHHList;
        }

        public void setYXHHList(List<YXHHListBean> YXHHList) {
            this.YXHHList = YXHHList;
        }

        public List<ZKJPListBean> getZKJPList() {
            return ZKJPList;
        }

        public void setZKJPList(List<ZKJPListBean> ZKJPList) {
            this.ZKJPList = ZKJPList;
        }

        public List<PPHDListBean> getPPHDList() {
            return PPHDList;
        }

        public void setPPHDList(List<PPHDListBean> PPHDList) {
            this.PPHDList = PPHDList;
        }

        public List<RMPPListBean> getRMPPList() {
            return RMPPList;
        }

        public void setRMPPList(List<RMPPListBean> RMPPList) {
            this.RMPPList = RMPPList;
        }

        /**
         * Returns the live list; sorting it in place, for example by getLowSalePrice, reorders the
         * data every other reader of this DataBean sees.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        public List<ShopListBean> getShopList() {
            return ShopList;
        }

        public void setShopList(List<ShopListBean> ShopList) {
            this.ShopList = ShopList;
        }

        public List<ErShouListBean> getErShouList() {
            return ErShouList;
        }

        /**
         * Unlike most setters in DataBean this one assigns without this.: the parameter erShouList
         * differs from the field ErShouList only in case, and because Java names are
         * case-sensitive the bare ErShouList means the field. Renaming the parameter to ErShouList
         * would turn this line into a self-assignment that leaves the field unchanged.
         */
        public void setErShouList(List<ErShouListBean> erShouList) {
            ErShouList = erShouList;
        }

        public List<ZhuLinListBean> getZhuLinList() {
            return ZhuLinList;
        }

        public void setZhuLinList(List<ZhuLinListBean> zhuLinList) {
            ZhuLinList = zhuLinList;
        }

        /**
         * Returns the list of bundles, null until set; each element's own sub-fields may also be
         * null independently of the list.
         */
        public List<ADClassProductListBean> getADClassProductList() {
            return ADClassProductList;
        }

        public void setADClassProductList(List<ADClassProductListBean> ADClassProductList) {
            this.ADClassProductList = ADClassProductList;
        }

        public List<GuessLikeListBean> getGuessLikeList() {
            return GuessLikeList;
        }

        public void setGuessLikeList(List<GuessLikeListBean> guessLikeList) {
            GuessLikeList = guessLikeList;
        }

        public List<SHProductListBean> getSHProductList() {
            return SHProductList;
        }

        public void setSHProductList(List<SHProductListBean> SHProductList) {
            this.SHProductList = SHProductList;
        }

        /**
         * Holds one product entry with seventeen fields; its four price fields are double, while
         * ProductListBean and FenLeiProductListBean use float for the same names. Nothing here
         * checks that any field is filled, so an absent numeric value reads as 0 and an absent
         * string as null.
         */
        public static class SHProductListBean implements Serializable {

            /**
             * An int, so a missing id and an id of 0 look the same to a reader; the type holds
             * values up to 2147483647.
             */
            private int ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * Low and High prices are stored separately and the class never compares them, so a
             * reader cannot assume LowSalePrice is at most HighSalePrice unless the populating
             * code ensures it.
             */
            private double LowSalePrice;
            private double HighSalePrice;
            private String CompanyName;
            private String Tel;
            /**
             * Stored as int rather than boolean, so any integer value can be held; this class
             * attaches no meaning to particular values.
             */
            private int IsWYG;
            /**
             * An int copied per product entry; nothing here relates it to CompanyId or checks its
             * range.
             */
            private int CompanyDBState;
            private int CompanyId;
            /**
             * A second Low/High pair, held as double like the sale prices above and likewise never
             * compared with its partner.
             */
            private double LowQDPrice;
            private double HighQDPrice;
            /**
             * Under JavaBeans naming the accessors getCloud_ProductId and setCloud_ProductId give
             * a property named cloud_ProductId, while tools that match by field name see
             * Cloud_ProductId; renaming either the field or the accessors changes what such tools
             * bind to.
             */
            private int Cloud_ProductId;
            private int CloudClass_Id;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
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
             * Returns the double unchanged; formatting for display, such as String.format("%.2f",
             * 12.5) giving 12.50, is left to the caller.
             */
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

            public double getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(double HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloud_ProductId() {
                return Cloud_ProductId;
            }

            public void setCloud_ProductId(int Cloud_ProductId) {
                this.Cloud_ProductId = Cloud_ProductId;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Holds one entry with twenty-nine fields, the widest element class in DataBean, covering
         * ids, names, image strings, int flags and counters, and several Low/High numeric pairs.
         */
        public static class GuessLikeListBean implements Serializable {

            /**
             * Both Id and Product_Id are kept; the class does not relate them, and each defaults
             * to 0.
             */
            private int Id;
            private int Product_Id;
            private int Member_Id;
            /**
             * An int code; the class defines no constants or checks for it, so any int can be
             * stored.
             */
            private int PriceType;
            private int CloudClass_Id;
            private String ProductName;
            private String ProductImage;
            private String ShowImgUrl;
            /**
             * Because the name starts with two capitals, Introspector.decapitalize leaves it
             * unchanged, so the JavaBeans property name stays CId rather than cId.
             */
            private int CId;
            /**
             * Typed Object here, whereas ZiXunListBean declares its ClassName as String; code
             * moving values between the two must cast and check.
             */
            private Object ClassName;
            /**
             * Kept as a String with no parsing, so its format is whatever was stored and
             * comparisons on it are text comparisons, not time comparisons.
             */
            private String CreateTime;
            /**
             * IsOnSale and IsPayAdvanced are int, not boolean, so zero, one or any other integer
             * can be stored.
             */
            private int IsOnSale;
            private int IsPayAdvanced;
            private int DBState;
            private int Tag;
            /**
             * A float keeps about seven significant digits: storing 12345.67 yields
             * 12345.669921875, so sums built from these fields drift in the low decimal places and
             * should not be compared with == after arithmetic.
             */
            private float LowCostPrice;
            private float HighCostPrice;
            private float LowSalePrice;
            private float HighSalePrice;
            /**
             * LowPoint and HighPoint are an int pair like the price pairs, with no ordering
             * enforced between them.
             */
            private int LowPoint;
            private int HighPoint;
            /**
             * An int count defaulting to 0 when not set, so zero cannot be told apart from
             * missing.
             */
            private int StockNum;
            /**
             * A single float stored beside the Low/High pairs; nothing in this class derives it
             * from them, so it can disagree with both.
             */
            private float ShowPrice;
            private int ProductClassId;
            private int SalesVolume;
            /**
             * LowWYGPrice and HighWYGPrice form another pair with no ordering check between them.
             */
            private float LowWYGPrice;
            private float HighWYGPrice;
            private double LowQDPrice;
            private float HighQDPrice;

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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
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

            public float getLowWYGPrice() {
                return LowWYGPrice;
            }

            public void setLowWYGPrice(float LowWYGPrice) {
                this.LowWYGPrice = LowWYGPrice;
            }

            public float getHighWYGPrice() {
                return HighWYGPrice;
            }

            public void setHighWYGPrice(float HighWYGPrice) {
                this.HighWYGPrice = HighWYGPrice;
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

        /**
         * Groups four related pieces for one entry: a single ADModelBean, a PageClassVMBean
         * holding a category tree, an untyped GLCADList and a typed FenLeiProductList. Each piece
         * is set and read independently, so any of them may be null while the others are filled.
         */
        public static class ADClassProductListBean implements Serializable {

            /**
             * A single object, not a list, unlike the lists in DataBean that share its
             * fourteen-field layout.
             */
            private ADModelBean ADModel;
            /**
             * The only field in this class with a lowercase first letter. Under JavaBeans naming
             * getPageClassVM maps to pageClassVM and getADModel keeps ADModel because it begins
             * with two capitals, while field-name-based tools see FenLeiProductList and GLCADList
             * with their capitals.
             */
            private PageClassVMBean pageClassVM;
            /**
             * Declared List<?>, so elements come out only as Object and, through this reference,
             * nothing but null can be added; the compiler rejects add calls with any other
             * argument.
             */
            private List<?> GLCADList;
            /**
             * Elements use FenLeiProductListBean, which has the same seventeen fields as
             * ProductListBean with float prices, but the two classes are distinct and not
             * assignable to each other.
             */
            private List<FenLeiProductListBean> FenLeiProductList;

            public List<FenLeiProductListBean> getFenLeiProductList() {
                return FenLeiProductList;
            }

            public void setFenLeiProductList(List<FenLeiProductListBean> fenLeiProductList) {
                FenLeiProductList = fenLeiProductList;
            }

            public ADModelBean getADModel() {
                return ADModel;
            }

            public void setADModel(ADModelBean ADModel) {
                this.ADModel = ADModel;
            }

            public PageClassVMBean getPageClassVM() {
                return pageClassVM;
            }

            public void setPageClassVM(PageClassVMBean pageClassVM) {
                this.pageClassVM = pageClassVM;
            }

            /**
             * Returns the untyped list itself; a caller can still remove elements or clear it
             * through this reference, since List<?> restricts only additions.
             */
            public List<?> getGLCADList() {
                return GLCADList;
            }

            public void setGLCADList(List<?> GLCADList) {
                this.GLCADList = GLCADList;
            }

            /**
             * A product entry held inside one ADClassProductListBean; its fields mirror
             * ProductListBean in name and type, so values can be copied field by field but an
             * instance cannot be used where a ProductListBean is expected.
             */
            public static class FenLeiProductListBean implements Serializable {
                private int ProductId;
                private int Cloud_ProductId;
                private String Name;
                private String SubTitle;
                private String Unit;
                private String Image;
                private String ShowImage;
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

                /**
                 * Assigns without this. because the parameter productId differs from the field
                 * ProductId in case; every setter in this class relies on that same case
                 * difference.
                 */
                public void setProductId(int productId) {
                    ProductId = productId;
                }

                public int getCloud_ProductId() {
                    return Cloud_ProductId;
                }

                public void setCloud_ProductId(int cloud_ProductId) {
                    Cloud_ProductId = cloud_ProductId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public String getSubTitle() {
                    return SubTitle;
                }

                public void setSubTitle(String subTitle) {
                    SubTitle = subTitle;
                }

                public String getUnit() {
                    return Unit;
                }

                public void setUnit(String unit) {
                    Unit = unit;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String image) {
                    Image = image;
                }

                public String getShowImage() {
                    return ShowImage;
                }

                public void setShowImage(String showImage) {
                    ShowImage = showImage;
                }

                public float getLowSalePrice() {
                    return LowSalePrice;
                }

                public void setLowSalePrice(float lowSalePrice) {
                    LowSalePrice = lowSalePrice;
                }

                public float getHighSalePrice() {
                    return HighSalePrice;
                }

                public void setHighSalePrice(float highSalePrice) {
                    HighSalePrice = highSalePrice;
                }

                public String getCompanyName() {
                    return CompanyName;
                }

                public void setCompanyName(String companyName) {
                    CompanyName = companyName;
                }

                public String getTel() {
                    return Tel;
                }

                public void setTel(String tel) {
                    Tel = tel;
                }

                public int getIsWYG() {
                    return IsWYG;
                }

                public void setIsWYG(int isWYG) {
                    IsWYG = isWYG;
                }

                public int getCompanyDBState() {
                    return CompanyDBState;
                }

                public void setCompanyDBState(int companyDBState) {
                    CompanyDBState = companyDBState;
                }

                public int getCompanyId() {
                    return CompanyId;
                }

                public void setCompanyId(int companyId) {
                    CompanyId = companyId;
                }

                public float getLowQDPrice() {
                    return LowQDPrice;
                }

                public void setLowQDPrice(float lowQDPrice) {
                    LowQDPrice = lowQDPrice;
                }

                public float getHighQDPrice() {
                    return HighQDPrice;
                }

                public void setHighQDPrice(float highQDPrice) {
                    HighQDPrice = highQDPrice;
                }

                public int getCloudClass_Id() {
                    return CloudClass_Id;
                }

                public void setCloudClass_Id(int cloudClass_Id) {
                    CloudClass_Id = cloudClass_Id;
                }
            }

            /**
             * Same fourteen fields as BannerListBean and the other classes of that shape, but used
             * here as the single ADModel of one bundle rather than as a list element.
             */
            public static class ADModelBean implements Serializable {

                private int Id;
                private int AdAddress_Id;
                /**
                 * Declared Object while every other text field here is String, so the stored value
                 * may be of any type and callers must cast it.
                 */
                private Object AdAddress_Name;
                private String ImgUrl;
                private String ShowImgUrl;
                /**
                 * Kept as a plain String; no URL parsing or validation happens here, so malformed
                 * text is stored unchanged.
                 */
                private String LinkUrl;
                private String Title;
                private String Remark;
                private String CreateTime;
                /**
                 * DBIndex, DBState and VersionType are plain ints with no constants or range
                 * checks, each 0 until set.
                 */
                private int DBIndex;
                private int DBState;
                private int VersionType;
                private int ProductClassId;
                private int AdId;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getAdAddress_Id() {
                    return AdAddress_Id;
                }

                public void setAdAddress_Id(int AdAddress_Id) {
                    this.AdAddress_Id = AdAddress_Id;
                }

                public Object getAdAddress_Name() {
                    return AdAddress_Name;
                }

                public void setAdAddress_Name(Object AdAddress_Name) {
                    this.AdAddress_Name = AdAddress_Name;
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

                public String getLinkUrl() {
                    return LinkUrl;
                }

                public void setLinkUrl(String LinkUrl) {
                    this.LinkUrl = LinkUrl;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getDBIndex() {
                    return DBIndex;
                }

                public void setDBIndex(int DBIndex) {
                    this.DBIndex = DBIndex;
                }

                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }

                public int getVersionType() {
                    return VersionType;
                }

                public void setVersionType(int VersionType) {
                    this.VersionType = VersionType;
                }

                public int getProductClassId() {
                    return ProductClassId;
                }

                public void setProductClassId(int ProductClassId) {
                    this.ProductClassId = ProductClassId;
                }

                public int getAdId() {
                    return AdId;
                }

                public void setAdId(int AdId) {
                    this.AdId = AdId;
                }
            }

            /**
             * Wraps exactly one field, the top level of a category tree; callers reach the tree
             * with getPageClassVM().getClassList(), and either step can return null.
             */
            public static class PageClassVMBean implements Serializable {
                /**
                 * Null until set; each element is a ClassListBean that may hold its own Children
                 * list.
                 */
                private List<ClassListBean> ClassList;

                public List<ClassListBean> getClassList() {
                    return ClassList;
                }

                public void setClassList(List<ClassListBean> classList) {
                    ClassList = classList;
                }

                /**
                 * First level of a three-level typed tree: ClassListBean holds ChildrenBeanX,
                 * which holds ChildrenBean, whose Children are only List<?>. The three classes
                 * declare the same nine fields, differing only in the element type of Children.
                 */
                public static class ClassListBean implements Serializable {
                    private int Id;
                    private String Name;
                    /**
                     * ParentId and Lv are stored as given; no code here checks that ParentId
                     * equals the enclosing node's Id or that Lv rises by one per level, so a
                     * reader building paths from them relies on the populating code.
                     */
                    private int ParentId;
                    private int Lv;
                    private String Image;
                    private String ShowImage;
                    /**
                     * Nothing here sorts Children by DisplayOrder; each list keeps the order in
                     * which its elements were added, so a caller wanting that order must sort, for
                     * example with Comparator.comparingInt(ClassListBean::getDisplayOrder).
                     */
                    private int DisplayOrder;
                    /**
                     * Spelled Productlist with a lowercase l, so its accessors give the property
                     * name productlist, which differs from the productList used by other classes
                     * here; typed Object, so callers cast it.
                     */
                    private Object Productlist;
                    /**
                     * Holds second-level nodes; it may be null or empty, so a recursive walk must
                     * stop on both.
                     */
                    private List<ChildrenBeanX> Children;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int id) {
                        Id = id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String name) {
                        Name = name;
                    }

                    public int getParentId() {
                        return ParentId;
                    }

                    public void setParentId(int parentId) {
                        ParentId = parentId;
                    }

                    public int getLv() {
                        return Lv;
                    }

                    public void setLv(int lv) {
                        Lv = lv;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String image) {
                        Image = image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String showImage) {
                        ShowImage = showImage;
                    }

                    public int getDisplayOrder() {
                        return DisplayOrder;
                    }

                    public void setDisplayOrder(int displayOrder) {
                        DisplayOrder = displayOrder;
                    }

                    public Object getProductlist() {
                        return Productlist;
                    }

                    public void setProductlist(Object productlist) {
                        Productlist = productlist;
                    }

                    public List<ChildrenBeanX> getChildren() {
                        return Children;
                    }

                    public void setChildren(List<ChildrenBeanX> children) {
                        Children = children;
                    }

                    /**
                     * Second level of the tree, with the same fields as ClassListBean; only its
                     * Children element type changes, to ChildrenBean.
                     */
                    public static class ChildrenBeanX implements Serializable {

                        private int Id;
                        private String Name;
                        private int ParentId;
                        private int Lv;
                        private String Image;
                        private String ShowImage;
                        private int DisplayOrder;
                        private Object Productlist;
                        /**
                         * Third-level nodes; a walk over ClassList, then Children, then this list
                         * touches all three typed levels.
                         */
                        private List<ChildrenBean> Children;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int id) {
                            Id = id;
                        }

                        public String getName() {
                            return Name;
                        }

                        public void setName(String name) {
                            Name = name;
                        }

                        public int getParentId() {
                            return ParentId;
                        }

                        public void setParentId(int parentId) {
                            ParentId = parentId;
                        }

                        public int getLv() {
                            return Lv;
                        }

                        public void setLv(int lv) {
                            Lv = lv;
                        }

                        public String getImage() {
                            return Image;
                        }

                        public void setImage(String image) {
                            Image = image;
                        }

                        public String getShowImage() {
                            return ShowImage;
                        }

                        public void setShowImage(String showImage) {
                            ShowImage = showImage;
                        }

                        public int getDisplayOrder() {
                            return DisplayOrder;
                        }

                        public void setDisplayOrder(int displayOrder) {
                            DisplayOrder = displayOrder;
                        }

                        public Object getProductlist() {
                            return Productlist;
                        }

                        public void setProductlist(Object productlist) {
                            Productlist = productlist;
                        }

                        public List<ChildrenBean> getChildren() {
                            return Children;
                        }

                        public void setChildren(List<ChildrenBean> children) {
                            Children = children;
                        }

                        /**
                         * Third and deepest typed level of the tree; its fields match the two
                         * levels above it except that Children is untyped.
                         */
                        public static class ChildrenBean implements Serializable {

                            private int Id;
                            private String Name;
                            private int ParentId;
                            private int Lv;
                            private String Image;
                            private String ShowImage;
                            private int DisplayOrder;
                            private Object Productlist;
                            /**
                             * As List<?>, anything stored below the third level can be read only
                             * as Object; the typed tree ends here, and code that needs deeper
                             * nodes has to cast each element.
                             */
                            private List<?> Children;

                            public int getId() {
                                return Id;
                            }

                            public void setId(int id) {
                                Id = id;
                            }

                            public String getName() {
                                return Name;
                            }

                            public void setName(String name) {
                                Name = name;
                            }

                            public int getParentId() {
                                return ParentId;
                            }

                            public void setParentId(int parentId) {
                                ParentId = parentId;
                            }

                            public int getLv() {
                                return Lv;
                            }

                            public void setLv(int lv) {
                                Lv = lv;
                            }

                            public String getImage() {
                                return Image;
                            }

                            public void setImage(String image) {
                                Image = image;
                            }

                            public String getShowImage() {
                                return ShowImage;
                            }

                            public void setShowImage(String showImage) {
                                ShowImage = showImage;
                            }

                            public int getDisplayOrder() {
                                return DisplayOrder;
                            }

                            public void setDisplayOrder(int displayOrder) {
                                DisplayOrder = displayOrder;
                            }

                            public Object getProductlist() {
                                return Productlist;
                            }

                            public void setProductlist(Object productlist) {
                                Productlist = productlist;
                            }

                            public List<?> getChildren() {
                                return Children;
                            }

                            /**
                             * Accepts a list of any element type, for example a List<String>,
                             * since List<?> matches every parameterized List.
                             */
                            public void setChildren(List<?> children) {
                                Children = children;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Thirteen-field entry with an Id, two name strings, two float prices, a float Weight, two
         * time strings and an Img/ShowImg pair. Setters use two styles: those whose parameter
         * matches the field name exactly use this., the rest rely on the parameter differing in
         * case.
         */
        public static class ZhuLinListBean implements Serializable {

            private int Id;
            private String Name;
            private String SubName;
            /**
             * DJPrice and Price are separate floats; the class neither derives one from the other
             * nor compares them.
             */
            private float DJPrice;
            private float Price;
            private String Info;
            private int DBState;
            /**
             * CreateTime and ZQTime are both Strings, so any date or time arithmetic needs parsing
             * by the caller.
             */
            private String CreateTime;
            /**
             * A float, so it carries about seven significant digits; 1.1 set here is held as
             * 1.10000002384185791015625.
             */
            private float Weight;
            private String ZQTime;
            /**
             * An int reference number; nothing here links it to ShopListBean.Id or checks that a
             * matching shop exists.
             */
            private int ShopId;
            private String Img;
            private String ShowImg;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getSubName() {
                return SubName;
            }

            public void setSubName(String subName) {
                SubName = subName;
            }

            public float getDJPrice() {
                return DJPrice;
            }

            public void setDJPrice(float DJPrice) {
                this.DJPrice = DJPrice;
            }

            public float getPrice() {
                return Price;
            }

            public void setPrice(float price) {
                Price = price;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String info) {
                Info = info;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public float getWeight() {
                return Weight;
            }

            public void setWeight(float weight) {
                Weight = weight;
            }

            public String getZQTime() {
                return ZQTime;
            }

            public void setZQTime(String ZQTime) {
                this.ZQTime = ZQTime;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int shopId) {
                ShopId = shopId;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String img) {
                Img = img;
            }

            public String getShowImg() {
                return ShowImg;
            }

            public void setShowImg(String showImg) {
                ShowImg = showImg;
            }
        }

        /**
         * Ten-field entry: an Id, seven Strings (Title, People, Tel, Info, CreateTime, Img,
         * ShowImg), DBState and CreateUserId, with no checks on any of them.
         */
        public static class ErShouListBean implements Serializable {

            private int Id;
            private String Title;
            private String People;
            /**
             * A free-form String, so spaces, dashes or a leading plus survive unchanged; nothing
             * here normalizes or validates it.
             */
            private String Tel;
            private String Info;
            private int DBState;
            private String CreateTime;
            private int CreateUserId;
            /**
             * Img and ShowImg are stored independently; this class does not derive one from the
             * other, so either can be null while the other is set.
             */
            private String Img;
            private String ShowImg;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getPeople() {
                return People;
            }

            public void setPeople(String people) {
                People = people;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String info) {
                Info = info;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int createUserId) {
                CreateUserId = createUserId;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String img) {
                Img = img;
            }

            public String getShowImg() {
                return ShowImg;
            }

            public void setShowImg(String showImg) {
                ShowImg = showImg;
            }
        }

        /**
         * Seventeen-field entry made of scalar descriptors plus three untyped lists, BrandList,
         * ProductClassList and ProductList.
         */
        public static class ShopListBean implements Serializable {

            private int Id;
            private String Name;
            private String Tel;
            private String TouchPerson;
            private String Logo;
            private String ShowLogo;
            /**
             * IsDL and IsCertification are ints, not booleans, so they hold any integer; the class
             * gives no meaning to particular values.
             */
            private int IsDL;
            private int IsCertification;
            private int DBState;
            private String Summary;
            /**
             * A plain String with no format check.
             */
            private String Email;
            /**
             * An int count kept apart from ProductList; the class never compares it to
             * ProductList.size(), so the two can disagree, for example a count of 12 with an empty
             * or null list.
             */
            private int ProductCount;
            /**
             * MainBrand and MainProductClass are single Strings, separate from the BrandList and
             * ProductClassList collections below.
             */
            private String MainBrand;
            private String MainProductClass;
            /**
             * BrandList, ProductClassList and ProductList are List<?>: readers get Object elements
             * and must cast, and the compiler blocks adding non-null elements through these
             * references.
             */
            private List<?> BrandList;
            private List<?> ProductClassList;
            /**
             * Distinct from DataBean's ProductList: this one belongs to a single shop entry and
             * carries no element type.
             */
            private List<?> ProductList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getTouchPerson() {
                return TouchPerson;
            }

            public void setTouchPerson(String TouchPerson) {
                this.TouchPerson = TouchPerson;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getShowLogo() {
                return ShowLogo;
            }

            public void setShowLogo(String ShowLogo) {
                this.ShowLogo = ShowLogo;
            }

            public int getIsDL() {
                return IsDL;
            }

            public void setIsDL(int IsDL) {
                this.IsDL = IsDL;
            }

            public int getIsCertification() {
                return IsCertification;
            }

            public void setIsCertification(int IsCertification) {
                this.IsCertification = IsCertification;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public String getMainBrand() {
                return MainBrand;
            }

            public void setMainBrand(String MainBrand) {
                this.MainBrand = MainBrand;
            }

            public String getMainProductClass() {
                return MainProductClass;
            }

            public void setMainProductClass(String MainProductClass) {
                this.MainProductClass = MainProductClass;
            }

            public List<?> getBrandList() {
                return BrandList;
            }

            public void setBrandList(List<?> BrandList) {
                this.BrandList = BrandList;
            }

            public List<?> getProductClassList() {
                return ProductClassList;
            }

            public void setProductClassList(List<?> ProductClassList) {
                this.ProductClassList = ProductClassList;
            }

            public List<?> getProductList() {
                return ProductList;
            }

            public void setProductList(List<?> ProductList) {
                this.ProductList = ProductList;
            }
        }

        /**
         * Product entry with float prices and the same seventeen field names as SHProductListBean
         * and FenLeiProductListBean; those are separate types, so a ProductListBean cannot go into
         * their lists without building a new object and copying fields.
         */
        public static class ProductListBean implements Serializable {

            private int ProductId;
            private String Name;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * A float pair carrying float rounding: 99.9 set here reads back as
             * 99.90000152587890625 once widened to double.
             */
            private float LowSalePrice;
            private float HighSalePrice;
            private String SubTitle;
            private String CompanyName;
            private String Tel;
            private int IsWYG;
            private int CompanyDBState;
            private int CompanyId;
            private float LowQDPrice;
            private float HighQDPrice;
            private int Cloud_ProductId;
            private int CloudClass_Id;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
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

            public String getSubTitle() {
                return SubTitle;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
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

            public int getCloud_ProductId() {
                return Cloud_ProductId;
            }

            public void setCloud_ProductId(int Cloud_ProductId) {
                this.Cloud_ProductId = Cloud_ProductId;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Fourteen-field entry sharing BannerListBean's layout; LinkUrl, ImgUrl and ShowImgUrl are
         * stored as unchecked Strings.
         */
        public static class RMPPListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * An int the class never sorts by; an RMPPList keeps the order in which elements were
             * placed, so callers wanting DBIndex order must sort it themselves.
             */
            private int DBIndex;
            private int DBState;
            private int VersionType;
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Same layout as RMPPListBean, yet a separate class, so an element of one cannot be stored
         * in a list of the other.
         */
        public static class PPHDListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Object-typed; when an instance is serialized this value must itself be Serializable
             * or writeObject throws NotSerializableException.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            private int DBIndex;
            private int DBState;
            private int VersionType;
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Another class with the fourteen-field layout; Id and AdId are independent ints, neither
         * derived from the other here.
         */
        public static class ZKJPListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            /**
             * Stored as text, so sorting a ZKJPList by CreateTime with String.compareTo orders
             * characters, which matches time order only if every value shares one zero-padded
             * format.
             */
            private String CreateTime;
            private int DBIndex;
            private int DBState;
            private int VersionType;
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Fourteen-field entry like BannerListBean; every setter uses this. because each parameter
         * repeats its field name exactly.
         */
        public static class YXHHListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            private int DBIndex;
            private int DBState;
            /**
             * An int with no constants defined here; any int can be set, and 0 is read when none
             * was.
             */
            private int VersionType;
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Same shape as the other fourteen-field classes; a freshly created instance has its seven
         * int fields at 0 and its seven reference fields at null.
         */
        public static class XPSJListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            private int DBIndex;
            private int DBState;
            private int VersionType;
            /**
             * An int that the class does not tie to any category node's Id; matching it to
             * ClassListBean entries is left to callers.
             */
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Same fourteen fields as BannerListBean; equals and hashCode are not overridden, so two
         * instances with identical field values are still unequal and List.contains finds only the
         * same object.
         */
        public static class RMTJListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            /**
             * Remark and Title are free Strings, stored without length limits or trimming.
             */
            private String Remark;
            private String CreateTime;
            private int DBIndex;
            private int DBState;
            private int VersionType;
            private int ProductClassId;
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }

        /**
         * Twelve-field entry: Id, ClassId and CreateUserId are int and the other nine fields are
         * Strings, among them ClassName, Contents, Author, Editor and Subtitle.
         */
        public static class ZiXunListBean implements Serializable {

            private int Id;
            /**
             * ClassId and ClassName sit side by side; the class never checks that they agree, so a
             * reader must pick one to rely on.
             */
            private int ClassId;
            private String ClassName;
            private String Title;
            private String ShowImgUrl;
            /**
             * Held as one String in memory; no trimming or length cap is applied here.
             */
            private String Contents;
            private int CreateUserId;
            private String CreateTime;
            /**
             * Image and ShowImgUrl are separate Strings, unlike the ImgUrl/ShowImgUrl pair in the
             * fourteen-field classes, so code reading both kinds of entry must use each class's
             * own getters.
             */
            private String Image;
            private String Author;
            private String Editor;
            private String Subtitle;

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

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getEditor() {
                return Editor;
            }

            public void setEditor(String Editor) {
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
         * The fourteen-field layout that seven other nested classes repeat; toString is not
         * overridden, so logging an instance prints only the class name and hash code, not its
         * fields.
         */
        public static class BannerListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * DBIndex and DBState default to 0 when not set, so entries created without them sort
             * or filter as if they held the value 0.
             */
            private int DBIndex;
            private int DBState;
            private int VersionType;
            private int ProductClassId;
            /**
             * AdId is separate from Id; both are ints and the class links neither to ADModelBean
             * in another section.
             */
            private int AdId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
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

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getVersionType() {
                return VersionType;
            }

            public void setVersionType(int VersionType) {
                this.VersionType = VersionType;
            }

            public int getProductClassId() {
                return ProductClassId;
            }

            public void setProductClassId(int ProductClassId) {
                this.ProductClassId = ProductClassId;
            }

            public int getAdId() {
                return AdId;
            }

            /**
             * Stores the value with no range check, so negative ints are accepted as readily as
             * positive ones.
             */
            public void setAdId(int AdId) {
                this.AdId = AdId;
            }
        }
    }
}
