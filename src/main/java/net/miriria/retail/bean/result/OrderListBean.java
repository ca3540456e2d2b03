/*
 * Holds one order-list result as a tree of mutable, serializable value holders that have no logic
 * beyond reading and writing fields. The outer object carries the IsError and IsWarn flags, a
 * Message and a DataBean; the DataBean carries Total, imgurl and OrderTotalList. Each
 * OrderTotalListBean bundles one OrderBean with lists of operate records, products, OrderFaPiaoVM
 * entries and couriers, several untyped lists, and one User_LSOrederProcessBean whose OperateList
 * holds operate entries. Values enter only through the setters and leave only through the getters,
 * and no call order is required. The child records repeat LSOrder_Id, OrderMNumber and
 * OrderNumber, but nothing here checks that they match the parent OrderBean.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and every field
 * starts at its Java default: false for the two flags and null for Message and Data. It also
 * declares no serialVersionUID, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field here or in a nested class changes that value, and a stream
 * written before the change then fails to deserialize with InvalidClassException.
 */
public class OrderListBean implements Serializable {

    /**
     * Stored as a primitive boolean, so a result that never had this value set reads the same as
     * one that was explicitly set to false. Nothing ties it to IsWarn or Message: all three are
     * independent, and both flags can be true at once.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Starts as null and stays null until setData is called, so callers that walk into
     * getData().getOrderTotalList() must check each level for null first.
     */
    private DataBean Data;

    /**
     * Under the JavaBeans naming rules this boolean getter exposes a property named "isError",
     * because the "is" prefix is stripped and "IsError" is decapitalized. The field itself is
     * named "IsError". A mapper that works through accessors and one that reads fields directly
     * therefore see different key names.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * Plain assignment with no side effects. Setting the flag does not clear or change Message or
     * Data.
     */
    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Like isIsError, this yields the bean property "isWarn" while the field is "IsWarn", so the
     * two spellings must be kept in mind when the object is bound by property name.
     */
    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    /**
     * The JavaBeans property here is "message", lower case, while the field is "Message". The
     * Introspector decapitalizes a name only when its second letter is lower case, so "Message"
     * becomes "message" but a name such as "DState" keeps its capitals.
     */
    public String getMessage() {
        return Message;
    }

    /**
     * Stores the given reference as is, including null. The string is not trimmed or checked
     * against the error and warning flags.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the same DataBean instance that was stored, not a copy. Changes made through the
     * returned object are visible to every holder of this OrderListBean.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole DataBean reference. An earlier DataBean obtained from getData is left
     * untouched and is no longer reachable through this object.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * This class is a static nested class, so its instances hold no hidden reference to an
     * enclosing OrderListBean. That lets a DataBean be created, serialized and passed around on
     * its own. The same holds for every nested class in this tree.
     */
    public static class DataBean implements Serializable {
        /**
         * Kept as an independent int. Nothing in this class sets it from OrderTotalList.size() or
         * checks the two against each other, so Total can differ from the number of entries
         * actually held. For example, Total may be 25 while the list holds 10.
         */
        private int Total;
        /**
         * Declared as Object, so whatever runtime type was stored comes back unchanged, and
         * callers have to test it with instanceof before using it. For Java serialization to
         * succeed, the runtime value must itself be serializable or null.
         */
        private Object imgurl;
        /**
         * Holds the order entries in whatever List implementation the setter received. Its null
         * default is separate from an empty list, so a caller that iterates it needs a null check.
         */
        private List<OrderTotalListBean> OrderTotalList;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public Object getImgurl() {
            return imgurl;
        }

        public void setImgurl(Object imgurl) {
            this.imgurl = imgurl;
        }

        /**
         * Returns the stored list itself. Adding to or removing from the result changes this
         * DataBean's contents directly, and the list may be null.
         */
        public List<OrderTotalListBean> getOrderTotalList() {
            return OrderTotalList;
        }

        /**
         * Keeps the caller's list reference without copying it. Later changes the caller makes to
         * that list show up here, and the reverse is also true.
         */
        public void setOrderTotalList(List<OrderTotalListBean> OrderTotalList) {
            this.OrderTotalList = OrderTotalList;
        }

        /**
         * Bundles one order with its related collections. Only the fields declared with concrete
         * element types give typed access; the six List<?> fields give their elements only as
         * Object.
         */
        public static class OrderTotalListBean implements Serializable {
            /**
             * The single header record for this entry. It is null until setOrder is called, so
             * code reading the order's fields should check it first.
             */
            private OrderBean Order;
            private List<OrderOperaterecordBean> OrderOperaterecord;
            private List<OrderProductBean> OrderProduct;
            private List<OrderFaPiaoVMBean> OrderFaPiaoVM;
            /**
             * This field is a single object, not a list, unlike most of its neighbours. It holds
             * one process record whose nested OperateList carries the operate entries.
             */
            private User_LSOrederProcessBean User_LSOrederProcess;
            private List<CourierBean> Courier;
            /**
             * The List<?> wildcard lets the setter accept a list of any element type. Code that
             * reads it gets each element only as Object, and the compiler rejects adds of anything
             * but null.
             */
            private List<?> OrderDProduct;
            private List<?> OrderFj;
            private List<?> OrderPayment;
            private List<?> OrderDiscount;
            private List<?> OrderDiscountProduct;
            /**
             * Like the other wildcard lists, this field is only as serializable as the runtime
             * list and its elements. A non-serializable element here makes writing the whole
             * OrderListBean fail with NotSerializableException.
             */
            private List<?> LSOrderProductPingJiaVM;

            /**
             * Returns the live OrderBean reference, so edits through the returned object change
             * this entry.
             */
            public OrderBean getOrder() {
                return Order;
            }

            public void setOrder(OrderBean Order) {
                this.Order = Order;
            }

            /**
             * Returns the courier list directly and may return null. Each CourierBean carries its
             * own LSOrder_Id and order numbers, which are not compared with this entry's
             * OrderBean.
             */
            public List<CourierBean> getCourier() {
                return Courier;
            }

            public void setCourier(List<CourierBean> Courier) {
                this.Courier = Courier;
            }

            /**
             * Has the wildcard return type, so a caller that knows the element type must cast each
             * element. A wrong guess only fails with ClassCastException when that element is used.
             */
            public List<?> getOrderDProduct() {
                return OrderDProduct;
            }

            /**
             * Accepts a list of any element type because of the wildcard parameter. Element types
             * are not checked at this point.
             */
            public void setOrderDProduct(List<?> OrderDProduct) {
                this.OrderDProduct = OrderDProduct;
            }

            public List<?> getOrderFj() {
                return OrderFj;
            }

            public void setOrderFj(List<?> OrderFj) {
                this.OrderFj = OrderFj;
            }

            /**
             * Returns the stored operate-record list unchanged and in the order the setter
             * received it. No sorting by CreateTime or Id happens here.
             */
            public List<OrderOperaterecordBean> getOrderOperaterecord() {
                return OrderOperaterecord;
            }

            public void setOrderOperaterecord(List<OrderOperaterecordBean> OrderOperaterecord) {
                this.OrderOperaterecord = OrderOperaterecord;
            }

            /**
             * Returns the product lines exactly as stored. Their per-line totals are not summed or
             * checked against the OrderBean totals in this code.
             */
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
             * Under JavaBeans rules the property name stays "LSOrderProductPingJiaVM", because the
             * name's first two letters are both capitals. The same rule keeps "DState", "DBState"
             * and "PJState" unchanged elsewhere in this file.
             */
            public List<?> getLSOrderProductPingJiaVM() {
                return LSOrderProductPingJiaVM;
            }

            public void setLSOrderProductPingJiaVM(List<?> LSOrderProductPingJiaVM) {
                this.LSOrderProductPingJiaVM = LSOrderProductPingJiaVM;
            }

            /**
             * Returns the typed OrderFaPiaoVM list. Its entries store the FaPiao values as String
             * and double, while OrderBean holds same-named values as Object and float.
             */
            public List<OrderFaPiaoVMBean> getOrderFaPiaoVM() {
                return OrderFaPiaoVM;
            }

            public void setOrderFaPiaoVM(List<OrderFaPiaoVMBean> OrderFaPiaoVM) {
                this.OrderFaPiaoVM = OrderFaPiaoVM;
            }

            /**
             * The JavaBeans property name here becomes "user_LSOrederProcess": only the first
             * letter is lowered, because the second letter "s" is already lower case. The field
             * and accessor spelling "Ordered" without the second "d" has to be matched exactly by
             * anything that binds by name.
             */
            public User_LSOrederProcessBean getUser_LSOrederProcess() {
                return User_LSOrederProcess;
            }

            public void setUser_LSOrederProcess(User_LSOrederProcessBean User_LSOrederProcess) {
                this.User_LSOrederProcess = User_LSOrederProcess;
            }

            /**
             * Flat header record with numeric ids, names, Sh-prefixed fields, money amounts,
             * counters and status codes. Every field is independent: no setter recomputes a total
             * or validates a range, and callers must keep related values consistent themselves.
             */
            public static class OrderBean implements Serializable {
                /**
                 * The getId/setId pair yields the bean property "id", while the field is "Id". A
                 * default of 0 is the only sign that no id was set.
                 */
                private int Id;
                private String OrderMNumber;
                private String OrderNumber;
                private String OrderRemark;
                /**
                 * The int status and flag fields in this class start at 0. A record that never
                 * received a value is therefore indistinguishable from one that holds 0, and only
                 * the code that interprets these numbers can tell the cases apart.
                 */
                private int OrderFlag;
                private int Shop_Id;
                private String ShopName;
                private int User_Id;
                private String UserName;
                private String UserRemark;
                /**
                 * These three ids are ints, while the matching ShProvince, ShCity and ShCounty
                 * names below are Strings. The two forms are stored separately, and nothing here
                 * derives one from the other or keeps them in step.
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
                /**
                 * The Sh-prefixed block here has the same names and types as the one in
                 * CourierBean. Copying values between the two is a field-by-field assignment with
                 * no conversion.
                 */
                private String ShCode;
                private int PayTypeFlag;
                private String PayType;
                /**
                 * Money amounts here use float, which keeps about 7 significant decimal digits.
                 * For example, 16777217 cannot be held exactly and reads back as 16777216.0. When
                 * a float getter is widened to double, 0.1f reads back as 0.10000000149011612.
                 */
                private float CourierPrice;
                private float ProductTotalPrice;
                private int Point;
                /**
                 * UsePointBiLi is a float, while GivePointBiLi further down is a double. Code that
                 * compares or copies between the two converts between the types.
                 */
                private float UsePointBiLi;
                private float PointMoney;
                private float InvoicePrice;
                private float YhMoney;
                /**
                 * This is the only order total here held as a double, while the neighbouring
                 * amounts, including MOrderTotalPrice, are floats. Adding float fields into this
                 * value first widens each one, so the float rounding is already in them when they
                 * are added.
                 */
                private double OrderTotalPrice;
                private float MOrderTotalPrice;
                /**
                 * IsInvoice and IsSInvoice are ints rather than booleans, so callers must know
                 * which numbers mean set. Their default of 0 looks the same as an explicit 0.
                 */
                private int IsInvoice;
                private int IsSInvoice;
                private String InvoiceRemark;
                private int GivePoint;
                private double GivePointBiLi;
                private int GivePointType;
                private float MOrderTotalCosting;
                private float OrderTotalCosting;
                private float OrderTotalML;
                private float OrderTotalReturnMoney;
                /**
                 * Settlement, DState, OrderState, Pstate and IsReturn are raw int codes with no
                 * constants or enum in this class. Any mapping from number to meaning lives
                 * outside this bean.
                 */
                private int Settlement;
                private int DState;
                private int OrderState;
                private int Pstate;
                private int IsReturn;
                /**
                 * Time values here are plain Strings with no parsing or format check. Comparing
                 * two of them as dates requires parsing in the caller, because string order
                 * matches date order only for a fixed-width format.
                 */
                private String GetGoodsMaxTime;
                private String SettlementMaxTime;
                private String CourierType;
                private int OrderTotalProductCount;
                /**
                 * The total product weight is an int, while OrderProductBean stores Weigth and
                 * TotalWeigth as floats. Summing the line weights into this field loses any
                 * fractional part when the result is cast back to int.
                 */
                private int OrderTotalProductWeight;
                private String CreateTime;
                /**
                 * A String status held next to the numeric OrderState. The two are set
                 * independently, so one can change without the other.
                 */
                private String UserOrderStateStr;
                private int DBState;
                private String PJState;
                /**
                 * IsPC is a String, not a boolean or int, so its getter is getIsPC and the bean
                 * property is "isPC". The value can be null, and its contents are whatever the
                 * setter received.
                 */
                private String IsPC;
                private String PJSState;
                private String Type;
                /**
                 * The PFShop_Id accessors keep the property name "PFShop_Id" under JavaBeans
                 * rules, because its first two letters are capitals.
                 */
                private int PFShop_Id;
                private float TotalCommission;
                private int FaPiaoType;
                private int FaPiaoEntityType;
                /**
                 * These FaPiao fields are typed Object here but String in OrderFaPiaoVMBean. The
                 * runtime value stored here has to be cast or converted with toString before it
                 * can be copied into that class.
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
                 * This amount is a float here but a double in OrderFaPiaoVMBean. Moving a value
                 * from there to here narrows it to float and can drop digits beyond about 7
                 * significant places.
                 */
                private float FaPiaoEntityMoney;
                private Object FaPiaoInfo;
                private Object FaPiaoEntityMX;

                /**
                 * Returns the primitive id directly. The result is 0 when setId was never called.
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

                public float getCourierPrice() {
                    return CourierPrice;
                }

                public void setCourierPrice(float CourierPrice) {
                    this.CourierPrice = CourierPrice;
                }

                public float getProductTotalPrice() {
                    return ProductTotalPrice;
                }

                public void setProductTotalPrice(float ProductTotalPrice) {
                    this.ProductTotalPrice = ProductTotalPrice;
                }

                public int getPoint() {
                    return Point;
                }

                public void setPoint(int Point) {
                    this.Point = Point;
                }

                public float getUsePointBiLi() {
                    return UsePointBiLi;
                }

                public void setUsePointBiLi(float UsePointBiLi) {
                    this.UsePointBiLi = UsePointBiLi;
                }

                public float getPointMoney() {
                    return PointMoney;
                }

                public void setPointMoney(float PointMoney) {
                    this.PointMoney = PointMoney;
                }

                public float getInvoicePrice() {
                    return InvoicePrice;
                }

                public void setInvoicePrice(float InvoicePrice) {
                    this.InvoicePrice = InvoicePrice;
                }

                public float getYhMoney() {
                    return YhMoney;
                }

                public void setYhMoney(float YhMoney) {
                    this.YhMoney = YhMoney;
                }

                /**
                 * Returns the double total unchanged. No rounding to a fixed number of decimals is
                 * applied here.
                 */
                public double getOrderTotalPrice() {
                    return OrderTotalPrice;
                }

                public void setOrderTotalPrice(double OrderTotalPrice) {
                    this.OrderTotalPrice = OrderTotalPrice;
                }

                /**
                 * Because the name "MOrderTotalPrice" begins with two capitals, the bean property
                 * keeps the name "MOrderTotalPrice" instead of becoming "mOrderTotalPrice".
                 */
                public float getMOrderTotalPrice() {
                    return MOrderTotalPrice;
                }

                public void setMOrderTotalPrice(float MOrderTotalPrice) {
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

                public float getMOrderTotalCosting() {
                    return MOrderTotalCosting;
                }

                public void setMOrderTotalCosting(float MOrderTotalCosting) {
                    this.MOrderTotalCosting = MOrderTotalCosting;
                }

                public float getOrderTotalCosting() {
                    return OrderTotalCosting;
                }

                public void setOrderTotalCosting(float OrderTotalCosting) {
                    this.OrderTotalCosting = OrderTotalCosting;
                }

                public float getOrderTotalML() {
                    return OrderTotalML;
                }

                public void setOrderTotalML(float OrderTotalML) {
                    this.OrderTotalML = OrderTotalML;
                }

                public float getOrderTotalReturnMoney() {
                    return OrderTotalReturnMoney;
                }

                public void setOrderTotalReturnMoney(float OrderTotalReturnMoney) {
                    this.OrderTotalReturnMoney = OrderTotalReturnMoney;
                }

                public int getSettlement() {
                    return Settlement;
                }

                public void setSettlement(int Settlement) {
                    this.Settlement = Settlement;
                }

                /**
                 * Under the Introspector rule the property name stays "DState", since both leading
                 * letters are capitals. In contrast, getPstate on the next pair yields "pstate".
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

                public String getUserOrderStateStr() {
                    return UserOrderStateStr;
                }

                public void setUserOrderStateStr(String UserOrderStateStr) {
                    this.UserOrderStateStr = UserOrderStateStr;
                }

                /**
                 * DBState appears in almost every record class of this file as an int. Each copy
                 * is independent: setting it on the OrderBean changes no child record.
                 */
                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }

                /**
                 * PJState and PJSState are Strings, while OrderProductBean's IsPJ is an int.
                 * Comparing them needs an explicit conversion.
                 */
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

                public float getTotalCommission() {
                    return TotalCommission;
                }

                public void setTotalCommission(float TotalCommission) {
                    this.TotalCommission = TotalCommission;
                }

                /**
                 * FaPiaoType and FaPiaoEntityType are int codes held with the same names and types
                 * in OrderFaPiaoVMBean, so these two can be copied across directly.
                 */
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
                 * Returns whatever object was stored, possibly null or of any type. A caller
                 * expecting a String must check the type before casting.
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

                public float getFaPiaoEntityMoney() {
                    return FaPiaoEntityMoney;
                }

                /**
                 * Takes a float, so a double amount passed in needs an explicit cast that narrows
                 * its precision.
                 */
                public void setFaPiaoEntityMoney(float FaPiaoEntityMoney) {
                    this.FaPiaoEntityMoney = FaPiaoEntityMoney;
                }

                public Object getFaPiaoInfo() {
                    return FaPiaoInfo;
                }

                public void setFaPiaoInfo(Object FaPiaoInfo) {
                    this.FaPiaoInfo = FaPiaoInfo;
                }

                /**
                 * Typed Object, matching the same field in OrderFaPiaoVMBean. The runtime value
                 * must be serializable for the enclosing tree to serialize.
                 */
                public Object getFaPiaoEntityMX() {
                    return FaPiaoEntityMX;
                }

                public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                    this.FaPiaoEntityMX = FaPiaoEntityMX;
                }
            }

            /**
             * An operate record tied to an order through LSOrder_Id and the two order-number
             * Strings. Its Done, DoResult and DoRemark values are free text stored exactly as
             * given.
             */
            public static class OrderOperaterecordBean implements Serializable {
                private int Id;
                /**
                 * Holds the parent order's id as a separate int. Nothing here links it to a
                 * particular OrderBean instance, so consistency depends on whoever fills both
                 * objects.
                 */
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
                 * An int id that defaults to 0. A record with no related LSReturnsale therefore
                 * reads as 0, not null.
                 */
                private int LSReturnsale_Id;
                /**
                 * OrderType is a String here, while OrderBean uses OrderFlag and Type with
                 * different types. No conversion between them happens in this code.
                 */
                private String OrderType;
                private String CreateTime;
                private int DBState;

                /**
                 * Exposes the property "id" while the field is "Id", the same split as in
                 * OrderBean.
                 */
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
                 * The getter name getDone yields the bean property "done". The field keeps the
                 * capitalized name "Done".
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
             * One product line of an order. Its totals, counts and commission fields are stored
             * values, not computed from each other. For example, setting Count to 3 leaves
             * TotalPrice, TotalWeigth and TotalCosting unchanged.
             */
            public static class OrderProductBean implements Serializable {
                private int Id;
                private int LSOrder_Id;
                private String OrderMNumber;
                private String OrderNumber;
                private int Shop_Id;
                private String ShopName;
                /**
                 * ProductId is a String, while Id, LSOrder_Id and Shop_Id are ints. A numeric
                 * product id must be parsed by the caller, and the parse can fail with
                 * NumberFormatException.
                 */
                private String ProductId;
                private String ProductImage;
                private String ProductName;
                private String ProductStyleName;
                private String Unit;
                /**
                 * The spelling "Weigth" is part of the accessor names getWeigth and setWeigth, so
                 * the bean property is "weigth". Anything that binds by name must use this exact
                 * spelling.
                 */
                private float Weigth;
                private float TotalWeigth;
                /**
                 * Count is an int, while DeliveryCount and RemainingCount are floats. Comparing
                 * them widens the int to float, which is exact only up to 16777216 (2 to the 24th
                 * power).
                 */
                private int Count;
                private float DeliveryCount;
                /**
                 * RemainingCount is stored directly, not computed as Count minus DeliveryCount.
                 * For example, with Count 5 and DeliveryCount 2, RemainingCount keeps whatever
                 * value was set, which need not be 3.
                 */
                private float RemainingCount;
                private float ProductPrice;
                private float TotalPrice;
                private float TotalYhMoney;
                /**
                 * TotalGivePoint is a String, while OrderBean's GivePoint is an int. Adding the
                 * lines into an order-level figure requires parsing each string, and a null or
                 * non-numeric value fails at that step.
                 */
                private String TotalGivePoint;
                private float Costing;
                private float TotalCosting;
                private float TotalML;
                private String CreateTime;
                private int DBState;
                /**
                 * IsPJ is an int flag starting at 0, so a line whose value was never set looks the
                 * same as one explicitly set to 0.
                 */
                private int IsPJ;
                private String Type;
                private int PFShop_Id;
                private String CommissionType;
                /**
                 * CommissionBili, Commission and TotalCommission are separate floats. None is
                 * derived from another here, so changing the ratio does not update either amount.
                 */
                private float CommissionBili;
                private float Commission;
                private float TotalCommission;
                /**
                 * CartId and ReturnOrderId default to 0 when absent, because they are primitive
                 * ints.
                 */
                private int CartId;
                private int ReturnOrderId;

                /**
                 * Returns the line's own id, which is separate from LSOrder_Id.
                 */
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

                public float getWeigth() {
                    return Weigth;
                }

                public void setWeigth(float Weigth) {
                    this.Weigth = Weigth;
                }

                public float getTotalWeigth() {
                    return TotalWeigth;
                }

                public void setTotalWeigth(float TotalWeigth) {
                    this.TotalWeigth = TotalWeigth;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public float getDeliveryCount() {
                    return DeliveryCount;
                }

                public void setDeliveryCount(float DeliveryCount) {
                    this.DeliveryCount = DeliveryCount;
                }

                public float getRemainingCount() {
                    return RemainingCount;
                }

                public void setRemainingCount(float RemainingCount) {
                    this.RemainingCount = RemainingCount;
                }

                public float getProductPrice() {
                    return ProductPrice;
                }

                public void setProductPrice(float ProductPrice) {
                    this.ProductPrice = ProductPrice;
                }

                public float getTotalPrice() {
                    return TotalPrice;
                }

                public void setTotalPrice(float TotalPrice) {
                    this.TotalPrice = TotalPrice;
                }

                public float getTotalYhMoney() {
                    return TotalYhMoney;
                }

                public void setTotalYhMoney(float TotalYhMoney) {
                    this.TotalYhMoney = TotalYhMoney;
                }

                public String getTotalGivePoint() {
                    return TotalGivePoint;
                }

                public void setTotalGivePoint(String TotalGivePoint) {
                    this.TotalGivePoint = TotalGivePoint;
                }

                public float getCosting() {
                    return Costing;
                }

                public void setCosting(float Costing) {
                    this.Costing = Costing;
                }

                public float getTotalCosting() {
                    return TotalCosting;
                }

                public void setTotalCosting(float TotalCosting) {
                    this.TotalCosting = TotalCosting;
                }

                public float getTotalML() {
                    return TotalML;
                }

                public void setTotalML(float TotalML) {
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

                public float getCommissionBili() {
                    return CommissionBili;
                }

                public void setCommissionBili(float CommissionBili) {
                    this.CommissionBili = CommissionBili;
                }

                public float getCommission() {
                    return Commission;
                }

                public void setCommission(float Commission) {
                    this.Commission = Commission;
                }

                public float getTotalCommission() {
                    return TotalCommission;
                }

                public void setTotalCommission(float TotalCommission) {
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
             * Holds the FaPiao details of one order as Strings and a double, where OrderBean uses
             * Object and float for similarly named fields. Copying between the two therefore needs
             * conversions.
             */
            public static class OrderFaPiaoVMBean implements Serializable {
                /**
                 * This is the only class here whose id field is lower case "id". Accessor-based
                 * binding still sees the property "id" as in the other classes, but binding by
                 * field name sees "id" here and "Id" elsewhere.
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
                 * The bank-number value is an Object here, while its neighbours are Strings. It is
                 * returned uncast, so callers must check its runtime type.
                 */
                private Object FaPiaoEntity2DWBankNumber;
                /**
                 * A double amount, wider than the float of the same name in OrderBean. A value
                 * copied from OrderBean into this field is exact, but copying the other way can
                 * round it.
                 */
                private double FaPiaoEntityMoney;
                private String FaPiaoInfo;
                private String FaPiaoInfoRemark;
                private int DBState;
                /**
                 * FaPiaoEntityMX is typed Object, and its runtime type is not constrained by this
                 * class. Serialization of the whole tree depends on that value being serializable.
                 */
                private Object FaPiaoEntityMX;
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

                /**
                 * Returns the stored Object unchanged. A String expected by callers must be
                 * obtained with an instanceof check or toString, and the value may be null.
                 */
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

                public Object getFaPiaoEntityMX() {
                    return FaPiaoEntityMX;
                }

                public void setFaPiaoEntityMX(Object FaPiaoEntityMX) {
                    this.FaPiaoEntityMX = FaPiaoEntityMX;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }
            }

            /**
             * Holds one process record with an id, a name and a nested operate list. Nothing here
             * keeps ProcessName consistent with ProcessId.
             */
            public static class User_LSOrederProcessBean implements Serializable {
                private int ProcessId;
                private String ProcessName;
                /**
                 * Starts as null. It is stored and returned by reference, so entries added through
                 * the getter's result go directly into this object's list.
                 */
                private List<OperateListBean> OperateList;

                public int getProcessId() {
                    return ProcessId;
                }

                public void setProcessId(int ProcessId) {
                    this.ProcessId = ProcessId;
                }

                public String getProcessName() {
                    return ProcessName;
                }

                public void setProcessName(String ProcessName) {
                    this.ProcessName = ProcessName;
                }

                public List<OperateListBean> getOperateList() {
                    return OperateList;
                }

                public void setOperateList(List<OperateListBean> OperateList) {
                    this.OperateList = OperateList;
                }

                /**
                 * An operate entry with text and two codes of different types: OperateType as an
                 * int and OperateCode as a String. Code that matches on one of them has to use the
                 * right type.
                 */
                public static class OperateListBean implements Serializable {
                    private String OperateText;
                    private int OperateType;
                    private String OperateCode;

                    public String getOperateText() {
                        return OperateText;
                    }

                    public void setOperateText(String OperateText) {
                        this.OperateText = OperateText;
                    }

                    /**
                     * Returns 0 when no type was set, because the field is a primitive int.
                     */
                    public int getOperateType() {
                        return OperateType;
                    }

                    public void setOperateType(int OperateType) {
                        this.OperateType = OperateType;
                    }

                    public String getOperateCode() {
                        return OperateCode;
                    }

                    public void setOperateCode(String OperateCode) {
                        this.OperateCode = OperateCode;
                    }
                }
            }

            /**
             * One courier record of an order, with its own copy of the Sh-prefixed block and of
             * GetGoodsMaxTime. These copies are independent of the OrderBean values, so changing
             * one does not update the other.
             */
            public static class CourierBean implements Serializable {
                private int Id;
                private int LSOrder_Id;
                private String OrderMNumber;
                private String OrderNumber;
                private String CourierType;
                /**
                 * IsCourier is an int flag rather than a boolean, and Cstate is a raw int code.
                 * Both start at 0 when unset.
                 */
                private int IsCourier;
                private String CourierCompanyId;
                private String CourierCompany;
                private String CourierNumber;
                /**
                 * A float amount kept separately from OrderBean's CourierPrice. When an order has
                 * several CourierBean entries, nothing here sums theirs or compares them with the
                 * order's value.
                 */
                private float CourierPrice;
                private int Cstate;
                private String SignTime;
                private String Remark;
                /**
                 * The property name stays "FHNumber" under JavaBeans rules, because the name
                 * starts with two capitals.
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
                /**
                 * This is a separate DBState from the one in OrderBean, and setting either one
                 * leaves the other unchanged.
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

                public float getCourierPrice() {
                    return CourierPrice;
                }

                public void setCourierPrice(float CourierPrice) {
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

                /**
                 * Returns the stored int directly, which is 0 when setDBState was never called.
                 */
                public int getDBState() {
                    return DBState;
                }

                public void setDBState(int DBState) {
                    this.DBState = DBState;
                }
            }
        }
    }
}
