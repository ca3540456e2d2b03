/*
 * Drives a product detail screen. On every resume it reads a cloud product id from the intent,
 * loads the product page into a web view, and requests the product details and the cart count
 * through ChannelApi with Retrofit callbacks. productCallback fills the banner, prices, parameter
 * list, tiered prices, stock, shop, collection state and comments, then saves a browse history
 * row. Changing parameters asks the server for a style id, and styleCallback redraws stock and
 * prices for that style. The product, shop, style id, usable stock, collected flag and action type
 * are fields shared between click handlers and callbacks, so share, add-to-cart and buy return
 * early until a product has loaded.
 */
package net.miriria.sansixian.activity.product;

import android.content.ActivityNotFoundException;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.product.GroupPriceAdapter;
import net.miriria.sansixian.product.ParaAdapter;
import net.miriria.sansixian.product.CommentListAdapter;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.activity.order.ConfirmOrderActivity;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.DeviceJsInterface;
import net.miriria.sansixian.base.AppWebViewClient;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.result.AddCartBean;
import net.miriria.retail.bean.result.ProductCollectBean;
import net.miriria.sansixian.bean.result.ProductInfoBean;
import net.miriria.sansixian.bean.result.ProductStyleBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.DrawableUtils;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.greendao.gen.DaoSession;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.widget.CornerMarkView;
import net.miriria.sansixian.widget.NumEditView;

/**
 * ParaAdapter calls back into requestPriceByParas and NumEditView into onNumChanged, and every
 * clickable view registers this activity, so all taps arrive at onClick.
 */
public class ProductInfoActivity extends BaseWithBackActivity implements ParaAdapter.ParaAdapterCallback, NumEditView.NumChangeCallback {

    private Banner banner; //商品轮播图
    private TextView nameText;  //商品名称
    private TextView subTitleText;  //商品副标题
    private TextView priceText; //当前售价

    /**
     * Hidden for the zc account type and shown for every other type; see initViews.
     */
    private LinearLayout markLayout;
    /**
     * Drawn struck through as an old price and filled from the market price of the matching
     * XSQuDaoPriceList entry.
     */
    private TextView marketPriceText;

    /**
     * The same list instance is handed to paraAdapter, so it is only ever refilled with clear and
     * addAll followed by notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean> paraList;//参数列表
    private ParaAdapter paraAdapter;

    private TextView groupPriceTipText;
    /**
     * Shared with groupPriceAdapter in the same way, and holds only the tiered prices whose
     * CloudProductStyleId matches the style on display.
     */
    private List<ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean> groupPriceList;
    private GroupPriceAdapter groupPriceAdapter;
    private GridView groupPriceGrid;

    private NumEditView numEdit;
    private TextView stockText;

    private LinearLayout shopLayout;
    private ImageView shopLogo;
    private TextView shopNameText;
    private TextView authText;
    private TextView agentText;
    private WebView webView;
    private TextView serviceText;
    private TextView shopText;

    private TextView collectionText;
    private LinearLayout commentLayout;
    private TextView commentCountText;
    /**
     * Shared with commentAdapter, and refilled from the product's PingJiaList when the product
     * loads.
     */
    private List<ProductInfoBean.DataBean.QuDaoProductBean.PingJiaListBean> commentList;
    private CommentListAdapter commentAdapter;

    private LinearLayout priceContainer;
    /**
     * Shows the count from requestCartCount, which is "0" when the server reports an error;
     * tapping it opens the cart page for the current account type.
     */
    private CornerMarkView cartCountView;

    /**
     * Read from the intent's Id extra on each onReady, with -1 when the extra is absent. It is
     * sent as pfcloudproductid by the cart, collection and detail requests and is used in the web,
     * share and comment URLs.
     */
    private int cloudProductId;

    /**
     * Starts as the product's first style id and is replaced by the server's answer after each
     * parameter change; addToCart sends it as productstyleid.
     */
    private int productStyleId;//商品款式Id
    /**
     * Stock of the current style. 0 blocks adding to the cart, and onNumChanged caps quantities at
     * it.
     */
    private int usableStock;//款式可用库存
    /**
     * Null until the first successful detail response, which is why share, add-to-cart and buy
     * check it before doing anything.
     */
    private ProductInfoBean.DataBean.QuDaoProductBean product;//商品信息
    /**
     * Taken from the loaded product and read by the shop and customer service clicks.
     */
    private ProductInfoBean.DataBean.QuDaoProductBean.ShopBean shop;//店铺信息

    //0:加入购物车  1:立即购买
    private int actionType;

    /**
     * Mirrors the server's ShouChangFlg, where 1 means collected. It decides whether toggleCollect
     * calls the delete or the add endpoint, and the collection callbacks flip it only when the
     * server answers "1".
     */
    private boolean collected;

    /**
     * initViews must run after setContentView, because findViewById only finds views in the
     * inflated layout. Data loading is not started here but in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        initViews();
    }

    /**
     * Binds every view, attaches the adapters to their shared lists, configures the web view and
     * registers the click listeners. It does not load data, so the views keep their layout
     * defaults until productCallback runs.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitle("商品详情");

        banner = findViewById(R.id.banner_id);
        // Gives the banner a height equal to the screen width in pixels, so the carousel is square
        // whatever the device width.
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getDisplayMetrics(this).widthPixels));

        nameText = findViewById(R.id.name_id);
        TextView tvShare = findViewById(R.id.share_tv_id);
        tvShare.setOnClickListener(this);
        subTitleText = findViewById(R.id.desc_id);
        priceContainer = findViewById(R.id.price_container_id);
        priceText = findViewById(R.id.price_tv_id);
        markLayout = findViewById(R.id.mark_ll_id);
        marketPriceText = findViewById(R.id.market_price_tv_id);
        // Sets the strike-through flag on the market price text so it reads as a crossed-out
        // former price.
        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        ListView styleListView = findViewById(R.id.style_list_view_id);
        paraList = new ArrayList<>();
        paraAdapter = new ParaAdapter(this, paraList);
        // Registering this activity means that checking an option in the parameter list ends in
        // requestPriceByParas and a new style lookup.
        paraAdapter.setParaAdapterCallback(this);
        styleListView.setAdapter(paraAdapter);

        groupPriceTipText = findViewById(R.id.group_price_tv_id);
        groupPriceTipText.setOnClickListener(this);
        groupPriceList = new ArrayList<>();
        groupPriceAdapter = new GroupPriceAdapter(this, groupPriceList);
        groupPriceGrid = findViewById(R.id.group_price_grid_id);
        groupPriceGrid.setAdapter(groupPriceAdapter);

        numEdit = findViewById(R.id.num_edit_id);
        // Every quantity change goes through onNumChanged, which clamps it to usableStock.
        numEdit.setNumChangeCallback(this);
        stockText = findViewById(R.id.stock_tv_id);

        shopLayout = findViewById(R.id.shop_ll_id);
        shopLogo = findViewById(R.id.logo_iv_id);
        shopNameText = findViewById(R.id.shop_name_tv_id);
        authText = findViewById(R.id.auth_tv_id);
        agentText = findViewById(R.id.agent_tv_id);
        TextView intoShopText = findViewById(R.id.into_shop_tv_id);
        intoShopText.setOnClickListener(this);

        webView = findViewById(R.id.web_view_id);
        WebSettings webSettings = webView.getSettings();
        // The page in this view is given a fixed custom user agent string, and JavaScript is
        // enabled so that page scripts can reach the DeviceJsInterface object registered under the
        // name "Device".
        webSettings.setUserAgentString("plcxls/1.0 (App;Android)");
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new DeviceJsInterface(this), "Device");
        // AppWebViewClient receives this web view's page-loading events.
        webView.setWebViewClient(new AppWebViewClient(this));

        serviceText = findViewById(R.id.service_tv_id);
        serviceText.setOnClickListener(this);
        shopText = findViewById(R.id.shop_tv_id);
        shopText.setOnClickListener(this);

        cartCountView = findViewById(R.id.cart_count_id);
        cartCountView.setOnClickListener(this);

        Button addCartBtn = findViewById(R.id.add_cart_btn_id);
        addCartBtn.setOnClickListener(this);
        Button buyBtn = findViewById(R.id.buy_btn_id);
        buyBtn.setOnClickListener(this);


        // The zc account type hides the market price views. The collection and comment views wired
        // here are wired again after the branch, because that later code runs for every account
        // type.
        if ("zc".equalsIgnoreCase(App.accountType)) {
            markLayout.setVisibility(View.GONE);
            marketPriceText.setVisibility(View.GONE);
            collectionText = findViewById(R.id.collection_id);
            collectionText.setVisibility(View.VISIBLE);
            collectionText.setOnClickListener(this);

            commentLayout = findViewById(R.id.comment_ll_id);
            commentCountText = findViewById(R.id.comment_count_tv_id);
            ListView commentListView = findViewById(R.id.comment_lv_id);
            commentList = new ArrayList<>();
            commentAdapter = new CommentListAdapter(this, commentList);
            commentListView.setAdapter(commentAdapter);

            TextView allCommentText = findViewById(R.id.all_comment_tv_id);
            allCommentText.setOnClickListener(this);
        }
        // Runs after the zc branch for every app type. The market price views are made visible for
        // every type except zc, and the collection and comment views are wired for all types.
        if (!"zc".equalsIgnoreCase(App.accountType)) {
            markLayout.setVisibility(View.VISIBLE);
            marketPriceText.setVisibility(View.VISIBLE);
        }
        collectionText = findViewById(R.id.collection_id);
        collectionText.setVisibility(View.VISIBLE);
        collectionText.setOnClickListener(this);
        commentLayout = findViewById(R.id.comment_ll_id);
        commentCountText = findViewById(R.id.comment_count_tv_id);
        ListView commentListView = findViewById(R.id.comment_lv_id);
        commentList = new ArrayList<>();
        commentAdapter = new CommentListAdapter(this, commentList);
        commentListView.setAdapter(commentAdapter);

        TextView allCommentText = findViewById(R.id.all_comment_tv_id);
        allCommentText.setOnClickListener(this);
    }

    /**
     * Collects the id of every checked option across all parameter groups into a comma-separated
     * string with a trailing comma. For example, checked ids 12 and 30 give "12,30,". It sends
     * that string with the product's PFProductId and PFCloudProductId, and styleCallback handles
     * the answer. It dereferences product, so it must only run after productCallback has loaded
     * one, which is also when paraList first gets items.
     */
    @Override
    public void requestPriceByParas() {
        //1.选择参数搜索
        StringBuilder parasId = new StringBuilder();
        for (ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean paraListBean : paraList) {
            for (ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean.ParaZModelListBean paraZModelListBean : paraListBean.getParaZModelList()) {
                if (paraZModelListBean.isCheck()) {
                    parasId.append(paraZModelListBean.getParaId()).append(",");
                }
            }
        }

        Map<String, Object> paras = new HashMap<>();
        paras.put("paraids", parasId.toString());
        paras.put("productid", product.getPFProductId());
        paras.put("cloudproductid", product.getPFCloudProductId());
        appManager.create(ChannelApi.class).getCloudProductStyleId(paras).enqueue(styleCallback);
    }

    /**
     * Handles the style lookup. On success it stores the new style id, resets the quantity to 1,
     * looks up that style's stock, and refills the tiered and retail prices. A null body or a
     * server error shows a dialog, and a null data object changes nothing.
     */
    Callback<ProductStyleBean> styleCallback = new Callback<ProductStyleBean>() {
        @Override
        public void onResponse(Call<ProductStyleBean> call, Response<ProductStyleBean> response) {
            ProductStyleBean styleBean = response.body();
            if (styleBean == null) {
                //服务器异常
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (!styleBean.isIsError()) {
                //查询成功
                ProductStyleBean.DataBean styleBeanData = styleBean.getData();
                if (styleBeanData == null) {
                    return;
                }

                //设置商品款式Id
                productStyleId = styleBeanData.getProductStyleId();
                // The quantity is reset to 1 whenever the style changes, so a count chosen for the
                // previous style is not carried over to the new one.
                numEdit.setNum(1);
                //查找当前款式库存情况
                for (ProductInfoBean.DataBean.QuDaoProductBean.ProductStockListBean mInfo : product.getProductStockList()) {
                    if (mInfo.getProductStyle_Id() == productStyleId) {
                        usableStock = mInfo.getUsableNum();
                        stockText.setText(usableStock == 0 ? "无货" : "有货");
                        break;
                    }
                }
                //1.查找当前款式阶梯价
                groupPriceList.clear();
                // Rebuilds the tiered price grid from scratch, keeping only the rows for the new
                // cloud style id. If none match, the grid is left empty.
                for (ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean mInfo : product.getQuDaoPriceList()) {
                    if (mInfo.getCloudProductStyleId() == styleBeanData.getCloudProductStyleId()) {
                        groupPriceList.add(mInfo);
                    }
                }
                groupPriceAdapter.setPriceType(product.getPriceType());
                groupPriceAdapter.notifyDataSetChanged();

                //2.查找当前款式零售价
                if (product.getXSQuDaoPriceList().size() > 0) {
                    // Only the first retail price entry for the new cloud style is used. If none
                    // matches, the retail and market prices keep their previous text.
                    for (ProductInfoBean.DataBean.QuDaoProductBean.XSQuDaoPriceListBean priceListBean : product.getXSQuDaoPriceList()) {
                        if (priceListBean.getCloudProductStyleId() == styleBeanData.getCloudProductStyleId()) {
                            // Both ends of the price range are formatted with two decimals. For
                            // example, Price 12.5 and HeightPrice 20 give "￥12.50~￥20.00", and
                            // equal values show just "￥12.50".
                            String minP = String.format(Locale.CHINA, "￥%.2f", priceListBean.getPrice());
                            String maxP = String.format(Locale.CHINA, "￥%.2f", priceListBean.getHeightPrice());
                            if (priceListBean.getPrice() == priceListBean.getHeightPrice()) {
                                priceText.setText(SpanUtils.formatPrice(minP, "￥"));
                            } else {
                                priceText.setText(String.format("%s~%s", SpanUtils.formatPrice(minP, "￥"), SpanUtils.formatPrice(maxP, "￥")));
                            }
                            marketPriceText.setText(String.format(Locale.CHINA, "￥%.2f", priceListBean.getMarketPrice()));
                            break;
                        }
                    }
                }
            } else {
                //查询失败
                AlertDialogHelper.showMessage(activity, "提示", styleBean.getMessage());
            }
        }

        // A network failure leaves the screen as it was and shows no message.
        @Override
        public void onFailure(Call<ProductStyleBean> call, Throwable t) {

        }
    };

    /**
     * Clamps the quantity to the stock of the current style. With usableStock 5, an entry of 8
     * shows the out-of-stock toast and is set back to 5. With usableStock 0, any positive entry is
     * set to 0.
     */
    @Override
    public void onNumChanged(int num, NumEditView numEditView) {
        if (num > usableStock) {
            ToastUtils.show("库存不足了!");
            numEditView.setNum(usableStock);
        } else {
            numEditView.setNum(num);
        }
    }

    /**
     * Passes every click to the base activity first and then dispatches on the view id. Ids that
     * are not listed fall through and do nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.share_tv_id:
                if (product == null) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.collection_id:
                toggleCollect();
                break;
            case R.id.add_cart_btn_id:
                if (product == null) {
                    return;
                }
                // actionType has to be set before addToCart because it is sent as the request's
                // type and is read again in addCartCallback to choose between a toast and the
                // order screen: 0 adds to the cart, 1 buys at once.
                actionType = 0;
                addToCart();
                break;
            case R.id.buy_btn_id:
                if (product == null) {
                    return;
                }
                actionType = 1;
                addToCart();
                break;
            case R.id.cart_count_id:
                // The cart opens on a different host screen per account type, with Position 2 for
                // zc and dz and Position 3 for every other type.
                if ("zc".equalsIgnoreCase(App.accountType)) {
                    IntentUtils.startActivity(this, MainZcActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                } else if ("dz".equalsIgnoreCase(App.accountType)) {
                    IntentUtils.startActivity(this, DzChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                } else {
                    IntentUtils.startActivity(this, ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 3);
                }
                break;
            case R.id.shop_tv_id:
            case R.id.into_shop_tv_id:
                //进入店铺
                Bundle bundle = new Bundle();
                // Uses the shop id from the most recent product response.
                bundle.putInt(IntentUtils.ExtraKey.Id.name(), shop.getShopId());
                IntentUtils.startActivity(this, ShopActivity.class, bundle);
                break;
            case R.id.service_tv_id:
                //在线客服
                try {
                    // Opening QQ throws ActivityNotFoundException when no app can handle the
                    // request, and that case is turned into a toast asking the user to install it.
                    IntentUtils.openQQ(this, shop.getQQ());
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("请先安装QQ");
                }
                break;
            case R.id.group_price_tv_id:
                // Tapping the tiered price prompt opens the login screen only when the product
                // response reported LogIn 0; in any other case the tap does nothing.
                if (product != null && product.getLogIn() == 0) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.all_comment_tv_id:
                //更多评论
                String url = String.format("%s/wap/Product/WapInfo?PFCloudProductId=%s&pingjia=1", App.baseUrl, cloudProductId);
                // The full comment list is a web page built from App.baseUrl and the cloud product
                // id with pingjia=1.
                IntentUtils.startWebActivity(this, url);
                break;
        }
    }

    /**
     * Reloading on every resume means that coming back from the login, shop or order screens asks
     * for the product again with the current token, which refreshes the login-dependent prices,
     * the collection state and the cart count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();

        // The intent is read again on every call, so the id always comes from the intent that
        // started the activity.
        cloudProductId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);

        if (cloudProductId != -1) {
            // The web view is loaded from App.webUrl, while the share and comment links are built
            // from App.baseUrl.
            webView.loadUrl(String.format("%s/product/wapinfoapp?pfcloudproductid=%s", App.webUrl, cloudProductId));
        }

        // The two requests are sent independently and may complete in either order, because their
        // callbacks touch separate views.
        requestProductInfo();
        requestCartCount();
    }

    /**
     * 请求商品详情
     */
    private void requestProductInfo() {
        // showLoading is matched by hideLoading in both the success and the failure paths of
        // productCallback.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // The token is sent both through getTokenParams() and as the lstoken form field. When the
        // cloud product id is -1, the pfcloudproductid field is left out entirely.
        params.put("lstoken", getToken());
        if (cloudProductId != -1) {
            params.put("pfcloudproductid", cloudProductId);
        }

        appManager.create(ChannelApi.class).getProductInfo(getTokenParams(), params).enqueue(productCallback);
    }

    /**
     * Fills the screen from one detail response, in this order: banner, name, subtitle, retail
     * price, parameters, style id, tiered prices, stock, shop, collection state and comments,
     * followed by the browse history save.
     */
    Callback<ProductInfoBean> productCallback = new Callback<ProductInfoBean>() {
        @Override
        public void onResponse(Call<ProductInfoBean> call, Response<ProductInfoBean> response) {
            hideLoading();
            ProductInfoBean infoBean = response.body();
            if (infoBean == null) {
                //空指针
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (infoBean.isIsError()) {
                //请求失败
                AlertDialogHelper.showMessage(activity, "提示", infoBean.getMessage());
            } else {
                //请求成功
                ProductInfoBean.DataBean dataBean = infoBean.getData();
                if (dataBean == null) {
                    return;
                }

                //获取商品详情
                product = dataBean.getQuDaoProduct();
                // A PFProductId of 0 is treated as no matching product. After the toast, the rest
                // of the screen and the browse history are left untouched.
                if (product.getPFProductId() == 0) {
                    //没有对应商品
                    ToastUtils.show("没有相关商品信息");
                    return;
                }

                //设置商品banner
                List<ProductInfoBean.DataBean.QuDaoProductBean.ImgsBean> imgsBeanList = product.getImgs();
                // Builds one banner image URL per entry in the product's image list, in server
                // order.
                List<String> urls = new ArrayList<>();
                for (ProductInfoBean.DataBean.QuDaoProductBean.ImgsBean imgsBean : imgsBeanList) {
                    urls.add(imgsBean.getShowImgUrl());
                }
                banner.setImages(urls).setImageLoader(new BannerImageLoader()).start();

                //设置商品名
                nameText.setText(product.getName());

                //设置商品副标题
                if (!TextUtils.isEmpty(product.getSubTitle())) {
                    // The subtitle row is hidden when the subtitle is null or empty, so it takes
                    // no space.
                    subTitleText.setVisibility(View.VISIBLE);
                    subTitleText.setText(product.getSubTitle());
                } else {
                    subTitleText.setVisibility(View.GONE);
                }

                //设置商品零售价
                if (product.getXSQuDaoPriceList().size() > 0) {
                    // The first render uses the product's FirstCloudProuctStyleId, which is the
                    // style that styleCallback later replaces with the user's choice.
                    for (ProductInfoBean.DataBean.QuDaoProductBean.XSQuDaoPriceListBean priceListBean : product.getXSQuDaoPriceList()) {
                        if (priceListBean.getCloudProductStyleId() == product.getFirstCloudProuctStyleId()) {
                            String minP = String.format(Locale.CHINA, "￥%.2f", priceListBean.getPrice());
                            String maxP = String.format(Locale.CHINA, "￥%.2f", priceListBean.getHeightPrice());
                            if (priceListBean.getPrice() == priceListBean.getHeightPrice()) {
                                priceText.setText(SpanUtils.formatPrice(minP, "￥"));
                            } else {
                                priceText.setText(String.format("%s~%s", SpanUtils.formatPrice(minP, "￥"), SpanUtils.formatPrice(maxP, "￥")));
                            }
                            marketPriceText.setText(String.format(Locale.CHINA, "￥%.2f", priceListBean.getMarketPrice()));
                            break;
                        }
                    }
                }

                //设置参数列表
                List<ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean> paraLists = product.getParaList();
                if (paraLists != null && paraLists.size() > 0) {

                    //设置参数为勾选状态
                    for (ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean listBean : paraLists) {
                        // Checks the first option of every parameter group, so requestPriceByParas
                        // sends one id per group until the user picks others. Each group must
                        // contain at least one option, because get(0) is called on every group.
                        listBean.getParaZModelList().get(0).setCheck(true);
                    }

                    paraList.clear();
                    paraList.addAll(paraLists);
                    paraAdapter.notifyDataSetChanged();
                }

                // Sets the default style id that addToCart sends if the user never changes a
                // parameter.
                productStyleId = product.getFirstProuctStyleId();

                //显示价格信息
                if (product.getLogIn() == 0) {
                    // When LogIn is 0, the retail price is shown along with the prompt to log in
                    // for tiered prices. Otherwise the retail price is hidden and the tiered
                    // prices are shown according to PriceType.
                    priceContainer.setVisibility(View.VISIBLE);
                    groupPriceTipText.setVisibility(View.VISIBLE);
                    groupPriceGrid.setVisibility(View.GONE);
                    groupPriceTipText.setText("登录后可查看起批价");
                } else {
                    priceContainer.setVisibility(View.GONE);
                    List<ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean> groupPriceLists = product.getQuDaoPriceList();
                    // Only PriceType 0 and 1 are handled. For any other value, the tip and grid
                    // keep whatever visibility they had before.
                    if (product.getPriceType() == 0) {
                        if (groupPriceLists == null || groupPriceLists.size() == 0) {
                            groupPriceTipText.setVisibility(View.VISIBLE);
                            groupPriceGrid.setVisibility(View.GONE);
                            groupPriceTipText.setText("暂时未设置起批价");
                        } else {
                            groupPriceTipText.setVisibility(View.GONE);
                            groupPriceGrid.setVisibility(View.VISIBLE);
                            groupPriceList.clear();
                            for (ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean mInfo : groupPriceLists) {
                                if (mInfo.getCloudProductStyleId() == product.getFirstCloudProuctStyleId()) {
                                    groupPriceList.add(mInfo);
                                }
                            }
                            groupPriceAdapter.setPriceType(product.getPriceType());
                            groupPriceAdapter.notifyDataSetChanged();
                        }
                    }
                    if (product.getPriceType() == 1) {
                        if (groupPriceLists == null || groupPriceLists.size() == 0) {//阶梯价为空
                            groupPriceTipText.setVisibility(View.VISIBLE);
                            groupPriceGrid.setVisibility(View.GONE);
                            groupPriceTipText.setText("暂时未设置起批价");
                        } else { //阶梯价不为空
                            // PriceType 1 also needs a non-zero QuDaoPriceFlag. For example, three
                            // tiered price rows with flag 0 still show the "not yet set" tip
                            // instead of the grid.
                            if (groupPriceLists != null && product.getQuDaoPriceFlag() == 0) { //QuDaoPriceFlag为0时不显示阶梯价
                                groupPriceTipText.setVisibility(View.VISIBLE);
                                groupPriceGrid.setVisibility(View.GONE);
                                groupPriceTipText.setText("暂时未设置起批价");
                            } else {
                                groupPriceTipText.setVisibility(View.GONE);
                                groupPriceGrid.setVisibility(View.VISIBLE);
                                groupPriceList.clear();
                                for (ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean mInfo : groupPriceLists) {
                                    if (mInfo.getCloudProductStyleId() == product.getFirstCloudProuctStyleId()) {
                                        groupPriceList.add(mInfo);
                                    }
                                }
                                groupPriceAdapter.setPriceType(product.getPriceType());
                                groupPriceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                //取第一个款式的库存
                for (ProductInfoBean.DataBean.QuDaoProductBean.ProductStockListBean mInfo : product.getProductStockList()) {
                    // Takes the first stock entry, whatever its style id, and stops. If the list
                    // is empty, usableStock keeps its previous value, which is 0 on a first load,
                    // so addToCart then refuses with the out-of-stock toast.
                    usableStock = mInfo.getUsableNum();
                    stockText.setText(usableStock == 0 ? "无货" : "有货");
                    break;
                }

                //设置店铺信息
                shop = product.getShop();
                // A positive ShopId means a shop exists. For the dz account type, the shop layout
                // and shop button are never made visible here.
                if (shop.getShopId() > 0) {  //店铺存在
                    if (!"dz".equalsIgnoreCase(App.accountType)) {
                        shopLayout.setVisibility(View.VISIBLE);
                    }
                    //logo
                    ImageLoader.load(shop.getQRCode(), shopLogo);
                    //shop name
                    shopNameText.setText(shop.getShopName());
                    //auth status
                    authText.setVisibility(product.getIsRZ() == 1 ? View.VISIBLE : View.GONE);
                    //代理
                    agentText.setVisibility(product.getIsDL() == 1 ? View.VISIBLE : View.GONE);

                    // The customer service button appears only when the shop has a QQ number, so
                    // the service click has a value to open.
                    if (shop != null) {
                        if (TextUtils.isEmpty(shop.getQQ())) {
                            serviceText.setVisibility(View.GONE);
                        } else {
                            serviceText.setVisibility(View.VISIBLE);
                        }
                        if (!"dz".equalsIgnoreCase(App.accountType)) {
                            shopText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        shopText.setVisibility(View.GONE);
                    }
                } else {
                    // With no shop, the whole shop block is hidden.
                    shopLayout.setVisibility(View.GONE);
                }

                //是否已收藏
                collected = dataBean.getShouChangFlg() == 1;
                // The heart drawable goes in the top slot. setCompoundDrawables draws it using the
                // drawable's own bounds, not its intrinsic size.
                if (collected) {
                    collectionText.setText("已收藏");
                    Drawable checkedDrawable = DrawableUtils.getDrawable(activity, R.drawable.heart3s);
                    collectionText.setCompoundDrawables(null, checkedDrawable, null, null);
                } else {
                    collectionText.setText("收藏");
                    Drawable unCheckedDrawable = DrawableUtils.getDrawable(activity, R.drawable.heart3);
                    collectionText.setCompoundDrawables(null, unCheckedDrawable, null, null);
                }

                //设置评论
                if (product.getPingJiaTotalCount() > 0) {
                    // The header shows the total count, for example 7 gives "评论（7）". The list
                    // below shows whatever entries PingJiaList holds.
                    commentLayout.setVisibility(View.VISIBLE);
                    commentCountText.setText(String.format("评论（%s）", product.getPingJiaTotalCount()));
                    commentList.clear();
                    commentList.addAll(product.getPingJiaList());
                    commentAdapter.notifyDataSetChanged();
                } else {
                    commentLayout.setVisibility(View.GONE);
                }

                //更新浏览历史
                saveBrowseHistory();
            }
        }

        // On a network failure the loading indicator is removed and nothing else changes.
        @Override
        public void onFailure(Call<ProductInfoBean> call, Throwable t) {
            hideLoading();
        }
    };


    /**
     * 请求购物车商品数量
     */
    private void requestCartCount() {

        // No loading indicator is shown, so the cart count refreshes in the background.
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());

        appManager.create(ChannelApi.class).getCartCount(getTokenParams(), params).enqueue(cartCountCallback);
    }

    /**
     * A server error shows "0" on the badge instead of a dialog. Only a null body shows the server
     * error dialog.
     */
    Callback<CartCountBean> cartCountCallback = new Callback<CartCountBean>() {
        @Override
        public void onResponse(Call<CartCountBean> call, Response<CartCountBean> response) {
            CartCountBean cartCountBean = response.body();
            if (cartCountBean == null) {
                //返回空指针
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (cartCountBean.isIsError()) {
                //请求失败
                cartCountView.setNum("0");
            } else {
                //请求成功
                cartCountView.setNum(String.valueOf(cartCountBean.getData()));
            }
        }

        @Override
        public void onFailure(Call<CartCountBean> call, Throwable t) {

        }
    };

    /**
     * Writes the loaded product into the greenDAO ConfigBean table as a browse history entry, with
     * the id, first style id, name, price and first image. insertOrReplace overwrites any row with
     * the same primary key instead of failing.
     */
    private void saveBrowseHistory() {
        DaoSession mSession = ((App) getApplication()).getDaoSession();
        ConfigBean configBean = new ConfigBean();
        // PFCloudProductId is widened to long to fit the ConfigBean product id field.
        configBean.setProductId((long) product.getPFCloudProductId());
        configBean.setStyleId(product.getFirstProuctStyleId());
        configBean.setTitle(product.getName());
        // The fixed tag "qd" is stored in the link field as it stands.
        configBean.setLink("qd");
        // The image field is set only when the product has at least one image. Otherwise it stays
        // unset.
        if (product.getImgs().size() > 0) {
            configBean.setContent(product.getImgs().get(0).getShowImgUrl());
        }
        configBean.setPrice(product.getLowSalePrice());
        mSession.getConfigBeanDao().insertOrReplace(configBean);
    }

    /**
     * Sends the chosen style and quantity to the addCart endpoint, with type set to the current
     * actionType. For example, with usableStock 3, a quantity of 5 is refused with a toast, and
     * with usableStock 0 every quantity is refused before any request is made.
     */
    public void addToCart() {
        int num = numEdit.getNum();

        if (usableStock == 0 || num > usableStock) {
            ToastUtils.show("库存不足了！");
            return;
        }

        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("productstyleid", productStyleId);
        // The id sent here is the one from the intent, not the product's own PFCloudProductId.
        params.put("pfcloudproductid", cloudProductId);
        params.put("count", num);
        params.put("type", actionType);
        appManager.create(ChannelApi.class).addCart(getTokenParams(), params).enqueue(addCartCallback);
    }

    /**
     * An error whose message contains "登录" opens the login screen, and any other error is shown in
     * a dialog. On success, actionType 0 shows a toast and refreshes the cart badge, while 1 opens
     * ConfirmOrderActivity with the response data as its Id extra.
     */
    Callback<AddCartBean> addCartCallback = new Callback<AddCartBean>() {
        @Override
        public void onResponse(Call<AddCartBean> call, Response<AddCartBean> response) {
            hideLoading();

            AddCartBean addCartBean = response.body();
            if (addCartBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (addCartBean.isIsError()) {
                // Login errors are recognised only by this substring in the message, so any server
                // error text that contains it is routed to the login screen.
                if (addCartBean.getMessage().contains("登录")) {
                    IntentUtils.startActivity(activity, LoginActivity.class);
                } else {
                    AlertDialogHelper.showMessage(activity, "提示", addCartBean.getMessage());
                }
            } else {
                switch (actionType) {
                    case 0: //加入购物车
                        ToastUtils.show("添加成功");
                        //刷新购物车数目
                        requestCartCount();
                        break;
                    case 1: //立即购买
                        IntentUtils.startActivity(activity, ConfirmOrderActivity.class, IntentUtils.ExtraKey.Id.name(), addCartBean.getData());
                        break;
                }
            }
        }

        @Override
        public void onFailure(Call<AddCartBean> call, Throwable t) {
            // On a network failure only the loading indicator is removed; no message is shown.
            hideLoading();
        }
    };

    /**
     * Opens the ShareSDK share panel for the product page at App.baseUrl. The title is the product
     * name and the image is the first product image, when there is one.
     */
    private void showShareDialog() {
        String url = String.format("%s/wap/product/wapinfo?PFCloudProductId=%s", App.baseUrl, cloudProductId);
        OnekeyShare oks = new OnekeyShare();

        // Turns off single sign-on when a platform asks for authorization.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(product.getName());
        oks.setTitleUrl(url);


        if (product.getImgs().size() > 0) {
            oks.setImageUrl(product.getImgs().get(0).getShowImgUrl());
        }


        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                // Sina Weibo gets the link appended straight to the text, using the subtitle or,
                // when that is empty, the name. For example, name "X" with no subtitle gives "X"
                // followed immediately by the URL. Every other platform gets the subtitle as text
                // and the URL as a separate field, and both are shared as web pages.
                if (platform.getName().equals(SinaWeibo.NAME)) {   //判断是否是新浪微博分享
                    shareParams.setText((TextUtils.isEmpty(product.getSubTitle()) ? product.getName() : product.getSubTitle()) + url);
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                } else {
                    shareParams.setText(product.getSubTitle());
                    shareParams.setUrl(url);
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 收藏/取消收藏
     */
    private void toggleCollect() {
        // Picks the delete or the add endpoint from the current collected flag. The flag and the
        // heart icon change only in the callback, after the server answers "1".
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("pfcloudproductid", cloudProductId);
        ChannelApi api = appManager.create(ChannelApi.class);
        if (collected) {
            api.deleteCollectionProduct(getTokenParams(), params).enqueue(cancelCollectCallback);
        } else {
            api.addCollectionProduct(getTokenParams(), params).enqueue(collectCallback);
        }
    }

    /**
     * The collection is treated as removed only when there is a body, no error, a message
     * containing "ok", and data "1". Data "2" shows a failure dialog, and "-1" offers to open the
     * login screen. Any other data value just removes the loading indicator.
     */
    Callback<ProductCollectBean> cancelCollectCallback = new Callback<ProductCollectBean>() {
        @Override
        public void onResponse(Call<ProductCollectBean> call, Response<ProductCollectBean> response) {
            hideLoading();
            ProductCollectBean collectBean = response.body();
            if (collectBean == null) {
                //空指针
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (collectBean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", "取消收藏失败！");
                } else {
                    if (collectBean.getMessage().contains("ok")) {
                        // The switch compares the data string by value, so it matches only these
                        // exact strings.
                        switch (collectBean.getData()) {
                            case "1":
                                ToastUtils.show("取消收藏成功！");
                                collectionText.setText("收藏");
                                Drawable checkedDrawable = DrawableUtils.getDrawable(activity, R.drawable.heart3);
                                collectionText.setCompoundDrawables(null, checkedDrawable, null, null);
                                collected = false;
                                break;
                            case "2":
                                AlertDialogHelper.showMessage(activity, "提示", "取消收藏失败！");
                                break;
                            case "-1":
                                AlertDialogHelper.showConfirm(activity, "提示", "请登录", new AlertDialogHelper.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IntentUtils.startActivity(activity, LoginActivity.class);
                                    }
                                });
                                break;
                        }
                    } else {
                        AlertDialogHelper.showMessage(activity, "提示", "取消收藏失败！");
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ProductCollectBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Mirrors cancelCollectCallback for adding a collection. Only data "1" sets collected to true
     * and swaps in the filled heart, so toggleCollect will call the delete endpoint next time.
     */
    Callback<ProductCollectBean> collectCallback = new Callback<ProductCollectBean>() {
        @Override
        public void onResponse(Call<ProductCollectBean> call, Response<ProductCollectBean> response) {
            hideLoading();
            ProductCollectBean collectBean = response.body();
            if (collectBean == null) {
                //空指针
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (collectBean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", "收藏失败！");
                } else {
                    if (collectBean.getMessage().contains("ok")) {
                        // Data "-1" does not open the login screen at once; the user first has to
                        // confirm the dialog.
                        switch (collectBean.getData()) {
                            case "1":
                                ToastUtils.show("收藏成功！");
                                collectionText.setText("已收藏");
                                Drawable checkedDrawable = DrawableUtils.getDrawable(activity, R.drawable.heart3s);
                                collectionText.setCompoundDrawables(null, checkedDrawable, null, null);
                                collected = true;
                                break;
                            case "2":
                                AlertDialogHelper.showMessage(activity, "提示", "收藏失败！");
                                break;
                            case "-1":
                                AlertDialogHelper.showConfirm(activity, "提示", "请登录", new AlertDialogHelper.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IntentUtils.startActivity(activity, LoginActivity.class);
                                    }
                                });
                                break;
                        }
                    } else {
                        AlertDialogHelper.showMessage(activity, "提示", "收藏失败！");
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ProductCollectBean> call, Throwable t) {
            // On a network failure the loading indicator is removed and collected stays as it was,
            // so tapping again retries the same endpoint.
            hideLoading();

        }
    };
}
