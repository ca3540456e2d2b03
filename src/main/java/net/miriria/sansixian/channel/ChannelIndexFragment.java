/*
 * Builds the channel home page from one ChannelApi request covering the banner carousel, scrolling
 * message titles, recommended shops, recommended products, hot classes and the full class list.
 * loadIndexData starts from onReady, which runs after initViews on creation and again on each
 * pull-to-refresh. The single callback refills each section's backing list in place and hides
 * sections that came back empty. Category and more-shop taps go to the hosting activity through
 * ClassListener and ShopListener. Searches, banner taps and message taps open their screens
 * directly.
 */
package net.miriria.sansixian.channel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.adapter.channel.ClassListAdapter;
import net.miriria.sansixian.adapter.channel.CompanyAdapter;
import net.miriria.sansixian.adapter.channel.HotClassAdapter;
import net.miriria.sansixian.adapter.channel.ProductAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.bean.result.ChannelIndexBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.util.WebUtils;

/**
 * 主页
 */

public class ChannelIndexFragment extends CartFragment implements SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener, OnBannerClickListener {

    private SwipeRefreshLayout refreshLayout;
    private ScrollView scrollView;

    private FrameLayout bannerContainer;
    private EditText searchEdit;
    private Banner banner;

    /**
     * Holds the banner list from the latest response. OnBannerClick indexes into it, so it must
     * stay in step with the image URLs handed to the banner.
     */
    private List<ChannelIndexBean.DataBean.BannerBean> banners;

    private LinearLayout newContainer;
    private ViewFlipper messageFlipper;

    private LinearLayout shopContainer;
    private CompanyAdapter companyAdapter;
    private List<ChannelIndexBean.DataBean.CompanyBean> companies;

    private LinearLayout productContainer;
    private ProductAdapter productAdapter;
    private List<ChannelIndexBean.DataBean.ProductBean> products;

    private LinearLayout hotContainer;
    private HotClassAdapter hotClassAdapter;
    private List<ChannelIndexBean.DataBean.HotClassBean> hotClasses;

    private ListView classListView;
    private ClassListAdapter classAdapter;
    private List<ChannelIndexBean.DataBean.ClassBean.LCatBean> classList;

    /**
     * Last data object received; it is overwritten on each response that passes the error checks.
     */
    private ChannelIndexBean.DataBean data;
    private ClassListener classListener;
    private ShopListener shopListener;

    public ChannelIndexFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is set only when the host context implements its interface; otherwise it
        // stays null and the matching click in onClick does nothing.
        if (context instanceof ClassListener) {
            classListener = (ClassListener) context;
        }
        if (context instanceof ShopListener) {
            shopListener = (ShopListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel1, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come first because loadIndexData, started by onReady, reads refreshLayout
        // and the callback fills the lists and adapters created there.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout_id);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        scrollView = (ScrollView) getView().findViewById(R.id.scroll_view_id);

        // 初始化轮播图
        bannerContainer = (FrameLayout) getView().findViewById(R.id.banner_container_id);
        searchEdit = (EditText) getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        banner = (Banner) getView().findViewById(R.id.banner_id);
        // Registers this fragment with the banner. OnBannerClick(int) below looks the position up in banners.
        banner.setOnBannerClickListener(this);

        // 分类
        ((ImageView) getView().findViewById(R.id.class_iv_id)).setOnClickListener(this);

        // 新闻滚动轮播
        newContainer = (LinearLayout) getView().findViewById(R.id.new_container_id);
        messageFlipper = (ViewFlipper) getView().findViewById(R.id.view_flipper_id);

        // 推荐店铺
        shopContainer = (LinearLayout) getView().findViewById(R.id.shop_container_id);
        GridView shopGridView = (GridView) getView().findViewById(R.id.new_shop_gv_id);
        // Each section's adapter wraps a list created here, and the response callback later clears
        // and refills these same list objects rather than replacing them.
        companies = new ArrayList<>();
        companyAdapter = new CompanyAdapter(getActivity(), companies);
        shopGridView.setAdapter(companyAdapter);
        ((ImageView) getView().findViewById(R.id.more_shop_iv_id)).setOnClickListener(this);

        // 推荐产品
        productContainer = (LinearLayout) getView().findViewById(R.id.product_container_id);
        ListView productListView = (ListView) getView().findViewById(R.id.new_product_lv_id);
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(getActivity(), products);
        productListView.setAdapter(productAdapter);

        // 热门分类
        hotContainer = (LinearLayout) getView().findViewById(R.id.hot_container_id);
        GridView hotClassGridView = (GridView) getView().findViewById(R.id.class_gv_id);
        hotClasses = new ArrayList<>();
        hotClassAdapter = new HotClassAdapter(getActivity(), hotClasses);
        hotClassGridView.setAdapter(hotClassAdapter);

        // 所有分类
        classListView = (ListView) getView().findViewById(R.id.class_lv_id);
        classList = new ArrayList<>();
        classAdapter = new ClassListAdapter(getActivity(), classList);
        classListView.setAdapter(classAdapter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns onReady, so the title is sent again and the whole page is
        // reloaded.
        onReady();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled; an empty keyword shows a toast and consumes the action, otherwise
        // ProductListActivity opens with the keyword under the KeyWord name.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String searchKey = searchEdit.getText().toString();
            if (TextUtils.isEmpty(searchKey)) {
                ToastUtils.show("请输入关键字");
                return true;
            }

            Bundle extras = new Bundle();
            extras.putString(SearchParams.SearchKey.KeyWord.name(), searchKey);

            IntentUtils.startActivity(getActivity(), ProductListActivity.class, extras);
            return true;
        }

        return false;
    }

    @Override
    public void OnBannerClick(int position) {
        // position is used directly as an index into banners, relying on the carousel showing
        // images in the order they were copied from that list in the callback.
        ChannelIndexBean.DataBean.BannerBean data = banners.get(position);
        ToastUtils.showDebug(data.getLinkUrl());
        WebUtils.openLink(getActivity(), data.getLinkUrl());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The superclass sees the click first; ids not listed here fall through to default and are
        // ignored by this fragment.
        switch (v.getId()) {
            case R.id.class_iv_id: // 所有分类
                if (classListener != null) {
                    classListener.onClassClick();
                }
                break;
            case R.id.more_shop_iv_id: // 更多店铺
                if (shopListener != null) {
                    shopListener.onMoreShopClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is reloaded on every resume, not only on first display.
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the home title whenever the fragment is shown again after being hidden.
        if (!hidden && titleListener != null) {
            titleListener.onTitleChanged("渠道商城");
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        if (titleListener != null) {
            titleListener.onTitleChanged("渠道商城");
        }
        loadIndexData();
    }

    private int retryCount = 0;

    private void loadIndexData() {
        // During a swipe refresh its own spinner already shows progress, so the loading dialog is
        // shown only for loads not started by a swipe, such as the first one.
        if (!refreshLayout.isRefreshing()) {
            showLoading();
        }

        appManager.create(ChannelApi.class)
                .getChannelIndex()
                .enqueue(indexCallback);
    }

    Callback<ChannelIndexBean> indexCallback = new Callback<ChannelIndexBean>() {
        @Override
        public void onResponse(Call<ChannelIndexBean> call, Response<ChannelIndexBean> response) {
            // 延迟关闭加载框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 500);
            refreshLayout.setRefreshing(false);

            // The swipe spinner is already stopped above, so a detached fragment simply drops the
            // rest of the response.
            if (getActivity() == null) {
                return;
            }

            ChannelIndexBean body = response.body();
            // A null body returns without any message, unlike the category screens in this
            // package, which show a dialog.
            if (body == null) {
                return;
            }

            if (body.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", body.getMessage());
                return;
            }

            // The field is assigned before the null check, so a null payload clears data but
            // leaves every section showing its previous content.
            data = body.getData();
            if (data == null) {
                return;
            }

            // 轮播图处理
            banners = data.getBanner();
            // With at least one banner, the image URLs are copied in list order and the carousel
            // is restarted with them. With none, the whole banner container is hidden, so an empty
            // list sets it to GONE.
            if (banners != null && banners.size() > 0) {
                bannerContainer.setVisibility(View.VISIBLE);
                List<String> imgUrls = new ArrayList<>();
                for (ChannelIndexBean.DataBean.BannerBean bannerBean : banners) {
                    imgUrls.add(bannerBean.getShowImgUrl());
                }
                banner
                        .setImages(imgUrls)
                        .setImageLoader(new BannerImageLoader())
                        .start();
            } else {
                bannerContainer.setVisibility(View.GONE);
            }

            // 消息滚动处理
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Old message views are removed first so repeated refreshes do not stack titles. Each
            // message then gets its own inflated TextView in the flipper and a click listener
            // bound to that message.
            messageFlipper.removeAllViews();
            if (data.getMessage() != null && data.getMessage().size() > 0) {
                for (ChannelIndexBean.DataBean.MessageBean messageBean : data.getMessage()) {
                    TextView textView = (TextView) inflater.inflate(R.layout.channel_news, messageFlipper, false);
                    textView.setText(messageBean.getTitle());
                    textView.setOnClickListener(new MessageClickListener(messageBean));
                    messageFlipper.addView(textView);
                }
            }

            // 公司列表
            companies.clear();
            // This section and the two that follow share one pattern. Each clears its list, then
            // refills it and notifies the adapter when the server sent items; otherwise it hides
            // the section's container.
            if (data.getCompany() != null && data.getCompany().size() > 0) {
                shopContainer.setVisibility(View.VISIBLE);
                companies.addAll(data.getCompany());
                companyAdapter.notifyDataSetChanged();
            } else {
                shopContainer.setVisibility(View.GONE);
            }

            // 产品列表
            products.clear();
            if (data.getProduct() != null && data.getProduct().size() > 0) {
                productContainer.setVisibility(View.VISIBLE);
                products.addAll(data.getProduct());
                productAdapter.notifyDataSetChanged();
            } else {
                productContainer.setVisibility(View.GONE);
            }

            // 热门分类
            hotClasses.clear();
            if (data.getHotclass() != null && data.getHotclass().size() > 0) {
                hotContainer.setVisibility(View.VISIBLE);
                hotClasses.addAll(data.getHotclass());
                hotClassAdapter.notifyDataSetChanged();
            } else {
                hotContainer.setVisibility(View.GONE);
            }

            // 所有分类
            classList.clear();
            // The full class list has no container to hide, and its adapter is notified only when
            // entries arrived.
            if (data.getClassX().getLCat() != null && data.getClassX().getLCat().size() > 0) {
                classList.addAll(data.getClassX().getLCat());
                classAdapter.notifyDataSetChanged();
            }

            // After every successful load the page scrolls back to the top and the swipe spinner
            // is stopped again.
            scrollView.smoothScrollTo(0, 0);
            refreshLayout.setRefreshing(false);
        }

        // On a failed call the loading dialog and the swipe indicator are closed. The sections
        // keep their previous content.
        @Override
        public void onFailure(Call<ChannelIndexBean> call, Throwable t) {
            hideLoading();
            refreshLayout.setRefreshing(false);
        }
    };

    /**
     * Binds one message to its title view so that a tap opens that message's detail page. The id
     * is formatted into a relative path: id 12 gives /Ann/WapAnnDetail?Id=12, which is passed to
     * startWebActivity.
     */
    class MessageClickListener implements View.OnClickListener {

        ChannelIndexBean.DataBean.MessageBean message;

        MessageClickListener(ChannelIndexBean.DataBean.MessageBean message) {
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            ToastUtils.showDebug(message.getTitle());
            IntentUtils.startWebActivity(getActivity(), String.format("/Ann/WapAnnDetail?Id=%s", message.getId()));
        }
    }

    /**
     * Implemented by the hosting activity to react to the all-categories icon.
     */
    public interface ClassListener {
        void onClassClick();
    }

    /**
     * Implemented by the hosting activity to react to the more-shops icon.
     */
    public interface ShopListener {
        void onMoreShopClick();
    }
}
