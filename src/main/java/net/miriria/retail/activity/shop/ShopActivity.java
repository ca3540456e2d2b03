/*
 * Shows one shop's page: a header filled from a RetailApi call, four tabs that each swap a fresh
 * fragment into shop_content_id and recolour the tab labels, a keyword search, a collect toggle
 * and a category picker run as ShopClassActivity for a result. Each onResume calls onReady, which
 * reads the shop id from the intent and requests the shop info. shopInfoCallback stores that info
 * in shopInfo, and the header actions do nothing until it is set. Returning from the picker sets
 * pendingRefresh, so onResume skips the reload and onResumeFragments shows products filtered by
 * the chosen category.
 */
package net.miriria.retail.activity.shop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ShopBaseInfoBean;
import net.miriria.retail.bean.result.ShopCollectBean;
import net.miriria.retail.coupon.ShopCouponFragment;
import net.miriria.retail.coupon.ShopIndexFragment;
import net.miriria.retail.coupon.ShopNewsFragment;
import net.miriria.retail.coupon.ShopProductFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.DrawableUtils;
import net.miriria.sansixian.util.FragmentUtils;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopActivity extends BaseWithBackActivity implements TextView.OnEditorActionListener, ShopIndexFragment.ShopLinkListener, ShopIndexFragment.ShopIndexHost {

    /**
     * Read from the intent in onReady with -1 as the default. It stays 0 if the intent has no
     * extras. The tab methods pass this value, while search, the header buttons and the picker
     * refresh use shopInfo.getShopId() instead.
     */
    private int shopId;
    // 当前选中的商品类别
    private int classId = -1;
    // 是否需要刷新
    private boolean pendingRefresh;
    // 店名
    private TextView shopNameTv;
    // 是否实名认证
    private TextView authTv;
    // 是否有代理
    private TextView agentTv;
    // 店铺客服
    private TextView serverTv;
    private EditText searchEdit;
    private TextView shopIndexTv, allProductTv, collectTv;
    private TextView newsTv, couponTv;
    /**
     * Null until a successful shop info response. Each later success replaces it, even with null
     * data, and it is kept when a call fails or reports an error.
     */
    private ShopBaseInfoBean.DataBean shopInfo;
    private int normalColor = Color.parseColor("#111111");
    private int selectedColor = Color.parseColor("#f04d4c");
    // 是否已收藏
    private boolean collected;

    /**
     * A null body means a server error. An error flag shows the server message. On success the
     * header is filled, and the index tab is shown if no tab is showing yet.
     */
    Callback<ShopBaseInfoBean> shopInfoCallback = new Callback<ShopBaseInfoBean>() {
        @Override
        public void onResponse(Call<ShopBaseInfoBean> call, Response<ShopBaseInfoBean> response) {
            hideLoading();
            ShopBaseInfoBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                } else {
                    shopInfo = result.getData();
                    // A missing data block has already cleared shopInfo here, so the header stays
                    // as it was and the header actions stop until a later load succeeds.
                    if (shopInfo == null) return;
                    setTitle(shopInfo.getShopName());
                    shopNameTv.setText(shopInfo.getShopName());
                    // IsRZ and IsDL are flags: 0 hides the badge and any other value shows it.
                    authTv.setVisibility(shopInfo.getIsRZ() == 0 ? View.GONE : View.VISIBLE);
                    agentTv.setVisibility(shopInfo.getIsDL() == 0 ? View.GONE : View.VISIBLE);
                    // The service button is only ever made visible, never hidden again.
                    if (!TextUtils.isEmpty(shopInfo.getQQ())) {
                        // 显示客服按钮
                        serverTv.setVisibility(View.VISIBLE);
                    }
                    collected = shopInfo.getIsCollect() == 1;
                    if (collected) {
                        collectTv.setText("已收藏");
                        Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect2);
                        collectTv.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        collectTv.setText("收藏");
                        Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect1);
                        collectTv.setCompoundDrawables(null, drawable, null, null);
                    }
                    // The index tab is shown only when no tab is showing yet, so a reload from
                    // onResume keeps the current tab.
                    if (getSupportFragmentManager().findFragmentById(R.id.shop_content_id) == null) {
                        showIndexTab();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ShopBaseInfoBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Errors are told apart by message text. One mentioning 登录 asks to confirm and then opens
     * LoginActivity, and any other error is shown as a plain dialog.
     */
    Callback<ShopCollectBean> collectCallback = new Callback<ShopCollectBean>() {
        @Override
        public void onResponse(Call<ShopCollectBean> call, Response<ShopCollectBean> response) {
            hideLoading();
            ShopCollectBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    if (result.getMessage().contains("登录")) {
                        AlertDialogHelper.showConfirm(activity, "提示",
                                result.getMessage(), new AlertDialogHelper.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IntentUtils.startActivity(activity, LoginActivity.class);
                                    }
                                });
                    } else {
                        AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                    }
                } else {
                    ToastUtils.show(result.getMessage());
                    // The new state is taken from the reply text, not from the request sent. A
                    // success message containing neither 收藏成功 nor 取消成功 leaves collected and the
                    // button unchanged.
                    if (result.getMessage().contains("收藏成功")) {
                        collectTv.setText("已收藏");
                        Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect2);
                        collectTv.setCompoundDrawables(null, drawable, null, null);
                        collected = true;
                    }
                    if (result.getMessage().contains("取消成功")) {
                        collectTv.setText("收藏");
                        Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collect1);
                        collectTv.setCompoundDrawables(null, drawable, null, null);
                        collected = false;
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ShopCollectBean> call, Throwable t) {
            hideLoading();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        // 搜索栏
        searchEdit = (EditText) findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        // 店铺分类
        findViewById(R.id.class_iv_id).setOnClickListener(this);
        // 店铺Logo
        findViewById(R.id.logo_ll_id).setOnClickListener(this);
        // 店名
        shopNameTv = (TextView) findViewById(R.id.shop_name_tv_id);
        // 是否实名认证
        authTv = (TextView) findViewById(R.id.auth_tv_id);
        // 是否有代理
        agentTv = (TextView) findViewById(R.id.agent_tv_id);
        // 店铺客服
        serverTv = (TextView) findViewById(R.id.server_btn_id);
        serverTv.setOnClickListener(this);
        // 拨打电话
        findViewById(R.id.tel_btn_id).setOnClickListener(this);
        // 收藏店铺
        collectTv = (TextView) findViewById(R.id.collect_id);
        collectTv.setOnClickListener(this);

        // 店铺首页
        shopIndexTv = (TextView) findViewById(R.id.shop_index_tv_id);
        shopIndexTv.setOnClickListener(this);
        // 所有宝贝
        allProductTv = (TextView) findViewById(R.id.shop_all_product_tv_id);
        allProductTv.setOnClickListener(this);
        // 优惠券
        couponTv = (TextView) findViewById(R.id.discount_coupon_tv_id);
        couponTv.setOnClickListener(this);
        // 新品上市
        newsTv = (TextView) findViewById(R.id.shop_news_tv_id);
        newsTv.setOnClickListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's Done action searches. Before shopInfo loads, the action is still
        // reported as handled but does nothing.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        if (shopInfo == null) return true;
        String keyword = searchEdit.getText().toString();
        // The results replace whatever tab is shown with a product fragment carrying the shop id
        // and keyword, even an empty one, and mark the all-products tab as selected.
        ShopProductFragment shopProductFragment = new ShopProductFragment();
        Bundle args = new Bundle();
        args.putInt(IntentUtils.ExtraKey.Id.name(), shopInfo.getShopId());
        args.putString(IntentUtils.ExtraKey.Keyword.name(), keyword);
        shopProductFragment.setArguments(args);
        FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, shopProductFragment);
        allProductTv.setTextColor(selectedColor);
        shopIndexTv.setTextColor(normalColor);
        newsTv.setTextColor(normalColor);
        couponTv.setTextColor(normalColor);
        return true;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.class_iv_id:
                if (shopInfo == null) break;
                // Request code 1 is the one onActivityResult checks to pick up the chosen
                // category.
                IntentUtils.startForResult(this, ShopClassActivity.class,
                        IntentUtils.ExtraKey.Id.name(), shopInfo.getShopId(), 1);
                break;
            case R.id.logo_ll_id:
                if (shopInfo == null) break;
                IntentUtils.startActivity(this, ShopInfoActivity.class,
                        IntentUtils.ExtraKey.Id.name(), shopInfo.getShopId());
                break;
            // 店铺客服
            case R.id.server_btn_id:
                if (shopInfo == null) break;
                // ActivityNotFoundException means no app could handle the request. It is shown as
                // a toast instead of ending the activity.
                try {
                    IntentUtils.openQQ(this, shopInfo.getQQ());
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("请先安装QQ");
                }

                break;
            case R.id.tel_btn_id:
                if (shopInfo == null) break;
                IntentUtils.callPhone(this, shopInfo.getTel());
                break;
            case R.id.collect_id:
                if (shopInfo == null) break;
                toggleCollect();
                break;
            case R.id.shop_index_tv_id:
                showIndexTab();
                break;
            case R.id.shop_all_product_tv_id:
                showProductTab();
                break;
            case R.id.discount_coupon_tv_id:
                showCouponTab();
                break;
            case R.id.shop_news_tv_id:
                showNewsTab();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a picker result, onResumeFragments shows the filtered products and the shop info
        // is not reloaded on that return. Every other resume reloads it and refreshes the header
        // and the collect state.
        if (!pendingRefresh) {
            onReady();
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        // Position 1 opens the product tab only while the container is empty. On first launch with
        // Position 1, products are shown, and the info response then finds the container filled
        // and keeps that tab.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            shopId = extras.getInt(IntentUtils.ExtraKey.Id.name(), -1);
            // 是否跳转到产品Tab
            if (extras.getInt(IntentUtils.ExtraKey.Position.name(), 0) == 1
                    && getSupportFragmentManager().findFragmentById(R.id.shop_content_id) == null) {
                showProductTab();
            }
        }

        loadShopInfo();
    }

    private void loadShopInfo() {
        // The loading indicator is hidden on both callback paths. With no Id extra, the shop id is
        // sent as "-1".
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("shopid", String.valueOf(shopId));
        appManager.create(RetailApi.class).getShopBaseInfo(params).enqueue(shopInfoCallback);
    }

    private void toggleCollect() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("shopid", String.valueOf(shopInfo.getShopId()));
        RetailApi api = appManager.create(RetailApi.class);
        Call<ShopCollectBean> call;
        // Picks uncollect when the shop is currently collected and collect otherwise. The button
        // changes only once collectCallback reads the reply.
        if (collected) {
            call = api.uncollectShop(params);
        } else {
            call = api.collectShop(params);
        }
        call.enqueue(collectCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the category picker, request 1, counts. This runs before onResume,
        // so the flag is already set when onResume and onResumeFragments run. Without data, the
        // previous classId is kept.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                classId = data.getIntExtra(IntentUtils.ExtraKey.ClassId.name(), -1);
            }
            pendingRefresh = true;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Runs after onResume and sees the flag from onActivityResult. ClassId is added only when
        // a category was picked, and the flag is cleared so the next resume reloads normally.
        if (pendingRefresh) {
            Bundle args = new Bundle();
            ShopProductFragment shopProductFragment = new ShopProductFragment();
            args.putInt(IntentUtils.ExtraKey.Id.name(), shopInfo.getShopId());
            if (classId != -1) {
                args.putInt(IntentUtils.ExtraKey.ClassId.name(), classId);
            }
            shopProductFragment.setArguments(args);
            FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, shopProductFragment);
            allProductTv.setTextColor(selectedColor);
            shopIndexTv.setTextColor(normalColor);
            newsTv.setTextColor(normalColor);
            couponTv.setTextColor(normalColor);
            pendingRefresh = false;
        }
    }

    @Override
    public void onMoreClick(int position) {
        switch (position) {
            case 1:
                showProductTab();
                break;
            case 2:
                showCouponTab();
                break;
            case 3:
                showNewsTab();
                break;
        }
    }

    // 显示产品
    private void showProductTab() {
        // Each tab switch builds a new fragment carrying only the intent's shop id, so no keyword
        // or category filter applies. The other three tab methods follow the same pattern with
        // their own fragment and highlighted label.
        ShopProductFragment fragment = new ShopProductFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Id.name(), shopId);
        FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, fragment);
        allProductTv.setTextColor(selectedColor);
        shopIndexTv.setTextColor(normalColor);
        newsTv.setTextColor(normalColor);
        couponTv.setTextColor(normalColor);
    }

    // 显示优惠
    private void showCouponTab() {
        ShopCouponFragment fragment = new ShopCouponFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Id.name(), shopId);
        FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, fragment);
        allProductTv.setTextColor(normalColor);
        shopIndexTv.setTextColor(normalColor);
        newsTv.setTextColor(normalColor);
        couponTv.setTextColor(selectedColor);
    }

    // 显示新闻
    private void showNewsTab() {
        ShopNewsFragment fragment = new ShopNewsFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Id.name(), shopId);
        FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, fragment);
        newsTv.setTextColor(selectedColor);
        allProductTv.setTextColor(normalColor);
        shopIndexTv.setTextColor(normalColor);
        couponTv.setTextColor(normalColor);
    }

    // 显示首页
    private void showIndexTab() {
        ShopIndexFragment fragment = new ShopIndexFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Id.name(), shopId);
        FragmentUtils.replace(getSupportFragmentManager(), R.id.shop_content_id, fragment);
        shopIndexTv.setTextColor(selectedColor);
        allProductTv.setTextColor(normalColor);
        newsTv.setTextColor(normalColor);
        couponTv.setTextColor(normalColor);
    }
}
