/*
 * Holds one product-detail response as a tree of plain mutable objects: an outer envelope with
 * error and warning flags and a message, a DataBean payload, and under it a QuDaoProductBean that
 * carries scalar product fields plus lists of nested beans for prices, images, attributes,
 * parameters, related items, stock and PingJia entries. Each class only stores values through
 * getters and setters. No method validates, converts, copies or links one field to another, so all
 * consistency between fields depends on whoever fills the tree. Nested classes are static, so any
 * level can be built on its own and attached with the matching setter, in any order.
 */
package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * Top-level envelope, with the payload kept apart from the status fields. A fresh instance has
 * both flags false, Message null and Data null until the setters run.
 */
public class ProductInfoBean {

    /**
     * Both flags are independent booleans: nothing here stops IsError and IsWarn from being true
     * together, and neither is updated when Message or Data changes.
     */
    private boolean IsError;
    private boolean IsWarn;
    /**
     * Free text stored as given; it may be null and is not tied to either flag.
     */
    private String Message;
    /**
     * Stays null unless setData is called, so getData callers must handle null even when IsError
     * is false.
     */
    private DataBean Data;

    /**
     * The getter name repeats "Is", so java.beans introspection reports the property as "isError"
     * (and "isWarn" below) while the field is spelled IsError. Keep this in mind before renaming
     * either side.
     */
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Static nested payload class, so it can be created with new ProductInfoBean.DataBean()
     * without an outer instance.
     */
    public static class DataBean {

        /**
         * Null until set; every product field lives below this reference.
         */
        private QuDaoProductBean QuDaoProduct;
        /**
         * Plain int with no defined set of values in this code; it defaults to 0, and the setter
         * accepts any int.
         */
        private int ShouChangFlg;

        public QuDaoProductBean getQuDaoProduct() {
            return QuDaoProduct;
        }

        public void setQuDaoProduct(QuDaoProductBean QuDaoProduct) {
            this.QuDaoProduct = QuDaoProduct;
        }

        public int getShouChangFlg() {
            return ShouChangFlg;
        }

        public void setShouChangFlg(int ShouChangFlg) {
            this.ShouChangFlg = ShouChangFlg;
        }

        /**
         * The product record itself. Scalar fields hold single values, and the List fields hold
         * child beans declared as nested classes further down. Every List field starts as null
         * rather than empty, and the getters hand back the stored list object itself, so a change
         * made through a returned list is seen by every later getter call.
         */
        public static class QuDaoProductBean {

            /**
             * Two separate int identifiers; nothing here keeps them equal or derives one from the
             * other.
             */
            private int PFCloudProductId;
            private int PFProductId;
            /**
             * Class1..Class3 and ClassName1..ClassName3 form three parallel id/name pairs by
             * number, but each is set independently, so a name can be present with id 0 or the
             * reverse.
             */
            private int Class1;
            private int Class2;
            private int Class3;
            private String ClassName1;
            private String ClassName2;
            private String ClassName3;
            private String Name;
            private String SubTitle;
            /**
             * Stored as float, which keeps about seven significant digits. For example, 19.99f
             * read back as a double prints 19.989999771118164. The price lists below use double,
             * so comparing the two without rounding can show small differences.
             */
            private float LowSalePrice;
            /**
             * Kept as one opaque String; no formatting or escaping is applied here.
             */
            private String Details;
            /**
             * The "Prouct" spelling is carried into the getter and setter names. Correcting it
             * renames the accessors, and every caller that uses them must change too.
             */
            private int FirstCloudProuctStyleId;
            private int FirstProuctStyleId;
            /**
             * PriceType and QuDaoPriceFlag are unconstrained ints defaulting to 0; no value here
             * chooses between QuDaoPriceList and XSQuDaoPriceList.
             */
            private int PriceType;
            private int QuDaoPriceFlag;
            /**
             * Single nested ShopBean, null until setShop is called.
             */
            private ShopBean Shop;
            /**
             * Stored as a String; it is not parsed or checked as a URI.
             */
            private String WapProUri;
            /**
             * IsRZ and IsDL are ints rather than booleans, so values other than 0 and 1 are
             * accepted as is.
             */
            private int IsRZ;
            private int IsDL;
            /**
             * This list and XSQuDaoPriceList hold different element types with overlapping fields.
             * Filling one does not fill the other.
             */
            private List<QuDaoPriceListBean> QuDaoPriceList;
            private List<ImgsBean> Imgs;
            private List<AttributeListBean> AttributeList;
            private List<ParaListBean> ParaList;
            private List<XGProductListBean> XGProductList;
            private List<ProductStockListBean> ProductStockList;
            /**
             * Unconstrained int, default 0; declared among the list fields, but its accessors come
             * first in the class.
             */
            private int LogIn;
            private List<XSQuDaoPriceListBean> XSQuDaoPriceList;
            private List<PingJiaListBean> PingJiaList;
            /**
             * Held separately from PingJiaList. Nothing keeps it equal to that list's size, so a
             * total of 40 with a list of 10 entries is a valid state.
             */
            private int PingJiaTotalCount;

            public int getLogIn() {
                return LogIn;
            }

            public void setLogIn(int logIn) {
                LogIn = logIn;
            }

            public int getPFCloudProductId() {
                return PFCloudProductId;
            }

            public void setPFCloudProductId(int PFCloudProductId) {
                this.PFCloudProductId = PFCloudProductId;
            }

            public int getPFProductId() {
                return PFProductId;
            }

            public void setPFProductId(int PFProductId) {
                this.PFProductId = PFProductId;
            }

            public int getClass1() {
                return Class1;
            }

            public void setClass1(int Class1) {
                this.Class1 = Class1;
            }

            public int getClass2() {
                return Class2;
            }

            public void setClass2(int Class2) {
                this.Class2 = Class2;
            }

            public int getClass3() {
                return Class3;
            }

            public void setClass3(int Class3) {
                this.Class3 = Class3;
            }

            public String getClassName1() {
                return ClassName1;
            }

            public void setClassName1(String ClassName1) {
                this.ClassName1 = ClassName1;
            }

            public String getClassName2() {
                return ClassName2;
            }

            public void setClassName2(String ClassName2) {
                this.ClassName2 = ClassName2;
            }

            public String getClassName3() {
                return ClassName3;
            }

            public void setClassName3(String ClassName3) {
                this.ClassName3 = ClassName3;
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

            public float getLowSalePrice() {
                return LowSalePrice;
            }

            public void setLowSalePrice(float LowSalePrice) {
                this.LowSalePrice = LowSalePrice;
            }

            public String getDetails() {
                return Details;
            }

            public void setDetails(String Details) {
                this.Details = Details;
            }

            public int getFirstCloudProuctStyleId() {
                return FirstCloudProuctStyleId;
            }

            public void setFirstCloudProuctStyleId(int FirstCloudProuctStyleId) {
                this.FirstCloudProuctStyleId = FirstCloudProuctStyleId;
            }

            public int getFirstProuctStyleId() {
                return FirstProuctStyleId;
            }

            public void setFirstProuctStyleId(int FirstProuctStyleId) {
                this.FirstProuctStyleId = FirstProuctStyleId;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }

            public int getQuDaoPriceFlag() {
                return QuDaoPriceFlag;
            }

            public void setQuDaoPriceFlag(int QuDaoPriceFlag) {
                this.QuDaoPriceFlag = QuDaoPriceFlag;
            }

            /**
             * Returns the stored reference, which can be null; it returns no copy and no empty
             * list.
             */
            public List<QuDaoPriceListBean> getQuDaoPriceList() {
                return QuDaoPriceList;
            }

            public void setQuDaoPriceList(List<QuDaoPriceListBean> QuDaoPriceList) {
                this.QuDaoPriceList = QuDaoPriceList;
            }

            public ShopBean getShop() {
                return Shop;
            }

            public void setShop(ShopBean Shop) {
                this.Shop = Shop;
            }

            public String getWapProUri() {
                return WapProUri;
            }

            public void setWapProUri(String WapProUri) {
                this.WapProUri = WapProUri;
            }

            public List<ImgsBean> getImgs() {
                return Imgs;
            }

            /**
             * Keeps the caller's list object itself, so later changes the caller makes to that
             * list show up through getImgs.
             */
            public void setImgs(List<ImgsBean> Imgs) {
                this.Imgs = Imgs;
            }

            public List<AttributeListBean> getAttributeList() {
                return AttributeList;
            }

            public void setAttributeList(List<AttributeListBean> AttributeList) {
                this.AttributeList = AttributeList;
            }

            public List<ParaListBean> getParaList() {
                return ParaList;
            }

            public void setParaList(List<ParaListBean> ParaList) {
                this.ParaList = ParaList;
            }

            public List<XGProductListBean> getXGProductList() {
                return XGProductList;
            }

            public void setXGProductList(List<XGProductListBean> XGProductList) {
                this.XGProductList = XGProductList;
            }

            public List<ProductStockListBean> getProductStockList() {
                return ProductStockList;
            }

            public void setProductStockList(List<ProductStockListBean> ProductStockList) {
                this.ProductStockList = ProductStockList;
            }

            public int getIsRZ() {
                return IsRZ;
            }

            public void setIsRZ(int IsRZ) {
                this.IsRZ = IsRZ;
            }

            public int getIsDL() {
                return IsDL;
            }

            public void setIsDL(int IsDL) {
                this.IsDL = IsDL;
            }

            public List<XSQuDaoPriceListBean> getXSQuDaoPriceList() {
                return XSQuDaoPriceList;
            }

            public void setXSQuDaoPriceList(List<XSQuDaoPriceListBean> XSQuDaoPriceList) {
                this.XSQuDaoPriceList = XSQuDaoPriceList;
            }

            public List<PingJiaListBean> getPingJiaList() {
                return PingJiaList;
            }

            /**
             * Parameter is lower-case while the field is not, which is why this setter assigns
             * without "this.", unlike most setters above.
             */
            public void setPingJiaList(List<PingJiaListBean> pingJiaList) {
                PingJiaList = pingJiaList;
            }

            public int getPingJiaTotalCount() {
                return PingJiaTotalCount;
            }

            public void setPingJiaTotalCount(int pingJiaTotalCount) {
                PingJiaTotalCount = pingJiaTotalCount;
            }

            /**
             * One PingJia entry: user display fields, an int score, two text/time pairs and up to
             * five image strings, all independent.
             */
            public static class PingJiaListBean {

                private String UserImg;
                private String UserName;
                /**
                 * Plain int with no range check; any value, negative included, is stored.
                 */
                private int ProductScore;
                /**
                 * Both time values are Strings and are never parsed, so ordering them as dates
                 * needs parsing elsewhere.
                 */
                private String PJInfoFirstTime;
                private String PJInfoFirst;
                private String PJInfoSecondTime;
                private String PJInfoSecond;
                /**
                 * An int held apart from the PJImage fields; setting it does not fill or clear
                 * them, and filling them does not change it.
                 */
                private int IsImg;
                /**
                 * Five fixed slots instead of a list, so an entry holds at most five image
                 * strings; unused slots stay null.
                 */
                private String PJImage1;
                private String PJImage2;
                private String PJImage3;
                private String PJImage4;
                private String PJImage5;
                /**
                 * Free text; it is not linked to any style id in this class.
                 */
                private String ProductStyleName;

                public String getUserImg() {
                    return UserImg;
                }

                public void setUserImg(String userImg) {
                    UserImg = userImg;
                }

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String userName) {
                    UserName = userName;
                }

                public int getProductScore() {
                    return ProductScore;
                }

                public void setProductScore(int productScore) {
                    ProductScore = productScore;
                }

                public String getPJInfoFirstTime() {
                    return PJInfoFirstTime;
                }

                public void setPJInfoFirstTime(String PJInfoFirstTime) {
                    this.PJInfoFirstTime = PJInfoFirstTime;
                }

                public String getPJInfoFirst() {
                    return PJInfoFirst;
                }

                public void setPJInfoFirst(String PJInfoFirst) {
                    this.PJInfoFirst = PJInfoFirst;
                }

                public String getPJInfoSecondTime() {
                    return PJInfoSecondTime;
                }

                public void setPJInfoSecondTime(String PJInfoSecondTime) {
                    this.PJInfoSecondTime = PJInfoSecondTime;
                }

                public String getPJInfoSecond() {
                    return PJInfoSecond;
                }

                public void setPJInfoSecond(String PJInfoSecond) {
                    this.PJInfoSecond = PJInfoSecond;
                }

                public int getIsImg() {
                    return IsImg;
                }

                public void setIsImg(int IsImg) {
                    this.IsImg = IsImg;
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

                public String getProductStyleName() {
                    return ProductStyleName;
                }

                public void setProductStyleName(String ProductStyleName) {
                    this.ProductStyleName = ProductStyleName;
                }
            }

            /**
             * Single shop record attached to the product through setShop. Every field besides
             * ShopId is a String stored without checks.
             */
            public static class ShopBean {

                /**
                 * Int id defaulting to 0, so an unset ShopBean cannot be told apart from id 0 by
                 * this field alone.
                 */
                private int ShopId;
                private String ShopName;
                private String Summary;
                /**
                 * Tel, Email and the following fields are kept as raw Strings; no format is
                 * checked.
                 */
                private String Tel;
                private String Email;
                private String QQ;
                private String QRCode;

                public int getShopId() {
                    return ShopId;
                }

                public void setShopId(int ShopId) {
                    this.ShopId = ShopId;
                }

                public String getShopName() {
                    return ShopName;
                }

                public void setShopName(String ShopName) {
                    this.ShopName = ShopName;
                }

                public String getSummary() {
                    return Summary;
                }

                public void setSummary(String Summary) {
                    this.Summary = Summary;
                }

                public String getTel() {
                    return Tel;
                }

                public void setTel(String Tel) {
                    this.Tel = Tel;
                }

                public String getEmail() {
                    return Email;
                }

                public void setEmail(String Email) {
                    this.Email = Email;
                }

                public String getQQ() {
                    return QQ;
                }

                public void setQQ(String QQ) {
                    this.QQ = QQ;
                }

                public String getQRCode() {
                    return QRCode;
                }

                public void setQRCode(String QRCode) {
                    this.QRCode = QRCode;
                }
            }

            /**
             * One price row tied to a style by CloudProductStyleId, holding a StyleName, an int
             * Number and a double Price.
             */
            public static class QuDaoPriceListBean {

                private int CloudProductStyleId;
                private String StyleName;
                /**
                 * Unconstrained int; nothing here relates it to the stock counts in
                 * ProductStockListBean.
                 */
                private int Number;
                /**
                 * double, unlike the product's float LowSalePrice, so nothing here keeps
                 * LowSalePrice equal to the smallest Price in the list.
                 */
                private double Price;

                public int getCloudProductStyleId() {
                    return CloudProductStyleId;
                }

                public void setCloudProductStyleId(int CloudProductStyleId) {
                    this.CloudProductStyleId = CloudProductStyleId;
                }

                public String getStyleName() {
                    return StyleName;
                }

                public void setStyleName(String StyleName) {
                    this.StyleName = StyleName;
                }

                public int getNumber() {
                    return Number;
                }

                public void setNumber(int Number) {
                    this.Number = Number;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }
            }

            /**
             * Compact product entry for XGProductList, repeating a subset of the outer product
             * fields under the same names.
             */
            public static class XGProductListBean {

                /**
                 * Shares its name with the outer product's field, but the two are separate values
                 * in separate objects.
                 */
                private int PFCloudProductId;
                private String Img;
                private String Name;
                /**
                 * float, as on the outer product, with the same seven-digit precision.
                 */
                private float LowSalePrice;
                /**
                 * Img, ShowImg and ShowSmallImg are three independent Strings; none is derived
                 * from another.
                 */
                private String ShowImg;
                private String ShowSmallImg;

                public int getPFCloudProductId() {
                    return PFCloudProductId;
                }

                public void setPFCloudProductId(int PFCloudProductId) {
                    this.PFCloudProductId = PFCloudProductId;
                }

                public String getImg() {
                    return Img;
                }

                public void setImg(String Img) {
                    this.Img = Img;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public float getLowSalePrice() {
                    return LowSalePrice;
                }

                public void setLowSalePrice(float LowSalePrice) {
                    this.LowSalePrice = LowSalePrice;
                }

                public String getShowImg() {
                    return ShowImg;
                }

                public void setShowImg(String ShowImg) {
                    this.ShowImg = ShowImg;
                }

                public String getShowSmallImg() {
                    return ShowSmallImg;
                }

                public void setShowSmallImg(String ShowSmallImg) {
                    this.ShowSmallImg = ShowSmallImg;
                }
            }

            /**
             * One stock row keyed by its own ints; the count fields are not checked against each
             * other.
             */
            public static class ProductStockListBean {

                private int Id;
                /**
                 * ProductStyle_Id and Warehouse_Id are plain ints defaulting to 0; the underscores
                 * carry into the accessor names.
                 */
                private int ProductStyle_Id;
                private int Warehouse_Id;
                /**
                 * StockNum, AlertNum and UsableNum are independent. For example, UsableNum may
                 * exceed StockNum, because no code here relates them.
                 */
                private int StockNum;
                private int AlertNum;
                private int UsableNum;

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

                public int getWarehouse_Id() {
                    return Warehouse_Id;
                }

                public void setWarehouse_Id(int Warehouse_Id) {
                    this.Warehouse_Id = Warehouse_Id;
                }

                public int getStockNum() {
                    return StockNum;
                }

                public void setStockNum(int StockNum) {
                    this.StockNum = StockNum;
                }

                public int getAlertNum() {
                    return AlertNum;
                }

                public void setAlertNum(int AlertNum) {
                    this.AlertNum = AlertNum;
                }

                public int getUsableNum() {
                    return UsableNum;
                }

                public void setUsableNum(int UsableNum) {
                    this.UsableNum = UsableNum;
                }
            }

            /**
             * Two-level parameter group: a parent id/value pair plus a list of child
             * ParaZModelListBean entries.
             */
            public static class ParaListBean {

                private int ParentParaId;
                private String ParentParaValue;
                /**
                 * Null until set, even when the parent id and value are filled.
                 */
                private List<ParaZModelListBean> ParaZModelList;

                public int getParentParaId() {
                    return ParentParaId;
                }

                public void setParentParaId(int ParentParaId) {
                    this.ParentParaId = ParentParaId;
                }

                public String getParentParaValue() {
                    return ParentParaValue;
                }

                public void setParentParaValue(String ParentParaValue) {
                    this.ParentParaValue = ParentParaValue;
                }

                public List<ParaZModelListBean> getParaZModelList() {
                    return ParaZModelList;
                }

                public void setParaZModelList(List<ParaZModelListBean> ParaZModelList) {
                    this.ParaZModelList = ParaZModelList;
                }

                /**
                 * Leaf parameter entry with an id, a value and a mutable check flag.
                 */
                public static class ParaZModelListBean {

                    private int ParaId;
                    private String ParaValue;
                    /**
                     * Lower-case, unlike the sibling fields, with accessors isCheck/setCheck. It
                     * starts false and only changes through setCheck.
                     */
                    private boolean check;

                    public int getParaId() {
                        return ParaId;
                    }

                    public void setParaId(int ParaId) {
                        this.ParaId = ParaId;
                    }

                    public String getParaValue() {
                        return ParaValue;
                    }

                    public void setParaValue(String ParaValue) {
                        this.ParaValue = ParaValue;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }

            /**
             * Attribute node that holds typed children in ProductAttributeList, whose elements
             * repeat most of these fields.
             */
            public static class AttributeListBean {

                private int Id;
                private int Member_Id;
                private int ParentId;
                private String Name;
                /**
                 * AttributeVal, ParGroupName and AttributeValue are typed Object, so whatever
                 * value is assigned is kept as is. Readers need instanceof checks and casts before
                 * using it.
                 */
                private Object AttributeVal;
                /**
                 * Lv, DisplayOrder and DBState are ints with no range checks, and nothing here
                 * sorts by DisplayOrder.
                 */
                private int Lv;
                private int DisplayOrder;
                private int DBState;
                private Object ParGroupName;
                private Object AttributeValue;
                private int ImportId;
                private int Class_Id;
                /**
                 * Typed list of children, null until set; the children do not refer back to this
                 * parent object.
                 */
                private List<ProductAttributeListBean> ProductAttributeList;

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

                public Object getAttributeVal() {
                    return AttributeVal;
                }

                public void setAttributeVal(Object AttributeVal) {
                    this.AttributeVal = AttributeVal;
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

                public Object getParGroupName() {
                    return ParGroupName;
                }

                public void setParGroupName(Object ParGroupName) {
                    this.ParGroupName = ParGroupName;
                }

                public Object getAttributeValue() {
                    return AttributeValue;
                }

                public void setAttributeValue(Object AttributeValue) {
                    this.AttributeValue = AttributeValue;
                }

                public int getImportId() {
                    return ImportId;
                }

                public void setImportId(int ImportId) {
                    this.ImportId = ImportId;
                }

                public int getClass_Id() {
                    return Class_Id;
                }

                public void setClass_Id(int Class_Id) {
                    this.Class_Id = Class_Id;
                }

                public List<ProductAttributeListBean> getProductAttributeList() {
                    return ProductAttributeList;
                }

                public void setProductAttributeList(List<ProductAttributeListBean> ProductAttributeList) {
                    this.ProductAttributeList = ProductAttributeList;
                }

                /**
                 * Child attribute. It mirrors the parent's fields, but AttributeVal is a String
                 * here and ProductAttributeList is an Object.
                 */
                public static class ProductAttributeListBean {

                    private int Id;
                    private int Member_Id;
                    private int ParentId;
                    private String Name;
                    /**
                     * String here, while the same-named parent field is Object, so code that
                     * copies between the two levels must convert.
                     */
                    private String AttributeVal;
                    private int Lv;
                    private int DisplayOrder;
                    private int DBState;
                    private Object ParGroupName;
                    /**
                     * Typed Object instead of a List, so any value can be stored without a further
                     * typed level; reading it means casting.
                     */
                    private Object ProductAttributeList;
                    private Object AttributeValue;
                    private int ImportId;
                    private int Class_Id;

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

                    public String getAttributeVal() {
                        return AttributeVal;
                    }

                    public void setAttributeVal(String AttributeVal) {
                        this.AttributeVal = AttributeVal;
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

                    public Object getParGroupName() {
                        return ParGroupName;
                    }

                    public void setParGroupName(Object ParGroupName) {
                        this.ParGroupName = ParGroupName;
                    }

                    public Object getProductAttributeList() {
                        return ProductAttributeList;
                    }

                    public void setProductAttributeList(Object ProductAttributeList) {
                        this.ProductAttributeList = ProductAttributeList;
                    }

                    public Object getAttributeValue() {
                        return AttributeValue;
                    }

                    public void setAttributeValue(Object AttributeValue) {
                        this.AttributeValue = AttributeValue;
                    }

                    public int getImportId() {
                        return ImportId;
                    }

                    public void setImportId(int ImportId) {
                        this.ImportId = ImportId;
                    }

                    public int getClass_Id() {
                        return Class_Id;
                    }

                    public void setClass_Id(int Class_Id) {
                        this.Class_Id = Class_Id;
                    }
                }
            }

            /**
             * One image entry tied to a product and style by int ids, with two URL strings and
             * order/state ints.
             */
            public static class ImgsBean {

                private int Id;
                private int Product_Id;
                private int Product_Style_Id;
                /**
                 * ImgUrl and ShowImgUrl are independent Strings; neither is built from the other.
                 */
                private String ImgUrl;
                private String ShowImgUrl;
                /**
                 * Object-typed, unlike the int Id above, so a reader must check its runtime type
                 * before use.
                 */
                private Object ImgId;
                /**
                 * DisplayOrder is stored only, and the Imgs list is not sorted by it here.
                 */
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
             * Extends the QuDaoPriceListBean fields with MarketPrice and HeightPrice. It is a
             * separate class, not a subclass, so moving rows between the two lists means copying
             * field by field.
             */
            public static class XSQuDaoPriceListBean {

                private int CloudProductStyleId;
                private String StyleName;
                private int Number;
                private double Price;
                /**
                 * Both are doubles defaulting to 0.0, and nothing orders them against Price.
                 */
                private double MarketPrice;
                private double HeightPrice;

                public int getCloudProductStyleId() {
                    return CloudProductStyleId;
                }

                public void setCloudProductStyleId(int CloudProductStyleId) {
                    this.CloudProductStyleId = CloudProductStyleId;
                }

                public String getStyleName() {
                    return StyleName;
                }

                public void setStyleName(String StyleName) {
                    this.StyleName = StyleName;
                }

                public int getNumber() {
                    return Number;
                }

                public void setNumber(int Number) {
                    this.Number = Number;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public double getMarketPrice() {
                    return MarketPrice;
                }

                public void setMarketPrice(double MarketPrice) {
                    this.MarketPrice = MarketPrice;
                }

                public double getHeightPrice() {
                    return HeightPrice;
                }

                /**
                 * Lower-case parameter, hence the assignment without "this.".
                 */
                public void setHeightPrice(double heightPrice) {
                    HeightPrice = heightPrice;
                }
            }
        }
    }
}
