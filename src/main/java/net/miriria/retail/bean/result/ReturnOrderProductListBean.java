/*
 * Holds a status envelope, made of IsError and IsWarn flags and a Message, around a DataBean that
 * groups a single OrderBean with ten lists of related records: couriers, operation records, order
 * products, OrderDProduct lines, PingJia entries, FaPiao entries and four lists of unfixed element
 * type. Every type here is a plain holder with a no-argument constructor, private fields, and
 * getters and setters that only read or assign. No method computes, validates or copies anything.
 * Callers fill the beans first and read them afterward, and all checks on nulls, defaults and
 * consistency between records fall to them.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * The outer envelope. Its four fields are independent: IsError being true does not force Data to
 * null or Message to be set, so a caller has to check each value it reads. The class does not
 * implement Serializable, unlike OrderProductBean further down, so it cannot pass through Java
 * serialization as a whole.
 */
public class ReturnOrderProductListBean {

    /**
     * Starts false by Java default, so a bean that was never filled reads as no error. A caller
     * can't tell an explicit false from a value that was never set.
     */
    private boolean IsError;
    /**
     * Kept apart from IsError, so both can be true at once. Nothing here ranks one flag over the
     * other.
     */
    private boolean IsWarn;
    /**
     * Null until setMessage runs. Any text is kept exactly as given, with no trimming or length
     * limit.
     */
    private String Message;
    /**
     * Holds the payload and stays null if never set. Callers must null-check getData() before
     * reaching Order or any of the lists inside it.
     */
    private DataBean Data;

    /**
     * The getter adds an is prefix to a field that already starts with Is. JavaBeans introspection
     * therefore reports the property as isError, while anything that binds by field sees IsError.
     */
    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Same pattern as isIsError: the property derived from this getter is isWarn, while the field
     * itself is IsWarn.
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

    /**
     * Stores the argument as is. Passing null clears any earlier message.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference without copying, so later changes made through the caller's DataBean
     * show up here too.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups one order with every record list that belongs to it. Each list field is independent
     * and may be null, empty or filled on its own, and nothing checks that the records inside
     * carry the same order keys as Order. As a static nested class it can be built with new
     * ReturnOrderProductListBean.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * The single order header. It is null until setOrder runs, so code reading
         * getOrder().getId() or any other header value must check it first.
         */
        private OrderBean Order;
        /**
         * Courier records. Each CourierBean carries its own LSOrder_Id, OrderMNumber and
         * OrderNumber, which a caller can compare against Order, since nothing here does.
         */
        private List<CourierBean> Courier;
        /**
         * Operation records. The list keeps whatever order it was given, so any time ordering must
         * come from the caller sorting on CreateTime.
         */
        private List<OrderOperaterecordBean> OrderOperaterecord;
        /**
         * Order product lines. OrderProductBean is the only element type here that implements
         * Serializable.
         */
        private List<OrderProductBean> OrderProduct;
        /**
         * Declared with a wildcard, so elements come back as Object and their actual class depends
         * entirely on whatever filled the list. Callers need instanceof checks before casting.
         */
        private List<?> OrderPayment;
        /**
         * Lines of OrderDProductBean. Each one holds an int LSCourier_Id as a plain field rather
         * than being nested under a CourierBean.
         */
        private List<OrderDProductBean> OrderDProduct;
        /**
         * A wildcard list like OrderPayment. Nothing in this class fixes what its elements are.
         */
        private List<?> OrderFj;
        /**
         * A wildcard list as well, so reading an element needs a runtime type check.
         */
        private List<?> OrderDiscount;
        /**
         * A wildcard list, kept separate from OrderDiscount with no link enforced between the two.
         */
        private List<?> OrderDiscountProduct;
        /**
         * PingJia entries. Each has an int LSOrderProduct_Id that a caller can compare with a
         * product line's Id.
         */
        private List<LSOrderProductPingJiaVMBean> LSOrderProductPingJiaVM;
        /**
         * FaPiao entries. They use String for most FaPiao fields where OrderBean uses Object for
         * the same names.
         */
        private List<OrderFaPiaoVMBean> OrderFaPiaoVM;

        /**
         * Returns the stored OrderBean itself, so changes made through the result alter this
         * DataBean's header.
         */
        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Returns the stored list itself, not a copy, as does every other list getter in DataBean.
         * Adding to or removing from the result changes this bean's Courier list directly.
         */
        public List<CourierBean> getCourier() {
            return Courier;
        }

        /**
         * Keeps the caller's list reference. Changes the caller makes to that list afterward are
         * visible through getCourier.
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
         * Returns List<?>, so a caller can read elements as Object but can add only null through
         * this reference. To add items, it must keep its own typed list and pass it to setOrderFj.
         */
        public List<?> getOrderFj() {
            return OrderFj;
        }

        /**
         * Accepts a list of any element type, which is how the wildcard fields get filled. The
         * element type is lost once the list is stored here.
         */
        public void setOrderFj(List<?> OrderFj) {
            this.OrderFj = OrderFj;
        }

        public List<OrderOperaterecordBean> getOrderOperaterecord() {
            return OrderOperaterecord;
        }

        public void setOrderOperaterecord(List<OrderOperaterecordBean> OrderOperaterecord) {
            this.OrderOperaterecord = OrderOperaterecord;
        }

        /**
         * Returns the live list. OrderProductBean is Serializable, but serializing the list itself
         * also needs the list class to be Serializable, as ArrayList is.
         */
        public List<OrderProductBean> getOrderProduct() {
            return OrderProduct;
        }

        public void setOrderProduct(List<OrderProductBean> OrderProduct) {
            this.OrderProduct = OrderProduct;
        }

        /**
         * Same wildcard rule as getOrderFj: elements arrive as Object.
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
         * The getter keeps the LS prefix capitalized. Because its first two letters are uppercase,
         * introspection derives the property name LSOrderProductPingJiaVM unchanged.
         */
        public List<LSOrderProductPingJiaVMBean> getLSOrderProductPingJiaVM() {
            return LSOrderProductPingJiaVM;
        }

        public void setLSOrderProductPingJiaVM(List<LSOrderProductPingJiaVMBean> LSOrderProductPingJiaVM) {
            this.LSOrderProductPingJiaVM = LSOrderProductPingJiaVM;
        }

        public List<OrderFaPiaoVMBean> getOrderFaPiaoVM() {
            return OrderFaPiaoVM;
        }

        public void setOrderFaPiaoVM(List<OrderFaPiaoVMBean> OrderFaPiaoVM) {
            this.OrderFaPiaoVM = OrderFaPiaoVM;
        }

        /**
         * Order header: identity values, shop and user keys, an Sh address block, payment values,
         * amounts, point values, status codes, times and a FaPiao block. Every status and flag is
         * an int or a String rather than a boolean or enum. The allowed values are not fixed here,
         * so any comparison must match the codes stored by whatever filled the bean.
         */
        public static class OrderBean {

            /**
             * Starts at 0 until set. Every other nested record type here has its own int
             * LSOrder_Id field, and nothing in this code sets or checks that field against this
             * Id.
             */
            private int Id;
            /**
             * Kept as a String beside OrderNumber. Both names recur as fields in all six other
             * record types, and nothing here checks that those copies agree with the header.
             */
            private String OrderMNumber;
            /**
             * A String, so comparisons need equals rather than ==, and any letters or leading
             * characters are kept as stored.
             */
            private String OrderNumber;
            private String OrderRemark;
            /**
             * A plain int code. 0 is both the default and a possible real value, so an unset field
             * and a zero code look the same.
             */
            private int OrderFlag;
            /**
             * Shop key as an int. OrderProductBean also has a Shop_Id on each line, and nothing
             * checks that the lines report the same shop as the header.
             */
            private int Shop_Id;
            /**
             * Name text kept alongside Shop_Id, with nothing tying the two together.
             */
            private String ShopName;
            /**
             * User key. The UserName next to it is stored separately and is not looked up from
             * this id.
             */
            private int User_Id;
            private String UserName;
            private String UserRemark;
            /**
             * The Sh ids are ints, and the matching ShProvince, ShCity and ShCounty names are
             * Strings set by separate setters. An id and its name can disagree if only one of them
             * is changed.
             */
            private int ShProvinceId;
            private int ShCityId;
            private int ShCountyId;
            private String ShProvince;
            private String ShCity;
            private String ShCounty;
            /**
             * Free text. ShPeopleName, ShTel and ShCode after it are Strings too and are stored
             * exactly as set, with no format checks.
             */
            private String ShAddress;
            private String ShPeopleName;
            private String ShTel;
            private String ShCode;
            /**
             * An int code paired with the PayType String below. The two are set independently, so
             * the code and the text can drift apart.
             */
            private int PayTypeFlag;
            private String PayType;
            /**
             * The amounts from here down are doubles, which use binary floating point: adding 0.1
             * and 0.2 gives 0.30000000000000004. Round before displaying or comparing totals.
             */
            private double CourierPrice;
            /**
             * Nothing here derives this value from the product lines. It holds whatever was set,
             * even if it differs from the sum of the OrderProductBean TotalPrice values.
             */
            private double ProductTotalPrice;
            /**
             * An int, while UsePointBiLi and PointMoney after it are doubles. Any conversion
             * between them happens outside this class.
             */
            private int Point;
            private double UsePointBiLi;
            private double PointMoney;
            private double InvoicePrice;
            /**
             * An order-wide value. OrderProductBean has a per-line TotalYhMoney, and nothing here
             * keeps the two in step.
             */
            private double YhMoney;
            /**
             * The stored total. This class never recomputes it from CourierPrice,
             * ProductTotalPrice or any other field.
             */
            private double OrderTotalPrice;
            /**
             * Sits beside OrderTotalPrice as a separate double, and the two are set independently.
             */
            private double MOrderTotalPrice;
            /**
             * An int rather than a boolean, as is IsSInvoice after it. Code testing it must
             * compare against numeric codes instead of treating it as true or false.
             */
            private int IsInvoice;
            private int IsSInvoice;
            private String InvoiceRemark;
            /**
             * An int here, while OrderProductBean keeps TotalGivePoint as a String. Combining the
             * two needs a parse such as Integer.parseInt, which throws NumberFormatException for
             * null or for text like "12.5".
             */
            private int GivePoint;
            private double GivePointBiLi;
            private int GivePointType;
            /**
             * The costing figures come in the same M and non-M pair as the totals above, each a
             * separate double with no link between them.
             */
            private double MOrderTotalCosting;
            private double OrderTotalCosting;
            /**
             * OrderProductBean has a per-line TotalML double. This order-level value is stored on
             * its own and not recomputed.
             */
            private double OrderTotalML;
            /**
             * A double set directly. Nothing in this class adds up returned lines to produce it.
             */
            private double OrderTotalReturnMoney;
            /**
             * Settlement, DState, OrderState, Pstate and IsReturn are all int codes with no range
             * checks. The setters accept any value, including negatives.
             */
            private int Settlement;
            private int DState;
            private int OrderState;
            private int Pstate;
            private int IsReturn;
            /**
             * The times are Strings, so this class does no date parsing and the format is whatever
             * was stored. Sorting them as text matches time order only if every value shares one
             * fixed-width format; for instance, "9:00" sorts after "10:00" as text.
             */
            private String GetGoodsMaxTime;
            private String SettlementMaxTime;
            private String CourierType;
            /**
             * An int count. Each OrderProductBean line carries its own Count, and nothing checks
             * that those add up to this one.
             */
            private int OrderTotalProductCount;
            /**
             * Held as an int, while the per-line Weigth and TotalWeigth are doubles. Storing a
             * double here needs a cast, and (int) 2.7 gives 2, dropping the fraction.
             */
            private int OrderTotalProductWeight;
            /**
             * Creation time as text, stored as set. The note on GetGoodsMaxTime about text
             * ordering applies here too.
             */
            private String CreateTime;
            /**
             * DBState appears as an int in every nested record type here. As with the other codes,
             * an unset value reads as 0.
             */
            private int DBState;
            /**
             * PJState, IsPC and PJSState are Strings, unlike the int IsInvoice and IsReturn. Tests
             * on them must compare text with equals, where "1" and "01" count as different values.
             */
            private String PJState;
            private String IsPC;
            private String PJSState;
            /**
             * A String here and in OrderProductBean. The two are independent and may differ.
             */
            private String Type;
            /**
             * A second int shop key besides Shop_Id. OrderProductBean repeats PFShop_Id on each
             * line with no check against this value.
             */
            private int PFShop_Id;
            /**
             * An order-level double. The per-line Commission and TotalCommission in
             * OrderProductBean are separate fields, and this value is not derived from them here.
             */
            private double TotalCommission;
            /**
             * FaPiaoType and FaPiaoEntityType are int codes. Nothing here ties FaPiaoEntityType to
             * which of the FaPiaoEntity1 and FaPiaoEntity2 fields below are filled.
             */
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * These FaPiao fields are typed Object, so any value, such as a String, a number or
             * null, can land here. OrderFaPiaoVMBean declares most of the same names as String.
             */
            private Object FaPiaoEntity1UserName;
            private Object FaPiaoEntity1UserID;
            private Object FaPiaoEntity2DWName;
            private Object FaPiaoEntity2DWSbh;
            private Object FaPiaoEntity2DWAddress;
            private Object FaPiaoEntity2DWTel;
            private Object FaPiaoEntity2DWBank;
            private Object FaPiaoEntity2DWBankNumber;
            /**
             * Unlike the Object-typed FaPiao fields around it, this amount is a double and reads
             * 0.0 when unset.
             */
            private double FaPiaoEntityMoney;
            /**
             * An Object here, while OrderFaPiaoVMBean holds FaPiaoInfo as a String. Copying
             * between the two needs a type check or toString.
             */
            private Object FaPiaoInfo;
            private Object FaPiaoEntityMX;

            public int getId() {
                return Id;
            }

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
             * Returns the raw Object. A caller expecting text should test instanceof String before
             * casting, because a ClassCastException follows if something else was stored.
             */
            public Object getFaPiaoEntity1UserName() {
                return FaPiaoEntity1UserName;
            }

            /**
             * Accepts any object, including null, with no conversion.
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
         * One courier record. It holds its own copy of the Sh address block and of the shop and
         * user keys rather than a reference to OrderBean, so its address can differ from the
         * order's once either is changed.
         */
        public static class CourierBean {

            private int Id;
            /**
             * Int order key. Besides the OrderMNumber and OrderNumber Strings, it is the only
             * value here that matches this record to a header.
             */
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * A String here as in OrderBean, and the two copies are not kept in sync.
             */
            private String CourierType;
            /**
             * An int code rather than a boolean. Compare it against numeric values, not true or
             * false.
             */
            private int IsCourier;
            /**
             * Kept as a String, unlike most ids in this file, so comparisons need equals.
             */
            private String CourierCompanyId;
            /**
             * CourierCompany and CourierNumber are text stored as given, with no format check.
             */
            private String CourierCompany;
            private String CourierNumber;
            /**
             * A per-record double. OrderBean has its own CourierPrice, and with several courier
             * records nothing here checks that their prices add up to it.
             */
            private double CourierPrice;
            /**
             * An int code also present on OrderDProductBean. The two are set separately, so a
             * line's Cstate can differ from this record's.
             */
            private int Cstate;
            /**
             * Text time, null until set.
             */
            private String SignTime;
            private String Remark;
            /**
             * FHNumber also appears on OrderDProductBean as a String, which a caller can compare
             * with this one. Both are plain fields with no check between them.
             */
            private String FHNumber;
            private String GetGoodsMaxTime;
            /**
             * Shop and user keys repeated from the order header, set independently of OrderBean.
             */
            private int Shop_Id;
            private int User_Id;
            /**
             * Address ids and names repeated from OrderBean, with the same rule there: an id and
             * its name are set separately and can disagree.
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
         * One operation record: a user block (UserName, NickName and User_Id), the Done, DoResult
         * and DoRemark texts, an LSReturnsale_Id key and a CreateTime. The list holding these
         * keeps whatever order it was filled in.
         */
        public static class OrderOperaterecordBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * UserName and NickName are separate texts, and either may be null while the other is
             * set.
             */
            private String UserName;
            private String NickName;
            private int User_Id;
            /**
             * Done, DoResult and DoRemark are free text stored as given, with no length or content
             * checks.
             */
            private String Done;
            private String DoResult;
            private String DoRemark;
            /**
             * An int key that reads 0 when unset, so a record with no value here looks the same as
             * one holding 0.
             */
            private int LSReturnsale_Id;
            /**
             * A String, unlike the int OrderFlag on OrderBean, and nothing maps one to the other.
             */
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
         * One order product line. It is the only type in this file that implements Serializable,
         * and all its fields are primitives or Strings, so Java serialization can write it whole.
         * Adding, removing or retyping a field changes the serial version that Java computes by
         * default, so bytes written before such a change will not read back.
         */
        public static class OrderProductBean implements Serializable{

            private int Id;
            /**
             * Int order key repeated on each line.
             */
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int Shop_Id;
            private String ShopName;
            /**
             * A String here but an int in OrderDProductBean and LSOrderProductPingJiaVMBean, so
             * matching across them needs a conversion. Integer.parseInt("15") gives 15, while
             * "15a" or null throws NumberFormatException.
             */
            private String ProductId;
            /**
             * Stored as given. This class neither builds nor checks any image path.
             */
            private String ProductImage;
            private String ProductName;
            /**
             * Text label stored as given, and it may be null.
             */
            private String ProductStyleName;
            private String Unit;
            /**
             * The field, getter and setter all use the spelling Weigth. Any code or mapper that
             * binds by name has to use that exact spelling, here and in TotalWeigth.
             */
            private double Weigth;
            private double TotalWeigth;
            /**
             * Count, DeliveryCount and RemainingCount are three independent ints. Each holds only
             * what its own setter stored, and none is derived from the others.
             */
            private int Count;
            private int DeliveryCount;
            private int RemainingCount;
            /**
             * ProductPrice, TotalPrice and TotalYhMoney are separate doubles. This class does not
             * multiply or subtract them, so a total read here is exactly the stored value.
             */
            private double ProductPrice;
            private double TotalPrice;
            private double TotalYhMoney;
            /**
             * A String, while OrderBean.GivePoint is an int. The parse rule noted there applies
             * before combining them.
             */
            private String TotalGivePoint;
            /**
             * Costing and TotalCosting, then TotalML, are per-line doubles stored independently of
             * OrderBean's order-level costing and TotalML figures.
             */
            private double Costing;
            private double TotalCosting;
            private double TotalML;
            private String CreateTime;
            private int DBState;
            /**
             * An int code rather than a boolean. Compare it against numeric values, not true or
             * false.
             */
            private int IsPJ;
            private String Type;
            private int PFShop_Id;
            /**
             * CommissionType is text and CommissionBili is a double. Commission and
             * TotalCommission are stored alongside them and are not computed from the rate here.
             */
            private String CommissionType;
            private double CommissionBili;
            private double Commission;
            private double TotalCommission;
            /**
             * An int key that reads 0 when unset.
             */
            private int CartId;
            /**
             * Only OrderProductBean has this field. It defaults to 0 and is written only through
             * setReturnOrderId.
             */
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
         * One record of the OrderDProduct list. It holds an int LSCourier_Id and an int
         * LSOrder_Id, and it repeats shop, user, product and weight values as its own fields
         * instead of referring to an OrderProductBean.
         */
        public static class OrderDProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * An int key. Nothing here checks that any CourierBean in the same DataBean has this
             * value as its Id.
             */
            private int LSCourier_Id;
            private int Shop_Id;
            private int User_Id;
            private String ProductImage;
            /**
             * An int here, unlike the String ProductId of OrderProductBean. The parse example
             * there applies before matching the two.
             */
            private int ProductId;
            private String ProductName;
            private String Unit;
            private double Weigth;
            private double TotalWeigth;
            /**
             * Its own int Count, set independently of the Count fields on other types.
             */
            private int Count;
            private String FHNumber;
            /**
             * An int code set independently of the Cstate on CourierBean.
             */
            private int Cstate;
            /**
             * Text time, null until set.
             */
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

            public String getProductImage() {
                return ProductImage;
            }

            public void setProductImage(String ProductImage) {
                this.ProductImage = ProductImage;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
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
         * One PingJia entry carrying an int LSOrderProduct_Id. It holds a First and a Second set
         * of PJInfo and PJReply texts with their times, three int scores, five image slots and a
         * few int codes, plus copied shop, product and user values.
         */
        public static class LSOrderProductPingJiaVMBean {

            /**
             * Declared lowercase, unlike Id in most other types, though the accessors are still
             * getId and setId. A mapper that reads fields by name looks for id here but Id
             * elsewhere.
             */
            private int id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * An int key, so it can be compared directly with the int Id of OrderProductBean
             * without a parse.
             */
            private int LSOrderProduct_Id;
            private int Shop_Id;
            private String ShopName;
            private String ShopImage;
            /**
             * An int, while OrderProductBean.ProductId is a String.
             */
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            /**
             * A double held as this entry's own field. It is not read from any product line.
             */
            private double ProductPrice;
            private String ProductRemark;
            private int User_Id;
            private String UserName;
            private String UserRemark;
            private String UserImage;
            /**
             * The First and Second texts and their times are eight separate Strings. Nothing here
             * requires the First set before the Second, and IsSecondPJ is an int set independently
             * of whether the Second fields hold text.
             */
            private String PJInfoFirst;
            private String PJInfoFirstTime;
            private String PJReplyFirst;
            private String PJReplyFirstTime;
            private String PJInfoSecond;
            private String PJInfoSecondTime;
            private String PJReplySecond;
            private String PJReplySecondTime;
            /**
             * ProductScore, ServiceScore and CourierScore are ints with no range check. Any value,
             * including 0 or a negative, is stored as given.
             */
            private int ProductScore;
            private int ServiceScore;
            private int CourierScore;
            private int PJ;
            /**
             * An int code set independently of the PJImage fields. It is not updated when an image
             * slot is filled or cleared.
             */
            private int IsImg;
            private int IsSecondPJ;
            /**
             * Five fixed image slots rather than a list, so a sixth image has no place here and
             * empty slots read as null. Code collecting the images must check PJImage1 through
             * PJImage5 one by one.
             */
            private String PJImage1;
            private String PJImage2;
            private String PJImage3;
            private String PJImage4;
            private String PJImage5;
            private int DBState;
            private String CreateTime;

            /**
             * Reads the lowercase id field.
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

            public int getLSOrderProduct_Id() {
                return LSOrderProduct_Id;
            }

            public void setLSOrderProduct_Id(int LSOrderProduct_Id) {
                this.LSOrderProduct_Id = LSOrderProduct_Id;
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

            public String getShopImage() {
                return ShopImage;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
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

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getProductRemark() {
                return ProductRemark;
            }

            public void setProductRemark(String ProductRemark) {
                this.ProductRemark = ProductRemark;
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

            public String getPJReplyFirst() {
                return PJReplyFirst;
            }

            public void setPJReplyFirst(String PJReplyFirst) {
                this.PJReplyFirst = PJReplyFirst;
            }

            public String getPJReplyFirstTime() {
                return PJReplyFirstTime;
            }

            public void setPJReplyFirstTime(String PJReplyFirstTime) {
                this.PJReplyFirstTime = PJReplyFirstTime;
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

            public String getPJReplySecond() {
                return PJReplySecond;
            }

            public void setPJReplySecond(String PJReplySecond) {
                this.PJReplySecond = PJReplySecond;
            }

            public String getPJReplySecondTime() {
                return PJReplySecondTime;
            }

            public void setPJReplySecondTime(String PJReplySecondTime) {
                this.PJReplySecondTime = PJReplySecondTime;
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

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        /**
         * One FaPiao entry. Its FaPiao fields mostly repeat the Object-typed ones in OrderBean but
         * as Strings, except FaPiaoEntity2DWBankNumber and FaPiaoEntityMX, which stay Object. It
         * also adds FaPiaoInfoRemark, which OrderBean does not have.
         */
        public static class OrderFaPiaoVMBean {

            /**
             * Lowercase, like the id in LSOrderProductPingJiaVMBean, and still reached through
             * getId and setId.
             */
            private int id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int User_Id;
            private String UserName;
            /**
             * Int codes as in OrderBean, set independently of the header's values.
             */
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * The Entity1 and Entity2 text fields are Strings here, so they can be read without a
             * cast. Any one left unset is still null.
             */
            private String FaPiaoEntity1UserName;
            private String FaPiaoEntity1UserID;
            private String FaPiaoEntity2DWName;
            private String FaPiaoEntity2DWSbh;
            private String FaPiaoEntity2DWAddress;
            private String FaPiaoEntity2DWTel;
            private String FaPiaoEntity2DWBank;
            /**
             * An Object, unlike its neighbours. Reading it as text needs an instanceof check or
             * toString, and calling toString throws NullPointerException if the value is null.
             */
            private Object FaPiaoEntity2DWBankNumber;
            /**
             * A double that reads 0.0 when unset, as in OrderBean.
             */
            private double FaPiaoEntityMoney;
            private String FaPiaoInfo;
            /**
             * Also an Object here, as in OrderBean.
             */
            private Object FaPiaoEntityMX;
            /**
             * Only this type has FaPiaoInfoRemark. It is text stored as given.
             */
            private String FaPiaoInfoRemark;
            private int DBState;
            private String CreateTime;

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

            public String getFaPiaoInfo() {
                return FaPiaoInfo;
            }

            public void setFaPiaoInfo(String FaPiaoInfo) {
                this.FaPiaoInfo = FaPiaoInfo;
            }

            public Object getFaPiaoEntityMX() {
                return FaPiaoEntityMX;
            }

            public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                this.FaPiaoEntityMX = FaPiaoEntityMX;
            }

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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
