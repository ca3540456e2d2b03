/*
 * Holds one flat product record with no result envelope around it. The record covers ids, paired
 * low and high prices and points, sale flags, names, image addresses and class details. Every
 * field has its own getter and setter, which store and return values unchanged, so no pairing or
 * range rule is enforced.
 */
package net.miriria.retail.bean.result;

public class ShopLikeProductListBean {

    /**
     * Id, Product_Id, Member_Id and CloudClass_Id are separate ints, and none is derived from
     * another.
     */
    private int Id;
    private int Product_Id;
    private int Member_Id;
    private int PriceType;
    private int CloudClass_Id;
    /**
     * CreateTime stays the raw string passed to setCreateTime.
     */
    private String CreateTime;
    private int DBState;
    private int Tag;
    /**
     * Each Low/High price pair is set independently and never compared. Calling
     * setLowSalePrice(20.0) after setHighSalePrice(10.0) leaves a range whose low end exceeds its
     * high end.
     */
    private double LowCostPrice;
    private double HighCostPrice;
    /**
     * These prices are double, while ShopIndexProductBean holds its prices as float. Moving a
     * value from here to there narrows it and can lose precision.
     */
    private double LowSalePrice;
    private double HighSalePrice;
    /**
     * LowPoint and HighPoint are ints, so points hold whole numbers only. Like the prices, they
     * are not checked against each other.
     */
    private int LowPoint;
    private int HighPoint;
    /**
     * IsOnSale and IsPayAdvanced are int flags, so any number is accepted. Callers compare them
     * with the value they expect.
     */
    private int IsOnSale;
    private int IsPayAdvanced;
    private String ProductName;
    /**
     * ProductImage and ShowImgUrl are distinct strings, and neither is built from the other here.
     */
    private String ProductImage;
    private String ShowImgUrl;
    /**
     * CId is independent of CloudClass_Id and ProductClassId; the three are stored and returned
     * separately.
     */
    private int CId;
    private String ClassName;
    /**
     * StockNum and SalesVolume are ints with no lower-bound check, so a negative value passed to a
     * setter is kept.
     */
    private int StockNum;
    /**
     * ShowPrice is an int while the price fields are double, and the class does no conversion
     * between them.
     */
    private int ShowPrice;
    private int ProductClassId;
    private int SalesVolume;
    /**
     * The WYG and QD pairs follow the same pattern as the other price pairs. They are double
     * values set one at a time, with no check that the low value stays at or below the high one.
     */
    private double LowWYGPrice;
    private double HighWYGPrice;
    private double LowQDPrice;
    private double HighQDPrice;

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

    public double getLowCostPrice() {
        return LowCostPrice;
    }

    public void setLowCostPrice(double LowCostPrice) {
        this.LowCostPrice = LowCostPrice;
    }

    public double getHighCostPrice() {
        return HighCostPrice;
    }

    public void setHighCostPrice(double HighCostPrice) {
        this.HighCostPrice = HighCostPrice;
    }

    public double getLowSalePrice() {
        return LowSalePrice;
    }

    public void setLowSalePrice(double LowSalePrice) {
        this.LowSalePrice = LowSalePrice;
    }

    public double getHighSalePrice() {
        return HighSalePrice;
    }

    public void setHighSalePrice(double HighSalePrice) {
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

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int StockNum) {
        this.StockNum = StockNum;
    }

    public int getShowPrice() {
        return ShowPrice;
    }

    public void setShowPrice(int ShowPrice) {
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

    public double getLowWYGPrice() {
        return LowWYGPrice;
    }

    public void setLowWYGPrice(double LowWYGPrice) {
        this.LowWYGPrice = LowWYGPrice;
    }

    public double getHighWYGPrice() {
        return HighWYGPrice;
    }

    public void setHighWYGPrice(double HighWYGPrice) {
        this.HighWYGPrice = HighWYGPrice;
    }

    public double getLowQDPrice() {
        return LowQDPrice;
    }

    public void setLowQDPrice(double LowQDPrice) {
        this.LowQDPrice = LowQDPrice;
    }

    public double getHighQDPrice() {
        return HighQDPrice;
    }

    public void setHighQDPrice(double HighQDPrice) {
        this.HighQDPrice = HighQDPrice;
    }
}
