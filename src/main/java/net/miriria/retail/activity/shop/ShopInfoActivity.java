/*
 * Shows one shop's details, lets the user add or remove the shop as a favourite, and shares a link
 * to it. Every resume reads the shop id from the intent and requests the shop info. The info
 * callback fills the logo, name and counts, rebuilds the four key/value rows the adapter displays,
 * and sets the collected flag. That flag decides which endpoint toggleCollect calls, and
 * collectCallback updates it from the reply text. share relies on company, which is set only by a
 * successful info response.
 */
package net.miriria.retail.activity.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter2.ShopInfoAdapter;
import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.ShopCollectBean;
import net.miriria.retail.bean.result.ShopInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.DrawableUtils;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ShopInfoActivity extends BaseWithBackActivity {
    private ImageView logoView;
    private TextView nameView;
    private TextView collectView;
    private TextView productCountView;
    private TextView newsCountView;
    private ShopInfoAdapter infoAdapter;
    private List<KeyValueBean> infoList;
    /**
     * Mirrors the server's favourite state. It is set from the info response and changed by the
     * collect reply only when the reply text matches a success phrase, and toggleCollect reads it
     * to pick between the collect and uncollect calls.
     */
    private boolean collected;
    /**
     * Is -1 when the intent has no Id extra, and that value is sent to the server unchanged.
     */
    private int shopId;
    /**
     * Stays null until an info response with data arrives, which is why share returns early while
     * it is null.
     */
    private ShopInfoBean.DataBean.LSCompanyBean company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("店铺详情");
        logoView = (ImageView) findViewById(R.id.logo_tv_id);
        nameView = (TextView) findViewById(R.id.shop_name_tv_id);
        collectView = (TextView) findViewById(R.id.shop_collect_tv_id);
        // Both the collect and share views use the activity as their listener, so their taps reach
        // the switch in onClick.
        collectView.setOnClickListener(this);
        TextView shareView = (TextView) findViewById(R.id.shop_share_tv_id);
        shareView.setOnClickListener(this);
        productCountView = (TextView) findViewById(R.id.product_num_tv_id);
        newsCountView = (TextView) findViewById(R.id.news_num_tv_id);
        ListView listView = (ListView) findViewById(R.id.list_info_id);
        infoList = new ArrayList<>();
        // The adapter holds this same list instance, so the info callback must clear and refill it
        // in place and then notify, rather than assign a new list.
        infoAdapter = new ShopInfoAdapter(this, infoList);
        listView.setAdapter(infoAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.shop_collect_tv_id:
                toggleCollect();
                break;
            case R.id.shop_share_tv_id:
                share();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on create, means returning from LoginActivity
        // fetches the collected state again with the current token.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();
        // Read again on each resume, so the request always uses the id from the current intent.
        shopId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);
        requestShopInfo();
    }

    private void requestShopInfo() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("shopid", shopId);
        appManager.create(RetailApi.class).getShopInfo(params).enqueue(shopInfoCallback);
    }

    Callback<ShopInfoBean> shopInfoCallback = new Callback<ShopInfoBean>() {
        @Override
        public void onResponse(Call<ShopInfoBean> call, Response<ShopInfoBean> response) {
            hideLoading();
            ShopInfoBean infoBean = response.body();
            // Retrofit gives a null body for non-success HTTP responses, so that case gets the
            // generic server-error message.
            if (infoBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (infoBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", infoBean.getMessage());
            } else {
                ShopInfoBean.DataBean infoDataBean = infoBean.getData();
                // With no data the views keep whatever the previous load showed.
                if (infoDataBean == null) return;
                company = infoDataBean.getLSCompany();
                // TextUtils.isEmpty also treats a null logo as empty, so both cases fall back to
                // the bundled shop_logo drawable.
                if (TextUtils.isEmpty(company.getLogo())) {
                    ImageLoader.loadResource(R.drawable.shop_logo, logoView);
                } else {
                    ImageLoader.load(company.getLogo(), logoView);
                }
                nameView.setText(company.getShopName());
                // The flag is stored along with the view so that the next tap calls the opposite
                // endpoint.
                collected = infoDataBean.isIsCollect();
                if (infoDataBean.isIsCollect()) {
                    showCollected();
                } else {
                    showUncollected();
                }
                // The count and its label go on two lines of the same view.
                productCountView.setText(String.format("%s\n全部商品",
                        company.getShopProductCount()));
                newsCountView.setText(String.format("%s\n店铺动态",
                        company.getShopNewsCount()));
                // Clearing first keeps repeated resumes from stacking duplicate rows. The rows are
                // always region, creation time, address and introduction, in that order.
                infoList.clear();
                KeyValueBean keyValueBean = new KeyValueBean();
                keyValueBean.setKey("所在地区：");
                keyValueBean.setValue(String.format("%s", company.getDiQu()));
                infoList.add(keyValueBean);
                KeyValueBean keyValueBean1 = new KeyValueBean();
                keyValueBean1.setKey("创店时间：");
                // Only the first ten characters of the creation time are shown.
                keyValueBean1.setValue(String.format("%s", company.getCreateTime().substring(0, 10)));
                infoList.add(keyValueBean1);
                KeyValueBean keyValueBean2 = new KeyValueBean();
                keyValueBean2.setKey("详细地址：");
                keyValueBean2.setValue(String.format("%s", company.getAddress()));
                infoList.add(keyValueBean2);
                KeyValueBean keyValueBean3 = new KeyValueBean();
                keyValueBean3.setKey("店铺简介：");
                keyValueBean3.setValue(String.format("%s", company.getShopTitel()));
                infoList.add(keyValueBean3);
                infoAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ShopInfoBean> call, Throwable t) {
            // Network failure only hides the loading state, with no message, and every view keeps
            // its earlier content.
            hideLoading();
        }
    };

    private void toggleCollect() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("shopid", String.valueOf(shopId));
        RetailApi retailApi = appManager.create(RetailApi.class);
        Call<ShopCollectBean> call;
        // When collected is true the shop is removed as a favourite, and when it is false the shop
        // is added.
        if (collected) {
            call = retailApi.uncollectShop(params);
        } else {
            call = retailApi.collectShop(params);
        }
        call.enqueue(collectCallback);
    }

    Callback<ShopCollectBean> collectCallback = new Callback<ShopCollectBean>() {
        @Override
        public void onResponse(Call<ShopCollectBean> call, Response<ShopCollectBean> response) {
            hideLoading();
            ShopCollectBean collectBean = response.body();
            if (collectBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (collectBean.isIsError()) {
                // An error whose text contains "登录" (login) offers a confirm dialog that opens
                // LoginActivity. After login, onResume reloads the shop and its collected state.
                if (collectBean.getMessage().contains("登录")) {
                    AlertDialogHelper.showConfirm(activity, "提示", collectBean.getMessage(), new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            IntentUtils.startActivity(activity, LoginActivity.class);
                        }
                    });
                } else {
                    AlertDialogHelper.showMessage(activity, "提示", collectBean.getMessage());
                }
            } else {
                ToastUtils.show(collectBean.getMessage());
                // The flag and the button change only for replies containing these phrases. Any
                // other success text is toasted, and the current state is left as it was.
                if (collectBean.getMessage().contains("收藏成功")) {
                    showCollected();
                    collected = true;
                }
                if (collectBean.getMessage().contains("取消成功")) {
                    showUncollected();
                    collected = false;
                }
            }
        }

        @Override
        public void onFailure(Call<ShopCollectBean> call, Throwable t) {
            hideLoading();
        }
    };

    private void showCollected() {
        collectView.setText("已收藏");
        collectView.setTextColor(0xffffffff);
        collectView.setBackgroundResource(R.drawable.style_item_sel_sha);
        Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.collecta);
        collectView.setCompoundDrawables(drawable, null, null, null);
    }

    private void showUncollected() {
        collectView.setText("收藏");
        collectView.setTextColor(0xfff04d4c);
        collectView.setBackgroundResource(R.drawable.all_comment_btn_sha);
        collectView.setCompoundDrawables(null, null, null, null);
    }

    private void share() {
        // Shop details have not been loaded yet
        if (company == null) {
            return;
        }
        // For example, shopId 12 gives App.baseUrl followed by "/Wap/Shop/Index/12". The same link
        // is used as the title link and as the share URL.
        String shareUrl = String.format("%s/Wap/Shop/Index/%s", App.baseUrl, shopId);

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(company.getShopName());
        oks.setTitleUrl(shareUrl);
        oks.setImageUrl(company.getLogo());

        // Runs for each platform. For Sina Weibo the link is appended to the introduction text and
        // no separate URL is set. For every other platform the text is the introduction alone and
        // the link is set as the URL.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                // 新浪微博分享
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    shareParams.setText(company.getShopTitel() + shareUrl);
                    shareParams.setShareType(4);
                } else {
                    shareParams.setText(company.getShopTitel());
                    shareParams.setUrl(shareUrl);
                    shareParams.setShareType(4);
                }
            }
        });

        // 启动分享 GUI
        oks.show(this);
    }
}
