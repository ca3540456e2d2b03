/*
 * Shows one retail product's detail screen. It reads a product id from the launching intent, or an
 * SPU string when the id is absent, loads an HTML description into the WebView, and requests the
 * product data and cart count through Retrofit. The product callback fills the banner, price,
 * discount, comment, shop and favourite views and stores a browse-history row through the DAO
 * session. The product and shopInfo fields it saves are what the later click handlers act on.
 * Add-to-cart and buy-now both go through ProductStyleDialog, whose selection callback posts an
 * add-to-cart request; addCartType tells the shared reply callback what to do next.
 */
package net.miriria.retail.activity.product;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter.product.CommentAdapter;
import net.miriria.retail.adapter.product.DiscountAdapter;
import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.order.ConfirmOrderActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.sansixian.bean.result.AddCartBean;
import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.retail.bean.result.ProductCollectBean;
import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.retail.dialog2.ProductStyleDialog;
import net.miriria.retail.dialog2.SpecialDiscountDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.base.DeviceJsInterface;
import net.miriria.sansixian.base.AppWebViewClient;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.util.DrawableUtils;
import net.miriria.sansixian.greendao.gen.DaoSession;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.widget.CornerMarkView;

/**
 * Acts as item-click listener for the discount list and as the style listener of the dialog it
 * opens; every other tap reaches onClick through the setOnClickListener(this) calls in initViews.
 */
public class ProductInfoActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener, ProductStyleDialog.StyleSelectListener {

    /*横幅*/
    private Banner banner;
    /*名称*/
    private TextView nameTv;
    /*描述*/
    private TextView descTv;
    /*价格*/
    private TextView priceTv;
    /*市场价格*/
    private TextView marketPriceTv;
    /*销量*/
    private TextView saleNumTv;

    /*特权布局*/
    private RelativeLayout specialOfferLayout;

    /*特权列表*/
    private ListView discountListView;
    /**
     * The same list instance is handed to DiscountAdapter, so it is refilled in place (clear, then
     * addAll) and the adapter notified, never replaced.
     */
    private List<ProductInfoBean.DataBean.DiscountListBean> discountList;
    private DiscountAdapter discountAdapter;

    /*评论布局*/
    private LinearLayout commentLayout;
    /*评论数量*/
    private TextView commentCountTv;

    /*评论列表*/
    private List<ProductInfoBean.DataBean.CommentListBean> commentList;
    /**
     * Like the discount adapter, it shares commentList, so the list is changed in place before
     * notifyDataSetChanged.
     */
    private CommentAdapter commentAdapter;

    /*店铺布局*/
    private LinearLayout shopLayout;
    /*商店logo*/
    private ImageView logoIv;
    /*店铺名称*/
    private TextView shopNameTv;
    /*关注人数*/
    private TextView peopleNumTv;
    /*所有产品*/
    private TextView allProductTv;
    /*销量*/
    private TextView saleVolumeTv;

    /*描述*/
    private WebView webView;

    private TextView serviceTv;
    private TextView shopTv;
    private TextView collectionTv;
    private CornerMarkView cornerMarkView;

    /**
     * A new dialog is built on each add-to-cart or buy tap; onStyleSelected dismisses whichever
     * one this field last received.
     */
    private ProductStyleDialog styleDialog;

    /**
     * Null until the first product response with data; the cart, buy and favourite taps return
     * early while it is null.
     */
    private ProductInfoBean.DataBean product;

    /**
     * Assigned only when the product's company id is above zero; the shop and customer-service
     * taps read it.
     */
    private ProductInfoBean.DataBean.ShopInfoBean shopInfo;
    /**
     * Seeded from the product response and flipped by the favourite reply, it decides whether
     * toggleCollect calls the delete or the add endpoint.
     */
    private boolean isCollect;
    /**
     * Holds -1 when the intent carries no Id extra; in that case spu drives both the web page and
     * the product request.
     */
    private int productId;
    private String spu;
    /*0:加入购物车，1:立即购买*/
    private int addCartType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_product_info);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("商品详情");

        banner = findViewById(R.id.banner_id);
        // Height is set to the screen width in pixels, giving a square banner; on a
        // 1080-pixel-wide screen the banner is 1080 by 1080.
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getDisplayMetrics(this).widthPixels));

        nameTv = findViewById(R.id.name_id);
        descTv = findViewById(R.id.desc_id);
        priceTv = findViewById(R.id.price_tv_id);
        marketPriceTv = findViewById(R.id.market_price_tv_id);
        saleNumTv = findViewById(R.id.sale_num_tv_id);

        specialOfferLayout = findViewById(R.id.special_offer_id);

        discountListView = findViewById(R.id.list_view_id);
        discountList = new ArrayList<>();
        discountAdapter = new DiscountAdapter(this, discountList);
        discountListView.setAdapter(discountAdapter);
        discountListView.setOnItemClickListener(this);

        commentLayout = findViewById(R.id.comment_ll_id);
        commentCountTv = findViewById(R.id.comment_count_tv_id);
        // Only a local is kept, because no item click listener is set on the comment rows; the
        // full list opens from the all-comments text instead.
        ListView commentListView = findViewById(R.id.comment_lv_id);
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(this, commentList);
        commentListView.setAdapter(commentAdapter);

        TextView allCommentTv = findViewById(R.id.all_comment_tv_id);
        allCommentTv.setOnClickListener(this);

        shopLayout = findViewById(R.id.shop_ll_id);
        logoIv = findViewById(R.id.logo_iv_id);
        shopNameTv = findViewById(R.id.shop_name_tv_id);
        peopleNumTv = findViewById(R.id.people_num_tv_id);
        allProductTv = findViewById(R.id.all_product_tv_id);
        saleVolumeTv = findViewById(R.id.sale_volume_tv_id);

        TextView intoShopTv = findViewById(R.id.into_shop_tv_id);
        intoShopTv.setOnClickListener(this);

        webView = findViewById(R.id.web_view_id);
        // 设置User_Agent
        webView.getSettings().setUserAgentString("plcxls/1.0 (App;Android)");
        // JavaScript is switched on so the description page can run scripts and call the
        // DeviceJsInterface object, which is exposed to them under the name "Device".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new DeviceJsInterface(this), "Device");
        webView.setWebViewClient(new AppWebViewClient(this));

        serviceTv = findViewById(R.id.service_tv_id);
        serviceTv.setOnClickListener(this);
        shopTv = findViewById(R.id.shop_tv_id);
        shopTv.setOnClickListener(this);
        collectionTv = findViewById(R.id.collection_id);
        collectionTv.setOnClickListener(this);
        cornerMarkView = findViewById(R.id.cart_count_id);
        // The cart badge is both a counter, updated by cartCountCallback, and a button that opens
        // the cart.
        cornerMarkView.setOnClickListener(this);

        Button addCartBtn = findViewById(R.id.add_cart_btn_id);
        addCartBtn.setOnClickListener(this);
        Button buyBtn = findViewById(R.id.buy_btn_id);
        buyBtn.setOnClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row opens the same dialog built from the whole product, so the tapped position is
        // not used.
        SpecialDiscountDialog specialDiscountDialog = new SpecialDiscountDialog(this);
        specialDiscountDialog.bindDiscounts(product);
        specialDiscountDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_comment_tv_id:
                // Builds the comment page address from App.baseUrl and the product id; id 42 gives
                // baseUrl + "/product/comment?productid=42".
                IntentUtils.startWebActivity(this, String.format("%s/product/comment?productid=%s", App.baseUrl, product.getId()));
                break;
            // Both the shop section's button and the bottom-bar shop button open ShopActivity with
            // the shop id under the Id extra key.
            case R.id.into_shop_tv_id:
            case R.id.shop_tv_id:
                Bundle bundle = new Bundle();
                bundle.putInt(IntentUtils.ExtraKey.Id.name(), shopInfo.getShop_Id());
                IntentUtils.startActivity(this, ShopActivity.class, bundle);
                break;
            case R.id.service_tv_id:
                /*客服*/
                try {
                    // If no installed app can handle the intent from openQQ, the
                    // ActivityNotFoundException is caught and a toast asks the user to install it.
                    IntentUtils.openQQ(this, shopInfo.getQQ());
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("请先安装QQ");
                }
                break;
            case R.id.collection_id:
                toggleCollect();
                break;
            case R.id.cart_count_id:
                // Opens RetailActivity with Position 2 passed as an extra.
                IntentUtils.startActivity(this, RetailActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                break;
            case R.id.add_cart_btn_id:
            case R.id.buy_btn_id:
                // Buttons do nothing until product data has arrived; whether the choice means
                // add-to-cart or buy-now comes back later as the type argument of onStyleSelected.
                if (product == null) {
                    return;
                }
                styleDialog = new ProductStyleDialog(this);
                styleDialog.bindProduct(product);
                styleDialog.setSelectListener(this);
                styleDialog.show();
                break;
        }
    }

    /**
     * The position argument is used as the quantity sent as "count". It is rejected when stock is
     * zero or exceeds stock: with stock 5, a quantity of 5 passes, while 6 shows the toast and
     * leaves the dialog open so the user can change it.
     */
    @Override
    public void onStyleSelected(ProductInfoBean.DataBean.StyleListBean styleBean, int position, int type) {
        /*库存为零或数量超过库存时提示*/
        if (styleBean.getStockNum() == 0 || position > styleBean.getStockNum()) {
            ToastUtils.show("库存不足了！");
            return;
        }

        // The dialog is closed only after the stock check passes.
        styleDialog.dismiss();

        showLoading();

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("lstoken", getToken());
        requestBody.put("productid", product.getId());
        requestBody.put("productstyleid", styleBean.getProduct_Style_Id());
        requestBody.put("count", position);
        requestBody.put("type", type);

        // Remembered because the shared addCartCallback has no other way to tell the two actions
        // apart: 0 refreshes the badge and 1 opens order confirmation.
        addCartType = type;

        RetailApi retailApi = appManager.create(RetailApi.class);
        Call<AddCartBean> call = retailApi.addToCart(getTokenParams(), requestBody);
        call.enqueue(addCartCallback);
    }

    /**
     * 添加购物车的callback
     */
    Callback<AddCartBean> addCartCallback = new Callback<AddCartBean>() {
        @Override
        public void onResponse(Call<AddCartBean> call, Response<AddCartBean> response) {
            hideLoading();
            AddCartBean addCartBean = response.body();
            if (addCartBean == null) {
                AlertDialogHelper.showMessage(
                        activity,
                        "提示",
                        "服务器异常！"
                );
                return;
            }
            // An error whose message contains the word for login sends the user to LoginActivity
            // without a dialog; any other error message is shown in a dialog.
            if (addCartBean.isIsError()) {
                /*如果消息里边有“登录”两个字，跳转到登录页面*/
                if (addCartBean.getMessage().contains("登录")) {
                    IntentUtils.startActivity(activity, LoginActivity.class);
                } else {
                    AlertDialogHelper.showMessage(
                            activity,
                            "提示",
                            addCartBean.getMessage()
                    );
                    return;
                }
            } else {
                /*添加购物车成功*/
                if (addCartType == 0) {
                    ToastUtils.show("添加成功");
                    requestCartCount();
                }

                // For buy-now, the reply's message text is what ConfirmOrderActivity receives
                // under the Id extra key.
                if (addCartType == 1) {
                    /*立即购买*/
                    IntentUtils.startActivity(activity, ConfirmOrderActivity.class, IntentUtils.ExtraKey.Id.name(), addCartBean.getMessage());
                }
            }
        }

        @Override
        public void onFailure(Call<AddCartBean> call, Throwable t) {
            // A failed call only hides the spinner; no message is shown.
            hideLoading();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen, for example after logging in,
        // reloads the web page, product and cart count.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();

        Intent intent = getIntent();
        /*-1表示未传入商品id*/
        productId = intent.getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);
        // An id of 42 loads baseUrl + "/product/infoapp?productid=42".
        if (productId != -1) {
            webView.loadUrl(App.baseUrl + "/product/infoapp?productid=" + productId);
        }

        if (productId == -1) {
            /*获取spu*/
            spu = intent.getStringExtra(IntentUtils.ExtraKey.Spu.name());
            // The spu extra is read only when no id was passed, and it becomes the query value of
            // the same page.
            webView.loadUrl(App.baseUrl + "/product/infoapp?spu=" + spu);
        }

        // The product and cart-count requests are sent together and their replies may arrive in
        // either order.
        requestProduct();

        requestCartCount();
    }

    /**
     * 请求商品信息
     */
    private void requestProduct() {
        showLoading();

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("lstoken", getToken());
        // The body carries exactly one of productid or spu, matching the choice made for the web
        // page in onReady.
        if (productId != -1) {
            requestBody.put("productid", productId);
        }

        if (productId == -1) {
            requestBody.put("spu", spu);
        }
        RetailApi retailApi = appManager.create(RetailApi.class);
        Call<ProductInfoBean> call = retailApi.getProductInfo(getTokenParams(), requestBody);
        call.enqueue(productInfoCallback);
    }

    Callback<ProductInfoBean> productInfoCallback = new Callback<ProductInfoBean>() {
        @Override
        public void onResponse(Call<ProductInfoBean> call, Response<ProductInfoBean> response) {
            hideLoading();
            ProductInfoBean productInfoBean = response.body();
            if (productInfoBean == null) {
                AlertDialogHelper.showMessage(
                        activity,
                        "提示",
                        "服务器异常！"
                );
                return;
            }
            if (productInfoBean.isIsError()) {
                AlertDialogHelper.showMessage(
                        activity,
                        "提示",
                        productInfoBean.getMessage()
                );
            } else {
                // The product field is assigned before the checks below, so it holds the returned
                // data even when the screen is not filled.
                product = productInfoBean.getData();

                if (product == null) {
                    return;
                }

                // An id of 0 is treated as no matching product: a toast is shown and none of the
                // views below are filled.
                if (product.getId() == 0) {
                    ToastUtils.show("没有相关商品信息");
                    return;
                }

                /*banner*/
                List<ProductInfoBean.DataBean.ProductImageListBean> productImageList = product.getProductImageList();
                // Gathers the display URL of each product image in order; the banner shows them
                // through BannerImageLoader.
                List<String> images = new ArrayList<>();
                for (ProductInfoBean.DataBean.ProductImageListBean image : productImageList) {
                    images.add(image.getShowImgUrl());
                }
                banner.setImages(images).setImageLoader(new BannerImageLoader()).start();

                nameTv.setText(product.getProductName());
                descTv.setText(product.getSubTitle());

                /*设置默认规格的价格*/
                for (ProductInfoBean.DataBean.StyleListBean styleBean : product.getStyleList()) {
                    // 默认选中第一个规格
                    styleBean.setCheck(true);
                    // The loop marks only the first style as checked and shows its prices, then
                    // breaks; with an empty style list the price views keep their layout text. A
                    // price of 12.5 becomes "￥12.5", which SpanUtils.formatPrice formats using "￥"
                    // as its marker.
                    String price = String.format("￥%s", styleBean.getPrice());
                    priceTv.setText(SpanUtils.formatPrice(price, "￥"));
                    String marketPrice = String.format("￥%s", styleBean.getMarketPrice());
                    // A market price of 20 gives "市场价￥20", with the "￥20" part highlighted.
                    String marketPriceText = String.format("市场价%s", marketPrice);
                    marketPriceTv.setText(SpanUtils.highlight(marketPriceText, marketPrice));
                    break;
                }

                saleNumTv.setText(String.format("销量：%s", product.getSaleNum()));

                discountList.clear();
                // The discount section is shown only for a non-null, non-empty list; otherwise it
                // is hidden and the list left empty.
                if (product.getDiscountList() != null && product.getDiscountList().size() > 0) {
                    specialOfferLayout.setVisibility(View.VISIBLE);
                    discountList.addAll(product.getDiscountList());
                } else {
                    specialOfferLayout.setVisibility(View.GONE);
                }
                discountAdapter.notifyDataSetChanged();

                // The comment section appears only when the comment count is positive; the list
                // shown is whatever getCommentList returns, which may be shorter than that count.
                if (product.getCommentCount() > 0) {
                    commentLayout.setVisibility(View.VISIBLE);
                    commentCountTv.setText(String.format("评论（%s）", product.getCommentCount()));

                    commentList.clear();
                    commentList.addAll(product.getCommentList());
                    commentAdapter.notifyDataSetChanged();
                } else {
                    commentLayout.setVisibility(View.GONE);
                }

                // A company id of zero or less hides the shop section.
                if (product.getCompany_Id() > 0) {
                    shopLayout.setVisibility(View.VISIBLE);

                    shopInfo = product.getShopInfo();

                    if (shopInfo != null) {
                        ImageLoader.load(shopInfo.getLogo(), logoIv);

                        shopNameTv.setText(shopInfo.getShopTitel());
                        peopleNumTv.setText(String.format("%s\n\n关注人数", shopInfo.getCollectCount()));
                        allProductTv.setText(String.format("%s\n\n全部商品", shopInfo.getProductCount()));
                        saleVolumeTv.setText(String.format("%s\n\n销量", shopInfo.getSaleCount()));

                        // The customer-service button appears only when the shop has a non-empty
                        // QQ value.
                        if (TextUtils.isEmpty(shopInfo.getQQ())) {
                            serviceTv.setVisibility(View.GONE);
                        } else {
                            serviceTv.setVisibility(View.VISIBLE);
                        }
                        shopTv.setVisibility(View.VISIBLE);
                    } else {
                        // Without shop info, 进店 and 客服 would have no shop to open.
                        shopLayout.setVisibility(View.GONE);
                        serviceTv.setVisibility(View.GONE);
                        shopTv.setVisibility(View.GONE);
                    }
                } else {
                    shopLayout.setVisibility(View.GONE);
                }

                // The favourite label, icon and isCollect are set together here so the next toggle
                // calls the right endpoint.
                isCollect = product.isIsCollect();
                if (product.isIsCollect()) {
                    collectionTv.setText("已收藏");
                    Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collects);
                    collectionTv.setCompoundDrawables(null, drawable, null, null);
                } else {
                    collectionTv.setText("收藏");
                    Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect);
                    collectionTv.setCompoundDrawables(null, drawable, null, null);
                }

                /*保存浏览的商品*/
                saveBrowseHistory();
            }
        }

        @Override
        public void onFailure(Call<ProductInfoBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * 请求购物车商品数量
     */
    private void requestCartCount() {
        // No spinner is shown for this request, so its callback hides none.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("lstoken", getToken());
        RetailApi retailApi = appManager.create(RetailApi.class);
        Call<CartCountBean> call = retailApi.getCartCount(getTokenParams(), requestBody);
        call.enqueue(cartCountCallback);
    }

    /**
     * 获取购物车商品数量
     */
    Callback<CartCountBean> cartCountCallback = new Callback<CartCountBean>() {
        @Override
        public void onResponse(Call<CartCountBean> call, Response<CartCountBean> response) {
            CartCountBean cartCountBean = response.body();
            if (cartCountBean == null) {
                AlertDialogHelper.showMessage(
                        activity,
                        "提示",
                        "服务器异常！"
                );
                return;
            }
            // An error reply shows 0 on the badge; a failed call leaves the badge unchanged.
            if (cartCountBean.isIsError()) {
                cornerMarkView.setNum("0");
            } else {
                cornerMarkView.setNum(String.valueOf(cartCountBean.getData()));
            }
        }

        @Override
        public void onFailure(Call<CartCountBean> call, Throwable t) {
        }
    };

    /**
     * 切换收藏和取消收藏
     */
    private void toggleCollect() {
        if (product == null) {
            return;
        }
        showLoading();

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("lstoken", getToken());
        requestBody.put("productid", product.getId());

        RetailApi retailApi = appManager.create(RetailApi.class);
        Call<ProductCollectBean> call;
        // The endpoint follows the locally known state: collected items are deleted, others are
        // added.
        if (isCollect) {
            call = retailApi.deleteProductCollect(getTokenParams(), requestBody);
        } else {
            call = retailApi.addProductCollect(getTokenParams(), requestBody);
        }
        call.enqueue(collectCallback);
    }

    /**
     * 收藏商品回调
     */
    Callback<ProductCollectBean> collectCallback = new Callback<ProductCollectBean>() {
        @Override
        public void onResponse(Call<ProductCollectBean> call, Response<ProductCollectBean> response) {
            hideLoading();
            ProductCollectBean productCollectBean = response.body();
            if (productCollectBean == null) {
                AlertDialogHelper.showMessage(
                        activity,
                        "提示",
                        "服务器异常！"
                );
                return;
            }
            if (productCollectBean.isIsError()) {
                /*如果消息里边有“登录”两个字，提示后跳转到登录页面*/
                if (productCollectBean.getMessage().contains("登录")) {
                    AlertDialogHelper.showConfirm(
                            activity,
                            "提示",
                            productCollectBean.getMessage(),
                            new AlertDialogHelper.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    IntentUtils.startActivity(activity, LoginActivity.class);
                                }
                            }
                    );
                } else {
                    AlertDialogHelper.showMessage(
                            activity,
                            "提示",
                            productCollectBean.getMessage()
                    );
                }
            } else {
                ToastUtils.show(productCollectBean.getMessage());
                // State changes only by the reply text: a message containing "收藏成功" marks the item
                // collected, one containing "取消成功" marks it not collected, and any other success
                // message is only shown as a toast, leaving isCollect as it was.
                if (productCollectBean.getMessage().contains("收藏成功")) {
                    collectionTv.setText("已收藏");
                    Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collects);
                    collectionTv.setCompoundDrawables(null, drawable, null, null);
                    isCollect = true;
                }

                if (productCollectBean.getMessage().contains("取消成功")) {
                    collectionTv.setText("收藏");
                    Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect);
                    collectionTv.setCompoundDrawables(null, drawable, null, null);
                    isCollect = false;
                }
            }
        }

        @Override
        public void onFailure(Call<ProductCollectBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * 保存浏览的商品到本地
     */
    private void saveBrowseHistory() {
        // Stores one browse-history row through the application's DAO session.
        DaoSession daoSession = ((App) getApplication()).getDaoSession();
        ConfigBean configBean = new ConfigBean();
        // The row's key is the product id widened to long, and insertOrReplace overwrites it, so
        // viewing the same product again updates its row instead of adding another.
        configBean.setId((long) product.getId());
        configBean.setProductId(product.getProduct_Id());
        configBean.setTitle(product.getProductName());
        configBean.setLink("ls");
        // The first image URL is stored as content only when the product has images; otherwise
        // content stays unset.
        if (product.getProductImageList().size() > 0) {
            configBean.setContent(product.getProductImageList().get(0).getShowImgUrl());
        }
        // Takes the price from the first style, so the product must have at least one style;
        // get(0) on an empty list throws IndexOutOfBoundsException.
        configBean.setPrice(product.getStyleList().get(0).getPrice());
        daoSession.getConfigBeanDao().insertOrReplace(configBean);
    }
}
