/*
 * Plain mutable data holders for a tree of values: a top object with two separate boolean flags, a
 * message string and one DataBean, which in turn holds a single OrderBean and ten lists of row
 * objects. Every class here has only private fields, each with a matching public getter and
 * setter, and no declared constructor, so each gets the implicit no-argument constructor and
 * starts with Java defaults: false, 0, 0.0 and null. No method computes, validates or copies
 * anything, so what a setter stores is exactly what later reads return. All nested classes are
 * static, so any of them can be built and filled on its own, in any order, before being attached
 * to its parent.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Top of the tree. The flags, Message and Data are independent of one another: nothing here checks
 * that Data is present when IsError is false or absent when it is true, so a reader must
 * null-check getData() whatever the flags say. No class in this file overrides equals, hashCode or
 * toString, so two beans with identical field values are not equal, a HashSet keeps both, and
 * printing one shows only the class name and a hash.
 */
public class ReturnApplyInfoBean {

    /**
     * Primitive booleans cannot hold null, so a value that was never set and an explicit false
     * look the same. The two flags are set separately and may both be true at once; nothing makes
     * them exclusive, so a reader that branches on them must pick its own order of checks, for
     * example testing IsError before IsWarn.
     */
    private boolean IsError;
    private boolean IsWarn;
    /**
     * Any String, including null or an empty one, is stored as given; no trimming, length limit or
     * format check applies.
     */
    private String Message;
    /**
     * A single nested object rather than a list. It stays null until setData is called, so on a
     * new instance getData().getOrder() throws NullPointerException.
     */
    private DataBean Data;

    /**
     * The accessor keeps the field's capital-I prefix, giving isIsError rather than isError. Under
     * JavaBeans naming rules a getter called isIsError describes a property named isError, so
     * tools that go by accessor names and tools that go by field names can see different keys;
     * rename field and accessors together.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * Stores the argument and nothing else; IsWarn, Message and Data are left as they were.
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
     * Returns the stored DataBean object itself, not a copy, so changes made through the returned
     * object are seen by every later getData() call.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole nested tree in one step; passing null detaches it, after which getData()
     * returns null again.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups one OrderBean with ten lists, five typed and five declared as List<?>. Each list
     * starts null and changes only through its setter, so an unset list and an empty list are
     * different states: getCourier() returns null in the first case and a list of size 0 in the
     * second, and a caller that loops over it needs a null check first.
     */
    public static class DataBean {

        /**
         * The only non-list member. The row classes below carry their own copies of order numbers,
         * but nothing here checks that those copies match this object's OrderMNumber or
         * OrderNumber.
         */
        private OrderBean Order;
        private List<CourierBean> Courier;
        private List<OrderDProductBean> OrderDProduct;
        /**
         * A List<?> field accepts a list of any element type, but reading gives back only Object,
         * so each element must be checked with instanceof or cast before use; the compiler rejects
         * adding anything other than null through this reference.
         */
        private List<?> OrderFj;
        private List<OrderOperaterecordBean> OrderOperaterecord;
        private List<OrderProductBean> OrderProduct;
        private List<?> OrderPayment;
        private List<?> OrderDiscount;
        private List<?> OrderDiscountProduct;
        private List<LSOrderProductPingJiaVMBean> LSOrderProductPingJiaVM;
        private List<?> OrderFaPiaoVM;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Hands back the stored list itself. Adding or removing elements through the result
         * changes what this DataBean holds, and if the list that was set is unmodifiable such
         * changes throw UnsupportedOperationException.
         */
        public List<CourierBean> getCourier() {
            return Courier;
        }

        /**
         * Keeps the caller's list reference without copying, so changes the caller makes to that
         * list afterwards show up here too. Null is accepted and returns the field to its unset
         * state.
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
         * Returns List<?> to match the field; assigning the result to a typed list such as
         * List<String> needs an unchecked cast, and a wrong element type only surfaces as
         * ClassCastException when an element is read as that type.
         */
        public List<?> getOrderFj() {
            return OrderFj;
        }

        public void setOrderFj(List<?> OrderFj) {
            this.OrderFj = OrderFj;
        }

        public List<OrderOperaterecordBean> getOrderOperaterecord() {
            return OrderOperaterecord;
        }

        public void setOrderOperaterecord(List<OrderOperaterecordBean> OrderOperaterecord) {
            this.OrderOperaterecord = OrderOperaterecord;
        }

        public List<OrderProductBean> getOrderProduct() {
            return OrderProduct;
        }

        public void setOrderProduct(List<OrderProductBean> OrderProduct) {
            this.OrderProduct = OrderProduct;
        }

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
         * Rows whose class stores its key in a lower-case id field, unlike the other row classes;
         * its getId reads the same way as theirs, so callers using accessors see no difference.
         */
        public List<LSOrderProductPingJiaVMBean> getLSOrderProductPingJiaVM() {
            return LSOrderProductPingJiaVM;
        }

        public void setLSOrderProductPingJiaVM(List<LSOrderProductPingJiaVMBean> LSOrderProductPingJiaVM) {
            this.LSOrderProductPingJiaVM = LSOrderProductPingJiaVM;
        }

        public List<?> getOrderFaPiaoVM() {
            return OrderFaPiaoVM;
        }

        public void setOrderFaPiaoVM(List<?> OrderFaPiaoVM) {
            this.OrderFaPiaoVM = OrderFaPiaoVM;
        }

        /**
         * One flat record of 72 fields mixing int, double, String and Object types. Totals, counts
         * and state codes are stored side by side, but none is derived from another here: setting
         * ProductTotalPrice or CourierPrice leaves OrderTotalPrice unchanged, so whoever fills the
         * object decides whether the numbers agree.
         */
        public static class OrderBean {

            /**
             * Primitive int, so an unset Id reads 0; the only way to tell a filled value from the
             * default is a test such as getId() > 0, which works only if real ids are positive,
             * and nothing here enforces that.
             */
            private int Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String OrderRemark;
            /**
             * State-like ints such as OrderFlag, Settlement, DState, OrderState, Pstate and
             * IsReturn accept any int value; this class checks no range or set of allowed codes
             * and gives them no meaning.
             */
            private int OrderFlag;
            private int Shop_Id;
            private String ShopName;
            private int User_Id;
            private String UserName;
            private String UserRemark;
            /**
             * The three numeric area ids and the three area name strings below are separate
             * fields; setting ShCityId does not change ShCity, so an id and its name can disagree
             * unless the caller sets both.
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
             * Money-like amounts are doubles and so carry binary rounding: 0.1 + 0.2 evaluates to
             * 0.30000000000000004, and summing row prices may differ from a stored total in the
             * last digits. Comparing such values with == can therefore fail where a tolerance or
             * BigDecimal.valueOf conversion would not.
             */
            private double CourierPrice;
            private double ProductTotalPrice;
            private int Point;
            /**
             * UsePointBiLi and GivePointBiLi are doubles with no range check, so negative values
             * or values above 1 are stored as given; no method here applies either one to Point,
             * PointMoney or GivePoint.
             */
            private double UsePointBiLi;
            private double PointMoney;
            private double InvoicePrice;
            private double YhMoney;
            /**
             * Stored, not computed. With ProductTotalPrice 100.0, CourierPrice 8.0 and YhMoney 5.0
             * set, OrderTotalPrice still reads whatever was last set, 0.0 on a new bean; this
             * class applies no formula to these amounts.
             */
            private double OrderTotalPrice;
            private double MOrderTotalPrice;
            /**
             * IsInvoice and IsSInvoice are ints, not booleans, so values other than 0 and 1 can be
             * stored; getIsInvoice() == 1 and getIsInvoice() != 0 give different answers when the
             * value is 2.
             */
            private int IsInvoice;
            private int IsSInvoice;
            private String InvoiceRemark;
            /**
             * An int here, while each OrderProductBean row holds TotalGivePoint as a String;
             * adding row values into this field needs a parse per row, and no code here performs
             * it.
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
             * Time values in this file are plain Strings with no parsing or format check.
             * Comparing two with compareTo orders them character by character, which matches time
             * order only when both use the same fixed-width layout.
             */
            private String GetGoodsMaxTime;
            private String SettlementMaxTime;
            private String CourierType;
            private int OrderTotalProductCount;
            /**
             * An int, while each product row's Weigth and TotalWeigth are doubles. Storing a
             * summed row weight here needs a cast, and a cast truncates toward zero: (int) 2.7 is
             * 2 and (int) -0.5 is 0.
             */
            private int OrderTotalProductWeight;
            private String CreateTime;
            private int DBState;
            /**
             * PJState, IsPC, PJSState and Type are Strings although similar flags in this class
             * are ints, so tests must use equals rather than ==, and must allow for null on a bean
             * that was never filled.
             */
            private String PJState;
            private String IsPC;
            private String PJSState;
            private String Type;
            /**
             * Present both here and on each OrderProductBean row as separate fields; nothing
             * copies one to the other or checks that they match.
             */
            private int PFShop_Id;
            /**
             * Independent of the TotalCommission values on the product rows; this class never sums
             * them, so the order figure and the row figures can differ.
             */
            private double TotalCommission;
            private int FaPiaoType;
            private int FaPiaoEntityType;
            /**
             * This class has ten Object-typed fields, starting here. They accept a value of any
             * type, including boxed numbers, Strings, maps or null, and give back exactly that
             * object, so readers must check its runtime type with instanceof before casting; a
             * wrong cast throws ClassCastException.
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
             * Unlike its Object-typed neighbours this amount is a primitive double, so it reads
             * 0.0 rather than null when unset.
             */
            private double FaPiaoEntityMoney;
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

            /**
             * No check on sign or size: negative, NaN and infinite values are stored as given. The
             * value is independent of the CourierPrice on each CourierBean row.
             */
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

            /**
             * Overwrites the total only; the component amounts are untouched, and setting a
             * component later does not refresh this value.
             */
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
             * Returns the stored Object unchanged. A caller wanting text can use String.valueOf,
             * but String.valueOf on a null Object reference returns the four-letter text null
             * rather than throwing, so null must be checked first if it should be treated
             * differently.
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
         * One row of DataBean's Courier list. It repeats order numbers and the Sh-prefixed area
         * fields of OrderBean as its own copies; updating one bean never updates the other, so the
         * two can hold different values under the same name.
         */
        public static class CourierBean {

            private int Id;
            /**
             * Plain int, default 0. The row holds no object reference to any other bean, so any
             * relation to OrderBean rests on values a caller compares, and nothing here checks
             * them.
             */
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String CourierType;
            /**
             * An int flag with no range check; 0 on a new row, the same value a caller could set
             * on purpose.
             */
            private int IsCourier;
            /**
             * A String, unlike the int ids in this class, so comparing it with an int needs a
             * conversion; Integer.parseInt throws NumberFormatException on null or on text that is
             * not a whole number.
             */
            private String CourierCompanyId;
            private String CourierCompany;
            private String CourierNumber;
            private double CourierPrice;
            /**
             * Cstate also exists on OrderDProductBean rows as a separate field; nothing keeps the
             * two in step.
             */
            private int Cstate;
            /**
             * Null on a new row; callers formatting it must check for null before calling methods
             * such as substring on it.
             */
            private String SignTime;
            private String Remark;
            /**
             * FHNumber also appears on OrderDProductBean rows; the two Strings are independent and
             * compared only by equals if at all.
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
         * One row of DataBean's OrderDProduct list, with product, count and weight fields next to
         * copies of order numbers. It shares several field names with OrderProductBean, but the
         * types differ: ProductId is an int here and a String there.
         */
        public static class OrderDProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * Plain int like the other _Id fields, default 0, with no lookup or check against any
             * list in DataBean.
             */
            private int LSCourier_Id;
            private int Shop_Id;
            private int User_Id;
            /**
             * An int, so matching it against OrderProductBean.ProductId, a String, needs a
             * conversion: String.valueOf(7) gives 7 as text, which equals a stored 7 but not a
             * stored 07.
             */
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            private String Unit;
            /**
             * Weigth and TotalWeigth are set separately: storing Weigth 1.5 and Count 4 leaves
             * TotalWeigth at its previous value, 0.0 on a new row, not 6.0. Keep the spelling
             * Weigth when renaming, since getWeigth and setWeigth are the public accessor names.
             */
            private double Weigth;
            private double TotalWeigth;
            /**
             * Accepts any int, including zero and negatives. Summing counts as int wraps on
             * overflow: Integer.MAX_VALUE + 1 evaluates to -2147483648, so large totals need a
             * long accumulator.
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
         * One row of the OrderOperaterecord list. Every field is independent text or int; the
         * class does no formatting, ordering or grouping, so the list keeps whatever order it was
         * filled in, and a reader wanting another order, for example by CreateTime, has to sort
         * it.
         */
        public static class OrderOperaterecordBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * UserName and NickName are separate Strings, either of which may be null; a display
             * that falls back from one to the other must test both.
             */
            private String UserName;
            private String NickName;
            private int User_Id;
            /**
             * Done, DoResult and DoRemark are free text with no format, length or null check.
             */
            private String Done;
            private String DoResult;
            private String DoRemark;
            /**
             * Plain int, default 0; no code here looks it up or checks it against any other bean.
             */
            private int LSReturnsale_Id;
            /**
             * A String, compared with equals; OrderBean also has a String Type field, and the two
             * are never checked against each other.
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
         * One row of the OrderProduct list and the widest row class, with 34 fields. Price, cost,
         * weight, count and commission values sit side by side with no arithmetic between them, so
         * each must be set explicitly by whoever fills the row.
         */
        public static class OrderProductBean {

            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int Shop_Id;
            private String ShopName;
            /**
             * A String here, while OrderDProductBean and LSOrderProductPingJiaVMBean hold
             * ProductId as an int; Integer.parseInt on this value throws NumberFormatException for
             * null or non-numeric text.
             */
            private String ProductId;
            private String ProductImage;
            private String ProductName;
            private String ProductStyleName;
            private String Unit;
            private double Weigth;
            private double TotalWeigth;
            /**
             * Three separate ints. Setting Count 5 and DeliveryCount 2 does not make
             * RemainingCount 3; it keeps its previous value, 0 on a new row, until
             * setRemainingCount is called.
             */
            private int Count;
            private int DeliveryCount;
            private int RemainingCount;
            /**
             * Unit and line prices are stored apart: ProductPrice 12.5 with Count 2 does not set
             * TotalPrice to 25.0, and both are doubles subject to binary rounding.
             */
            private double ProductPrice;
            private double TotalPrice;
            /**
             * Per-row amount; OrderBean.YhMoney is a separate field and is never computed as the
             * sum of these row values.
             */
            private double TotalYhMoney;
            /**
             * A String, unlike the int GivePoint on OrderBean. Integer.parseInt("12") gives 12,
             * while "12.0" or null throws NumberFormatException, so totals built from rows must
             * handle both cases.
             */
            private String TotalGivePoint;
            /**
             * Costing, TotalCosting and TotalML are independent doubles; no method here derives
             * one from another or from Count.
             */
            private double Costing;
            private double TotalCosting;
            private double TotalML;
            private String CreateTime;
            private int DBState;
            /**
             * An int, default 0, with no range check and no link to whether the
             * LSOrderProductPingJiaVM list holds a row for this product.
             */
            private int IsPJ;
            private String Type;
            private int PFShop_Id;
            /**
             * CommissionType, CommissionBili, Commission and TotalCommission are stored as given:
             * with CommissionBili 0.1 and TotalPrice 50.0, Commission is not set to 5.0 by this
             * class.
             */
            private String CommissionType;
            private double CommissionBili;
            private double Commission;
            private double TotalCommission;
            /**
             * CartId and ReturnOrderId are plain ints, default 0, so an unset value and an
             * explicit zero look the same.
             */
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

            /**
             * Accepts any int, including negatives or a value above Count; no relation to Count or
             * DeliveryCount is kept or checked.
             */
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
         * One row of the LSOrderProductPingJiaVM list. It copies shop, product and user fields,
         * holds two rounds of text fields each with its own time string, three int scores and five
         * separate image strings. IsSecondPJ is an int stored on its own and does not change when
         * PJInfoSecond is set or cleared.
         */
        public static class LSOrderProductPingJiaVMBean {

            /**
             * Lower-case id, unlike the Id field of every other class here; the accessors are
             * still getId and setId, so only code reading fields by name sees the difference.
             */
            private int id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int LSOrderProduct_Id;
            private int Shop_Id;
            private String ShopName;
            private String ShopImage;
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            private double ProductPrice;
            private String ProductRemark;
            private int User_Id;
            private String UserName;
            private String UserRemark;
            private String UserImage;
            /**
             * Each text field and its time string are set separately; storing PJInfoFirst does not
             * fill PJInfoFirstTime, and either can be null on its own.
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
             * Scores are ints with no range check, and an unset score reads 0, the same as a score
             * set on purpose. Averaging rows that were never scored pulls the mean down: a 5 and
             * an unset 0 average to 2.5.
             */
            private int ProductScore;
            private int ServiceScore;
            private int CourierScore;
            /**
             * Plain int, default 0, read and written only through getPJ and setPJ.
             */
            private int PJ;
            /**
             * An int stored independently of the five image fields; it is not derived from whether
             * any of PJImage1 to PJImage5 is non-null.
             */
            private int IsImg;
            private int IsSecondPJ;
            /**
             * Five fixed single fields rather than a list, so a reader collecting images must
             * check each for null in turn, and holding a sixth image means adding a new field with
             * its own accessors.
             */
            private String PJImage1;
            private String PJImage2;
            private String PJImage3;
            private String PJImage4;
            private String PJImage5;
            /**
             * Every class in this file has its own DBState int; none is copied from or checked
             * against another.
             */
            private int DBState;
            private String CreateTime;

            /**
             * Reads the lower-case id field; on a new row it returns 0.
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

            /**
             * Returns the raw String, which is null on a new row, so calling methods on it such as
             * substring throws NullPointerException until setCreateTime has stored a value.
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
