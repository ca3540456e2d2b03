/*
 * Declares the Retrofit endpoints for the home, news, product catalogue, company list, cart and
 * order features. Callers such as the company list screen get an implementation through
 * appManager.create and then enqueue the returned Call. GET methods take their parameters as a
 * query map, while the POST methods are form-encoded and take them as a field map. Methods with a
 * header map let the caller attach extra request headers for that call. Each method returns a Call
 * typed with the bean the response body is converted into.
 */
package net.miriria.sansixian.api;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import net.miriria.retail.bean.result.CartBean;
import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.retail.bean.result.CheckStoreBean;
import net.miriria.retail.bean.result.CollectCartProductBean;
import net.miriria.retail.bean.result.CommitOrderBean;
import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.retail.bean.result.DelCartBean;
import net.miriria.retail.bean.result.OrderCourierBean;
import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.retail.bean.result.UpdateCartNumBean;
import net.miriria.sansixian.bean.result.AddCartBean;
import net.miriria.sansixian.bean.result.CartProductPriceBean;
import net.miriria.sansixian.bean.result.ChannelIndexBean;
import net.miriria.sansixian.bean.result.ChannelShopBean;
import net.miriria.sansixian.bean.result.IndexBean;
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.bean.result.NewsListBean;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.retail.bean.result.ProductCollectBean;
import net.miriria.sansixian.bean.result.ProductInfoBean;
import net.miriria.sansixian.bean.result.ProductListBean;
import net.miriria.sansixian.bean.result.ProductListClassData;
import net.miriria.sansixian.bean.result.ProductListFilterData;
import net.miriria.sansixian.bean.result.ProductStyleBean;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.bean.result.UseDiscountBean;

public interface ChannelApi {
    /**
     * Because these paths begin with a slash, Retrofit resolves them from the host root of the
     * base URL and drops any path segment the base URL carries.
     */
    @GET("/api/sys/home/getappdata")
    Call<IndexBean> getAppData();

    @GET("/api/sys/home/getappdataforzc")
    Call<IndexBeanZc> getAppDataZc();

    /**
     * QueryMap adds every map entry as a query parameter, with the keys chosen by the caller. A
     * null value in the map makes Retrofit throw while building the request, which is why callers
     * leave out an optional key rather than putting null.
     */
    @GET("/api/ann/news/GetAnnList")
    Call<NewsListBean> getAnnList(@QueryMap Map<String, Object> params);

    /*商城*/
    @GET("/api/channel/chome/indexmin")
    Call<ChannelIndexBean> getChannelIndex();

    @GET("/api/product/classlv3min")
    Call<ProductClassBeanV3Min> getProductClassV3Min();

    @GET("/api/product/classlv3")
    Call<ProductClassBeanV3> getProductClassV3();

    /**
     * Unlike the other endpoints, this response body is a bare list rather than a wrapper bean.
     */
    @GET("/wap/product/getproductclasstreedata")
    Call<List<ProductListClassData>> getProductClassTree();

    @GET("/wap/product/getfilterdata")
    Call<ProductListFilterData> getProductFilterData(@QueryMap Map<String, Object> params);

    /**
     * ShopZcActivity sends pagesize, pageindex, classid, brandid, isrz and isdl on every call, and
     * adds companyname only for a non-empty keyword.
     */
    @GET("/api/channel/company/getcompanylist")
    Call<ChannelShopBean> getCompanyList(@QueryMap Map<String, Object> params);

    /**
     * ShopZcActivity calls this with classid alone; the result feeds its filter dialog.
     */
    @GET("/api/channel/company/getcompanyfilterdata")
    Call<ShopFilterBean> getCompanyFilterData(@QueryMap Map<String, Object> params);

    @GET("/api/channel/product/getproductlist")
    Call<ProductListBean> getProductList(@QueryMap Map<String, Object> params);

    /**
     * FormUrlEncoded is required alongside FieldMap: the entries go out as an
     * application/x-www-form-urlencoded body. HeaderMap adds the caller's headers to this request
     * only.
     */
    @POST("/api/channel/product/getproductinfo")
    @FormUrlEncoded
    Call<ProductInfoBean> getProductInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @POST("/api/channel/product/getcloudproductstyleid")
    @FormUrlEncoded
    Call<ProductStyleBean> getCloudProductStyleId(@FieldMap Map<String, Object> params);

    /**
     * Adding and removing a collected product are GETs, so their parameters travel in the query
     * string, unlike the form-encoded POSTs.
     */
    @GET("/api/channel/product/addcollectionproduct")
    Call<ProductCollectBean> addCollectionProduct(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/product/delcollectionproduct")
    Call<ProductCollectBean> deleteCollectionProduct(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @POST("/api/channel/cart/addcart")
    @FormUrlEncoded
    Call<AddCartBean> addCart(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Most cart beans come from the retail package, while the add-to-cart and price-by-count beans
     * come from this app's own package.
     */
    @GET("/api/channel/cart/getcarcount")
    Call<CartCountBean> getCartCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/cart/getcartdata")
    Call<CartBean> getCartData(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/cart/updateshoppingcarcount")
    Call<UpdateCartNumBean> updateCartCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/cart/getproductpricebycount")
    Call<CartProductPriceBean> getProductPriceByCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/cart/delcarts")
    Call<DelCartBean> deleteCarts(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/cart/addcollect")
    Call<CollectCartProductBean> addCollect(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * makeOrder returns a ConfirmOrderBean and addOrder returns a CommitOrderBean; both send their
     * fields as a form body.
     */
    @POST("/api/channel/order/makeorder")
    @FormUrlEncoded
    Call<ConfirmOrderBean> makeOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @GET("/api/channel/order/getordercourier")
    Call<OrderCourierBean> getOrderCourier(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @POST("/api/channel/order/addorder")
    @FormUrlEncoded
    Call<CommitOrderBean> addOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @GET("/api/channel/cart/yzshoppingcarcount")
    Call<CheckStoreBean> checkStore(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/channel/order/setcoupon")
    Call<UseDiscountBean> setCoupon(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);
}
