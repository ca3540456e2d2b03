/*
 * Holds one order result as plain mutable objects: an outer envelope with two independent boolean
 * flags, a message and a DataBean, which groups one OrderBean with ten lists of row objects. Five
 * of those lists are typed with the nested classes below and five are declared List<?>, so their
 * elements arrive as Object. No class here has a constructor or any logic beyond storing and
 * returning values. An unset reference therefore stays null and an unset number stays 0, 0.0 or
 * false. Nothing links the nested objects to one another except DataBean's fields, and calls may
 * come in any order.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * The two flags and the message are stored separately and never checked against each other. Both
 * flags can be true, or both false, and Data can be null in either case, so a caller has to test
 * each value itself before treating the result as usable.
 */
public class OrderInfoBean {

    /**
     * Defaults to false, so a freshly created bean that nobody has filled reads as not being an
     * error.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

    /**
     * A boolean getter with the "is" prefix, so JavaBeans introspection names this property
     * "isError" while the field is named IsError. A tool that binds through accessors and one that
     * binds through fields will therefore see different names for the same value.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * The parameter isError differs from the field IsError only in the case of its first letter,
     * which is why the assignment needs no "this." qualifier.
     */
    public void setIsError(boolean isError) {
        IsError = isError;
    }

    /**
     * The code never derives this flag from IsError or the reverse, and setting one leaves the
     * other unchanged.
     */
    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    /**
     * Returns null when setMessage was never called, so any caller that prints or compares the
     * message has to check for null first.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored DataBean instance itself. Changes a caller makes to it are visible to
     * every other holder of this OrderInfoBean.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the stored reference. Passing null clears it, and the earlier DataBean is then no
     * longer reachable through this bean.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * One OrderBean plus ten lists. Every list field starts as null because the class declares no
     * constructor or initializer. A null list and an empty list are therefore different states,
     * and iterating over one that was never set throws NullPointerException.
     */
    public static class DataBean {

        /**
         * A single object rather than a list, and null until setOrder is called.
         */
        private OrderBean Order;
        /**
         * A typed list: reading an element gives a CourierBean directly, with no cast needed.
         */
        private List<CourierBean> Courier;
        private List<OrderDProductBean> OrderDProduct;
        /**
         * Declared as List<?>, so the element type is unknown at compile time. Reads yield Object
         * and need an instanceof test before any cast. The compiler also rejects adding anything
         * other than null through this type.
         */
        private List<?> OrderFj;
        private List<OrderOperaterecordBean> OrderOperaterecord;
        private List<OrderProductBean> OrderProduct;
        /**
         * Wildcard like OrderFj: any list type can be stored here, and its elements come back as
         * Object.
         */
        private List<?> OrderPayment;
        private List<?> OrderDiscount;
        private List<?> OrderDiscountProduct;
        /**
         * Also a wildcard list. Both List<String> and List<Integer> can be passed to its setter
         * without any compile error.
         */
        private List<?> LSOrderProductPingJiaVM;
        /**
         * A typed list of OrderFaPiaoVMBean rows. It is a separate object graph from the
         * same-named fields inside OrderBean, and the code never copies values between the two.
         */
        private List<OrderFaPiaoVMBean> OrderFaPiaoVM;

        /**
         * Null until setOrder is called, so a caller has to check before reading any order field.
         */
        public OrderBean getOrder() {
            return Order;
        }

        /**
         * Stores the given reference. Passing a different OrderBean does not change the lists,
         * which stay as they were.
         */
        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Returns the stored list object, not a copy, so a caller's adds or removes change what
         * this DataBean holds.
         */
        public List<CourierBean> getCourier() {
            return Courier;
        }

        /**
         * Keeps the caller's own list. Later changes to that list show through getCourier, so pass
         * a fresh list if the two must stay independent.
         */
        public void setCourier(List<CourierBean> Courier) {
            this.Courier = Courier;
        }

        /**
         * Returns the live list, or null if it was never set.
         */
        public List<OrderDProductBean> getOrderDProduct() {
            return OrderDProduct;
        }

        /**
         * Stores the reference as given, with no copy, filtering or null check.
         */
        public void setOrderDProduct(List<OrderDProductBean> OrderDProduct) {
            this.OrderDProduct = OrderDProduct;
        }

        /**
         * Assigning the result to a List<String> needs an unchecked cast, and the elements may
         * still be of any runtime type.
         */
        public List<?> getOrderFj() {
            return OrderFj;
        }

        /**
         * Accepts a list of any element type.
         */
        public void setOrderFj(List<?> OrderFj) {
            this.OrderFj = OrderFj;
        }

        public List<OrderOperaterecordBean> getOrderOperaterecord() {
            return OrderOperaterecord;
        }

        /**
         * Same storage rule as the other list setters: the reference is kept, not copied.
         */
        public void setOrderOperaterecord(List<OrderOperaterecordBean> OrderOperaterecord) {
            this.OrderOperaterecord = OrderOperaterecord;
        }

        /**
         * Typed list of OrderProductBean. Each element holds its own totals, and nothing here sums
         * them into OrderBean.
         */
        public List<OrderProductBean> getOrderProduct() {
            return OrderProduct;
        }

        public void setOrderProduct(List<OrderProductBean> OrderProduct) {
            this.OrderProduct = OrderProduct;
        }

        /**
         * Wildcard list. Elements come back as Object and must be type-checked before use.
         */
        public List<?> getOrderPayment() {
            return OrderPayment;
        }

        public void setOrderPayment(List<?> OrderPayment) {
            this.OrderPayment = OrderPayment;
        }

        /**
         * Wildcard list, and null until its setter runs.
         */
        public List<?> getOrderDiscount() {
            return OrderDiscount;
        }

        public void setOrderDiscount(List<?> OrderDiscount) {
            this.OrderDiscount = OrderDiscount;
        }

        /**
         * Wildcard list. The compiler does not tie its element type to OrderDiscount's.
         */
        public List<?> getOrderDiscountProduct() {
            return OrderDiscountProduct;
        }

        public void setOrderDiscountProduct(List<?> OrderDiscountProduct) {
            this.OrderDiscountProduct = OrderDiscountProduct;
        }

        /**
         * Returns the wildcard list exactly as stored.
         */
        public List<?> getLSOrderProductPingJiaVM() {
            return LSOrderProductPingJiaVM;
        }

        public void setLSOrderProductPingJiaVM(List<?> LSOrderProductPingJiaVM) {
            this.LSOrderProductPingJiaVM = LSOrderProductPingJiaVM;
        }

        /**
         * Typed list. Null until set, even if OrderBean's own FaPiao fields are filled.
         */
        public List<OrderFaPiaoVMBean> getOrderFaPiaoVM() {
            return OrderFaPiaoVM;
        }

        public void setOrderFaPiaoVM(List<OrderFaPiaoVMBean> OrderFaPiaoVM) {
            this.OrderFaPiaoVM = OrderFaPiaoVM;
        }

        /**
         * A row whose identifier field is the lowercase id, unlike the Id used by the other nested
         * classes. The accessor is getId in every class, so only binding by field name sees the
         * difference.
         */
        public static class OrderFaPiaoVMBean {

            /**
             * Lowercase id. Under field-name binding its key is "id", whereas CourierBean,
             * OrderBean and the others use "Id".
             */
            private int id;
            /**
             * Plain int, 0 when never set. Nothing here checks it against OrderBean's Id.
             */
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int User_Id;
            private String UserName;
            /**
             * Both type fields are unrestricted ints. No code limits them to a set of values, and
             * an unset one reads as 0.
             */
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * The FaPiaoEntity1 and FaPiaoEntity2DW name, id, Sbh, address, tel and bank fields
             * are String here, but OrderBean declares the same names as Object. Copying from
             * OrderBean into this class needs a cast or toString, and a cast to String throws
             * ClassCastException if the Object holds something else.
             */
            private String FaPiaoEntity1UserName;
            private String FaPiaoEntity1UserID;
            private String FaPiaoEntity2DWName;
            private String FaPiaoEntity2DWSbh;
            private String FaPiaoEntity2DWAddress;
            private String FaPiaoEntity2DWTel;
            private String FaPiaoEntity2DWBank;
            /**
             * Declared Object even in this class, unlike the String fields next to it. A caller
             * must test its runtime type before use.
             */
            private Object FaPiaoEntity2DWBankNumber;
            /**
             * Object as well. It holds whatever was stored, and its getter returns it unchanged.
             */
            private Object FaPiaoEntityMX;
            /**
             * A double amount. Binary floating point cannot hold most decimal fractions exactly:
             * 0.1 + 0.2 computed in double gives 0.30000000000000004, so exact equality tests on
             * such sums can fail.
             */
            private double FaPiaoEntityMoney;
            /**
             * Free text with no length or format check. It is null until set.
             */
            private String FaPiaoInfo;
            private String FaPiaoInfoRemark;
            /**
             * An int state with no validation. The default of 0 is indistinguishable from an
             * explicit 0.
             */
            private int DBState;
            /**
             * Kept as text. Nothing here parses it or checks its format, so comparing or sorting
             * times is the caller's job.
             */
            private String CreateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns 0 when unset, which a caller cannot tell apart from a real 0.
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
             * Returns Object. Call toString only after a null check, since a never-set field is
             * null.
             */
            public Object getFaPiaoEntity2DWBankNumber() {
                return FaPiaoEntity2DWBankNumber;
            }

            public void setFaPiaoEntity2DWBankNumber(Object FaPiaoEntity2DWBankNumber) {
                this.FaPiaoEntity2DWBankNumber = FaPiaoEntity2DWBankNumber;
            }

            /**
             * Returns the stored Object exactly as stored, whatever its runtime type.
             */
            public Object getFaPiaoEntityMX() {
                return FaPiaoEntityMX;
            }

            public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                this.FaPiaoEntityMX = FaPiaoEntityMX;
            }

            /**
             * Returns 0.0 when never set. That looks the same as an amount that really is zero.
             */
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

            public String getFaPiaoInfoRemark() {
                return FaPiaoInfoRemark;
            }

            public void setFaPiaoInfoRemark(String FaPiaoInfoRemark) {
                this.FaPiaoInfoRemark = FaPiaoInfoRemark;
            }

            /**
             * Returns the raw int. No mapping to names or meanings exists in this class.
             */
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
         * The largest row class. It keeps amounts as double, counts, ids and flags as int, and
         * times and several states as String. No field is computed from another: OrderTotalPrice,
         * for example, is stored as given and never checked against ProductTotalPrice,
         * CourierPrice, PointMoney or YhMoney.
         */
        public static class OrderBean {

            /**
             * 0 until set. The other nested classes carry their own LSOrder_Id int, and nothing
             * here ties those values to this one.
             */
            private int Id;
            /**
             * OrderMNumber and OrderNumber also appear in every other row class. They are the only
             * shared values a caller can use to match rows to this order.
             */
            private String OrderMNumber;
            private String OrderNumber;
            private String OrderRemark;
            /**
             * Unrestricted int. Any value is accepted, including negative ones.
             */
            private int OrderFlag;
            /**
             * Shop_Id and PFShop_Id are separate ints, and setting one leaves the other as it was.
             */
            private int Shop_Id;
            private String ShopName;
            private int User_Id;
            private String UserName;
            private String UserRemark;
            /**
             * The Sh*Id ints sit beside the Sh* text fields, but the setters do not keep the pairs
             * in step. Setting ShProvinceId leaves ShProvince unchanged, and the same holds for
             * city and county.
             */
            private int ShProvinceId;
            private int ShCityId;
            private int ShCountyId;
            private String ShProvince;
            private String ShCity;
            private String ShCounty;
            /**
             * Plain text, null until set. CourierBean keeps its own copy of this group of Sh
             * fields, so changing one does not change the other.
             */
            private String ShAddress;
            private String ShPeopleName;
            private String ShTel;
            private String ShCode;
            /**
             * PayTypeFlag is an int and PayType a String, stored independently. Neither is derived
             * from the other.
             */
            private int PayTypeFlag;
            private String PayType;
            /**
             * Also declared as a String in CourierBean. The two are separate fields on separate
             * objects.
             */
            private String CourierType;
            /**
             * This order-level CourierPrice and the one in each CourierBean are separate doubles.
             * Nothing sums the courier rows into this value.
             */
            private double CourierPrice;
            private double ProductTotalPrice;
            /**
             * Point is an int while UsePointBiLi and PointMoney are doubles. The code does no
             * conversion between them; each holds what was set.
             */
            private int Point;
            private double UsePointBiLi;
            private double PointMoney;
            /**
             * Money fields are doubles with binary rounding. For example, 0.1 widened from float
             * is 0.10000000149011612, so values should be rounded before display or comparison.
             */
            private double InvoicePrice;
            private double YhMoney;
            /**
             * MOrderTotalPrice is a separate double from OrderTotalPrice. Updating one does not
             * update the other.
             */
            private double OrderTotalPrice;
            private double MOrderTotalPrice;
            /**
             * IsInvoice and IsSInvoice are ints rather than booleans, so values other than 0 and 1
             * are accepted and returned unchanged.
             */
            private int IsInvoice;
            private int IsSInvoice;
            private String InvoiceRemark;
            /**
             * GivePoint is an int here, but OrderProductBean holds TotalGivePoint as a String.
             * Combining them needs parsing: Integer.parseInt("12") gives 12, while non-numeric
             * text throws NumberFormatException.
             */
            private int GivePoint;
            private double GivePointBiLi;
            private int GivePointType;
            /**
             * The costing totals are stored doubles and are never computed from the product rows'
             * Costing or TotalCosting.
             */
            private double MOrderTotalCosting;
            private double OrderTotalCosting;
            private double OrderTotalML;
            /**
             * A double that defaults to 0.0. It is not derived from any row in the lists.
             */
            private double OrderTotalReturnMoney;
            /**
             * Settlement is an int with no range check, and its partner SettlementMaxTime is text.
             */
            private int Settlement;
            /**
             * DState, OrderState and Pstate are independent ints, and no code here moves one state
             * in response to another.
             */
            private int DState;
            private int OrderState;
            private int Pstate;
            /**
             * An int, not a boolean. Any value is stored as given.
             */
            private int IsReturn;
            /**
             * Both deadline fields are text. Comparing them as strings is only meaningful for
             * fixed-width formats: "9:00" sorts after "10:00" because '9' is greater than '1'.
             */
            private String GetGoodsMaxTime;
            private String SettlementMaxTime;
            /**
             * An int, whereas OrderProductBean counts are floats. Summing rows into it needs a
             * narrowing cast that drops any fraction.
             */
            private int OrderTotalProductCount;
            /**
             * An int, while the line weights in OrderDProductBean and OrderProductBean are
             * doubles. A cast of a summed 2.7 to int gives 2.
             */
            private int OrderTotalProductWeight;
            private String CreateTime;
            private int DBState;
            /**
             * PJState, IsPC and PJSState are all Strings despite flag-like names. Compare them
             * with equals, since == tests object identity and not text.
             */
            private String PJState;
            private String IsPC;
            private String PJSState;
            /**
             * The same field name and type as in OrderProductBean, but stored independently of it.
             */
            private String Type;
            private int PFShop_Id;
            /**
             * A stored total. No code adds up the OrderProductBean TotalCommission values into it.
             */
            private double TotalCommission;
            /**
             * These two are ints, matching OrderFaPiaoVMBean's fields of the same names.
             */
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * The FaPiao name, id, Sbh, address, tel, bank, bank-number, info and MX fields are
             * all Object in this class. Each needs a runtime type check before any cast, and all
             * are null until set.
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
             * A double, as in OrderFaPiaoVMBean. The two are never synchronized.
             */
            private double FaPiaoEntityMoney;
            private Object FaPiaoInfo;
            private Object FaPiaoEntityMX;
            /**
             * CouponName and CouponGuiZe are plain text, null until set.
             */
            private String CouponName;
            private String CouponGuiZe;
            /**
             * Text stored beside the int OrderState and never derived from it, so the two can
             * disagree.
             */
            private String UserOrderStateStr;

            /**
             * Every getter in this class returns the field as stored, with no fallback values.
             */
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

            /**
             * Returns this order's own CourierPrice, not a sum over the courier rows.
             */
            public double getCourierPrice() {
                return CourierPrice;
            }

            public void setCourierPrice(double CourierPrice) {
                this.CourierPrice = CourierPrice;
            }

            /**
             * A stored double, not recomputed from OrderProductBean TotalPrice values.
             */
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
             * Returns the value exactly as set. No discount, point or courier amount is applied
             * here.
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

            /**
             * Returns the order's CourierType text. It is not read from the CourierBean rows.
             */
            public String getCourierType() {
                return CourierType;
            }

            public void setCourierType(String CourierType) {
                this.CourierType = CourierType;
            }

            /**
             * Returns an int count, not a sum over the product rows.
             */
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
             * Returns Object. Test it for null and check its type before treating it as text.
             */
            public Object getFaPiaoEntity1UserName() {
                return FaPiaoEntity1UserName;
            }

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
             * Returns Object, whatever runtime type was stored.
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

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public String getCouponGuiZe() {
                return CouponGuiZe;
            }

            public void setCouponGuiZe(String CouponGuiZe) {
                this.CouponGuiZe = CouponGuiZe;
            }

            /**
             * Returns text that may disagree with getOrderState, since neither is derived from the
             * other.
             */
            public String getUserOrderStateStr() {
                return UserOrderStateStr;
            }

            public void setUserOrderStateStr(String UserOrderStateStr) {
                this.UserOrderStateStr = UserOrderStateStr;
            }
        }

        /**
         * A courier row that carries its own order identifiers and its own Sh* address fields.
         * Address changes made on OrderBean are not reflected here, and the reverse also holds.
         */
        public static class CourierBean {

            /**
             * Id is an int here, while LSCourier_Id in OrderDProductBean is also an int. No code
             * in this class relates the two.
             */
            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String CourierType;
            /**
             * An int, not a boolean, so any value is accepted.
             */
            private int IsCourier;
            /**
             * A String, unlike the int Id fields around it. Comparing it with an int id needs a
             * conversion.
             */
            private String CourierCompanyId;
            private String CourierCompany;
            private String CourierNumber;
            /**
             * A per-row double, separate from OrderBean's CourierPrice.
             */
            private double CourierPrice;
            /**
             * An unrestricted int. OrderDProductBean has its own Cstate, stored separately.
             */
            private int Cstate;
            /**
             * Text, null until set. No format is enforced.
             */
            private String SignTime;
            private String Remark;
            /**
             * Text, also present in OrderDProductBean. Any matching between the two is done by the
             * caller.
             */
            private String FHNumber;
            /**
             * A separate copy of the field of the same name in OrderBean, and never synchronized
             * with it.
             */
            private String GetGoodsMaxTime;
            private int Shop_Id;
            private int User_Id;
            /**
             * The Sh*Id ints and the Sh* text fields here are independent of one another and of
             * OrderBean's.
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
            /**
             * Text, not parsed or checked.
             */
            private String CreateTime;
            /**
             * 0 when never set.
             */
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

            /**
             * Returns the raw int.
             */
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

            /**
             * Returns the stored int as is.
             */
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
         * A row holding product fields with an int ProductId and an int Count, plus double
         * weights. No code checks that TotalWeigth equals Weigth times Count: with Weigth 0.5 and
         * Count 4 the product is 2.0, but whatever value was set is returned.
         */
        public static class OrderDProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * An int, 0 when unset. Matching it to a CourierBean Id is left to the caller.
             */
            private int LSCourier_Id;
            private int Shop_Id;
            private int User_Id;
            /**
             * An int here, but a String in OrderProductBean. String.valueOf(12) gives "12", so a
             * text comparison against "0012" fails even though Integer.parseInt("0012") gives 12.
             */
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            /**
             * Unit is plain text with no validation.
             */
            private String Unit;
            /**
             * Doubles with binary rounding, stored exactly as passed in.
             */
            private double Weigth;
            private double TotalWeigth;
            /**
             * An int, while OrderProductBean's Count is a float.
             */
            private int Count;
            /**
             * FHNumber, Cstate and SignTime repeat CourierBean's field names but are stored only
             * on this row.
             */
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

            /**
             * Returns an int. Convert it before comparing with OrderProductBean.getProductId,
             * which returns a String.
             */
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

            /**
             * Returns the int count. It is never recomputed from the weights.
             */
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
         * An operation-record row. The list holding these rows keeps whatever order it was given,
         * and nothing here sorts by CreateTime.
         */
        public static class OrderOperaterecordBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * UserName, NickName and User_Id are stored independently, and no code keeps them
             * consistent.
             */
            private String UserName;
            private String NickName;
            private int User_Id;
            /**
             * Done, DoResult and DoRemark are free text, null until set.
             */
            private String Done;
            private String DoResult;
            private String DoRemark;
            /**
             * An int that reads 0 when unset, indistinguishable from a real 0.
             */
            private int LSReturnsale_Id;
            /**
             * A String, where many other state-like fields in these classes are ints.
             */
            private String OrderType;
            /**
             * Text, not parsed.
             */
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
             * Returns the stored text, or null.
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
         * A product row whose three counts are floats. Its money, weight and commission values are
         * stored doubles that nothing here recomputes, so each must be set consistently by whoever
         * fills the row.
         */
        public static class OrderProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int Shop_Id;
            private String ShopName;
            /**
             * A String here, unlike the int ProductId in OrderDProductBean.
             */
            private String ProductId;
            private String ProductImage;
            private String ProductName;
            /**
             * Plain text, null until set.
             */
            private String ProductStyleName;
            private String Unit;
            /**
             * Stored doubles. No code multiplies Weigth by Count into TotalWeigth.
             */
            private double Weigth;
            private double TotalWeigth;
            /**
             * Floats hold integers exactly only up to 16777216, so 16777217 stored here reads back
             * as 16777216. No code keeps RemainingCount equal to Count minus DeliveryCount: Count
             * 5 with DeliveryCount 2 suggests 3, but each field holds whatever was set.
             */
            private float Count;
            private float DeliveryCount;
            private float RemainingCount;
            /**
             * TotalPrice is not derived from ProductPrice times Count, and TotalYhMoney is not
             * subtracted from either.
             */
            private double ProductPrice;
            private double TotalPrice;
            private double TotalYhMoney;
            /**
             * Text, not a number. Arithmetic needs parsing, which throws NumberFormatException on
             * non-numeric content.
             */
            private String TotalGivePoint;
            /**
             * Costing, TotalCosting and TotalML are independent stored doubles.
             */
            private double Costing;
            private double TotalCosting;
            private double TotalML;
            private String CreateTime;
            private int DBState;
            /**
             * An int flag with no range check.
             */
            private int IsPJ;
            /**
             * Text with the same name as OrderBean's Type, stored separately.
             */
            private String Type;
            private int PFShop_Id;
            /**
             * CommissionType is text and CommissionBili a double. Commission and TotalCommission
             * are never computed from them.
             */
            private String CommissionType;
            private double CommissionBili;
            private double Commission;
            private double TotalCommission;
            /**
             * CartId and ReturnOrderId read 0 when unset, the same as an explicit 0.
             */
            private int CartId;
            private int ReturnOrderId;
            /**
             * Plain text.
             */
            private String WaresNo;
            /**
             * An int separate from PFShop_Id. Both default to 0.
             */
            private int PFCloudProductId;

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
             * Returns text. Compare it with equals, or parse it before any numeric comparison.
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

            /**
             * Returns a float. Widening it to double for arithmetic with ProductPrice carries
             * float rounding: 0.1f becomes 0.10000000149011612.
             */
            public float getCount() {
                return Count;
            }

            /**
             * An int argument is accepted through widening conversion, but ints above 16777216 may
             * lose precision.
             */
            public void setCount(float Count) {
                this.Count = Count;
            }

            public float getDeliveryCount() {
                return DeliveryCount;
            }

            public void setDeliveryCount(float DeliveryCount) {
                this.DeliveryCount = DeliveryCount;
            }

            /**
             * Returns the stored value, not Count minus DeliveryCount.
             */
            public float getRemainingCount() {
                return RemainingCount;
            }

            public void setRemainingCount(float RemainingCount) {
                this.RemainingCount = RemainingCount;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            /**
             * Returns the stored total, not ProductPrice times Count.
             */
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
             * Returns a String, or null when unset.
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

            /**
             * Returns the stored double. It is not recomputed from CommissionBili.
             */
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

            public String getWaresNo() {
                return WaresNo;
            }

            public void setWaresNo(String WaresNo) {
                this.WaresNo = WaresNo;
            }

            /**
             * Returns 0 when never set.
             */
            public int getPFCloudProductId() {
                return PFCloudProductId;
            }

            /**
             * Stores the int as given. No other field changes when it is set.
             */
            public void setPFCloudProductId(int PFCloudProductId) {
                this.PFCloudProductId = PFCloudProductId;
            }
        }
    }
}
