/*
 * Models one response as a tree of mutable beans: IndexBean carries two independent status flags,
 * a message and a DataBean payload, and DataBean holds ad entries, announcement lists, product,
 * shop, brand and category data in nested static classes. Every method is a plain getter or
 * setter, so a value goes in through a setter and the matching getter returns that same reference
 * unchanged; nothing is validated, copied, sorted or computed. No call order is required, and a
 * field never set keeps the Java default of 0, 0.0f, false or null. No class declares
 * serialVersionUID, and nothing is synchronized.
 */
package net.miriria.sansixian.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java serialization computes one from the class structure.
 * Adding, removing or retyping a field or non-private method changes that value, and reading a
 * stream written before the change then throws InvalidClassException. The same holds for every
 * nested class below.
 */
public class IndexBean implements Serializable {

    /**
     * Defaults to false, so a bean built without calling setIsError reads as "no error". Nothing
     * here derives it from Message or Data.
     */
    private boolean IsError;
    /**
     * Nothing links this to IsError, so both flags can be true at once and callers must decide
     * which one takes precedence.
     */
    private boolean IsWarn;
    /**
     * Null until set. Nothing fills it in when IsError or IsWarn changes, so it can still be null
     * while IsError is true.
     */
    private String Message;
    /**
     * Null on a fresh bean, so getData().getProductList() throws NullPointerException unless
     * setData ran first. DataBean is a static nested class with no hidden reference to an
     * enclosing IndexBean, so the same DataBean can be passed to another IndexBean.
     */
    private DataBean Data;

    /**
     * For a boolean field the getter puts "is" before the field name, giving isIsError.
     * java.beans.Introspector strips that prefix and gets "IsError". Because its second letter is
     * lowercase, it lowercases the first letter and names the property isError.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * Stores the flag as given. Neither IsWarn nor Message changes with it, so setting an error
     * does not clear an earlier warning.
     */
    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Built like isIsError, so introspection names this property isWarn rather than isIsWarn.
     */
    public boolean isIsWarn() {
        return IsWarn;
    }

    /**
     * Only the last call counts: setIsWarn(true) followed by setIsWarn(false) leaves false, with
     * no record of the earlier value.
     */
    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    /**
     * Returns the stored reference, which is null when setMessage was never called or was given
     * null.
     */
    public String getMessage() {
        return Message;
    }

    /**
     * Accepts null and empty strings. There is no trimming, so a one-space message is kept as one
     * space.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the DataBean held here, not a copy, so setters called on the result change what this
     * IndexBean holds.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole payload reference. The previous DataBean is left as it was, and code
     * still holding it keeps seeing its old lists.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of IndexBean. Writing it with Java serialization succeeds only while every non-null
     * object it reaches is Serializable. The nested bean types it holds implement Serializable,
     * so writeObject can still throw NotSerializableException only through a List implementation
     * or a value stored in an Object or List<?> field that is not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * A plain int stored as given. An unset 0 cannot be told apart from an explicit 0, and
         * nothing ties this count to the size of PFAdList or any other list.
         */
        private int PFCount;
        /**
         * Independent of PFCount. Neither setter checks range, so negatives are kept as given;
         * both top out at 2147483647.
         */
        private int CGCount;
        /**
         * A single entry, not a list. AdModelBean and the four AdCenter types declare the same
         * eleven fields but are distinct classes, so setAdModel will not accept an
         * AdCenter1ModelBean. Moving data between them means copying field by field.
         */
        private AdModelBean AdModel;
        /**
         * Each AdCenter slot has its own type. One helper method cannot take all four slots
         * without overloads or copying into a common type.
         */
        private AdCenter1ModelBean AdCenter1Model;
        /**
         * Null until setAdCenter2Model runs. Setting it has no effect on the other AdCenter slots.
         */
        private AdCenter2ModelBean AdCenter2Model;
        /**
         * Same holding rule as the other slots: the reference passed to the setter is the one the
         * getter returns later.
         */
        private AdCenter3ModelBean AdCenter3Model;
        /**
         * The last of the four AdCenter slots. Unlike BannerList, it holds at most one entry.
         */
        private AdCenter4ModelBean AdCenter4Model;
        /**
         * Declared as Object, so the getter gives no type information. Callers must test with
         * instanceof before casting or risk ClassCastException, since any object, including a
         * List, can be stored here.
         */
        private Object ClassList;
        /**
         * A list of BannerListBean, which has the same fields as AdModelBean. The List passed in
         * is stored, not copied, so later changes the caller makes to that list show through
         * getBannerList.
         */
        private List<BannerListBean> BannerList;
        /**
         * Elements are Announcement1ListBean. Each element carries its own ClassId and ClassName,
         * so one list can mix entries from different classes.
         */
        private List<Announcement1ListBean> Announcement1List;
        /**
         * Elements are also Announcement1ListBean, the same class as in Announcement1List. One
         * method taking List<Announcement1ListBean> can therefore handle all three announcement
         * lists.
         */
        private List<Announcement1ListBean> Announcement2List;
        /**
         * Same element type as the two lists above. A List<Announcement3ListBean> will not compile
         * here, because generic list types do not convert into each other even when the element
         * classes have identical fields.
         */
        private List<Announcement1ListBean> Announcement3List;
        /**
         * Entries share the AdModelBean field layout but are PFAdListBean instances, so they are
         * not interchangeable with BannerList entries.
         */
        private List<PFAdListBean> PFAdList;
        /**
         * Each element carries one Lv1Id and Lv1Name plus its own ClassInfoList, forming a
         * two-layer tree.
         */
        private List<AppClassVMListBean> AppClassVMList;
        /**
         * Inside DataBean this simple name resolves to DataBean.ProductListBean. LSCompanyListBean
         * declares its own ProductListBean with the same fields, and the two list types cannot be
         * assigned to each other.
         */
        private List<ProductListBean> ProductList;
        /**
         * Each shop entry carries its own nested product lists. Nothing here links those nested
         * products to the top-level ProductList.
         */
        private List<LSCompanyListBean> LSCompanyList;
        /**
         * Elements keep whatever order the list was built in. The DisplayOrder value inside each
         * BrandListBean is not applied by any code here.
         */
        private List<BrandListBean> BrandList;
        /**
         * Typed as a List, so it can hold zero, one or many CategoryClassVMBean entries. An empty
         * list and null are different states, and a reader must handle both.
         */
        private List<CategoryClassVMBean> CategoryClassVM;

        /**
         * Returns 0 both when PFCount was never set and when 0 was stored.
         */
        public int getPFCount() {
            return PFCount;
        }

        /**
         * No range check, so -1 is stored and returned unchanged.
         */
        public void setPFCount(int PFCount) {
            this.PFCount = PFCount;
        }

        /**
         * Reads the field directly; no fallback value replaces an unset count.
         */
        public int getCGCount() {
            return CGCount;
        }

        public void setCGCount(int CGCount) {
            this.CGCount = CGCount;
        }

        /**
         * Returns null until setAdModel is called.
         */
        public AdModelBean getAdModel() {
            return AdModel;
        }

        /**
         * Passing null clears the slot; there is no separate remove method.
         */
        public void setAdModel(AdModelBean AdModel) {
            this.AdModel = AdModel;
        }

        /**
         * Returns the same AdCenter1ModelBean that was stored, so changes made through it are
         * visible to every holder of this DataBean.
         */
        public AdCenter1ModelBean getAdCenter1Model() {
            return AdCenter1Model;
        }

        public void setAdCenter1Model(AdCenter1ModelBean AdCenter1Model) {
            this.AdCenter1Model = AdCenter1Model;
        }

        public AdCenter2ModelBean getAdCenter2Model() {
            return AdCenter2Model;
        }

        public void setAdCenter2Model(AdCenter2ModelBean AdCenter2Model) {
            this.AdCenter2Model = AdCenter2Model;
        }

        public AdCenter3ModelBean getAdCenter3Model() {
            return AdCenter3Model;
        }

        public void setAdCenter3Model(AdCenter3ModelBean AdCenter3Model) {
            this.AdCenter3Model = AdCenter3Model;
        }

        public AdCenter4ModelBean getAdCenter4Model() {
            return AdCenter4Model;
        }

        public void setAdCenter4Model(AdCenter4ModelBean AdCenter4Model) {
            this.AdCenter4Model = AdCenter4Model;
        }

        /**
         * Returns the raw Object. Whether it is a List, a Map or a String depends only on what was
         * passed to setClassList.
         */
        public Object getClassList() {
            return ClassList;
        }

        /**
         * Accepts any object. Because the parameter type is Object, the compiler checks nothing
         * about what is stored.
         */
        public void setClassList(Object ClassList) {
            this.ClassList = ClassList;
        }

        /**
         * Returns the stored list itself, so sorting or clearing the result changes what this
         * DataBean holds.
         */
        public List<BannerListBean> getBannerList() {
            return BannerList;
        }

        /**
         * Null is accepted and later returned by getBannerList, so loops over the result need a
         * null check first.
         */
        public void setBannerList(List<BannerListBean> BannerList) {
            this.BannerList = BannerList;
        }

        /**
         * Returns the stored list reference; an add through it shows up in the next call as well.
         */
        public List<Announcement1ListBean> getAnnouncement1List() {
            return Announcement1List;
        }

        /**
         * Passing the same list object to setAnnouncement2List too would make both fields point to
         * one list, so an add through either getter would appear in both.
         */
        public void setAnnouncement1List(List<Announcement1ListBean> Announcement1List) {
            this.Announcement1List = Announcement1List;
        }

        public List<Announcement1ListBean> getAnnouncement2List() {
            return Announcement2List;
        }

        /**
         * Accepts any List<Announcement1ListBean>, including an empty one, which the getter then
         * returns as is.
         */
        public void setAnnouncement2List(List<Announcement1ListBean> Announcement2List) {
            this.Announcement2List = Announcement2List;
        }

        /**
         * Same element type as getAnnouncement1List, so results from both can be merged with
         * addAll without conversion.
         */
        public List<Announcement1ListBean> getAnnouncement3List() {
            return Announcement3List;
        }

        public void setAnnouncement3List(List<Announcement1ListBean> Announcement3List) {
            this.Announcement3List = Announcement3List;
        }

        /**
         * Null until setPFAdList runs.
         */
        public List<PFAdListBean> getPFAdList() {
            return PFAdList;
        }

        public void setPFAdList(List<PFAdListBean> PFAdList) {
            this.PFAdList = PFAdList;
        }

        /**
         * Returns the live stored list. Each element's ClassInfoList is likewise the stored list
         * inside that element.
         */
        public List<AppClassVMListBean> getAppClassVMList() {
            return AppClassVMList;
        }

        public void setAppClassVMList(List<AppClassVMListBean> AppClassVMList) {
            this.AppClassVMList = AppClassVMList;
        }

        /**
         * Returns List<DataBean.ProductListBean>, never the nested LSCompanyListBean product type.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        /**
         * Requires DataBean.ProductListBean elements. A list of LSCompanyListBean.ProductListBean
         * will not compile here.
         */
        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        public List<LSCompanyListBean> getLSCompanyList() {
            return LSCompanyList;
        }

        /**
         * Stores the reference given; replacing the list does not touch the shop objects held by
         * the old one.
         */
        public void setLSCompanyList(List<LSCompanyListBean> LSCompanyList) {
            this.LSCompanyList = LSCompanyList;
        }

        public List<BrandListBean> getBrandList() {
            return BrandList;
        }

        /**
         * Null and empty lists are both accepted as given.
         */
        public void setBrandList(List<BrandListBean> BrandList) {
            this.BrandList = BrandList;
        }

        public List<CategoryClassVMBean> getCategoryClassVM() {
            return CategoryClassVM;
        }

        /**
         * Stores the passed list; the getter returns this same reference.
         */
        public void setCategoryClassVM(List<CategoryClassVMBean> CategoryClassVM) {
            this.CategoryClassVM = CategoryClassVM;
        }

        /**
         * Holds one ad entry with eleven stored fields and no logic. AdCenter1ModelBean to
         * AdCenter4ModelBean, BannerListBean and PFAdListBean repeat the same fields as separate
         * classes, so a layout change here has to be repeated in each of them to keep them alike.
         */
        public static class AdModelBean implements Serializable {

            /**
             * Defaults to 0, so an entry built without setId cannot be told apart from one given
             * Id 0.
             */
            private int Id;
            /**
             * Stored separately from AdAddress_Name; nothing checks that the two agree.
             */
            private int AdAddress_Id;
            /**
             * Typed Object, unlike the String fields beside it. Read it with toString, or cast it
             * after an instanceof check.
             */
            private Object AdAddress_Name;
            /**
             * ImgUrl and ShowImgUrl are separate strings. Neither setter derives or updates the
             * other, so setting ImgUrl leaves ShowImgUrl as it was.
             */
            private String ImgUrl;
            private String ShowImgUrl;
            /**
             * Kept as plain text. No URL parsing happens here, so malformed text is stored as
             * given.
             */
            private String LinkUrl;
            /**
             * Title and Remark accept null or any text, with no length limit or trimming.
             */
            private String Title;
            private String Remark;
            /**
             * A String, not a date type, so nothing parses it or checks its format. Comparing two
             * values as strings orders them by characters, which matches time order only if the
             * text format sorts that way.
             */
            private String CreateTime;
            /**
             * DBIndex and DBState are ints taken as given, with no range check. Both read 0 until
             * set.
             */
            private int DBIndex;
            private int DBState;

            /**
             * Returns 0 for an unset Id.
             */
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

            /**
             * Returns whatever object was stored, or null; callers decide how to read it.
             */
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

            /**
             * Stores the text unchanged, with no conversion.
             */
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
        }

        /**
         * Declares the same eleven fields and accessors as AdModelBean under a separate type.
         * DataBean keeps one instance of it in AdCenter1Model.
         */
        public static class AdCenter1ModelBean implements Serializable {

            /**
             * Default 0 until setId runs, as in every ad layout here.
             */
            private int Id;
            private int AdAddress_Id;
            /**
             * Object-typed, like the matching field in AdModelBean, so reading it as text needs a
             * cast or toString.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            /**
             * Independent of ImgUrl; each setter touches only its own field.
             */
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            /**
             * Free-form String with no parsing, so any format is kept as stored.
             */
            private String CreateTime;
            private int DBIndex;
            /**
             * Any int is accepted, including negatives.
             */
            private int DBState;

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

            /**
             * Returns the stored object, or null if nothing was set.
             */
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
        }

        /**
         * Same layout as AdModelBean and AdCenter1ModelBean but a distinct class. It is stored
         * only in DataBean.AdCenter2Model.
         */
        public static class AdCenter2ModelBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Can hold any object; the setter does no type check beyond Object.
             */
            private Object AdAddress_Name;
            /**
             * ImgUrl and ShowImgUrl are set one at a time, and setting one never fills in the
             * other.
             */
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * DBIndex is stored as given; no code here orders entries by it.
             */
            private int DBIndex;
            private int DBState;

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
        }

        /**
         * Another copy of the eleven-field ad layout, used as the type of DataBean.AdCenter3Model.
         */
        public static class AdCenter3ModelBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Object-typed; cast after an instanceof check.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            /**
             * Kept as text; no date handling.
             */
            private String CreateTime;
            private int DBIndex;
            /**
             * Accepts any int state, with no set of allowed values enforced.
             */
            private int DBState;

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
        }

        /**
         * The fourth AdCenter copy of the ad layout, held in DataBean.AdCenter4Model.
         */
        public static class AdCenter4ModelBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Stored as an Object reference with no conversion.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            /**
             * Title is stored unchanged, so null is possible.
             */
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * DBIndex and DBState read 0 until their setters run.
             */
            private int DBIndex;
            private int DBState;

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
        }

        /**
         * The element type of DataBean.BannerList, with the same fields as AdModelBean. Unlike the
         * single AdCenter slots, a list can hold many instances at once.
         */
        public static class BannerListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Object-typed, so banner lists cannot be sorted by this value without casting.
             */
            private Object AdAddress_Name;
            /**
             * Each banner carries its own ImgUrl; no shared base address is applied.
             */
            private String ImgUrl;
            private String ShowImgUrl;
            /**
             * Text stored as given, including null.
             */
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * Banner order in the list is the list's own order. DBIndex is only stored and is not
             * used to sort anything here.
             */
            private int DBIndex;
            private int DBState;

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
        }

        /**
         * Holds one announcement. DataBean uses this type as the element type of all three
         * announcement lists.
         */
        public static class Announcement1ListBean implements Serializable {

            private int Id;
            /**
             * ClassId and ClassName are stored separately; no check ties the name to the id.
             */
            private int ClassId;
            private String ClassName;
            private String Title;
            /**
             * Contents accepts text of any length, stored without trimming or escaping.
             */
            private String Contents;
            /**
             * Image and ShowImgUrl are independent strings; neither is derived from the other.
             */
            private String Image;
            private String ShowImgUrl;
            /**
             * Author and Editor are separate strings, and both may be null.
             */
            private String Author;
            private String Editor;
            /**
             * Subtitle is separate from Title, and either can be set without the other.
             */
            private String Subtitle;
            private String CreateTime;
            /**
             * An int that defaults to 0 when never set.
             */
            private int CreateUserId;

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

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }
        }

        /**
         * Declares the same twelve fields and accessors as Announcement1ListBean, but this class
         * does not implement Serializable. ObjectOutputStream.writeObject on an instance of it
         * throws NotSerializableException.
         */
        public static class Announcement2ListBean {

            /**
             * Reads 0 until setId runs.
             */
            private int Id;
            private int ClassId;
            private String ClassName;
            private String Title;
            private String Contents;
            private String Image;
            private String ShowImgUrl;
            private String Author;
            private String Editor;
            private String Subtitle;
            /**
             * Kept as a String with no parsing.
             */
            private String CreateTime;
            private int CreateUserId;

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

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }
        }

        /**
         * Has the same twelve fields as Announcement1ListBean and also lacks Serializable, so
         * writing an instance with ObjectOutputStream throws NotSerializableException.
         */
        public static class Announcement3ListBean {

            /**
             * Default 0, the same as in the other announcement types.
             */
            private int Id;
            private int ClassId;
            private String ClassName;
            private String Title;
            /**
             * Any text is accepted as given.
             */
            private String Contents;
            private String Image;
            private String ShowImgUrl;
            private String Author;
            private String Editor;
            private String Subtitle;
            private String CreateTime;
            private int CreateUserId;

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

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }
        }

        /**
         * The element type of DataBean.PFAdList, repeating the ad layout of AdModelBean as a
         * separate class.
         */
        public static class PFAdListBean implements Serializable {

            private int Id;
            private int AdAddress_Id;
            /**
             * Object-typed, so a cast is needed before any String use.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            /**
             * Stored as text only; no date handling.
             */
            private String CreateTime;
            private int DBIndex;
            /**
             * Taken as given with no range check.
             */
            private int DBState;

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
        }

        /**
         * One element of AppClassVMList: a Lv1Id and Lv1Name pair plus the list of entries below
         * it.
         */
        public static class AppClassVMListBean implements Serializable {

            /**
             * Defaults to 0. Nothing enforces that Lv1Id values are unique across the list.
             */
            private int Lv1Id;
            private String Lv1Name;
            /**
             * Null until set. A reader that walks every element must check this list for null as
             * well as the outer one.
             */
            private List<ClassInfoListBean> ClassInfoList;

            public int getLv1Id() {
                return Lv1Id;
            }

            public void setLv1Id(int Lv1Id) {
                this.Lv1Id = Lv1Id;
            }

            public String getLv1Name() {
                return Lv1Name;
            }

            public void setLv1Name(String Lv1Name) {
                this.Lv1Name = Lv1Name;
            }

            /**
             * Returns the live inner list, so edits through it change this element.
             */
            public List<ClassInfoListBean> getClassInfoList() {
                return ClassInfoList;
            }

            public void setClassInfoList(List<ClassInfoListBean> ClassInfoList) {
                this.ClassInfoList = ClassInfoList;
            }

            /**
             * Each entry holds exactly one Lv2 pair and one Lv3 pair. The Lv1 values are kept only
             * in the enclosing bean, so an entry taken out on its own no longer carries them.
             */
            public static class ClassInfoListBean implements Serializable {

                /**
                 * Lv2Id and Lv2Name are stored per entry, so several entries may repeat them. Any
                 * grouping by Lv2Id is left to readers.
                 */
                private int Lv2Id;
                private String Lv2Name;
                private int Lv3Id;
                private String Lv3Name;
                /**
                 * The only image field in this entry; there is no Lv2 image.
                 */
                private String Lv3Img;

                public int getLv2Id() {
                    return Lv2Id;
                }

                public void setLv2Id(int Lv2Id) {
                    this.Lv2Id = Lv2Id;
                }

                public String getLv2Name() {
                    return Lv2Name;
                }

                public void setLv2Name(String Lv2Name) {
                    this.Lv2Name = Lv2Name;
                }

                public int getLv3Id() {
                    return Lv3Id;
                }

                public void setLv3Id(int Lv3Id) {
                    this.Lv3Id = Lv3Id;
                }

                public String getLv3Name() {
                    return Lv3Name;
                }

                public void setLv3Name(String Lv3Name) {
                    this.Lv3Name = Lv3Name;
                }

                public String getLv3Img() {
                    return Lv3Img;
                }

                public void setLv3Img(String Lv3Img) {
                    this.Lv3Img = Lv3Img;
                }
            }
        }

        /**
         * Holds one product listed directly under DataBean. It has no logic, and its seventeen
         * fields match LSCompanyListBean.ProductListBean exactly, although the two are separate
         * types.
         */
        public static class ProductListBean implements Serializable {

            /**
             * ProductId and Cloud_ProductId are separate ints; neither is computed from the other.
             */
            private int ProductId;
            private int Cloud_ProductId;
            private String Name;
            private String SubTitle;
            private String Unit;
            /**
             * Image and ShowImage are independent strings.
             */
            private String Image;
            private String ShowImage;
            /**
             * A float keeps about seven significant digits. Storing 16777217 gives back 16777216,
             * and 0.1f is held as about 0.100000001, so sums over many prices can drift; nothing
             * here rounds.
             */
            private float LowSalePrice;
            /**
             * Not checked against LowSalePrice: calling setLowSalePrice(50) and then
             * setHighSalePrice(20) stores both values unchanged.
             */
            private float HighSalePrice;
            /**
             * CompanyName and Tel are copied into each product. Nothing links them to an
             * LSCompanyListBean, so the two can disagree.
             */
            private String CompanyName;
            private String Tel;
            /**
             * An int rather than a boolean, so any value such as 2 or -1 is kept as given.
             */
            private int IsWYG;
            private int CompanyDBState;
            /**
             * CompanyId and CompanyDBState are stored per product and are not looked up anywhere.
             */
            private int CompanyId;
            /**
             * A pair separate from the sale prices, with the same float limits and no ordering
             * check.
             */
            private float LowQDPrice;
            private float HighQDPrice;
            /**
             * Stored as given; CloudProductListBean has a field with the same name, but nothing
             * connects them.
             */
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
             * Returns the stored float; an unset value reads 0.0f.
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
             * Returns the raw int and does not map it to a boolean.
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
         * Holds one shop: contact, location and settings fields plus three typed product lists and
         * one untyped list. No field is computed from another, so ProductCount stays as set even
         * when LSProductList changes size.
         */
        public static class LSCompanyListBean implements Serializable {
            /**
             * CId and Id are both ints and are stored separately; nothing makes them equal.
             */
            private int CId;
            /**
             * A stored count, not derived from any list here.
             */
            private int SCCount;
            /**
             * Can differ from the size of LSProductList, CloudProductList or ProductList, because
             * nothing keeps them in step.
             */
            private int ProductCount;
            private String ShowImage;
            private int Id;
            private int PFCompany_Id;
            /**
             * ShopName and Name, declared at the end, are separate strings, and either may be
             * null.
             */
            private String ShopName;
            /**
             * ShopTitel and ShopKeyWord are kept as given.
             */
            private String ShopTitel;
            private String ShopKeyWord;
            /**
             * Province, City, Borough and Address are separate strings. Nothing joins them into a
             * full address here.
             */
            private String Province;
            private String City;
            private String Borough;
            private String Address;
            /**
             * Longitude and Latitude are strings, so no numeric check happens when they are set.
             * Converting with Double.parseDouble throws NumberFormatException on non-numeric text.
             */
            private String Longitude;
            private String Latitude;
            /**
             * These four contact strings are stored without any format check.
             */
            private String QQ;
            private String WangWang;
            private String Mail;
            private String Tel;
            /**
             * An int rather than a boolean, and independent of CloseReason, which may be set while
             * this reads 0.
             */
            private int IsClosed;
            private String CloseReason;
            private String Logo;
            private String Notice;
            /**
             * An int stored as given.
             */
            private int ShopFirstNum;
            /**
             * A free-text String that nothing parses, and it is not derived from the product
             * prices.
             */
            private String PriceRange;
            /**
             * IsInvoice and TaxRate are ints, so TaxRate cannot hold a fraction such as 6.5.
             * Neither value affects any price field.
             */
            private int IsInvoice;
            private int TaxRate;
            private String CreateTime;
            private String ShopImage;
            /**
             * ShopImage and ShopDetail are independent of Logo and ShowImage.
             */
            private String ShopDetail;
            /**
             * Elements are LSProductListBean, a different type from the CloudProductList and
             * ProductList elements.
             */
            private List<LSProductListBean> LSProductList;
            /**
             * The wildcard type lets readers get elements only as Object, and nothing except null
             * can be added through this reference.
             */
            private List<?> LSProductClassList;
            /**
             * A separate typed list; nothing merges it with LSProductList.
             */
            private List<CloudProductListBean> CloudProductList;
            /**
             * Inside LSCompanyListBean the simple name ProductListBean means the nested
             * LSCompanyListBean.ProductListBean, which hides DataBean.ProductListBean. A list from
             * DataBean.getProductList cannot be passed to setProductList here.
             */
            private List<ProductListBean> ProductList;
            /**
             * Independent of ShopName.
             */
            private String Name;

            public int getCId() {
                return CId;
            }

            public void setCId(int CId) {
                this.CId = CId;
            }

            public int getSCCount() {
                return SCCount;
            }

            public void setSCCount(int SCCount) {
                this.SCCount = SCCount;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public String getShowImage() {
                return ShowImage;
            }

            public void setShowImage(String ShowImage) {
                this.ShowImage = ShowImage;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPFCompany_Id() {
                return PFCompany_Id;
            }

            public void setPFCompany_Id(int PFCompany_Id) {
                this.PFCompany_Id = PFCompany_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            /**
             * Returns ShopTitel exactly as stored.
             */
            public String getShopTitel() {
                return ShopTitel;
            }

            public void setShopTitel(String ShopTitel) {
                this.ShopTitel = ShopTitel;
            }

            public String getShopKeyWord() {
                return ShopKeyWord;
            }

            public void setShopKeyWord(String ShopKeyWord) {
                this.ShopKeyWord = ShopKeyWord;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getBorough() {
                return Borough;
            }

            public void setBorough(String Borough) {
                this.Borough = Borough;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            /**
             * Returns the stored text; callers must parse it themselves.
             */
            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getWangWang() {
                return WangWang;
            }

            public void setWangWang(String WangWang) {
                this.WangWang = WangWang;
            }

            public String getMail() {
                return Mail;
            }

            public void setMail(String Mail) {
                this.Mail = Mail;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            /**
             * Returns the raw int with no boolean mapping.
             */
            public int getIsClosed() {
                return IsClosed;
            }

            public void setIsClosed(int IsClosed) {
                this.IsClosed = IsClosed;
            }

            public String getCloseReason() {
                return CloseReason;
            }

            public void setCloseReason(String CloseReason) {
                this.CloseReason = CloseReason;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getNotice() {
                return Notice;
            }

            public void setNotice(String Notice) {
                this.Notice = Notice;
            }

            public int getShopFirstNum() {
                return ShopFirstNum;
            }

            public void setShopFirstNum(int ShopFirstNum) {
                this.ShopFirstNum = ShopFirstNum;
            }

            public String getPriceRange() {
                return PriceRange;
            }

            public void setPriceRange(String PriceRange) {
                this.PriceRange = PriceRange;
            }

            public int getIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(int IsInvoice) {
                this.IsInvoice = IsInvoice;
            }

            /**
             * Returns a whole-number rate as stored.
             */
            public int getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(int TaxRate) {
                this.TaxRate = TaxRate;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public String getShopDetail() {
                return ShopDetail;
            }

            public void setShopDetail(String ShopDetail) {
                this.ShopDetail = ShopDetail;
            }

            public List<LSProductListBean> getLSProductList() {
                return LSProductList;
            }

            public void setLSProductList(List<LSProductListBean> LSProductList) {
                this.LSProductList = LSProductList;
            }

            /**
             * Callers get List<?> and must cast elements they read.
             */
            public List<?> getLSProductClassList() {
                return LSProductClassList;
            }

            /**
             * Accepts a list of any element type.
             */
            public void setLSProductClassList(List<?> LSProductClassList) {
                this.LSProductClassList = LSProductClassList;
            }

            public List<CloudProductListBean> getCloudProductList() {
                return CloudProductList;
            }

            public void setCloudProductList(List<CloudProductListBean> CloudProductList) {
                this.CloudProductList = CloudProductList;
            }

            /**
             * Returns List<LSCompanyListBean.ProductListBean>.
             */
            public List<ProductListBean> getProductList() {
                return ProductList;
            }

            /**
             * Needs the nested product type, not DataBean.ProductListBean.
             */
            public void setProductList(List<ProductListBean> ProductList) {
                this.ProductList = ProductList;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Matches DataBean.ProductListBean field for field, but is a distinct type. Moving an
             * entry between the two means copying all seventeen fields.
             */
            public static class ProductListBean implements Serializable {

                /**
                 * Stored separately from Cloud_ProductId.
                 */
                private int ProductId;
                private int Cloud_ProductId;
                private String Name;
                private String SubTitle;
                private String Unit;
                private String Image;
                private String ShowImage;
                /**
                 * Float prices with about seven significant digits and no rounding applied.
                 */
                private float LowSalePrice;
                private float HighSalePrice;
                private String CompanyName;
                private String Tel;
                private int IsWYG;
                private int CompanyDBState;
                /**
                 * Can differ from the enclosing shop's Id, because nothing checks them against
                 * each other.
                 */
                private int CompanyId;
                private float LowQDPrice;
                private float HighQDPrice;
                /**
                 * An int kept as given.
                 */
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
                 * Returns 0.0f when the price was never set.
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
             * Holds one product entry in a shop's CloudProductList. It has its own price ranges
             * and counters, and none of them are computed from each other.
             */
            public static class CloudProductListBean implements Serializable {

                private int Id;
                /**
                 * Product_Id and Member_Id are plain ints; nothing here looks them up.
                 */
                private int Product_Id;
                private int Member_Id;
                /**
                 * An int stored as given. Nothing here picks which price fields are filled based
                 * on it.
                 */
                private int PriceType;
                private int CloudClass_Id;
                private String CreateTime;
                private int DBState;
                private int Tag;
                /**
                 * LowCostPrice and HighCostPrice are floats, not checked against each other or
                 * against the sale prices.
                 */
                private float LowCostPrice;
                private float HighCostPrice;
                private float LowSalePrice;
                private float HighSalePrice;
                /**
                 * LowPoint and HighPoint are ints with no ordering check.
                 */
                private int LowPoint;
                private int HighPoint;
                /**
                 * IsOnSale and IsPayAdvanced are ints, not booleans, so any value is kept.
                 */
                private int IsOnSale;
                private int IsPayAdvanced;
                /**
                 * ProductName and ProductImage are Object here but String in LSProductListBean.
                 * Code that handles both entry types needs a cast or toString for these.
                 */
                private Object ProductName;
                private Object ProductImage;
                /**
                 * A String that is independent of ProductImage.
                 */
                private String ShowImgUrl;
                private int CId;
                /**
                 * Object-typed, like ProductName.
                 */
                private Object ClassName;
                /**
                 * Can be stored negative, since the setter has no check.
                 */
                private int StockNum;
                /**
                 * Independent of the Low and High sale prices, so it is not recomputed when they
                 * change.
                 */
                private float ShowPrice;
                private int ProductClassId;
                /**
                 * An int count with no link to StockNum.
                 */
                private int SalesVolume;
                /**
                 * A separate float pair with no ordering check.
                 */
                private float LowWYGPrice;
                private float HighWYGPrice;
                /**
                 * Another float pair, independent of the others.
                 */
                private float LowQDPrice;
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

                /**
                 * Returns the raw object; a String check is needed before using it as text.
                 */
                public Object getProductName() {
                    return ProductName;
                }

                public void setProductName(Object ProductName) {
                    this.ProductName = ProductName;
                }

                public Object getProductImage() {
                    return ProductImage;
                }

                public void setProductImage(Object ProductImage) {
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
            }

            /**
             * Holds one product entry in a shop's LSProductList. It adds review, style and
             * discount fields not found in CloudProductListBean.
             */
            public static class LSProductListBean implements Serializable {

                private int Id;
                private int Product_Id;
                /**
                 * Company_Id can differ from the enclosing shop's Id; nothing checks this.
                 */
                private int Company_Id;
                private int Class_Id;
                private String CreateTime;
                private int DBState;
                /**
                 * Cost and sale prices are floats with no ordering checks.
                 */
                private float LowCostPrice;
                private float HighCostPrice;
                private float LowSalePrice;
                private float HighSalePrice;
                private int LowPoint;
                private int HighPoint;
                /**
                 * ProductName and ProductImage are String here, unlike the Object fields in
                 * CloudProductListBean.
                 */
                private String ProductName;
                private String ProductImage;
                private String ShowImgUrl;
                private int CId;
                private int IsOnSale;
                /**
                 * An int kept as given.
                 */
                private int IsReview;
                /**
                 * Object-typed, so a cast is needed before use.
                 */
                private Object ClassName;
                private int StockNum;
                /**
                 * Stored separately and not derived from the Low or High prices.
                 */
                private float ShowPrice;
                private int ProductClassId;
                private int SalesVolume;
                /**
                 * A String, so leading zeros and letters are kept exactly.
                 */
                private String SpuNum;
                /**
                 * An Object reference; any structure it holds is opaque here.
                 */
                private Object StyleList;
                /**
                 * A boolean read through isDHasYH. It is independent of DiscountMsg, which may be
                 * null while this is true.
                 */
                private boolean DHasYH;
                /**
                 * Object-typed, so readers must check its runtime type.
                 */
                private Object DiscountMsg;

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

                public Object getStyleList() {
                    return StyleList;
                }

                public void setStyleList(Object StyleList) {
                    this.StyleList = StyleList;
                }

                /**
                 * Getter name follows the boolean "is" prefix.
                 */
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
            }
        }

        /**
         * Holds one brand entry with no logic. It stores both Image and ShowImage and never
         * derives one from the other.
         */
        public static class BrandListBean implements Serializable {

            private int Id;
            /**
             * A plain int that defaults to 0.
             */
            private int Member_Id;
            private String Name;
            private String Image;
            private String ShowImage;
            private String Details;
            /**
             * Stored only; no code here sorts brands by it.
             */
            private int DisplayOrder;
            private String CreateTime;
            private int DBState;
            /**
             * Object-typed, so a numeric-looking value can still arrive as any class. Readers must
             * check the type before doing arithmetic.
             */
            private Object CountNum;
            /**
             * A String with no length check, so it may hold more than one character or be null.
             */
            private String Letter;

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

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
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

            public String getDetails() {
                return Details;
            }

            public void setDetails(String Details) {
                this.Details = Details;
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

            public Object getCountNum() {
                return CountNum;
            }

            public void setCountNum(Object CountNum) {
                this.CountNum = CountNum;
            }

            public String getLetter() {
                return Letter;
            }

            public void setLetter(String Letter) {
                this.Letter = Letter;
            }
        }

        /**
         * One entry of DataBean.CategoryClassVM: a category, two typed class lists and one untyped
         * product list.
         */
        public static class CategoryClassVMBean implements Serializable {

            /**
             * A single CategoryBean, null until set.
             */
            private CategoryBean Category;
            /**
             * Elements are ClassListFirstBean.
             */
            private List<ClassListFirstBean> ClassList_First;
            /**
             * A wildcard list unrelated to the typed product lists elsewhere; its elements can be
             * read only as Object.
             */
            private List<?> ProductList;
            /**
             * Each element nests its own class, filter and third-level lists.
             */
            private List<ClassListSecondBean> ClassList_Second;

            public CategoryBean getCategory() {
                return Category;
            }

            public void setCategory(CategoryBean Category) {
                this.Category = Category;
            }

            public List<ClassListFirstBean> getClassList_First() {
                return ClassList_First;
            }

            public void setClassList_First(List<ClassListFirstBean> ClassList_First) {
                this.ClassList_First = ClassList_First;
            }

            public List<?> getProductList() {
                return ProductList;
            }

            public void setProductList(List<?> ProductList) {
                this.ProductList = ProductList;
            }

            public List<ClassListSecondBean> getClassList_Second() {
                return ClassList_Second;
            }

            public void setClassList_Second(List<ClassListSecondBean> ClassList_Second) {
                this.ClassList_Second = ClassList_Second;
            }

            /**
             * Holds a category's id, name, image and order fields. Unlike BrandListBean, it has no
             * ShowImage field.
             */
            public static class CategoryBean implements Serializable {

                private int Id;
                private String Name;
                /**
                 * The only image field here.
                 */
                private String Image;
                private String Details;
                /**
                 * Stored only, not used to sort anything.
                 */
                private int DisplayOrder;
                private String CreateTime;
                private int DBState;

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

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public String getDetails() {
                    return Details;
                }

                public void setDetails(String Details) {
                    this.Details = Details;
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
            }

            /**
             * One element of ClassList_Second, grouping a class, a filter and three further lists
             * with an int DataType.
             */
            public static class ClassListSecondBean implements Serializable {
                /**
                 * Declared ahead of the other fields; field order in the source does not change
                 * behaviour.
                 */
                private int DataType;

                public int getDataType() {
                    return DataType;
                }

                /**
                 * The parameter is lowercase dataType, so the bare assignment reaches the field
                 * DataType. Without this or the case difference, it would assign the parameter to
                 * itself.
                 */
                public void setDataType(int dataType) {
                    DataType = dataType;
                }

                /**
                 * Class is a legal field name because Java is case-sensitive and only lowercase
                 * class is a keyword.
                 */
                private ClassBean Class;
                private FilterBean Filter;
                private List<ClassListThirdBean> ClassList_Third;
                private List<FilterListBean> FilterList;
                /**
                 * A wildcard list whose elements can be read only as Object.
                 */
                private List<?> ClassList_Son;

                /**
                 * Named getClassBean because getClass() is final in java.lang.Object and cannot be
                 * redeclared to return ClassBean.
                 */
                public ClassBean getClassBean() {
                    return Class;
                }

                /**
                 * setClass does not clash with Object, so it keeps the plain name. Tools that pair
                 * get and set by name see getClassBean and setClass as two separate properties.
                 */
                public void setClass(ClassBean Class) {
                    this.Class = Class;
                }

                public FilterBean getFilter() {
                    return Filter;
                }

                public void setFilter(FilterBean Filter) {
                    this.Filter = Filter;
                }

                public List<ClassListThirdBean> getClassList_Third() {
                    return ClassList_Third;
                }

                public void setClassList_Third(List<ClassListThirdBean> ClassList_Third) {
                    this.ClassList_Third = ClassList_Third;
                }

                public List<FilterListBean> getFilterList() {
                    return FilterList;
                }

                public void setFilterList(List<FilterListBean> FilterList) {
                    this.FilterList = FilterList;
                }

                public List<?> getClassList_Son() {
                    return ClassList_Son;
                }

                public void setClassList_Son(List<?> ClassList_Son) {
                    this.ClassList_Son = ClassList_Son;
                }

                /**
                 * Has the same twenty field names as ClassListThirdBean and ClassListFirstBean,
                 * but Image and ParentIdStr are Object here, not String. Copying between these
                 * types needs casts for those two fields.
                 */
                public static class ClassBean implements Serializable {

                    private int Id;
                    private int Member_Id;
                    private String Name;
                    /**
                     * ParentId is an int and ParentIdStr is a separate Object; neither is derived
                     * from the other.
                     */
                    private int ParentId;
                    /**
                     * Lv and ClassLevel are separate ints, and nothing checks that they agree.
                     */
                    private int Lv;
                    private Object Image;
                    private String ShowImage;
                    private Object Details;
                    private int DisplayOrder;
                    private String CreateTime;
                    private int DBState;
                    private Object ParentIdStr;
                    /**
                     * CheckFlg, DisFlg and IsLastClass are Object-typed, so readers must check
                     * their runtime type.
                     */
                    private Object CheckFlg;
                    private Object DisFlg;
                    private Object IsLastClass;
                    private int DefaultClass;
                    private int ClassLevel;
                    private int OldId;
                    /**
                     * An Object, not a typed list, so child classes cannot be walked without
                     * casts.
                     */
                    private Object ChildClassList;
                    /**
                     * An int that is independent of ChildClassList.
                     */
                    private int IsParent;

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

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public int getParentId() {
                        return ParentId;
                    }

                    public void setParentId(int ParentId) {
                        this.ParentId = ParentId;
                    }

                    public int getLv() {
                        return Lv;
                    }

                    public void setLv(int Lv) {
                        this.Lv = Lv;
                    }

                    public Object getImage() {
                        return Image;
                    }

                    public void setImage(Object Image) {
                        this.Image = Image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }

                    public Object getDetails() {
                        return Details;
                    }

                    public void setDetails(Object Details) {
                        this.Details = Details;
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

                    public Object getParentIdStr() {
                        return ParentIdStr;
                    }

                    public void setParentIdStr(Object ParentIdStr) {
                        this.ParentIdStr = ParentIdStr;
                    }

                    public Object getCheckFlg() {
                        return CheckFlg;
                    }

                    public void setCheckFlg(Object CheckFlg) {
                        this.CheckFlg = CheckFlg;
                    }

                    public Object getDisFlg() {
                        return DisFlg;
                    }

                    public void setDisFlg(Object DisFlg) {
                        this.DisFlg = DisFlg;
                    }

                    public Object getIsLastClass() {
                        return IsLastClass;
                    }

                    public void setIsLastClass(Object IsLastClass) {
                        this.IsLastClass = IsLastClass;
                    }

                    public int getDefaultClass() {
                        return DefaultClass;
                    }

                    public void setDefaultClass(int DefaultClass) {
                        this.DefaultClass = DefaultClass;
                    }

                    public int getClassLevel() {
                        return ClassLevel;
                    }

                    public void setClassLevel(int ClassLevel) {
                        this.ClassLevel = ClassLevel;
                    }

                    public int getOldId() {
                        return OldId;
                    }

                    public void setOldId(int OldId) {
                        this.OldId = OldId;
                    }

                    public Object getChildClassList() {
                        return ChildClassList;
                    }

                    public void setChildClassList(Object ChildClassList) {
                        this.ChildClassList = ChildClassList;
                    }

                    public int getIsParent() {
                        return IsParent;
                    }

                    public void setIsParent(int IsParent) {
                        this.IsParent = IsParent;
                    }
                }

                /**
                 * Holds the single filter of a ClassListSecondBean. Its ProductFilterList is
                 * Object, whereas FilterListBean uses List<?> and adds Image and ShowImage.
                 */
                public static class FilterBean implements Serializable {

                    private int Id;
                    private int Member_Id;
                    /**
                     * Class_Id is stored as given and is not checked against the ClassBean of the
                     * same entry.
                     */
                    private int Class_Id;
                    private int ParentId;
                    private String Name;
                    /**
                     * Object-typed; readers must check its type before use.
                     */
                    private Object FilterVal;
                    private int Lv;
                    private int DisplayOrder;
                    private int DBState;
                    private Object FGroupName;
                    /**
                     * A plain Object, not a list type.
                     */
                    private Object ProductFilterList;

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

                    public int getClass_Id() {
                        return Class_Id;
                    }

                    public void setClass_Id(int Class_Id) {
                        this.Class_Id = Class_Id;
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

                    public Object getFilterVal() {
                        return FilterVal;
                    }

                    public void setFilterVal(Object FilterVal) {
                        this.FilterVal = FilterVal;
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

                    public int getDBState() {
                        return DBState;
                    }

                    public void setDBState(int DBState) {
                        this.DBState = DBState;
                    }

                    public Object getFGroupName() {
                        return FGroupName;
                    }

                    public void setFGroupName(Object FGroupName) {
                        this.FGroupName = FGroupName;
                    }

                    public Object getProductFilterList() {
                        return ProductFilterList;
                    }

                    public void setProductFilterList(Object ProductFilterList) {
                        this.ProductFilterList = ProductFilterList;
                    }
                }

                /**
                 * Element type of ClassList_Third, with String Image and ParentIdStr, matching
                 * ClassListFirstBean.
                 */
                public static class ClassListThirdBean implements Serializable {

                    private int Id;
                    private int Member_Id;
                    private String Name;
                    private int ParentId;
                    private int Lv;
                    /**
                     * Image and ShowImage are independent strings.
                     */
                    private String Image;
                    private String ShowImage;
                    private Object Details;
                    private int DisplayOrder;
                    private String CreateTime;
                    private int DBState;
                    /**
                     * A String here, unlike the Object field in ClassBean.
                     */
                    private String ParentIdStr;
                    private Object CheckFlg;
                    private Object DisFlg;
                    private Object IsLastClass;
                    private int DefaultClass;
                    private int ClassLevel;
                    private int OldId;
                    /**
                     * Object-typed like the matching field in ClassBean.
                     */
                    private Object ChildClassList;
                    /**
                     * An int stored as given.
                     */
                    private int IsParent;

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

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public int getParentId() {
                        return ParentId;
                    }

                    public void setParentId(int ParentId) {
                        this.ParentId = ParentId;
                    }

                    public int getLv() {
                        return Lv;
                    }

                    public void setLv(int Lv) {
                        this.Lv = Lv;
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

                    public Object getDetails() {
                        return Details;
                    }

                    public void setDetails(Object Details) {
                        this.Details = Details;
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

                    public String getParentIdStr() {
                        return ParentIdStr;
                    }

                    public void setParentIdStr(String ParentIdStr) {
                        this.ParentIdStr = ParentIdStr;
                    }

                    public Object getCheckFlg() {
                        return CheckFlg;
                    }

                    public void setCheckFlg(Object CheckFlg) {
                        this.CheckFlg = CheckFlg;
                    }

                    public Object getDisFlg() {
                        return DisFlg;
                    }

                    public void setDisFlg(Object DisFlg) {
                        this.DisFlg = DisFlg;
                    }

                    public Object getIsLastClass() {
                        return IsLastClass;
                    }

                    public void setIsLastClass(Object IsLastClass) {
                        this.IsLastClass = IsLastClass;
                    }

                    public int getDefaultClass() {
                        return DefaultClass;
                    }

                    public void setDefaultClass(int DefaultClass) {
                        this.DefaultClass = DefaultClass;
                    }

                    public int getClassLevel() {
                        return ClassLevel;
                    }

                    public void setClassLevel(int ClassLevel) {
                        this.ClassLevel = ClassLevel;
                    }

                    public int getOldId() {
                        return OldId;
                    }

                    public void setOldId(int OldId) {
                        this.OldId = OldId;
                    }

                    public Object getChildClassList() {
                        return ChildClassList;
                    }

                    public void setChildClassList(Object ChildClassList) {
                        this.ChildClassList = ChildClassList;
                    }

                    public int getIsParent() {
                        return IsParent;
                    }

                    public void setIsParent(int IsParent) {
                        this.IsParent = IsParent;
                    }
                }

                /**
                 * Element type of FilterList: the FilterBean fields plus Image and ShowImage, with
                 * ProductFilterList typed List<?>.
                 */
                public static class FilterListBean implements Serializable {

                    private int Id;
                    private int Member_Id;
                    private int Class_Id;
                    private int ParentId;
                    private String Name;
                    /**
                     * Object-typed; nothing constrains its runtime class.
                     */
                    private Object FilterVal;
                    private int Lv;
                    private int DisplayOrder;
                    private int DBState;
                    private Object FGroupName;
                    /**
                     * A wildcard list whose elements can be read only as Object.
                     */
                    private List<?> ProductFilterList;
                    private String Image;
                    private String ShowImage;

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

                    public int getClass_Id() {
                        return Class_Id;
                    }

                    public void setClass_Id(int Class_Id) {
                        this.Class_Id = Class_Id;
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

                    public Object getFilterVal() {
                        return FilterVal;
                    }

                    public void setFilterVal(Object FilterVal) {
                        this.FilterVal = FilterVal;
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

                    public int getDBState() {
                        return DBState;
                    }

                    public void setDBState(int DBState) {
                        this.DBState = DBState;
                    }

                    public Object getFGroupName() {
                        return FGroupName;
                    }

                    public void setFGroupName(Object FGroupName) {
                        this.FGroupName = FGroupName;
                    }

                    public List<?> getProductFilterList() {
                        return ProductFilterList;
                    }

                    public void setProductFilterList(List<?> ProductFilterList) {
                        this.ProductFilterList = ProductFilterList;
                    }

                    public String getImage() {
                        return Image;
                    }

                    /**
                     * The lowercase parameter lets the bare assignment reach the field Image. A
                     * parameter named Image would shadow the field and make this assignment a
                     * no-op.
                     */
                    public void setImage(String image) {
                        Image = image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    /**
                     * Same pattern as setImage: the case difference makes the bare assignment
                     * target the field.
                     */
                    public void setShowImage(String showImage) {
                        ShowImage = showImage;
                    }
                }
            }

            /**
             * Element type of ClassList_First, with the same twenty fields and types as
             * ClassListThirdBean but as a separate class.
             */
            public static class ClassListFirstBean implements Serializable {

                private int Id;
                private int Member_Id;
                private String Name;
                private int ParentId;
                private int Lv;
                private String Image;
                private String ShowImage;
                private Object Details;
                private int DisplayOrder;
                private String CreateTime;
                private int DBState;
                /**
                 * A String, unlike the Object field in ClassBean.
                 */
                private String ParentIdStr;
                private Object CheckFlg;
                private Object DisFlg;
                private Object IsLastClass;
                private int DefaultClass;
                private int ClassLevel;
                private int OldId;
                /**
                 * An Object, so children cannot be walked without casts.
                 */
                private Object ChildClassList;
                private int IsParent;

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

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public int getLv() {
                    return Lv;
                }

                public void setLv(int Lv) {
                    this.Lv = Lv;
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

                public Object getDetails() {
                    return Details;
                }

                public void setDetails(Object Details) {
                    this.Details = Details;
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

                public String getParentIdStr() {
                    return ParentIdStr;
                }

                public void setParentIdStr(String ParentIdStr) {
                    this.ParentIdStr = ParentIdStr;
                }

                public Object getCheckFlg() {
                    return CheckFlg;
                }

                public void setCheckFlg(Object CheckFlg) {
                    this.CheckFlg = CheckFlg;
                }

                public Object getDisFlg() {
                    return DisFlg;
                }

                public void setDisFlg(Object DisFlg) {
                    this.DisFlg = DisFlg;
                }

                public Object getIsLastClass() {
                    return IsLastClass;
                }

                public void setIsLastClass(Object IsLastClass) {
                    this.IsLastClass = IsLastClass;
                }

                public int getDefaultClass() {
                    return DefaultClass;
                }

                public void setDefaultClass(int DefaultClass) {
                    this.DefaultClass = DefaultClass;
                }

                public int getClassLevel() {
                    return ClassLevel;
                }

                public void setClassLevel(int ClassLevel) {
                    this.ClassLevel = ClassLevel;
                }

                public int getOldId() {
                    return OldId;
                }

                public void setOldId(int OldId) {
                    this.OldId = OldId;
                }

                public Object getChildClassList() {
                    return ChildClassList;
                }

                public void setChildClassList(Object ChildClassList) {
                    this.ChildClassList = ChildClassList;
                }

                /**
                 * Returns the stored int, which is not derived from ChildClassList.
                 */
                public int getIsParent() {
                    return IsParent;
                }

                public void setIsParent(int IsParent) {
                    this.IsParent = IsParent;
                }
            }
        }
    }
}
