/*
 * Holds a result made of two boolean flags, a message string and one DataBean payload. The payload
 * groups one return record, one address record and three lists of child records; all three child
 * record types have their own LSReturnsale_Id field. Data goes in only through setters and comes
 * out through getters, and no nested class has logic, validation or derived values. Callers fill
 * the outer object and then reach records through chains such as getData().getLSReturnsale(). Any
 * step in such a chain returns null if its setter was never called, and primitive fields read 0,
 * 0.0 or false until set.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Plain holder whose four fields are set and read independently; no constructor is declared, so
 * the default no-argument one leaves every field at its Java default.
 */
public class OrderReturnInfoBean {

    /**
     * IsError and IsWarn are separate booleans: nothing here stops both being true or ties either
     * one to Message or Data, and both read false on a fresh instance.
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;

    /**
     * Stays null until setData is called, so getData().getLSReturnsale() throws
     * NullPointerException on an instance whose payload was never set.
     */
    private DataBean Data;

    /**
     * The accessor name is "is" plus the capitalised field name, giving isIsError; under JavaBeans
     * naming this pair defines a property called isError, so renaming either accessor changes that
     * property name.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * The parameter has the same name as the field, so "this." is what makes the assignment reach
     * the field; without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    /**
     * Same shadowing as setIsError: the "this." prefix carries the value into the field.
     */
    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Stores the reference as given; null and empty strings are accepted without a check.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Keeps the DataBean reference itself, not a copy, so later changes made through that DataBean
     * show up through getData; passing null clears the payload.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be created as new OrderReturnInfoBean.DataBean() without an
     * outer instance; the outer bean holds at most one of these at a time.
     */
    public static class DataBean {

        /**
         * Single return record for the payload; null until setLSReturnsale is called.
         */
        private LSReturnsaleBean LSReturnsale;

        /**
         * Single address record, independent of the return record; nothing here links the two by
         * id.
         */
        private PFDeliverAddressVMBean PFDeliverAddressVM;
        /**
         * Lists are null rather than empty until their setters run, so loop over them only after a
         * null check.
         */
        private List<LSReturnsaleFjBean> LSReturnsaleFj;

        /**
         * One entry per product row; the number of entries is not checked against any count in
         * LSReturnsale.
         */
        private List<LSReturnsaleProductBean> LSReturnsaleProduct;

        /**
         * Entries are kept in the order the list was built; nothing here sorts them, for example
         * by CreateTime.
         */
        private List<LSOrderOperaterecordBean> LSOrderOperaterecord;

        /**
         * Returns the stored object, so setters called on the result change this payload directly.
         */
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

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * what this payload holds.
         */
        public List<LSReturnsaleFjBean> getLSReturnsaleFj() {
            return LSReturnsaleFj;
        }

        /**
         * Stores the caller's list reference without copying; later changes to that list by the
         * caller are visible here.
         */
        public void setLSReturnsaleFj(List<LSReturnsaleFjBean> LSReturnsaleFj) {
            this.LSReturnsaleFj = LSReturnsaleFj;
        }

        public List<LSReturnsaleProductBean> getLSReturnsaleProduct() {
            return LSReturnsaleProduct;
        }

        /**
         * Same as the other list setters: the reference is kept as given, and passing null makes
         * the getter return null again.
         */
        public void setLSReturnsaleProduct(List<LSReturnsaleProductBean> LSReturnsaleProduct) {
            this.LSReturnsaleProduct = LSReturnsaleProduct;
        }

        public List<LSOrderOperaterecordBean> getLSOrderOperaterecord() {
            return LSOrderOperaterecord;
        }

        /**
         * Stores the list reference as given; duplicate entries are kept because nothing here
         * compares them.
         */
        public void setLSOrderOperaterecord(List<LSOrderOperaterecordBean> LSOrderOperaterecord) {
            this.LSOrderOperaterecord = LSOrderOperaterecord;
        }

        /**
         * Flat record of one return: order numbers, shop and user, reason and state strings,
         * courier details and money amounts, each held in its own field with no cross-checks.
         */
        public static class LSReturnsaleBean {
            /**
             * The field is a lowercase id, unlike the capitalised fields around it, but its
             * accessors are still getId and setId.
             */
            private int id;
            private String ReturnNumber;
            /**
             * int, so an unset value reads 0 and cannot be told apart from a stored 0.
             */
            private int LSOrder_Id;
            /**
             * OrderMNumber and OrderNumber are two separate strings; nothing here derives one from
             * the other or checks that they match.
             */
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * Shop_Id and ShopName are stored separately, so setting one does not update the
             * other.
             */
            private int Shop_Id;
            private String ShopName;
            /**
             * User_Id and UserName are likewise independent; an id of 0 with a non-null name is
             * accepted.
             */
            private int User_Id;
            private String UserName;
            private String UserRemark;
            /**
             * Reason and ReasonRemark are free strings with no length or value check.
             */
            private String Reason;
            private String ReasonRemark;
            /**
             * ReturnType and PingJu are Strings, so the accepted values are not fixed here.
             */
            private String ReturnType;
            private String PingJu;
            /**
             * IsReturn and IsRPrice are Strings, not booleans, so they must be compared with
             * equals rather than ==, and a null value is possible.
             */
            private String IsReturn;
            private String IsRPrice;
            /**
             * ReturnMoneyNumber is a String, while the money fields further down are doubles;
             * nothing converts between them.
             */
            private String ReturnMoneyNumber;
            private String Remark;
            /**
             * RPriceTime and CreateTime are Strings; no date parsing or format check happens in
             * this class.
             */
            private String RPriceTime;
            /**
             * ReturnsaleState is a String, while DBState below is an int; the two are set
             * independently.
             */
            private String ReturnsaleState;
            private String CreateTime;
            /**
             * Reads 0 until set; the class gives no meaning to particular values.
             */
            private int DBState;
            /**
             * CourierCompanyId and CourierCompany are kept apart, so changing the id does not
             * change the name.
             */
            private int CourierCompanyId;
            private String CourierCompany;
            private String CourierNumber;
            /**
             * A String here, although the address record's Type is an int; the two are unrelated
             * fields.
             */
            private String Type;
            /**
             * Separate from Shop_Id; both are plain ints with no relation enforced.
             */
            private int PFShop_Id;
            /**
             * Stored as given; negative values and NaN are accepted.
             */
            private double OrderPrice;
            /**
             * int points value, held apart from the money doubles.
             */
            private int ReturnPoint;
            /**
             * ReturnMoneyC and ReturnMoneyG are independent doubles; nothing here adds them up or
             * compares them with OrderPrice, so 10.0 and 5.0 stay 10.0 and 5.0 with no total kept.
             */
            private double ReturnMoneyC;
            private double ReturnMoneyG;
            /**
             * Stored as given, not computed from the product list entries.
             */
            private double TotalCommission;
            /**
             * One String rather than a List; splitting it into separate images, if needed, is left
             * to the code that reads it.
             */
            private String ImgList;

            /**
             * Returns the lowercase id field; reads 0 on a record whose id was never set.
             */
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

            /**
             * Stores the value without trimming or checking that it is non-empty.
             */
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

            /**
             * Any string is accepted here, including one that is not a date.
             */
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

            public double getOrderPrice() {
                return OrderPrice;
            }

            /**
             * Stores the double unchanged; rounding, if needed, is left to the code that reads it.
             */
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

            /**
             * No check against ReturnMoneyG or OrderPrice is made on set.
             */
            public void setReturnMoneyC(double ReturnMoneyC) {
                this.ReturnMoneyC = ReturnMoneyC;
            }

            public double getReturnMoneyG() {
                return ReturnMoneyG;
            }

            public void setReturnMoneyG(double ReturnMoneyG) {
                this.ReturnMoneyG = ReturnMoneyG;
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

            /**
             * Replaces the whole String; there is no append for a single image.
             */
            public void setImgList(String ImgList) {
                this.ImgList = ImgList;
            }
        }

        /**
         * Delivery address record: contact name and numbers, three int region codes, free-text
         * address and zip, plus type, remark, state and time fields, all set independently.
         */
        public static class PFDeliverAddressVMBean {
            /**
             * Capital Id here, unlike the lowercase id in LSReturnsaleBean; both expose getId.
             */
            private int Id;
            private int CompanyId;
            private String Name;
            /**
             * Mobile and Phone are separate Strings with no format check; either may be null.
             */
            private String Mobile;
            private String Phone;
            /**
             * Province, City and Borough are int codes that read 0 until set; nothing here checks
             * that they exist or belong together.
             */
            private int Province;
            private int City;
            private int Borough;
            private String Address;
            private String Zip;
            /**
             * An int here, unlike the String Type in LSReturnsaleBean.
             */
            private int Type;
            private String Remark;
            private int DBState;
            private String CreateTime;
            /**
             * ShengShiQu is a separate String; nothing here builds it from the Province, City and
             * Borough codes or checks that they agree.
             */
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

            /**
             * Stores the code unchanged; a 0 argument looks the same as a field that was never
             * set.
             */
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

            /**
             * Setting this does not change Province, City or Borough, and setting those does not
             * change this.
             */
            public void setShengShiQu(String ShengShiQu) {
                this.ShengShiQu = ShengShiQu;
            }
        }

        /**
         * One entry of the LSReturnsaleFj list: a message and image link tied by id and number
         * fields to a return and its order.
         */
        public static class LSReturnsaleFjBean {
            private int id;
            /**
             * Nothing here checks that this equals the id of the LSReturnsale held by the same
             * DataBean.
             */
            private int LSReturnsale_Id;
            private String ReturnNumber;
            /**
             * Declared as Object, unlike the int LSOrder_Id in the sibling classes, so it may be
             * null and callers must check its runtime type before treating it as a number.
             */
            private Object LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private String Message;
            /**
             * Held as a plain String; no URL parsing or check is done.
             */
            private String ImageUrl;
            /**
             * A String flag, so it must be compared with equals, and null is possible.
             */
            private String UpFlag;
            private String CreateTime;
            private int DBState;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLSReturnsale_Id() {
                return LSReturnsale_Id;
            }

            public void setLSReturnsale_Id(int LSReturnsale_Id) {
                this.LSReturnsale_Id = LSReturnsale_Id;
            }

            public String getReturnNumber() {
                return ReturnNumber;
            }

            public void setReturnNumber(String ReturnNumber) {
                this.ReturnNumber = ReturnNumber;
            }

            /**
             * Returns Object, so numeric use needs an instanceof check and a cast.
             */
            public Object getLSOrder_Id() {
                return LSOrder_Id;
            }

            /**
             * Accepts any object, including null or a String.
             */
            public void setLSOrder_Id(Object LSOrder_Id) {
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

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getUpFlag() {
                return UpFlag;
            }

            public void setUpFlag(String UpFlag) {
                this.UpFlag = UpFlag;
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
         * One entry of the LSReturnsaleProduct list: product identity, quantity, prices and points
         * for one product line of a return.
         */
        public static class LSReturnsaleProductBean {
            private int id;
            /**
             * Not checked against the LSReturnsale id in the same DataBean.
             */
            private int LSReturnsale_Id;
            private String ReturnNumber;
            /**
             * An int here, so an unset value reads 0 instead of null as in LSReturnsaleFjBean.
             */
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            private int Shop_Id;
            private String ShopName;
            /**
             * ProductId, ProductImage and ProductName are stored independently; changing the id
             * does not refresh the name or image.
             */
            private int ProductId;
            private String ProductImage;
            private String ProductName;
            private String Unit;
            /**
             * No lower bound: 0 and negative counts are accepted.
             */
            private int Count;
            /**
             * Stored as given; not multiplied by Count anywhere in this class.
             */
            private double ProductSalePrice;
            /**
             * int points figure, held apart from the money fields.
             */
            private int GivePoint;
            /**
             * Set independently of Count and ProductSalePrice: a Count of 2 and a price of 9.5 do
             * not make this 19.0 unless a caller sets it so.
             */
            private double ProductReturnMoney;
            private String CreateTime;
            private int DBState;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLSReturnsale_Id() {
                return LSReturnsale_Id;
            }

            public void setLSReturnsale_Id(int LSReturnsale_Id) {
                this.LSReturnsale_Id = LSReturnsale_Id;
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

            public void setShop_Id(int Shop_Id) {
                this.Shop_Id = Shop_Id;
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

            /**
             * Stores the count unchanged with no range check.
             */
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

            /**
             * No check is made against the product of Count and ProductSalePrice.
             */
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
         * One entry of the LSOrderOperaterecord list: who acted on an order, what was done, the
         * outcome and a remark, with the order and return ids it refers to.
         */
        public static class LSOrderOperaterecordBean {
            /**
             * Capital Id, as in PFDeliverAddressVMBean, exposed through getId.
             */
            private int Id;
            private int LSOrder_Id;
            private String OrderMNumber;
            private String OrderNumber;
            /**
             * UserName, NickName and User_Id are set separately; nothing keeps them consistent.
             */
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
            /**
             * An int, so a record with no related return reads 0 here.
             */
            private int LSReturnsale_Id;
            /**
             * A String, compared by value with equals rather than ==.
             */
            private String OrderType;
            /**
             * Held as a String; the list is not ordered by this field here.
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

            /**
             * Stores the state unchanged; the class gives no meaning to particular values.
             */
            public void setDBState(int DBState) {
                this.DBState = DBState;
            }
        }
    }
}
