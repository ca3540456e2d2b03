/*
 * Holds a nested, mutable tree of plain values: a top-level object with two boolean flags, a
 * message string and one DataBean, which in turn holds one OrderBean and ten lists of record
 * objects. Every class here has private fields, a getter and setter for each field and the
 * implicit no-argument constructor. No method computes, checks or converts anything, so each
 * getter returns exactly what the last setter stored, or the field's default if no setter ran.
 * Data goes in only through setters and comes out only through getters, and lists and objects are
 * held by reference, so whoever fills the tree owns the values inside it.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Top of the tree. It declares no constructor, so Java supplies a public no-argument one and all
 * four fields start at their defaults: both flags false, Message and Data null. A caller that
 * reads getData() on a fresh instance gets null and must check for it before calling getOrder() or
 * any list getter on the result.
 */
public class CommentInfoBean {

    /**
     * IsError and IsWarn are primitives, so they can never be null: an instance whose flag was
     * never set reads false, and that cannot be told apart from one set to false on purpose.
     * Nothing here ties the two flags to each other or to Message, so both may be true at once.
     */
    private boolean IsError;
    private boolean IsWarn;
    /**
     * Message is the only text at this level and may be null. Data is a single DataBean held by
     * reference: setData swaps the whole subtree, while changing the object returned by getData
     * changes the tree this instance holds.
     */
    private String Message;
    private DataBean Data;

    /**
     * Boolean accessors add the is prefix to the field name, which gives isIsError and isIsWarn
     * rather than getIsError, and callers must use these exact names.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * No validation or side effect: Message is neither filled in nor cleared when the flag
     * changes.
     */
    public void setIsError(boolean IsError) {
        // The parameter has the same name as the field, so this. is what makes the assignment
        // reach the field. Without it the parameter would be assigned to itself and the field
        // would keep its old value. Every setter below relies on the same pattern.
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    /**
     * Changing this flag leaves IsError as it was.
     */
    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    /**
     * Returns the stored reference as it is, null included, with no default text put in its place.
     */
    public String getMessage() {
        return Message;
    }

    /**
     * Stores the string reference; null and empty text are both kept as given.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the same DataBean object that was stored, not a copy, so edits made through the
     * returned object show up in every later getData() call on this instance.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Accepts null, after which getData() returns null again. The previous DataBean is simply
     * dropped by this instance, and other holders of it are not affected.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups one OrderBean with lists of related records. Because it is a static nested class it
     * needs no CommentInfoBean to exist and is built with new CommentInfoBean.DataBean(). All
     * eleven fields start as null, so every getter on a fresh instance returns null rather than an
     * empty list.
     */
    public static class DataBean {

        /**
         * Order is a single object, while every other field is a List. The lists are independent
         * of each other and of Order, and nothing here checks that their records carry the same
         * LSOrder_Id or order numbers as Order.
         */
        private OrderBean Order;
        private List<CourierBean> Courier;
        private List<OrderDProductBean> OrderDProduct;
        /**
         * OrderFj, OrderPayment, OrderDiscount, OrderDiscountProduct and LSOrderProductPingJiaVM
         * are declared as List<?>, so their element type is not fixed here. Elements come out as
         * Object and need an instanceof check before a cast, and only null can be added through
         * the wildcard type.
         */
        private List<?> OrderFj;
        private List<OrderOperaterecordBean> OrderOperaterecord;
        private List<OrderProductBean> OrderProduct;
        private List<?> OrderPayment;
        private List<?> OrderDiscount;
        private List<?> OrderDiscountProduct;
        private List<?> LSOrderProductPingJiaVM;
        /**
         * The five typed lists use the nested classes declared below, so their elements can be
         * read without casts.
         */
        private List<OrderFaPiaoVMBean> OrderFaPiaoVM;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Returns the list the caller gave, not a copy. If a list holding one CourierBean is
         * passed to setCourier and the caller then adds a second element to that same list,
         * getCourier().size() goes from 1 to 2 with no further setter call.
         */
        public List<CourierBean> getCourier() {
            return Courier;
        }

        /**
         * Stores the reference without copying it, checking its size or filtering out nulls. An
         * empty list and null are both kept as given, and callers can still tell them apart.
         */
        public void setCourier(List<CourierBean> Courier) {
            this.Courier = Courier;
        }

        public List<OrderDProductBean> getOrderDProduct() {
            return OrderDProduct;
        }

        public void setOrderDProduct(List<OrderDProductBean> OrderDProduct) {
            this.OrderDProduct = OrderDProduct;
        }

        /**
         * The wildcard return type means callers cannot add typed elements through the returned
         * list. To replace the contents, build a new list and pass it to setOrderFj.
         */
        public List<?> getOrderFj() {
            return OrderFj;
        }

        /**
         * Any List type is accepted here, for example a List<String> or a List<Map<String,
         * Object>>, because List<?> matches every element type. Once stored, the element type is
         * no longer known to this class.
         */
        public void setOrderFj(List<?> OrderFj) {
            this.OrderFj = OrderFj;
        }

        public List<OrderOperaterecordBean> getOrderOperaterecord() {
            return OrderOperaterecord;
        }

        /**
         * Replaces the whole list reference. Adding one record instead means adding to the list
         * returned by getOrderOperaterecord, which is null on a fresh DataBean and throws
         * UnsupportedOperationException if the stored list is unmodifiable.
         */
        public void setOrderOperaterecord(List<OrderOperaterecordBean> OrderOperaterecord) {
            this.OrderOperaterecord = OrderOperaterecord;
        }

        /**
         * Elements are OrderProductBean instances. Their ProductId is a String, unlike the int
         * ProductId of OrderDProductBean, so matching lines across the two lists needs a
         * conversion.
         */
        public List<OrderProductBean> getOrderProduct() {
            return OrderProduct;
        }

        public void setOrderProduct(List<OrderProductBean> OrderProduct) {
            this.OrderProduct = OrderProduct;
        }

        /**
         * Follows the same wildcard rules as getOrderFj: elements read as Object.
         */
        public List<?> getOrderPayment() {
            return OrderPayment;
        }

        public void setOrderPayment(List<?> OrderPayment) {
            this.OrderPayment = OrderPayment;
        }

        public List<?> getOrderDiscount() {
            return OrderDiscount;
        }

        /**
         * As with the other wildcard lists, this replaces the held reference, and passing null
         * clears it.
         */
        public void setOrderDiscount(List<?> OrderDiscount) {
            this.OrderDiscount = OrderDiscount;
        }

        public List<?> getOrderDiscountProduct() {
            return OrderDiscountProduct;
        }

        public void setOrderDiscountProduct(List<?> OrderDiscountProduct) {
            this.OrderDiscountProduct = OrderDiscountProduct;
        }

        /**
         * The name is used as it stands, capitalised prefix included, and its getter and setter
         * follow the same capitalisation.
         */
        public List<?> getLSOrderProductPingJiaVM() {
            return LSOrderProductPingJiaVM;
        }

        public void setLSOrderProductPingJiaVM(List<?> LSOrderProductPingJiaVM) {
            this.LSOrderProductPingJiaVM = LSOrderProductPingJiaVM;
        }

        /**
         * OrderFaPiaoVMBean elements hold String versions of several FaPiao fields that OrderBean
         * holds as Object, so code copying between the two has to convert.
         */
        public List<OrderFaPiaoVMBean> getOrderFaPiaoVM() {
            return OrderFaPiaoVM;
        }

        /**
         * Stores the given list by reference; later changes to that list are visible through
         * getOrderFaPiaoVM.
         */
        public void setOrderFaPiaoVM(List<OrderFaPiaoVMBean> OrderFaPiaoVM) {
            this.OrderFaPiaoVM = OrderFaPiaoVM;
        }

        /**
         * The single order record of a DataBean. All its state is primitives, String or Object
         * fields: int and double fields read 0 and 0.0 until set, and String or Object fields read
         * null. It has no behaviour beyond getters and setters, so totals such as OrderTotalPrice
         * are stored values, not sums of the line lists.
         */
        public static class OrderBean {
            /**
             * Id is an int, so an unset Id reads 0. Child records point at an order through their
             * own LSOrder_Id field, and no code here keeps the two equal.
             */
            private int Id;
            /**
             * OrderMNumber and OrderNumber are separate String fields, and either may be null
             * without the other being null.
             */
            private String OrderMNumber;
            private String OrderNumber;
            private String OrderRemark;
            /**
             * OrderFlag, PayTypeFlag and the other int state fields below hold raw codes. No
             * constants or enum in this class define their allowed values or range, so any int is
             * accepted.
             */
            private int OrderFlag;
            /**
             * Shop_Id and ShopName are stored separately. PFShop_Id further down is another
             * independent int.
             */
            private int Shop_Id;
            private String ShopName;
            private int User_Id;
            private String UserName;
            private String UserRemark;
            /**
             * The ShProvinceId, ShCityId and ShCountyId ints sit beside the ShProvince, ShCity and
             * ShCounty strings. The two sets are stored separately, and nothing keeps them
             * consistent.
             */
            private int ShProvinceId;
            private int ShCityId;
            private int ShCountyId;
            private String ShProvince;
            private String ShCity;
            private String ShCounty;
            private String ShAddress;
            private String ShPeopleName;
            private String ShTel;
            private String ShCode;
            private int PayTypeFlag;
            private String PayType;
            /**
             * The double fields from CourierPrice through OrderTotalReturnMoney are stored exactly
             * as set, and this class does no rounding or arithmetic on them. Point is an int held
             * among them.
             */
            private double CourierPrice;
            private double ProductTotalPrice;
            private int Point;
            private double UsePointBiLi;
            private double PointMoney;
            private double InvoicePrice;
            private double YhMoney;
            private double OrderTotalPrice;
            private double MOrderTotalPrice;
            /**
             * IsInvoice and IsSInvoice are ints rather than booleans, so they can hold values
             * other than 0 and 1, and no accessor narrows them.
             */
            private int IsInvoice;
            private int IsSInvoice;
            private String InvoiceRemark;
            /**
             * GivePoint is an int here, while the line records hold TotalGivePoint as a String.
             */
            private int GivePoint;
            private double GivePointBiLi;
            private int GivePointType;
            private double MOrderTotalCosting;
            private double OrderTotalCosting;
            private double OrderTotalML;
            private double OrderTotalReturnMoney;
            private int Settlement;
            private int DState;
            private int OrderState;
            private int Pstate;
            private int IsReturn;
            /**
             * GetGoodsMaxTime, SettlementMaxTime and CreateTime are Strings: times arrive and
             * leave as text, with no parsing or format check here.
             */
            private String GetGoodsMaxTime;
            private String SettlementMaxTime;
            private String CourierType;
            private int OrderTotalProductCount;
            /**
             * OrderTotalProductWeight is an int, while the line-level Weigth and TotalWeigth
             * fields are doubles, so a weight summed from lines has to be converted before it is
             * stored here. For example, lines of 1.5 and 2.0 add up to 3.5, which an int field
             * cannot hold without rounding or truncation.
             */
            private int OrderTotalProductWeight;
            private String CreateTime;
            private int DBState;
            /**
             * PJState and PJSState are Strings, whereas OrderProductBean keeps IsPJ as an int. The
             * names are used as they stand.
             */
            private String PJState;
            private String IsPC;
            private String PJSState;
            private String Type;
            private int PFShop_Id;
            private double TotalCommission;
            /**
             * FaPiaoType and FaPiaoEntityType are int codes, and no allowed set of values is
             * defined here.
             */
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * The FaPiaoEntity name, ID and DW fields here are typed Object, so whatever value was
             * set comes back as Object and needs an instanceof check and cast. FaPiaoEntityMoney
             * is the only double among the FaPiao fields.
             */
            private Object FaPiaoEntity1UserName;
            private Object FaPiaoEntity1UserID;
            private Object FaPiaoEntity2DWName;
            private Object FaPiaoEntity2DWSbh;
            private Object FaPiaoEntity2DWAddress;
            private Object FaPiaoEntity2DWTel;
            private Object FaPiaoEntity2DWBank;
            private Object FaPiaoEntity2DWBankNumber;
            private double FaPiaoEntityMoney;
            private Object FaPiaoInfo;
            private Object FaPiaoEntityMX;

            /**
             * Plain read of the stored int; a fresh OrderBean returns 0.
             */
            public int getId() {
                return Id;
            }

            /**
             * Setters in this class store the argument directly, and none of them reject negative
             * numbers, empty strings or null.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getOrderRemark() {
                return OrderRemark;
            }

            public void setOrderRemark(String OrderRemark) {
                this.OrderRemark = OrderRemark;
            }

            public int getOrderFlag() {
                return OrderFlag;
            }

            public void setOrderFlag(int OrderFlag) {
                this.OrderFlag = OrderFlag;
            }

            /**
             * The underscore in Shop_Id carries into the accessor names getShop_Id and setShop_Id,
             * so callers must spell them that way.
             */
            public int getShop_Id() {
                return Shop_Id;
            }

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserRemark() {
                return UserRemark;
            }

            public void setUserRemark(String UserRemark) {
                this.UserRemark = UserRemark;
            }

            public int getShProvinceId() {
                return ShProvinceId;
            }

            public void setShProvinceId(int ShProvinceId) {
                this.ShProvinceId = ShProvinceId;
            }

            public int getShCityId() {
                return ShCityId;
            }

            public void setShCityId(int ShCityId) {
                this.ShCityId = ShCityId;
            }

            public int getShCountyId() {
                return ShCountyId;
            }

            public void setShCountyId(int ShCountyId) {
                this.ShCountyId = ShCountyId;
            }

            public String getShProvince() {
                return ShProvince;
            }

            public void setShProvince(String ShProvince) {
                this.ShProvince = ShProvince;
            }

            public String getShCity() {
                return ShCity;
            }

            public void setShCity(String ShCity) {
                this.ShCity = ShCity;
            }

            public String getShCounty() {
                return ShCounty;
            }

            public void setShCounty(String ShCounty) {
                this.ShCounty = ShCounty;
            }

            public String getShAddress() {
                return ShAddress;
            }

            public void setShAddress(String ShAddress) {
                this.ShAddress = ShAddress;
            }

            public String getShPeopleName() {
                return ShPeopleName;
            }

            public void setShPeopleName(String ShPeopleName) {
                this.ShPeopleName = ShPeopleName;
            }

            public String getShTel() {
                return ShTel;
            }

            public void setShTel(String ShTel) {
                this.ShTel = ShTel;
            }

            public String getShCode() {
                return ShCode;
            }

            public void setShCode(String ShCode) {
                this.ShCode = ShCode;
            }

            public int getPayTypeFlag() {
                return PayTypeFlag;
            }

            public void setPayTypeFlag(int PayTypeFlag) {
                this.PayTypeFlag = PayTypeFlag;
            }

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String PayType) {
                this.PayType = PayType;
            }

            /**
             * CourierBean has its own CourierPrice field. The two are separate values, and setting
             * one does not change the other.
             */
            public double getCourierPrice() {
                return CourierPrice;
            }

            public void setCourierPrice(double CourierPrice) {
                this.CourierPrice = CourierPrice;
            }

            public double getProductTotalPrice() {
                return ProductTotalPrice;
            }

            public void setProductTotalPrice(double ProductTotalPrice) {
                this.ProductTotalPrice = ProductTotalPrice;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public double getUsePointBiLi() {
                return UsePointBiLi;
            }

            public void setUsePointBiLi(double UsePointBiLi) {
                this.UsePointBiLi = UsePointBiLi;
            }

            public double getPointMoney() {
                return PointMoney;
            }

            public void setPointMoney(double PointMoney) {
                this.PointMoney = PointMoney;
            }

            public double getInvoicePrice() {
                return InvoicePrice;
            }

            public void setInvoicePrice(double InvoicePrice) {
                this.InvoicePrice = InvoicePrice;
            }

            public double getYhMoney() {
                return YhMoney;
            }

            public void setYhMoney(double YhMoney) {
                this.YhMoney = YhMoney;
            }

            /**
             * Returns the stored value only. It is not recomputed from ProductTotalPrice,
             * CourierPrice or any list, so after editing those a caller must also set this value
             * if it is meant to match them.
             */
            public double getOrderTotalPrice() {
                return OrderTotalPrice;
            }

            public void setOrderTotalPrice(double OrderTotalPrice) {
                this.OrderTotalPrice = OrderTotalPrice;
            }

            public double getMOrderTotalPrice() {
                return MOrderTotalPrice;
            }

            public void setMOrderTotalPrice(double MOrderTotalPrice) {
                this.MOrderTotalPrice = MOrderTotalPrice;
            }

            public int getIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(int IsInvoice) {
                this.IsInvoice = IsInvoice;
            }

            public int getIsSInvoice() {
                return IsSInvoice;
            }

            public void setIsSInvoice(int IsSInvoice) {
                this.IsSInvoice = IsSInvoice;
            }

            public String getInvoiceRemark() {
                return InvoiceRemark;
            }

            public void setInvoiceRemark(String InvoiceRemark) {
                this.InvoiceRemark = InvoiceRemark;
            }

            public int getGivePoint() {
                return GivePoint;
            }

            public void setGivePoint(int GivePoint) {
                this.GivePoint = GivePoint;
            }

            public double getGivePointBiLi() {
                return GivePointBiLi;
            }

            public void setGivePointBiLi(double GivePointBiLi) {
                this.GivePointBiLi = GivePointBiLi;
            }

            public int getGivePointType() {
                return GivePointType;
            }

            public void setGivePointType(int GivePointType) {
                this.GivePointType = GivePointType;
            }

            public double getMOrderTotalCosting() {
                return MOrderTotalCosting;
            }

            public void setMOrderTotalCosting(double MOrderTotalCosting) {
                this.MOrderTotalCosting = MOrderTotalCosting;
            }

            public double getOrderTotalCosting() {
                return OrderTotalCosting;
            }

            public void setOrderTotalCosting(double OrderTotalCosting) {
                this.OrderTotalCosting = OrderTotalCosting;
            }

            public double getOrderTotalML() {
                return OrderTotalML;
            }

            public void setOrderTotalML(double OrderTotalML) {
                this.OrderTotalML = OrderTotalML;
            }

            public double getOrderTotalReturnMoney() {
                return OrderTotalReturnMoney;
            }

            public void setOrderTotalReturnMoney(double OrderTotalReturnMoney) {
                this.OrderTotalReturnMoney = OrderTotalReturnMoney;
            }

            public int getSettlement() {
                return Settlement;
            }

            public void setSettlement(int Settlement) {
                this.Settlement = Settlement;
            }

            /**
             * The accessor keeps the capital D, as getDState and setDState.
             */
            public int getDState() {
                return DState;
            }

            public void setDState(int DState) {
                this.DState = DState;
            }

            public int getOrderState() {
                return OrderState;
            }

            public void setOrderState(int OrderState) {
                this.OrderState = OrderState;
            }

            public int getPstate() {
                return Pstate;
            }

            public void setPstate(int Pstate) {
                this.Pstate = Pstate;
            }

            public int getIsReturn() {
                return IsReturn;
            }

            public void setIsReturn(int IsReturn) {
                this.IsReturn = IsReturn;
            }

            public String getGetGoodsMaxTime() {
                return GetGoodsMaxTime;
            }

            public void setGetGoodsMaxTime(String GetGoodsMaxTime) {
                this.GetGoodsMaxTime = GetGoodsMaxTime;
            }

            public String getSettlementMaxTime() {
                return SettlementMaxTime;
            }

            public void setSettlementMaxTime(String SettlementMaxTime) {
                this.SettlementMaxTime = SettlementMaxTime;
            }

            public String getCourierType() {
                return CourierType;
            }

            public void setCourierType(String CourierType) {
                this.CourierType = CourierType;
            }

            public int getOrderTotalProductCount() {
                return OrderTotalProductCount;
            }

            public void setOrderTotalProductCount(int OrderTotalProductCount) {
                this.OrderTotalProductCount = OrderTotalProductCount;
            }

            public int getOrderTotalProductWeight() {
                return OrderTotalProductWeight;
            }

            public void setOrderTotalProductWeight(int OrderTotalProductWeight) {
                this.OrderTotalProductWeight = OrderTotalProductWeight;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Each nested class here has its own DBState int. Each is independent, and a fresh one
             * reads 0.
             */
            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getPJState() {
                return PJState;
            }

            public void setPJState(String PJState) {
                this.PJState = PJState;
            }

            /**
             * IsPC is a String, not a boolean, so its getter uses the get prefix and may return
             * null.
             */
            public String getIsPC() {
                return IsPC;
            }

            public void setIsPC(String IsPC) {
                this.IsPC = IsPC;
            }

            public String getPJSState() {
                return PJSState;
            }

            public void setPJSState(String PJSState) {
                this.PJSState = PJSState;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getPFShop_Id() {
                return PFShop_Id;
            }

            public void setPFShop_Id(int PFShop_Id) {
                this.PFShop_Id = PFShop_Id;
            }

            public double getTotalCommission() {
                return TotalCommission;
            }

            public void setTotalCommission(double TotalCommission) {
                this.TotalCommission = TotalCommission;
            }

            public int getFaPiaoType() {
                return FaPiaoType;
            }

            public void setFaPiaoType(int FaPiaoType) {
                this.FaPiaoType = FaPiaoType;
            }

            public int getFaPiaoEntityType() {
                return FaPiaoEntityType;
            }

            public void setFaPiaoEntityType(int FaPiaoEntityType) {
                this.FaPiaoEntityType = FaPiaoEntityType;
            }

            /**
             * Returns Object, so a caller expecting text must check the type first, since the
             * Object-typed setter accepts any object.
             */
            public Object getFaPiaoEntity1UserName() {
                return FaPiaoEntity1UserName;
            }

            /**
             * Takes any Object, including null, with no type check when the value is stored.
             */
            public void setFaPiaoEntity1UserName(Object FaPiaoEntity1UserName) {
                this.FaPiaoEntity1UserName = FaPiaoEntity1UserName;
            }

            public Object getFaPiaoEntity1UserID() {
                return FaPiaoEntity1UserID;
            }

            public void setFaPiaoEntity1UserID(Object FaPiaoEntity1UserID) {
                this.FaPiaoEntity1UserID = FaPiaoEntity1UserID;
            }

            public Object getFaPiaoEntity2DWName() {
                return FaPiaoEntity2DWName;
            }

            public void setFaPiaoEntity2DWName(Object FaPiaoEntity2DWName) {
                this.FaPiaoEntity2DWName = FaPiaoEntity2DWName;
            }

            public Object getFaPiaoEntity2DWSbh() {
                return FaPiaoEntity2DWSbh;
            }

            public void setFaPiaoEntity2DWSbh(Object FaPiaoEntity2DWSbh) {
                this.FaPiaoEntity2DWSbh = FaPiaoEntity2DWSbh;
            }

            public Object getFaPiaoEntity2DWAddress() {
                return FaPiaoEntity2DWAddress;
            }

            public void setFaPiaoEntity2DWAddress(Object FaPiaoEntity2DWAddress) {
                this.FaPiaoEntity2DWAddress = FaPiaoEntity2DWAddress;
            }

            public Object getFaPiaoEntity2DWTel() {
                return FaPiaoEntity2DWTel;
            }

            public void setFaPiaoEntity2DWTel(Object FaPiaoEntity2DWTel) {
                this.FaPiaoEntity2DWTel = FaPiaoEntity2DWTel;
            }

            public Object getFaPiaoEntity2DWBank() {
                return FaPiaoEntity2DWBank;
            }

            public void setFaPiaoEntity2DWBank(Object FaPiaoEntity2DWBank) {
                this.FaPiaoEntity2DWBank = FaPiaoEntity2DWBank;
            }

            public Object getFaPiaoEntity2DWBankNumber() {
                return FaPiaoEntity2DWBankNumber;
            }

            public void setFaPiaoEntity2DWBankNumber(Object FaPiaoEntity2DWBankNumber) {
                this.FaPiaoEntity2DWBankNumber = FaPiaoEntity2DWBankNumber;
            }

            public double getFaPiaoEntityMoney() {
                return FaPiaoEntityMoney;
            }

            public void setFaPiaoEntityMoney(double FaPiaoEntityMoney) {
                this.FaPiaoEntityMoney = FaPiaoEntityMoney;
            }

            /**
             * FaPiaoInfo is an Object here but a String in OrderFaPiaoVMBean.
             */
            public Object getFaPiaoInfo() {
                return FaPiaoInfo;
            }

            public void setFaPiaoInfo(Object FaPiaoInfo) {
                this.FaPiaoInfo = FaPiaoInfo;
            }

            public Object getFaPiaoEntityMX() {
                return FaPiaoEntityMX;
            }

            public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                this.FaPiaoEntityMX = FaPiaoEntityMX;
            }
        }

        /**
         * One record of the Courier list. It repeats the order link fields LSOrder_Id,
         * OrderMNumber and OrderNumber along with its own Sh group, all stored separately from
         * OrderBean, so a change to the order's fields does not show up here. A fresh instance
         * holds 0 in every int, 0.0 in CourierPrice and null in every String.
         */
        public static class CourierBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String CourierType;
            /**
             * IsCourier and Cstate are ints holding codes, and this class defines no allowed
             * values for them.
             */
            private int IsCourier;
            /**
             * CourierCompanyId is a String, unlike the int ids elsewhere in this record.
             */
            private String CourierCompanyId;
            private String CourierCompany;
            private String CourierNumber;
            private double CourierPrice;
            private int Cstate;
            /**
             * SignTime, GetGoodsMaxTime and CreateTime are text, and no parsing or ordering check
             * is made between them.
             */
            private String SignTime;
            private String Remark;
            /**
             * FHNumber also appears on OrderDProductBean, but the two are stored separately and
             * not linked by this code.
             */
            private String FHNumber;
            private String GetGoodsMaxTime;
            private int Shop_Id;
            private int User_Id;
            private int ShProvinceId;
            private int ShCityId;
            private int ShCountyId;
            private String ShProvince;
            private String ShCity;
            private String ShCounty;
            private String ShAddress;
            private String ShPeopleName;
            private String ShTel;
            private String ShCode;
            private String CreateTime;
            private int DBState;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from an explicit 0.
             */
            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getCourierType() {
                return CourierType;
            }

            public void setCourierType(String CourierType) {
                this.CourierType = CourierType;
            }

            public int getIsCourier() {
                return IsCourier;
            }

            public void setIsCourier(int IsCourier) {
                this.IsCourier = IsCourier;
            }

            public String getCourierCompanyId() {
                return CourierCompanyId;
            }

            public void setCourierCompanyId(String CourierCompanyId) {
                this.CourierCompanyId = CourierCompanyId;
            }

            public String getCourierCompany() {
                return CourierCompany;
            }

            public void setCourierCompany(String CourierCompany) {
                this.CourierCompany = CourierCompany;
            }

            public String getCourierNumber() {
                return CourierNumber;
            }

            public void setCourierNumber(String CourierNumber) {
                this.CourierNumber = CourierNumber;
            }

            /**
             * A plain double read with no rounding. The setter stores whatever was passed,
             * including negative values.
             */
            public double getCourierPrice() {
                return CourierPrice;
            }

            public void setCourierPrice(double CourierPrice) {
                this.CourierPrice = CourierPrice;
            }

            public int getCstate() {
                return Cstate;
            }

            public void setCstate(int Cstate) {
                this.Cstate = Cstate;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String SignTime) {
                this.SignTime = SignTime;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getFHNumber() {
                return FHNumber;
            }

            public void setFHNumber(String FHNumber) {
                this.FHNumber = FHNumber;
            }

            public String getGetGoodsMaxTime() {
                return GetGoodsMaxTime;
            }

            public void setGetGoodsMaxTime(String GetGoodsMaxTime) {
                this.GetGoodsMaxTime = GetGoodsMaxTime;
            }

            public int getShop_Id() {
                return Shop_Id;
            }

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            public int getShProvinceId() {
                return ShProvinceId;
            }

            public void setShProvinceId(int ShProvinceId) {
                this.ShProvinceId = ShProvinceId;
            }

            public int getShCityId() {
                return ShCityId;
            }

            public void setShCityId(int ShCityId) {
                this.ShCityId = ShCityId;
            }

            public int getShCountyId() {
                return ShCountyId;
            }

            public void setShCountyId(int ShCountyId) {
                this.ShCountyId = ShCountyId;
            }

            public String getShProvince() {
                return ShProvince;
            }

            public void setShProvince(String ShProvince) {
                this.ShProvince = ShProvince;
            }

            public String getShCity() {
                return ShCity;
            }

            public void setShCity(String ShCity) {
                this.ShCity = ShCity;
            }

            public String getShCounty() {
                return ShCounty;
            }

            public void setShCounty(String ShCounty) {
                this.ShCounty = ShCounty;
            }

            public String getShAddress() {
                return ShAddress;
            }

            public void setShAddress(String ShAddress) {
                this.ShAddress = ShAddress;
            }

            public String getShPeopleName() {
                return ShPeopleName;
            }

            public void setShPeopleName(String ShPeopleName) {
                this.ShPeopleName = ShPeopleName;
            }

            public String getShTel() {
                return ShTel;
            }

            public void setShTel(String ShTel) {
                this.ShTel = ShTel;
            }

            public String getShCode() {
                return ShCode;
            }

            public void setShCode(String ShCode) {
                this.ShCode = ShCode;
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
         * A record of the OrderDProduct list. It refers to an order through LSOrder_Id and to a
         * courier record through LSCourier_Id, but it holds only the int ids, not the objects.
         * Reaching the matching CourierBean means comparing LSCourier_Id with each Id in the
         * Courier list, and nothing here does that.
         */
        public static class OrderDProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int LSCourier_Id;
            private int Shop_Id;
            private int User_Id;
            /**
             * ProductId is an int here but a String in OrderProductBean.
             */
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            private String Unit;
            /**
             * Weigth and TotalWeigth are separate doubles, and this class does not derive
             * TotalWeigth from Weigth and Count. With Weigth 0.5 and Count 4, TotalWeigth reads
             * 2.0 only if a caller stored 2.0.
             */
            private double Weigth;
            private double TotalWeigth;
            /**
             * Count is an int, and no lower bound is enforced on it.
             */
            private int Count;
            private String FHNumber;
            private int Cstate;
            private String SignTime;
            private String CreateTime;
            private int DBState;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            /**
             * Stores only the id number. It does not attach this record to an OrderBean or check
             * that one exists.
             */
            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public int getLSCourier_Id() {
                return LSCourier_Id;
            }

            /**
             * An id with no matching CourierBean is accepted, because no lookup happens.
             */
            public void setLSCourier_Id(int LSCourier_Id) {
                this.LSCourier_Id = LSCourier_Id;
            }

            public int getShop_Id() {
                return Shop_Id;
            }

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductImage() {
                return ProductImage;
            }

            public void setProductImage(String ProductImage) {
                this.ProductImage = ProductImage;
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

            /**
             * The spelling Weigth is part of the accessor names getWeigth and setWeigth, and
             * callers must match it exactly.
             */
            public double getWeigth() {
                return Weigth;
            }

            public void setWeigth(double Weigth) {
                this.Weigth = Weigth;
            }

            public double getTotalWeigth() {
                return TotalWeigth;
            }

            public void setTotalWeigth(double TotalWeigth) {
                this.TotalWeigth = TotalWeigth;
            }

            public int getCount() {
                return Count;
            }

            /**
             * Zero and negative counts are stored as given.
             */
            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getFHNumber() {
                return FHNumber;
            }

            public void setFHNumber(String FHNumber) {
                this.FHNumber = FHNumber;
            }

            public int getCstate() {
                return Cstate;
            }

            public void setCstate(int Cstate) {
                this.Cstate = Cstate;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String SignTime) {
                this.SignTime = SignTime;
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
         * A record of the OrderOperaterecord list. Beside the order link fields it stores a user
         * through User_Id, UserName and NickName, three text fields Done, DoResult and DoRemark,
         * and an int LSReturnsale_Id. All are set and read independently, with 0 or null as the
         * unset value.
         */
        public static class OrderOperaterecordBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String UserName;
            private String NickName;
            private int User_Id;
            private String Done;
            private String DoResult;
            private String DoRemark;
            /**
             * LSReturnsale_Id is a plain int, and an unset field also reads 0, so callers cannot
             * tell an unset value from an explicit 0.
             */
            private int LSReturnsale_Id;
            private String OrderType;
            private String CreateTime;
            private int DBState;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            /**
             * Done is a String, so its getter is getDone rather than isDone and can return null.
             */
            public String getDone() {
                return Done;
            }

            public void setDone(String Done) {
                this.Done = Done;
            }

            public String getDoResult() {
                return DoResult;
            }

            public void setDoResult(String DoResult) {
                this.DoResult = DoResult;
            }

            public String getDoRemark() {
                return DoRemark;
            }

            public void setDoRemark(String DoRemark) {
                this.DoRemark = DoRemark;
            }

            public int getLSReturnsale_Id() {
                return LSReturnsale_Id;
            }

            public void setLSReturnsale_Id(int LSReturnsale_Id) {
                this.LSReturnsale_Id = LSReturnsale_Id;
            }

            /**
             * OrderType is text and is separate from the String Type field of OrderBean.
             */
            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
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
         * A record of the OrderProduct list, holding quantity, price, cost and commission fields
         * for one line. None of them are derived from each other here: each holds whatever its
         * setter last received. CartId and ReturnOrderId are ints that read 0 when unset.
         */
        public static class OrderProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int Shop_Id;
            private String ShopName;
            private String ProductId;
            private String ProductImage;
            private String ProductName;
            private String ProductStyleName;
            private String Unit;
            private double Weigth;
            private double TotalWeigth;
            /**
             * Count, DeliveryCount and RemainingCount are three separate ints. This class does not
             * keep RemainingCount equal to Count minus DeliveryCount, so with Count 5 and
             * DeliveryCount 2 it reads 3 only if a caller stored 3.
             */
            private int Count;
            private int DeliveryCount;
            private int RemainingCount;
            /**
             * ProductPrice and TotalPrice are independent doubles. With ProductPrice 10.0 and
             * Count 3, TotalPrice is 30.0 only if a caller set it that way.
             */
            private double ProductPrice;
            private double TotalPrice;
            private double TotalYhMoney;
            /**
             * TotalGivePoint is a String, while OrderBean keeps GivePoint as an int, so adding
             * line values into the order figure means parsing text first. Integer.parseInt throws
             * NumberFormatException on null or non-numeric text.
             */
            private String TotalGivePoint;
            /**
             * Costing, TotalCosting and TotalML are stored values, and no relation is enforced
             * between them.
             */
            private double Costing;
            private double TotalCosting;
            private double TotalML;
            private String CreateTime;
            private int DBState;
            /**
             * IsPJ is an int in this record, stored beside the String Type and the int PFShop_Id.
             */
            private int IsPJ;
            private String Type;
            private int PFShop_Id;
            /**
             * CommissionType is text, and CommissionBili, Commission and TotalCommission are
             * independent doubles. No computation links CommissionBili to Commission here.
             */
            private String CommissionType;
            private double CommissionBili;
            private double Commission;
            private double TotalCommission;
            private int CartId;
            private int ReturnOrderId;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public int getShop_Id() {
                return Shop_Id;
            }

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            /**
             * Returns a String, which may be null. A caller comparing it with the int ProductId of
             * OrderDProductBean must convert one side, for example with String.valueOf on the int.
             */
            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductImage() {
                return ProductImage;
            }

            public void setProductImage(String ProductImage) {
                this.ProductImage = ProductImage;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductStyleName() {
                return ProductStyleName;
            }

            public void setProductStyleName(String ProductStyleName) {
                this.ProductStyleName = ProductStyleName;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public double getWeigth() {
                return Weigth;
            }

            public void setWeigth(double Weigth) {
                this.Weigth = Weigth;
            }

            public double getTotalWeigth() {
                return TotalWeigth;
            }

            public void setTotalWeigth(double TotalWeigth) {
                this.TotalWeigth = TotalWeigth;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getDeliveryCount() {
                return DeliveryCount;
            }

            public void setDeliveryCount(int DeliveryCount) {
                this.DeliveryCount = DeliveryCount;
            }

            public int getRemainingCount() {
                return RemainingCount;
            }

            public void setRemainingCount(int RemainingCount) {
                this.RemainingCount = RemainingCount;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public double getTotalYhMoney() {
                return TotalYhMoney;
            }

            public void setTotalYhMoney(double TotalYhMoney) {
                this.TotalYhMoney = TotalYhMoney;
            }

            /**
             * Returns text, not a number, so it has to be parsed before any arithmetic.
             */
            public String getTotalGivePoint() {
                return TotalGivePoint;
            }

            public void setTotalGivePoint(String TotalGivePoint) {
                this.TotalGivePoint = TotalGivePoint;
            }

            public double getCosting() {
                return Costing;
            }

            public void setCosting(double Costing) {
                this.Costing = Costing;
            }

            public double getTotalCosting() {
                return TotalCosting;
            }

            public void setTotalCosting(double TotalCosting) {
                this.TotalCosting = TotalCosting;
            }

            public double getTotalML() {
                return TotalML;
            }

            public void setTotalML(double TotalML) {
                this.TotalML = TotalML;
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

            public int getIsPJ() {
                return IsPJ;
            }

            public void setIsPJ(int IsPJ) {
                this.IsPJ = IsPJ;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getPFShop_Id() {
                return PFShop_Id;
            }

            public void setPFShop_Id(int PFShop_Id) {
                this.PFShop_Id = PFShop_Id;
            }

            public String getCommissionType() {
                return CommissionType;
            }

            public void setCommissionType(String CommissionType) {
                this.CommissionType = CommissionType;
            }

            public double getCommissionBili() {
                return CommissionBili;
            }

            public void setCommissionBili(double CommissionBili) {
                this.CommissionBili = CommissionBili;
            }

            public double getCommission() {
                return Commission;
            }

            public void setCommission(double Commission) {
                this.Commission = Commission;
            }

            /**
             * Separate from the TotalCommission of OrderBean; setting a line's value does not
             * update the order's.
             */
            public double getTotalCommission() {
                return TotalCommission;
            }

            public void setTotalCommission(double TotalCommission) {
                this.TotalCommission = TotalCommission;
            }

            public int getCartId() {
                return CartId;
            }

            public void setCartId(int CartId) {
                this.CartId = CartId;
            }

            public int getReturnOrderId() {
                return ReturnOrderId;
            }

            public void setReturnOrderId(int ReturnOrderId) {
                this.ReturnOrderId = ReturnOrderId;
            }
        }

        /**
         * A record of the OrderFaPiaoVM list. Most FaPiao fields that OrderBean types as Object
         * are Strings here, while FaPiaoEntity2DWBankNumber and FaPiaoEntityMX stay Object, and
         * FaPiaoInfoRemark exists only in this class.
         */
        public static class OrderFaPiaoVMBean {

            /**
             * The field is named id in lower case, but its accessors are getId and setId as in the
             * other classes, so code that uses the accessors sees the same names everywhere.
             */
            private int id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int User_Id;
            private String UserName;
            private int FaPiaoType;
            private int FaPiaoEntityType;
            private String FaPiaoEntity1UserName;
            private String FaPiaoEntity1UserID;
            private String FaPiaoEntity2DWName;
            private String FaPiaoEntity2DWSbh;
            private String FaPiaoEntity2DWAddress;
            private String FaPiaoEntity2DWTel;
            private String FaPiaoEntity2DWBank;
            /**
             * These two fields stay Object, so values read from them need a type check before they
             * are used as text.
             */
            private Object FaPiaoEntity2DWBankNumber;
            private Object FaPiaoEntityMX;
            private double FaPiaoEntityMoney;
            private String FaPiaoInfo;
            private String FaPiaoInfoRemark;
            private int DBState;
            private String CreateTime;

            /**
             * Reads the lower-case id field, which is 0 when never set.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLSOrder_Id() {
                return LSOrder_Id;
            }

            public void setLSOrder_Id(int LSOrder_Id) {
                this.LSOrder_Id = LSOrder_Id;
            }

            public String getOrderMNumber() {
                return OrderMNumber;
            }

            public void setOrderMNumber(String OrderMNumber) {
                this.OrderMNumber = OrderMNumber;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public int getUser_Id() {
                return User_Id;
            }

            public void setUser_Id(int User_Id) {
                this.User_Id = User_Id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getFaPiaoType() {
                return FaPiaoType;
            }

            public void setFaPiaoType(int FaPiaoType) {
                this.FaPiaoType = FaPiaoType;
            }

            public int getFaPiaoEntityType() {
                return FaPiaoEntityType;
            }

            public void setFaPiaoEntityType(int FaPiaoEntityType) {
                this.FaPiaoEntityType = FaPiaoEntityType;
            }

            public String getFaPiaoEntity1UserName() {
                return FaPiaoEntity1UserName;
            }

            public void setFaPiaoEntity1UserName(String FaPiaoEntity1UserName) {
                this.FaPiaoEntity1UserName = FaPiaoEntity1UserName;
            }

            public String getFaPiaoEntity1UserID() {
                return FaPiaoEntity1UserID;
            }

            public void setFaPiaoEntity1UserID(String FaPiaoEntity1UserID) {
                this.FaPiaoEntity1UserID = FaPiaoEntity1UserID;
            }

            public String getFaPiaoEntity2DWName() {
                return FaPiaoEntity2DWName;
            }

            public void setFaPiaoEntity2DWName(String FaPiaoEntity2DWName) {
                this.FaPiaoEntity2DWName = FaPiaoEntity2DWName;
            }

            public String getFaPiaoEntity2DWSbh() {
                return FaPiaoEntity2DWSbh;
            }

            public void setFaPiaoEntity2DWSbh(String FaPiaoEntity2DWSbh) {
                this.FaPiaoEntity2DWSbh = FaPiaoEntity2DWSbh;
            }

            public String getFaPiaoEntity2DWAddress() {
                return FaPiaoEntity2DWAddress;
            }

            public void setFaPiaoEntity2DWAddress(String FaPiaoEntity2DWAddress) {
                this.FaPiaoEntity2DWAddress = FaPiaoEntity2DWAddress;
            }

            public String getFaPiaoEntity2DWTel() {
                return FaPiaoEntity2DWTel;
            }

            public void setFaPiaoEntity2DWTel(String FaPiaoEntity2DWTel) {
                this.FaPiaoEntity2DWTel = FaPiaoEntity2DWTel;
            }

            public String getFaPiaoEntity2DWBank() {
                return FaPiaoEntity2DWBank;
            }

            public void setFaPiaoEntity2DWBank(String FaPiaoEntity2DWBank) {
                this.FaPiaoEntity2DWBank = FaPiaoEntity2DWBank;
            }

            /**
             * Returns Object even though the neighbouring DW fields are Strings. A cast to String
             * throws ClassCastException if some other type was stored.
             */
            public Object getFaPiaoEntity2DWBankNumber() {
                return FaPiaoEntity2DWBankNumber;
            }

            public void setFaPiaoEntity2DWBankNumber(Object FaPiaoEntity2DWBankNumber) {
                this.FaPiaoEntity2DWBankNumber = FaPiaoEntity2DWBankNumber;
            }

            public Object getFaPiaoEntityMX() {
                return FaPiaoEntityMX;
            }

            public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                this.FaPiaoEntityMX = FaPiaoEntityMX;
            }

            public double getFaPiaoEntityMoney() {
                return FaPiaoEntityMoney;
            }

            public void setFaPiaoEntityMoney(double FaPiaoEntityMoney) {
                this.FaPiaoEntityMoney = FaPiaoEntityMoney;
            }

            /**
             * A String here, unlike the Object FaPiaoInfo of OrderBean, so copying from OrderBean
             * into this class needs a check or conversion. For example, String.valueOf turns a
             * null Object into the four-letter text null rather than keeping it null.
             */
            public String getFaPiaoInfo() {
                return FaPiaoInfo;
            }

            public void setFaPiaoInfo(String FaPiaoInfo) {
                this.FaPiaoInfo = FaPiaoInfo;
            }

            /**
             * FaPiaoInfoRemark has no counterpart in OrderBean and is null until set.
             */
            public String getFaPiaoInfoRemark() {
                return FaPiaoInfoRemark;
            }

            public void setFaPiaoInfoRemark(String FaPiaoInfoRemark) {
                this.FaPiaoInfoRemark = FaPiaoInfoRemark;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            /**
             * Like every getter here, this returns the stored String reference itself. Java
             * strings cannot be changed, so the caller cannot alter the stored text through it.
             */
            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
