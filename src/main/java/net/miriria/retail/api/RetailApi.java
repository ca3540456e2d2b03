/*
 * Declares the retail back end's HTTP endpoints as a Retrofit service interface. Retrofit
 * generates the implementation, and each method only builds a lazy Call that sends nothing until
 * execute() or enqueue() is called on it. Most methods take a header map plus a query map for GET,
 * a field map for form-encoded POST, or a part map for the one multipart upload. Callers therefore
 * assemble every header and parameter name themselves, and nothing here checks them. Responses are
 * turned into the declared result beans by whatever converter the Retrofit instance was built
 * with. A Call runs only once, so a retry needs clone().
 */
package net.miriria.retail.api;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

import net.miriria.retail.bean.result.AccountSecurityBean;
import net.miriria.retail.bean.result.AddAddressBean;
import net.miriria.sansixian.bean.result.AddCartBean;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.retail.bean.result.ApplyReturnBean;
import net.miriria.retail.bean.result.ApplyReturnMoneyBean;
import net.miriria.retail.bean.result.CancelOrderReturnBean;
import net.miriria.retail.bean.result.CartBean;
import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.retail.bean.result.ChangePassBean;
import net.miriria.retail.bean.result.CheckStoreBean;
import net.miriria.retail.bean.result.CodeKeyBean;
import net.miriria.retail.bean.result.CollectCartProductBean;
import net.miriria.retail.bean.result.CommentInfoBean;
import net.miriria.retail.bean.result.CommitCommentBean;
import net.miriria.retail.bean.result.CommitExpressBean;
import net.miriria.retail.bean.result.CommitOrderBean;
import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.retail.bean.result.DelAddressBean;
import net.miriria.retail.bean.result.DelCartBean;
import net.miriria.retail.bean.result.DelProductCollectBean;
import net.miriria.retail.bean.result.DelShopCollectBean;
import net.miriria.retail.bean.result.DiscountCouponBean;
import net.miriria.retail.bean.result.EditUserInfoBean;
import net.miriria.retail.bean.result.ExpressInfoBean;
import net.miriria.retail.bean.result.ForgetPassChangePassBean;
import net.miriria.retail.bean.result.ForgetPassSmsCodeBean;
import net.miriria.retail.bean.result.GetDiscountCouponBean;
import net.miriria.retail.bean.result.GuessYouLikeBean;
import net.miriria.retail.bean.result.IndexBean;
import net.miriria.retail.bean.result.IndexNewsBean;
import net.miriria.retail.bean.result.InvoiceAddBean;
import net.miriria.retail.bean.result.InvoiceInfoBean;
import net.miriria.retail.bean.result.LoginBean;
import net.miriria.retail.bean.result.OrderCancelBean;
import net.miriria.retail.bean.result.OrderCourierBean;
import net.miriria.retail.bean.result.OrderInfoBean;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.retail.bean.result.OrderReceiveConfirmBean;
import net.miriria.retail.bean.result.OrderReturnInfoBean;
import net.miriria.retail.bean.result.OutLineBean;
import net.miriria.retail.bean.result.PayOrderInfoBean;
import net.miriria.retail.bean.result.PersonInfoBean;
import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.retail.bean.result.ProductCollectBean;
import net.miriria.retail.bean.result.ProductCollectListBean;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.retail.bean.result.ProductListBean;
import net.miriria.retail.bean.result.RegBean;
import net.miriria.retail.bean.result.ReturnApplyInfoBean;
import net.miriria.retail.bean.result.ReturnOrderListBean;
import net.miriria.retail.bean.result.ReturnOrderProductListBean;
import net.miriria.retail.bean.result.SetDefaultAddressBean;
import net.miriria.retail.bean.result.ShopBaseInfoBean;
import net.miriria.retail.bean.result.ShopClassBean;
import net.miriria.retail.bean.result.ShopCollectBean;
import net.miriria.retail.bean.result.ShopCollectListBean;
import net.miriria.retail.bean.result.ShopIndexBean;
import net.miriria.retail.bean.result.ShopInfoBean;
import net.miriria.retail.bean.result.ShopLikeProductListBean;
import net.miriria.retail.bean.result.ShopListBean;
import net.miriria.retail.bean.result.ShopNewsListBean;
import net.miriria.retail.bean.result.ShopProductBean;
import net.miriria.retail.bean.result.SmsCodeBean;
import net.miriria.retail.bean.result.TestPayBean;
import net.miriria.retail.bean.result.UpdateCartNumBean;
import net.miriria.retail.bean.result.UpdatePhoneBean;
import net.miriria.retail.bean.result.UploadHeadBean;
import net.miriria.retail.bean.result.UserInfoBean;
import net.miriria.retail.bean.result.ValidateSmsCodeBean;
import net.miriria.retail.bean.result.VerifyPassBean;
import net.miriria.retail.bean.result.VerifySmsCodeBean;

/**
 * Paths that start with a slash resolve against the host of the base URL and drop any path the
 * base URL carries. Retrofit rejects a null header, query, field or part map, and null keys or
 * values inside header, query and field maps, when it builds the request. Callers with nothing to
 * send should pass an empty map instead.
 */
public interface RetailApi {

    /**
     * Each entry in partMap becomes one form-data part named by its key. The content type comes
     * from that entry's RequestBody, so the caller decides what each uploaded image part looks
     * like. The map adds no file name of its own.
     */
    @Multipart
    @POST("/api/upload/images")
    Call<UploadHeadBean> uploadImages(@HeaderMap Map<String,String> headerMap, @PartMap Map<String, RequestBody> partMap);

    /**
     * Profile changes go out as a GET, so every entry in parametersMap is URL-encoded into the
     * query string. Object values become text through toString() unless the Retrofit instance
     * supplies another string converter.
     */
    @GET("/api/userinfo/updateuserinfo")
    Call<EditUserInfoBean> updateUserInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/collection/getcollectionshop")
    Call<ShopCollectListBean> getCollectedShops(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/collection/deletecollectionshop")
    Call<DelShopCollectBean> deleteCollectedShop(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * The shop list is requested with caller-supplied headers and query values only. Paging or
     * filtering keys are whatever the caller puts into parametersMap.
     */
    @GET("/api/shop/getshoplist")
    Call<ShopListBean> getShopList(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myorder/getmyorder")
    Call<OrderListBean> getMyOrders(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myorder/getmyorderdetail")
    Call<OrderInfoBean> getOrderDetail(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Sends the same path and parameter form as applyReturnMoney below. The two calls differ only
     * in how the response body is parsed.
     */
    @GET("/api/order/cannelporderbyuser")
    Call<OrderCancelBean> cancelOrder(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myorder/confirmorderproduct")
    Call<OrderReceiveConfirmBean> confirmReceipt(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Hits the same path as cancelOrder, with the same request shape, but parses the body into
     * ApplyReturnMoneyBean. A change to the path here also needs a matching decision for
     * cancelOrder.
     */
    @GET("/api/order/cannelporderbyuser")
    Call<ApplyReturnMoneyBean> applyReturnMoney(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myreturnorder/getreturnorderlist")
    Call<ReturnOrderListBean> getReturnOrders(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/account/getaccountsecuritydata")
    Call<AccountSecurityBean> getAccountSecurity(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * The returned SmsCodeBean is the same type used by getPhoneCheckSmsCode and sendRegisterSms.
     * Changing its fields affects all three code-sending requests.
     */
    @GET("/api/account/getphonecodeforchangepwd")
    Call<SmsCodeBean> getChangePasswordSmsCode(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Gets a token for the change-password request. The interface does not enforce any call order
     * between this method, getTokenByPhoneCheck and changePassword; the caller must supply
     * whatever each request needs in its maps.
     */
    @GET("/api/account/gettokenbypwdforpwd")
    Call<VerifyPassBean> getTokenByPassword(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/account/gettokenbycheckphoneforpwd")
    Call<VerifySmsCodeBean> getTokenByPhoneCheck(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/account/changepwd")
    Call<ChangePassBean> changePassword(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/account/getphonecodeforcheckphone")
    Call<SmsCodeBean> getPhoneCheckSmsCode(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/account/updatecheckphone")
    Call<UpdatePhoneBean> updatePhone(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myorder/getpjdata")
    Call<CommentInfoBean> getCommentInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * FieldMap values are form-encoded by Retrofit because the map is not marked as encoded, so
     * callers pass raw text. The body is sent as application/x-www-form-urlencoded.
     */
    @FormUrlEncoded
    @POST("/api/myorder/addpj_m")
    Call<CommitCommentBean> addComment(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    /**
     * Posts to a different path from addComment but parses into the same CommitCommentBean. Both
     * comment requests are read the same way by callers.
     */
    @FormUrlEncoded
    @POST("/api/myorder/addzpj_m")
    Call<CommitCommentBean> addAppendComment(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    @GET("/api/myreturnorder/getdetail")
    Call<OrderReturnInfoBean> getReturnOrderDetail(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Shares its path with getReturnApplyInfo, so an identical query map produces an identical
     * request. Only the result type, ReturnOrderProductListBean here, differs.
     */
    @GET("/api/myreturnorder/getreturnproduct")
    Call<ReturnOrderProductListBean> getReturnOrderProducts(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Same request path as getReturnOrderProducts, parsed instead into ReturnApplyInfoBean.
     */
    @GET("/api/myreturnorder/getreturnproduct")
    Call<ReturnApplyInfoBean> getReturnApplyInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @FormUrlEncoded
    @POST("/api/myreturnorder/addlsreturnsale")
    Call<ApplyReturnBean> addReturnSale(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    @GET("/api/myreturnorder/cannel")
    Call<CancelOrderReturnBean> cancelReturn(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Takes no headers or parameters, so every call sends an identical request. Only the server's
     * response varies.
     */
    @GET("/api/register/getcodekey")
    Call<CodeKeyBean> getCodeKey();

    /**
     * Accepts no header map, so the request carries just the form fields plus whatever the
     * underlying OkHttp client adds. Credentials travel in the form body rather than the URL.
     */
    @FormUrlEncoded
    @POST("/api/login/login")
    Call<LoginBean> login(@FieldMap Map<String,Object> parametersMap);

    @GET("/api/cart/getcarcount")
    Call<CartCountBean> getCartCount(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/myreturnorder/getdeliver")
    Call<ExpressInfoBean> getReturnDeliver(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @FormUrlEncoded
    @POST("/api/myreturnorder/addpfiwreturnsaledeliver")
    Call<CommitExpressBean> addReturnDelivery(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    /**
     * Starts the forgotten-password requests together with validateSmsCode and setNewPassword.
     * Each takes its own maps, and none of them passes data to the next; the caller carries any
     * values between calls.
     */
    @GET("/api/register/fsendphone")
    Call<ForgetPassSmsCodeBean> sendForgetPasswordSms(@HeaderMap Map<String,String> headerMap,@QueryMap Map<String,Object> parametersMap);

    @GET("/api/register/validatepassword")
    Call<ValidateSmsCodeBean> validateSmsCode(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @FormUrlEncoded
    @POST("/api/register/setnewpassword")
    Call<ForgetPassChangePassBean> setNewPassword(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    @GET("/api/fapiao/getdetail")
    Call<InvoiceInfoBean> getInvoiceDetail(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @FormUrlEncoded
    @POST("/api/fapiao/dofapiao")
    Call<InvoiceAddBean> addInvoice(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    /**
     * The coupon list lives under /api/channel/coupon. That path is absolute like the others,
     * unlike getCoupon below.
     */
    @GET("/api/channel/coupon/getcouponlist")
    Call<DiscountCouponBean> getCouponList(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other endpoints resolve from the host root. Both forms reach the same address only when the
     * base URL ends in a slash and has no further path.
     */
    @GET("api/channel/coupon/getcoupon")
    Call<GetDiscountCouponBean> getCoupon(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Parses into IndexBean, the same type as getShopTemplateIndex, so both home-style screens
     * share one response shape. This call takes no headers or parameters.
     */
    @GET("/api/home/index")
    Call<IndexBean> getHomeIndex();

    /**
     * Registration, like login, sends only form fields and no per-call headers.
     */
    @FormUrlEncoded
    @POST("/api/register/register")
    Call<RegBean> register(@FieldMap Map<String,Object> parametersMap);

    @GET("/api/product/info")
    Call<ProductInfoBean> getProductInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/home/hotnews")
    Call<IndexNewsBean> getHotNews();

    /**
     * Sends the registration code request without a header map. Everything the server needs must
     * be in parametersMap.
     */
    @GET("/api/register/sendphone")
    Call<SmsCodeBean> sendRegisterSms(@QueryMap Map<String,Object> parametersMap);

    /**
     * Adding and removing a product collection, through deleteProductCollect, both parse into
     * ProductCollectBean. Both are GETs whose parameters sit in the query string.
     */
    @GET("/api/product/addcollect")
    Call<ProductCollectBean> addProductCollect(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Product class trees come in two variants, this one and getProductClassesV3Min. Neither takes
     * any input, so every call to either sends an identical request.
     */
    @GET("/api/product/classlv3")
    Call<ProductClassBeanV3> getProductClassesV3();

    @GET("/api/product/guesslist")
    Call<GuessYouLikeBean> getGuessYouLike(@QueryMap Map<String,Object> parametersMap);

    @GET("/api/product/delcollect")
    Call<ProductCollectBean> deleteProductCollect(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/product/classlv3min")
    Call<ProductClassBeanV3Min> getProductClassesV3Min();

    @GET("/api/product/index")
    Call<ProductListBean> getProductList(@QueryMap Map<String,Object> parametersMap);

    /**
     * Adding to the cart is a GET, so all cart parameters go in the URL query and the request has
     * no body. Its result type comes from a different package than the other result beans here.
     */
    @GET("/api/cart/add")
    Call<AddCartBean> addToCart(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Returns the same IndexBean type as getHomeIndex but from a shop template path. It also takes
     * no input.
     */
    @GET("/api/shop/base/shoptemplateindex")
    Call<IndexBean> getShopTemplateIndex();

    @GET("/api/product/filter")
    Call<ProductFilterBean> getProductFilter(@QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/product/list")
    Call<ShopProductBean> getShopProducts(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/base/shopindex")
    Call<ShopIndexBean> getShopIndex( @QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/news/list")
    Call<ShopNewsListBean> getShopNews(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Carries no query or body parameters. Between calls, only the supplied headers can differ.
     */
    @GET("/api/shop/info/baseinfo")
    Call<ShopBaseInfoBean> getShopBaseInfo(@HeaderMap Map<String,String> headerMap);

    /**
     * Unlike the other lowercase paths, this one is mixed-case and is sent exactly as written.
     */
    @GET("/api/Cart/GetCartData")
    Call<CartBean> getCartData(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/product/class")
    Call<ShopClassBean> getShopClasses(@HeaderMap Map<String,String> headerMap);

    /**
     * Checks cart stock through a GET with caller-built query values. The result arrives as
     * CheckStoreBean and does not change the cart itself.
     */
    @GET("/api/cart/yzshoppingcarcount")
    Call<CheckStoreBean> checkCartStore(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/shopinfo")
    Call<ShopInfoBean> getShopInfo(@QueryMap Map<String,Object> parametersMap);

    @GET("/api/cart/updateshoppingcarcount")
    Call<UpdateCartNumBean> updateCartCount(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Collecting and uncollecting a shop both take only a header map and parse into
     * ShopCollectBean. No query parameter distinguishes which shop is meant.
     */
    @GET("/api/shop/info/collect")
    Call<ShopCollectBean> collectShop(@HeaderMap Map<String,String> headerMap);

    @GET("/api/cart/delcarts")
    Call<DelCartBean> deleteCarts(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/shop/info/nocollect")
    Call<ShopCollectBean> uncollectShop(@HeaderMap Map<String,String> headerMap);

    @GET("/api/cart/addcollect")
    Call<CollectCartProductBean> addCartProductCollect(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * The only endpoint under /wap rather than /api, and the only one whose body is converted into
     * a List. The configured converter must therefore accept a top-level collection here.
     */
    @GET("/wap/shop/getlikeproductlist")
    Call<List<ShopLikeProductListBean>> getShopLikeProducts(@QueryMap Map<String,Object> parametersMap);

    /**
     * makeOrder and addOrder are both form-encoded POSTs under /api/order but parse into different
     * beans, ConfirmOrderBean and CommitOrderBean. Callers choose between them by which result
     * they need.
     */
    @FormUrlEncoded
    @POST("/api/order/makeorder")
    Call<ConfirmOrderBean> makeOrder(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    @GET("/api/order/getordercourier")
    Call<OrderCourierBean> getOrderCourier(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/address/getaddress")
    Call<AddressListBean> getAddressList(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Setting the default address and deleting one below are both GETs. The address choice travels
     * in the URL query.
     */
    @GET("/api/address/setdefault")
    Call<SetDefaultAddressBean> setDefaultAddress(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/address/delbyid")
    Call<DelAddressBean> deleteAddress(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Editing an address is one of the form-encoded POSTs. Its fields go in the request body, not
     * the URL.
     */
    @FormUrlEncoded
    @POST("/api/address/editaddress")
    Call<AddAddressBean> editAddress(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    @FormUrlEncoded
    @POST("/api/order/addorder")
    Call<CommitOrderBean> addOrder(@HeaderMap Map<String,String> headerMap, @FieldMap Map<String,Object> parametersMap);

    /**
     * The payment requests getPayOrderInfo, getOfflinePayOrder and payOrder are all GETs with
     * caller-built query maps. They return three separate bean types.
     */
    @GET("/api/order/showpayorder")
    Call<PayOrderInfoBean> getPayOrderInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/order/outlinepayorder")
    Call<OutLineBean> getOfflinePayOrder(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/order/payorder")
    Call<TestPayBean> payOrder(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * User data comes from two paths, this user-center one and getPersonInfo below. They parse
     * into UserInfoBean and PersonInfoBean respectively.
     */
    @GET("/api/usercenter/getuserinfo")
    Call<UserInfoBean> getUserCenterInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * Listing and deleting collected products both use /api/collection paths. Both are GETs with
     * query maps.
     */
    @GET("/api/collection/getcollectionproduct")
    Call<ProductCollectListBean> getCollectedProducts(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    @GET("/api/collection/deletecollectionproduct")
    Call<DelProductCollectBean> deleteCollectedProduct(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);

    /**
     * The second user-info request, parsed into PersonInfoBean. It is built the same way as
     * getUserCenterInfo, from a header map and a query map.
     */
    @GET("/api/userinfo/getuserinfo")
    Call<PersonInfoBean> getPersonInfo(@HeaderMap Map<String,String> headerMap, @QueryMap Map<String,Object> parametersMap);
}
