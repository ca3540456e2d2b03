/*
 * Holds the server reply for confirming an order: an error flag, a message and a data object with
 * the user's addresses and one ShopProductVMBean per shop. ProductAdapter reads each shop bean to
 * draw its products, delivery buttons, fee and subtotal. The shop bean also carries state edited
 * on screen through its setters: the chosen delivery id, the fee, the discount, coupons, remarks
 * and invoice details. The product and delivery lists and the product totals have getters only.
 */
package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Preview of an order for the chosen cart rows: the user's addresses and the goods per shop.
 */
public class ConfirmOrderBean {

    /**
     * IsError and Message follow the same pattern as the other result beans, while Data holds the
     * preview.
     */
    private boolean IsError;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Both getters return the stored lists themselves, so changes made through them reach this
     * bean.
     */
    public static class DataBean {

        /**
         * Every address of the user, with the fields needed to show one as the delivery address.
         */
        private List<AllAddressBean> AllAddress;
        /**
         * One entry per shop; ProductAdapter draws one list row for each.
         */
        private List<ShopProductVMBean> ShopProductVM;

        public List<AllAddressBean> getAllAddress() {
            return AllAddress;
        }

        public List<ShopProductVMBean> getShopProductVM() {
            return ShopProductVM;
        }

        /**
         * A lighter address view than AddressListBean.DataBean: names and text only, with no
         * region ids.
         */
        public static class AllAddressBean {

            private int Id;
            private int IsDefault;
            private String TrueName;
            private String Mobile;
            private String ProvinceName;
            private String CityName;
            private String DistrictName;
            private String Address;

            public int getId() {
                return Id;
            }

            public int getIsDefault() {
                return IsDefault;
            }

            public String getTrueName() {
                return TrueName;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public String getAddress() {
                return Address;
            }
        }

        /**
         * One shop of the order. The invoice fields from InvoiceMoney on are filled in on the
         * screen.
         */
        public static class ShopProductVMBean {

            /**
             * Identifies the shop, while the adapter shows only ShopName.
             */
            private int Shop_Id;
            private String ShopName;
            private List<ProductListBean> ProductList;
            /**
             * Runs parallel with PeiSongTypeName: index i holds the id and name of the same
             * delivery type. ProductAdapter builds button i from both, so the name list must be at
             * least as long as this one.
             */
            private List<Integer> PeiSongTypeId;
            private List<String> PeiSongTypeName;
            /**
             * The delivery type id drawn as checked. It is compared with the PeiSongTypeId
             * entries, so a value that matches none leaves every button unchecked.
             */
            private int SavePeiSongId;
            /**
             * Shown with ProductTotalPrice in the subtotal line; for example, 3 and 59.9 read
             * 共3件商品 小计：￥59.90.
             */
            private int ProductTotalCount;
            private double ProductTotalWeight;
            private double ProductTotalPrice;
            /**
             * TotalPrice and TotalYhMoney are floats while the product totals are doubles; of
             * these, only TotalYhMoney can be changed locally.
             */
            private float TotalPrice;
            private float TotalYhMoney;
            private double TaxRate;
            /**
             * A float fee that ProductAdapter shows through %s, so 8 appears as ￥8.0; the setter
             * lets the fee be replaced after a delivery choice.
             */
            private float ShopCourierPrice;
            /**
             * SaveRemark has a setter and SaveInvoiceRemark does not, so only the first can be
             * edited here.
             */
            private String SaveRemark;
            private String SaveInvoiceRemark;
            /**
             * Coupons offered for this shop. Each carries its own check flag, and the whole list
             * can be replaced through setCouponcard.
             */
            private List<CouponcardBean> Couponcard;
            /**
             * InvoiceMoney is a String, not a number, unlike TaxMoney below.
             */
            private String InvoiceMoney;
            private int InvoiceType;
            private int InvoiceSubType = 1; // 个人 until the invoice screen returns another, as on the screen
            private String Name;
            private String Remark;
            private String UnitName;
            private String UnitCode;
            private String UnitAddress;
            private String UnitMobile;
            private String Bank;
            private String BankAccount;
            /**
             * A double set from outside, unlike TaxRate, which has only a getter.
             */
            private double TaxMoney;

            public int getShop_Id() {
                return Shop_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public List<ProductListBean> getProductList() {
                return ProductList;
            }

            public List<Integer> getPeiSongTypeId() {
                return PeiSongTypeId;
            }

            public List<String> getPeiSongTypeName() {
                return PeiSongTypeName;
            }

            public int getSavePeiSongId() {
                return SavePeiSongId;
            }

            /**
             * Stores the newly chosen type id. ProductAdapter reads it only on the next bind, so
             * the list must be redrawn for the checked button to move.
             */
            public void setSavePeiSongId(int SavePeiSongId) {
                this.SavePeiSongId = SavePeiSongId;
            }

            public int getProductTotalCount() {
                return ProductTotalCount;
            }

            public double getProductTotalWeight() {
                return ProductTotalWeight;
            }

            public double getProductTotalPrice() {
                return ProductTotalPrice;
            }

            public float getTotalPrice() {
                return TotalPrice;
            }

            public float getTotalYhMoney() {
                return TotalYhMoney;
            }

            public void setTotalYhMoney(float TotalYhMoney) {
                this.TotalYhMoney = TotalYhMoney;
            }

            public double getTaxRate() {
                return TaxRate;
            }

            public float getShopCourierPrice() {
                return ShopCourierPrice;
            }

            /**
             * Replaces the fee that ProductAdapter shows; the fee TextView shows the new value
             * only after its text is set again or the list is redrawn.
             */
            public void setShopCourierPrice(float ShopCourierPrice) {
                this.ShopCourierPrice = ShopCourierPrice;
            }

            public String getSaveRemark() {
                return SaveRemark;
            }

            public void setSaveRemark(String SaveRemark) {
                this.SaveRemark = SaveRemark;
            }

            public String getSaveInvoiceRemark() {
                return SaveInvoiceRemark;
            }

            public List<CouponcardBean> getCouponcard() {
                return Couponcard;
            }

            public void setCouponcard(List<CouponcardBean> Couponcard) {
                this.Couponcard = Couponcard;
            }

            public String getInvoiceMoney() {
                return InvoiceMoney;
            }

            public void setInvoiceMoney(String InvoiceMoney) {
                this.InvoiceMoney = InvoiceMoney;
            }

            public int getInvoiceType() {
                return InvoiceType;
            }

            public void setInvoiceType(int InvoiceType) {
                this.InvoiceType = InvoiceType;
            }

            public int getInvoiceSubType() {
                return InvoiceSubType;
            }

            public void setInvoiceSubType(int InvoiceSubType) {
                this.InvoiceSubType = InvoiceSubType;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String UnitName) {
                this.UnitName = UnitName;
            }

            public String getUnitCode() {
                return UnitCode;
            }

            public void setUnitCode(String UnitCode) {
                this.UnitCode = UnitCode;
            }

            public String getUnitAddress() {
                return UnitAddress;
            }

            public void setUnitAddress(String UnitAddress) {
                this.UnitAddress = UnitAddress;
            }

            public String getUnitMobile() {
                return UnitMobile;
            }

            public void setUnitMobile(String UnitMobile) {
                this.UnitMobile = UnitMobile;
            }

            public String getBank() {
                return Bank;
            }

            public void setBank(String Bank) {
                this.Bank = Bank;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public double getTaxMoney() {
                return TaxMoney;
            }

            public void setTaxMoney(double TaxMoney) {
                this.TaxMoney = TaxMoney;
            }

            /**
             * One product of the shop as ProductAdapter draws it: name, image, style, unit price
             * with two decimals, and the count after x.
             */
            public static class ProductListBean {

                private String ProductName;
                private String ProductImage;
                private String ProductStyleName;
                private double ProductPrice;
                private int Count;

                public String getProductName() {
                    return ProductName;
                }

                public String getProductImage() {
                    return ProductImage;
                }

                public String getProductStyleName() {
                    return ProductStyleName;
                }

                public double getProductPrice() {
                    return ProductPrice;
                }

                public int getCount() {
                    return Count;
                }
            }

            /**
             * A coupon whose check field is the on-screen choice; unlike the other fields, check
             * has a setter.
             */
            public static class CouponcardBean {

                private int Id;
                private String Name;
                private boolean ShowFlag;
                private boolean check;

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public boolean isShowFlag() {
                    return ShowFlag;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
