/*
 * Holds a nested result for return records. The outer object keeps error and warning flags, a
 * message and a DataBean, which keeps an int total plus a list of RowsBean. Each RowsBean groups
 * one LSReturnsaleBean, one PFDeliverAddressVMBean and three lists: untyped LSReturnsaleFj
 * entries, LSReturnsaleProductBean entries and LSOrderOperaterecordBean entries. All types are
 * mutable holders with implicit public no-arg constructors and plain accessors. Nothing computes,
 * validates or cross-links values, so identifiers that appear in several types, such as
 * LSReturnsale_Id or LSOrder_Id, are matched only by the code that fills or reads them.
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class ReturnOrderListBean {

    /**
     * isIsError and isIsWarn give JavaBeans property names isError and isWarn. The envelope has
     * the same shape as ProductListBean, but the two classes share no supertype, so shared
     * handling cannot go through a common type.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null until setData is called, so getData().getRows() on a new instance throws
     * NullPointerException.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Distinct from ProductListBean.DataBean despite the same simple name. Code that uses both
     * must write ReturnOrderListBean.DataBean to pick this one. Because it is static, it can be
     * created without an outer instance.
     */
    public static class DataBean {

        /**
         * Set independently of rows; nothing keeps it equal to rows.size(), so a reader cannot
         * derive one from the other.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the caller's list object rather than a copy, and stores null as is.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One entry groups a return header, an address and three detail lists. Each part is null
         * until its setter runs, and the parts are set independently, so one list can be empty
         * while another is still null. Readers should check each part separately.
         */
        public static class RowsBean {

            private LSReturnsaleBean LSReturnsale;
            private PFDeliverAddressVMBean PFDeliverAddressVM;
            /**
             * Wildcard element type: entries come back only as Object, and nothing but null can be
             * added through this reference, so any typed use needs casts.
             */
            private List<?> LSReturnsaleFj;
            /**
             * Typed list of line items; it is held by reference as set, so adding to the list
             * returned by the getter changes this row.
             */
            private List<LSReturnsaleProductBean> LSReturnsaleProduct;
            /**
             * Operation records for the row, stored like the line-item list; their order is
             * whatever order the setter's list has, since nothing here sorts it.
             */
            private List<LSOrderOperaterecordBean> LSOrderOperaterecord;

            public LSReturnsaleBean getLSReturnsale() {
                return LSReturnsale;
            }

            public void setLSReturnsale(LSReturnsaleBean LSReturnsale) {
                this.LSReturnsale = LSReturnsale;
            }

            public PFDeliverAddressVMBean getPFDeliverAddressVM() {
                return PFDeliverAddressVM;
            }

            public void setPFDeliverAddressVM(PFDeliverAddressVMBean PFDeliverAddressVM) {
                this.PFDeliverAddressVM = PFDeliverAddressVM;
            }

            public List<?> getLSReturnsaleFj() {
                return LSReturnsaleFj;
            }

            public void setLSReturnsaleFj(List<?> LSReturnsaleFj) {
                this.LSReturnsaleFj = LSReturnsaleFj;
            }

            public List<LSReturnsaleProductBean> getLSReturnsaleProduct() {
                return LSReturnsaleProduct;
            }

            public void setLSReturnsaleProduct(List<LSReturnsaleProductBean> LSReturnsaleProduct) {
                this.LSReturnsaleProduct = LSReturnsaleProduct;
            }

            public List<LSOrderOperaterecordBean> getLSOrderOperaterecord() {
                return LSOrderOperaterecord;
            }

            public void setLSOrderOperaterecord(List<LSOrderOperaterecordBean> LSOrderOperaterecord) {
                this.LSOrderOperaterecord = LSOrderOperaterecord;
            }

            /**
             * Header values for one return. Amounts are double while ReturnPoint is int. Several
             * status-like values (IsReturn, IsRPrice, ReturnsaleState, Type) are Strings that are
             * accepted without any check on their content.
             */
            public static class LSReturnsaleBean {

                /**
                 * Lower-case id here, while most other nested types use Id. Both forms expose
                 * getId and setId, so property-based access sees id in every case, but direct
                 * field access sees different names.
                 */
                private int id;
                private String ReturnNumber;
                private int LSOrder_Id;
                private String OrderMNumber;
                private String OrderNumber;
                private String ShopName;
                /**
                 * OrderPrice, ReturnMoneyC, ReturnMoneyG and TotalCommission are double, so
                 * decimal amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
                 * Nothing here relates the return amounts to OrderPrice or caps them by it.
                 */
                private double OrderPrice;
                /**
                 * An int, so fractional points cannot be held, whereas the style entries in
                 * ProductListBean keep Point as a float.
                 */
                private int ReturnPoint;
                private double ReturnMoneyC;
                private double ReturnMoneyG;
                private int Shop_Id;
                private int User_Id;
                private String UserName;
                private String UserRemark;
                private String Reason;
                private String ReasonRemark;
                private String ReturnType;
                private String PingJu;
                private String IsReturn;
                private String IsRPrice;
                /**
                 * Held as a String; any code that needs it as a number must parse it itself and
                 * handle NumberFormatException when the text is not numeric.
                 */
                private String ReturnMoneyNumber;
                private String Remark;
                /**
                 * RPriceTime and CreateTime are Strings with no format check, so comparing them
                 * orders text, not time. For example, "9:00" sorts after "10:00" because '9' is
                 * greater than '1', unless every value uses one fixed-width pattern.
                 */
                private String RPriceTime;
                private String ReturnsaleState;
                private String CreateTime;
                /**
                 * getDBState keeps the property name DBState because its first two letters are
                 * capitals.
                 */
                private int DBState;
                /**
                 * CourierCompanyId and CourierCompany are separate fields that are never kept in
                 * step, so setting one leaves the other unchanged.
                 */
                private int CourierCompanyId;
                private String CourierCompany;
                private String CourierNumber;
                /**
                 * Type is a String here but an int in PFDeliverAddressVMBean, so getType has
                 * different return types in the two nested classes, and a value cannot be passed
                 * from one to the other without conversion.
                 */
                private String Type;
                private int PFShop_Id;
                private double TotalCommission;
                /**
                 * One String rather than a list; nothing here splits it into separate entries.
                 */
                private String ImgList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getReturnNumber() {
                    return ReturnNumber;
                }

                public void setReturnNumber(String ReturnNumber) {
                    this.ReturnNumber = ReturnNumber;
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

                public String getShopName() {
                    return ShopName;
                }

                public void setShopName(String ShopName) {
                    this.ShopName = ShopName;
                }

                public double getOrderPrice() {
                    return OrderPrice;
                }

                public void setOrderPrice(double OrderPrice) {
                    this.OrderPrice = OrderPrice;
                }

                public int getReturnPoint() {
                    return ReturnPoint;
                }

                public void setReturnPoint(int ReturnPoint) {
                    this.ReturnPoint = ReturnPoint;
                }

                public double getReturnMoneyC() {
                    return ReturnMoneyC;
                }

                public void setReturnMoneyC(double ReturnMoneyC) {
                    this.ReturnMoneyC = ReturnMoneyC;
                }

                public double getReturnMoneyG() {
                    return ReturnMoneyG;
                }

                public void setReturnMoneyG(double ReturnMoneyG) {
                    this.ReturnMoneyG = ReturnMoneyG;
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

                public String getReason() {
                    return Reason;
                }

                public void setReason(String Reason) {
                    this.Reason = Reason;
                }

                public String getReasonRemark() {
                    return ReasonRemark;
                }

                public void setReasonRemark(String ReasonRemark) {
                    this.ReasonRemark = ReasonRemark;
                }

                public String getReturnType() {
                    return ReturnType;
                }

                public void setReturnType(String ReturnType) {
                    this.ReturnType = ReturnType;
                }

                public String getPingJu() {
                    return PingJu;
                }

                public void setPingJu(String PingJu) {
                    this.PingJu = PingJu;
                }

                public String getIsReturn() {
                    return IsReturn;
                }

                public void setIsReturn(String IsReturn) {
                    this.IsReturn = IsReturn;
                }

                public String getIsRPrice() {
                    return IsRPrice;
                }

                public void setIsRPrice(String IsRPrice) {
                    this.IsRPrice = IsRPrice;
                }

                public String getReturnMoneyNumber() {
                    return ReturnMoneyNumber;
                }

                public void setReturnMoneyNumber(String ReturnMoneyNumber) {
                    this.ReturnMoneyNumber = ReturnMoneyNumber;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getRPriceTime() {
                    return RPriceTime;
                }

                public void setRPriceTime(String RPriceTime) {
                    this.RPriceTime = RPriceTime;
                }

                public String getReturnsaleState() {
                    return ReturnsaleState;
                }

                public void setReturnsaleState(String ReturnsaleState) {
                    this.ReturnsaleState = ReturnsaleState;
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

                public int getCourierCompanyId() {
                    return CourierCompanyId;
                }

                public void setCourierCompanyId(int CourierCompanyId) {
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

                public String getImgList() {
                    return ImgList;
                }

                public void setImgList(String ImgList) {
                    this.ImgList = ImgList;
                }
            }

            /**
             * Address values for a row. Province, City and Borough are ints while ShengShiQu is a
             * String, and nothing keeps the text in step with the numbers, so they can disagree if
             * set separately.
             */
            public static class PFDeliverAddressVMBean {

                private int Id;
                /**
                 * CompanyId has no underscore, unlike Company_Id in ProductListBean rows, so the
                 * accessor names differ: getCompanyId here versus getCompany_Id there.
                 */
                private int CompanyId;
                private String Name;
                /**
                 * Mobile, Phone and Zip are Strings, so a leading zero as in 0571 is kept; an int
                 * field would hold 571 instead.
                 */
                private String Mobile;
                private String Phone;
                private int Province;
                private int City;
                private int Borough;
                /**
                 * Free text with no length or content check; whatever was set is returned
                 * unchanged.
                 */
                private String Address;
                private String Zip;
                private int Type;
                private String Remark;
                private int DBState;
                private String CreateTime;
                private String ShengShiQu;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getCompanyId() {
                    return CompanyId;
                }

                public void setCompanyId(int CompanyId) {
                    this.CompanyId = CompanyId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getMobile() {
                    return Mobile;
                }

                public void setMobile(String Mobile) {
                    this.Mobile = Mobile;
                }

                public String getPhone() {
                    return Phone;
                }

                public void setPhone(String Phone) {
                    this.Phone = Phone;
                }

                public int getProvince() {
                    return Province;
                }

                public void setProvince(int Province) {
                    this.Province = Province;
                }

                public int getCity() {
                    return City;
                }

                public void setCity(int City) {
                    this.City = City;
                }

                public int getBorough() {
                    return Borough;
                }

                public void setBorough(int Borough) {
                    this.Borough = Borough;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public String getZip() {
                    return Zip;
                }

                public void setZip(String Zip) {
                    this.Zip = Zip;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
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

                public String getShengShiQu() {
                    return ShengShiQu;
                }

                public void setShengShiQu(String ShengShiQu) {
                    this.ShengShiQu = ShengShiQu;
                }
            }

            /**
             * Line items of a return. Nothing here ties LSReturnsale_Id to the header's id or to
             * the enclosing row, so any matching between them is done by the callers.
             */
            public static class LSReturnsaleProductBean {

                private int LSReturnsale_Id;
                /**
                 * Lower-case id, as in LSReturnsaleBean; it is a separate value from
                 * LSReturnsale_Id just above.
                 */
                private int id;
                private String ReturnNumber;
                private int LSOrder_Id;
                private String OrderMNumber;
                private String OrderNumber;
                private int Shop_Id;
                private String ShopName;
                /**
                 * ProductId has no underscore, whereas other types use Product_Id, so getProductId
                 * and getProduct_Id are different accessor names.
                 */
                private int ProductId;
                private String ProductImage;
                private String ProductName;
                private String Unit;
                /**
                 * Count, ProductSalePrice and ProductReturnMoney are stored separately, and
                 * nothing computes one from the others. For example, setting Count 3 and a sale
                 * price of 10.0 does not make ProductReturnMoney 30.0.
                 */
                private int Count;
                private double ProductSalePrice;
                /**
                 * GivePoint is an int, so it holds whole points only, matching ReturnPoint in the
                 * header.
                 */
                private int GivePoint;
                private double ProductReturnMoney;
                private String CreateTime;
                private int DBState;

                public int getLSReturnsale_Id() {
                    return LSReturnsale_Id;
                }

                public void setLSReturnsale_Id(int LSReturnsale_Id) {
                    this.LSReturnsale_Id = LSReturnsale_Id;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getReturnNumber() {
                    return ReturnNumber;
                }

                public void setReturnNumber(String ReturnNumber) {
                    this.ReturnNumber = ReturnNumber;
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

                /**
                 * The parameter shop_Id differs from the field Shop_Id only in case, so the bare
                 * name Shop_Id still refers to the field. If the parameter were renamed Shop_Id,
                 * this line would assign the parameter to itself and the field would stay 0.
                 */
                public void setShop_Id(int shop_Id) {
                    Shop_Id = shop_Id;
                }

                public String getShopName() {
                    return ShopName;
                }

                public void setShopName(String ShopName) {
                    this.ShopName = ShopName;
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

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public double getProductSalePrice() {
                    return ProductSalePrice;
                }

                public void setProductSalePrice(double ProductSalePrice) {
                    this.ProductSalePrice = ProductSalePrice;
                }

                public int getGivePoint() {
                    return GivePoint;
                }

                public void setGivePoint(int GivePoint) {
                    this.GivePoint = GivePoint;
                }

                public double getProductReturnMoney() {
                    return ProductReturnMoney;
                }

                public void setProductReturnMoney(double ProductReturnMoney) {
                    this.ProductReturnMoney = ProductReturnMoney;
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
             * Operation records. LSOrder_Id and LSReturnsale_Id may each be set or left at 0
             * independently, and nothing enforces either, so readers must not assume both are
             * filled.
             */
            public static class LSOrderOperaterecordBean {

                private int Id;
                private int LSOrder_Id;
                private String OrderMNumber;
                private String OrderNumber;
                private String UserName;
                private String NickName;
                private int User_Id;
                /**
                 * Done, DoResult and DoRemark are free Strings; no fixed set of values is checked
                 * here.
                 */
                private String Done;
                private String DoResult;
                private String DoRemark;
                private int LSReturnsale_Id;
                private String OrderType;
                /**
                 * CreateTime is a String, so sorting records by it compares text, not time.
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
        }
    }
}
