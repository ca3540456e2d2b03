/*
 * Builds the app's home screen and fills it from a single index request, with pull-to-refresh, a
 * keyword search box, a banner carousel, news pages, wholesaler ads, four new-product slots,
 * hot-category tabs, channel products, shops and brands. Views are bound once in initViews.
 * onReady then starts requestIndex, and a refresh gesture calls onReady again. indexCallback
 * writes each part of the response into the bound views. It also fills list fields that adapters
 * already hold, and it keeps indexData, bannerList and wholesalerAds so that later clicks can look
 * up the link behind a tapped view. onAttach picks up an optional host callback for the news
 * "more" button.
 */
package net.miriria.sansixian.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.adapter.TabPagerAdapter;
import net.miriria.sansixian.adapter.home.BrandGridAdapter;
import net.miriria.sansixian.adapter.home.CompanyListAdapter;
import net.miriria.sansixian.adapter.home.ProductGridAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.bean.result.IndexBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.wholesale.WholesaleClassFragment;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.util.WebUtils;
import net.miriria.sansixian.widget.IndicatorView;

/**
 * 首页
 */
public class HomeFragment extends CartFragment implements SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener, com.youth.banner.listener.OnBannerClickListener {

    /**
     * Title view ids inside one inflated news page; the announcement at index i of a list is
     * written into newsTitleIds[i].
     */
    private int[] newsTitleIds = {R.id.news_tv_id1, R.id.news_tv_id2};
    /**
     * Wholesaler ad image slots in display order; the ad at index i of the response loads into the
     * view at index i, and a click on slot i opens that ad's link.
     */
    private int[] wholesalerAdIds = {R.id.wholesaler_ad_iv_id1, R.id.wholesaler_ad_iv_id2, R.id.wholesaler_ad_iv_id3};

    private NestedScrollView scrollView;
    private SwipeRefreshLayout refreshLayout;
    private EditText searchInput;

    private FrameLayout bannerContainer;
    private Banner banner;
    /**
     * Last successful index payload, kept so the new-product slot clicks can read the link of the
     * slot's ad model.
     */
    private IndexBean.DataBean indexData;
    /**
     * Banner items in the same order as the image URLs given to the banner, so a click position
     * indexes straight into this list.
     */
    private List<IndexBean.DataBean.BannerListBean> bannerList;

    private LinearLayout newsContainer;
    private TextView wholesalerCount;
    private TextView dealerCount;
    private ViewFlipper newsFlipper;
    private LinearLayout roundContainer;
    private RoundedImageView roundImage;
    private LinearLayout wholesalerContainer;
    private List<ImageView> wholesalerAdImages;
    private RelativeLayout newContainer;
    private LinearLayout newProductTop;
    private LinearLayout newProductBottom;
    private ImageView productImage1;
    private TextView productTitle1;
    private TextView productPrice1;
    private ImageView productImage2;
    private TextView productTitle2;
    private TextView productPrice2;
    private ImageView productImage3;
    private TextView productTitle3;
    private TextView productPrice3;
    private ImageView productImage4;
    private TextView productTitle4;
    private TextView productPrice4;
    private RelativeLayout hotContainer;
    private LinearLayout hotFragmentContainer;
    /**
     * Tab pages and titles are owned by pagerAdapter, which was given these exact list objects, so
     * they are cleared and refilled in place rather than reassigned.
     */
    private List<CartFragment> fragments;
    private List<String> tabTitles;
    private TabPagerAdapter<CartFragment> pagerAdapter;
    private ViewPager pagerSearchView;
    private IndicatorView indicatorView;
    private RelativeLayout channelContainer;
    private GridView channelProductGrid;
    /**
     * Backing list of productAdapter; like companies and brands, it is mutated in place and the
     * adapter is notified afterwards.
     */
    private List<IndexBean.DataBean.ProductListBean> products;
    private ProductGridAdapter productAdapter;
    private RelativeLayout shopContainer;
    private ListView shopList;
    private List<IndexBean.DataBean.LSCompanyListBean> companies;
    private CompanyListAdapter companyAdapter;
    private GridView brandGrid;
    private List<IndexBean.DataBean.BrandListBean> brands;
    private BrandGridAdapter brandAdapter;
    /**
     * Wholesaler ads from the last response, read by the three ad-slot click cases with a size
     * check per slot.
     */
    private List<IndexBean.DataBean.PFAdListBean> wholesalerAds;

    /**
     * Set only when the host context implements NewsMoreListener; when it stays null, the news
     * "more" click just shows its debug toast.
     */
    private NewsMoreListener moreListener;

    /**
     * Captures the host as the news-more callback if it implements the interface, with no error
     * otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NewsMoreListener) {
            moreListener = (NewsMoreListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blank_fragment1, container, false);
    }

    /**
     * Order matters: initViews must bind refreshLayout and the adapters before onReady triggers
     * requestIndex, which uses them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        onReady();
    }

    /**
     * Binds every section's views once, registers this fragment as click, refresh, editor and
     * banner listener, and attaches empty lists to the pager, grid and list adapters that
     * indexCallback later fills.
     */
    @Override
    public void initViews() {
        super.initViews();

        setTitle("首页");

        // 下拉刷新
        refreshLayout = getView().findViewById(R.id.swipe_refresh_layout_id);
        // Tints the refresh spinner with the app accent color; onRefresh reloads the whole index.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        scrollView = getView().findViewById(R.id.scroll_view_id);
        // banner
        bannerContainer = getView().findViewById(R.id.banner_container_id);
        // Search View
        searchInput = getView().findViewById(R.id.search_id);
        searchInput.setOnEditorActionListener(this);
        banner = getView().findViewById(R.id.banner_id);
        banner.setOnBannerClickListener(this);
        TextView classWholesaler = getView().findViewById(R.id.class_tv_id);
        classWholesaler.setOnClickListener(this);
        TextView wholesaler = getView().findViewById(R.id.wholesaler_tv_id);
        wholesaler.setOnClickListener(this);
        TextView retail = getView().findViewById(R.id.new_tv_id);
        retail.setOnClickListener(this);
        TextView brand = getView().findViewById(R.id.shop_tv_id);
        brand.setOnClickListener(this);
        TextView product = getView().findViewById(R.id.product_tv_id);
        product.setOnClickListener(this);
        wholesalerCount = getView().findViewById(R.id.wholesaler_count_tv_id);
        dealerCount = getView().findViewById(R.id.dealer_count_tv_id);
        // 资讯列表
        newsContainer = getView().findViewById(R.id.news_container_view_id);
        newsFlipper = getView().findViewById(R.id.view_flipper_id);
        ImageView newsMore = getView().findViewById(R.id.news_more_tv_id);
        newsMore.setOnClickListener(this);
        roundContainer = getView().findViewById(R.id.round_container_id);
        roundImage = getView().findViewById(R.id.round_iv_id);
        roundImage.setOnClickListener(this);
        // 批发商
        wholesalerContainer = getView().findViewById(R.id.wholesaler_container_ll_id);
        TextView wholesalerMore = getView().findViewById(R.id.wholesaler_more_tv_id);
        wholesalerMore.setOnClickListener(this);
        // Builds the image view list in wholesalerAdIds order so that position i here matches ad i
        // in the response and the click case for slot i.
        wholesalerAdImages = new ArrayList<>();
        for (int index : wholesalerAdIds) {
            ImageView adImage = getView().findViewById(index);
            adImage.setOnClickListener(this);
            wholesalerAdImages.add(adImage);
        }
        // 新品
        newContainer = getView().findViewById(R.id.new_container_id);
        newProductTop = getView().findViewById(R.id.new_container_product_top_id);
        newProductBottom = getView().findViewById(R.id.new_container_product_bottom_id);
        TextView newMore = getView().findViewById(R.id.new_more_tv_id);
        newMore.setOnClickListener(this);
        LinearLayout layout1 = getView().findViewById(R.id.new_product_container_id1);
        layout1.setOnClickListener(this);
        productImage1 = getView().findViewById(R.id.new_product_iv_id1);
        productTitle1 = getView().findViewById(R.id.new_product_title_tv_id1);
        productPrice1 = getView().findViewById(R.id.new_product_price_tv_id1);
        LinearLayout layout2 = getView().findViewById(R.id.new_product_container_id2);
        layout2.setOnClickListener(this);
        productImage2 = getView().findViewById(R.id.new_product_iv_id2);
        productTitle2 = getView().findViewById(R.id.new_product_title_tv_id2);
        productPrice2 = getView().findViewById(R.id.new_product_price_tv_id2);
        LinearLayout layout3 = getView().findViewById(R.id.new_product_container_id3);
        layout3.setOnClickListener(this);
        productImage3 = getView().findViewById(R.id.new_product_iv_id3);
        productTitle3 = getView().findViewById(R.id.new_product_title_tv_id3);
        productPrice3 = getView().findViewById(R.id.new_product_price_tv_id3);
        LinearLayout layout4 = getView().findViewById(R.id.new_product_container_id4);
        layout4.setOnClickListener(this);
        productImage4 = getView().findViewById(R.id.new_product_iv_id4);
        productTitle4 = getView().findViewById(R.id.new_product_title_tv_id4);
        productPrice4 = getView().findViewById(R.id.new_product_price_tv_id4);
        // 热销商品
        hotContainer = getView().findViewById(R.id.hot_container_id);
        hotFragmentContainer = getView().findViewById(R.id.hot_container_fragment_id);
        TextView hotMore = getView().findViewById(R.id.hot_more_tv_id);
        hotMore.setOnClickListener(this);
        pagerSearchView = getView().findViewById(R.id.view_pager_id);
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // The pager adapter uses the activity's support fragment manager and shares the fragments
        // and tabTitles lists created just above.
        pagerAdapter = new TabPagerAdapter<>(getActivity().getSupportFragmentManager(), fragments, tabTitles);
        pagerSearchView.setAdapter(pagerAdapter);
        indicatorView = getView().findViewById(R.id.indicator_view_id);
        // 频道
        channelContainer = getView().findViewById(R.id.channel_container_id);
        TextView channelMore = getView().findViewById(R.id.channel_more_tv_id);
        channelMore.setOnClickListener(this);
        channelProductGrid = getView().findViewById(R.id.channel_product_gv_id);
        // Each adapter gets its backing list here; the callback refills these same lists and then
        // calls notifyDataSetChanged.
        products = new ArrayList<>();
        productAdapter = new ProductGridAdapter(getActivity(), products);
        channelProductGrid.setAdapter(productAdapter);
        // 店铺
        shopContainer = getView().findViewById(R.id.shop_container_id);
        TextView shopMore = getView().findViewById(R.id.shop_more_tv_id);
        shopMore.setOnClickListener(this);
        shopList = getView().findViewById(R.id.shop_list_id);
        companies = new ArrayList<>();
        companyAdapter = new CompanyListAdapter(getActivity(), companies);
        shopList.setAdapter(companyAdapter);
        // 品牌馆
        brandGrid = getView().findViewById(R.id.brand_gv_id);
        brands = new ArrayList<>();
        brandAdapter = new BrandGridAdapter(getActivity(), brands);
        brandGrid.setAdapter(brandAdapter);
    }

    /**
     * Pull-to-refresh goes through onReady, so it runs the same path as the first load;
     * requestIndex skips the loading dialog while the spinner is already showing.
     */
    @Override
    public void onRefresh() {
        onReady();
    }

    /**
     * Handles only the keyboard Done action; returning true consumes it, while any other action
     * returns false and falls through to default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String keyWord = searchInput.getText().toString();
            // An empty keyword shows a prompt and stays on this screen, but the action is still
            // consumed.
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.show("请输入关键字");
                return true;
            }
            // The keyword is passed under the name of the SearchParams KeyWord key, which the
            // product list screen reads.
            Bundle extra = new Bundle();
            extra.putString(SearchParams.SearchKey.KeyWord.name(), keyWord);
            IntentUtils.startActivity(getActivity(), ProductListActivity.class, extra);
            return true;
        }
        return false;
    }

    /**
     * Position p indexes bannerList, which was used to build the image list in the same order; the
     * item's link is shown as a debug toast and then opened.
     */
    @Override
    public void OnBannerClick(int p) {
        IndexBean.DataBean.BannerListBean banner = bannerList.get(p);
        ToastUtils.showDebug(banner.getLinkUrl());
        WebUtils.openLink(getActivity(), banner.getLinkUrl());
    }

    /**
     * The base class handles the click first, then the view id picks the target; unmatched ids
     * fall through the switch with no action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Category and wholesaler entries open the channel screen with Position extras 1 and
            // 2; the wholesaler "more" and shop "more" cases reuse Position 2.
            case R.id.class_tv_id:
                IntentUtils.startActivity(getActivity(), ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 1);
                break;
            case R.id.wholesaler_tv_id:
                IntentUtils.startActivity(getActivity(), ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                break;
            case R.id.new_tv_id:
                // 新零售
                Bundle data = new Bundle();
                // Opens the retail module's product list, which is a different class from the
                // ProductListActivity imported for search, with an empty extras bundle.
                IntentUtils.startActivity(getActivity(), net.miriria.retail.activity.product.ProductListActivity.class, data);
                break;
            case R.id.product_tv_id:
                IntentUtils.startWebActivity(getActivity(), "https://product.market.example/wap/product/index");
                break;
            case R.id.shop_tv_id:
                WebUtils.openLink(getActivity(), "https://admin.pf.market.example/Shop/MRegister");
                break;
            case R.id.news_more_tv_id:
                // 资讯更多
                ToastUtils.showDebug("更多");
                // Delegates to the host activity when it registered in onAttach.
                if (moreListener != null) {
                    moreListener.onMoreClick();
                }
                break;
            case R.id.wholesaler_more_tv_id:
                // 批发商更多
                IntentUtils.startActivity(getActivity(), ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                break;
            case R.id.new_more_tv_id:
                // 新品更多
                ToastUtils.showDebug("更多");
                IntentUtils.startActivity(getActivity(), RetailActivity.class);
                break;
            case R.id.new_product_container_id1:
                // Each new-product slot opens the link of its matching ad-center model and does
                // nothing before a load succeeds or when the response lacked that slot.
                if (indexData != null && indexData.getAdCenter1Model() != null) {
                    WebUtils.openLink(getActivity(), indexData.getAdCenter1Model().getLinkUrl());
                }
                break;
            case R.id.new_product_container_id2:
                if (indexData != null && indexData.getAdCenter2Model() != null) {
                    WebUtils.openLink(getActivity(), indexData.getAdCenter2Model().getLinkUrl());
                }
                break;
            case R.id.new_product_container_id3:
                if (indexData != null && indexData.getAdCenter3Model() != null) {
                    WebUtils.openLink(getActivity(), indexData.getAdCenter3Model().getLinkUrl());
                }
                break;
            case R.id.new_product_container_id4:
                if (indexData != null && indexData.getAdCenter4Model() != null) {
                    WebUtils.openLink(getActivity(), indexData.getAdCenter4Model().getLinkUrl());
                }
                break;
            case R.id.hot_more_tv_id:
                // 热销更多
                IntentUtils.startActivity(getActivity(), ChannelActivity.class);
                break;
            case R.id.channel_more_tv_id:
                // 频道更多
                IntentUtils.startActivity(getActivity(), ProductListActivity.class);
                break;
            case R.id.shop_more_tv_id:
                // 店铺更多
                IntentUtils.startActivity(getActivity(), ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
                break;
            case R.id.wholesaler_ad_iv_id1:
                // Each slot checks that the list is long enough for its index, so with two ads a
                // tap on the third slot does nothing.
                if (wholesalerAds != null && wholesalerAds.size() > 0) {
                    WebUtils.openLink(getActivity(), wholesalerAds.get(0).getLinkUrl());
                }
                break;
            case R.id.wholesaler_ad_iv_id2:
                if (wholesalerAds != null && wholesalerAds.size() > 1) {
                    WebUtils.openLink(getActivity(), wholesalerAds.get(1).getLinkUrl());
                }
                break;
            case R.id.wholesaler_ad_iv_id3:
                if (wholesalerAds != null && wholesalerAds.size() > 2) {
                    WebUtils.openLink(getActivity(), wholesalerAds.get(2).getLinkUrl());
                }
                break;
            case R.id.round_iv_id:
                WebUtils.openLink(getActivity(), "https://admin.pf.market.example/Shop/MRegister");
                break;
        }
    }

    /**
     * Runs the base setup, then fetches the index data; called on first display and on every
     * refresh.
     */
    @Override
    public void onReady() {
        super.onReady();
        requestIndex();
    }

    /**
     * Issues the index request asynchronously; results arrive in indexCallback.
     */
    private void requestIndex() {
        // A pull gesture already shows the refresh spinner, so the loading dialog appears only for
        // programmatic loads such as the first one.
        if (!refreshLayout.isRefreshing()) {
            showLoading();
        }
        // 请求网络
        Call<IndexBean> call = appManager.create(ChannelApi.class).getAppData();
        // Every request shares the single indexCallback instance declared below.
        call.enqueue(indexCallback);
    }

    /**
     * Shared response handler: it clears both loading indicators first, then leaves if the
     * fragment has lost its activity, and otherwise shows an error or renders each section in
     * turn.
     */
    Callback<IndexBean> indexCallback = new Callback<IndexBean>() {

        @Override
        public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
            // Both indicators are cleared before the activity check, so even a late response stops
            // the spinner.
            hideLoading();
            refreshLayout.setRefreshing(false);
            // The fragment may have been detached while the request was in flight; dialogs and
            // inflation below need an activity.
            if (getActivity() == null) {
                return;
            }
            // A null body, for example from an error status that Retrofit does not parse, is
            // reported as a server error.
            IndexBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            // The server marks failure in the payload itself; its message is shown and the views
            // keep their previous content.
            if (body.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", body.getMessage());
            } else {
                // A null data object with no error flag leaves every section as it was.
                indexData = body.getData();
                if (indexData != null) {
                    // Banner
                    bannerList = indexData.getBannerList();
                    // The carousel is shown only for a non-empty list; the URLs are collected in
                    // list order so OnBannerClick positions stay aligned.
                    if (bannerList != null && bannerList.size() > 0) {
                        bannerContainer.setVisibility(View.VISIBLE);
                        List<String> imageList = new ArrayList<>();
                        // The loop variable shadows the banner field only inside the loop; the
                        // setImages call after it uses the field.
                        for (IndexBean.DataBean.BannerListBean banner : bannerList) {
                            imageList.add(banner.getShowImgUrl());
                        }
                        banner.setImages(imageList)
                                .setImageLoader(new BannerImageLoader())
                                .start();
                    } else {
                        // 隐藏界面
                        bannerContainer.setVisibility(View.GONE);
                    }
                    // 批发商
                    String wholesalerCountText = String.format("%s家", indexData.getPFCount());
                    // For a count of 12 this builds "12家" and then the full label with that count;
                    // both strings and the unit suffix are passed to SpanUtils.highlight.
                    String wholesalerFormat = String.format("批发商  %s", wholesalerCountText);
                    wholesalerCount.setText(SpanUtils.highlight(wholesalerFormat, wholesalerCountText, "家"));
                    // 经销商
                    String dealerCountText = String.format("%s家", indexData.getCGCount());
                    String dealerFormat = String.format("经销商  %s", dealerCountText);
                    dealerCount.setText(SpanUtils.highlight(dealerFormat, dealerCountText, "家"));
                    // 资讯
                    newsFlipper.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    // The flipper was emptied just above, so each non-empty announcement list adds
                    // exactly one page; three non-empty lists give three pages.
                    List<IndexBean.DataBean.Announcement1ListBean> announcement1 = indexData.getAnnouncement1List();
                    if (announcement1 != null && announcement1.size() > 0) {
                        addAnnouncementViews(inflater, announcement1);
                    }
                    List<IndexBean.DataBean.Announcement1ListBean> announcement2 = indexData.getAnnouncement2List();
                    if (announcement2 != null && announcement2.size() > 0) {
                        addAnnouncementViews(inflater, announcement2);
                    }
                    List<IndexBean.DataBean.Announcement1ListBean> announcement3 = indexData.getAnnouncement3List();
                    if (announcement3 != null && announcement3.size() > 0) {
                        addAnnouncementViews(inflater, announcement3);
                    }
                    // A present ad model with an empty image URL hides the round image block, and
                    // a non-empty one shows it and loads the image.
                    IndexBean.DataBean.AdModelBean adModel = indexData.getAdModel();
                    if (adModel != null) {
                        if (TextUtils.isEmpty(adModel.getShowImgUrl())) {
                            roundContainer.setVisibility(View.GONE);
                        } else {
                            roundContainer.setVisibility(View.VISIBLE);
                            ImageLoader.load(indexData.getAdModel().getShowImgUrl(), roundImage);
                        }
                    }
                    // 批发商
                    wholesalerAds = indexData.getPFAdList();
                    // For a list of two ads, slots one and two load new images and the container
                    // becomes visible; an empty or null list hides the whole block.
                    if (wholesalerAds != null && wholesalerAds.size() > 0) {
                        wholesalerContainer.setVisibility(View.VISIBLE);
                        for (int index = 0; index < wholesalerAds.size(); index++) {
                            ImageView iv = wholesalerAdImages.get(index);
                            ImageLoader.load(wholesalerAds.get(index).getShowImgUrl(), iv);
                        }
                    } else {
                        wholesalerContainer.setVisibility(View.GONE);
                    }
                    // 新品
                    if (indexData.getAdCenter1Model() != null) {
                        // Slots one and two share the top row and slots three and four the bottom
                        // row; a row becomes visible when either of its slots is present, and the
                        // price line is the remark prefixed with the yuan sign.
                        newContainer.setVisibility(View.VISIBLE);
                        newProductTop.setVisibility(View.VISIBLE);
                        ImageLoader.load(indexData.getAdCenter1Model().getShowImgUrl(), productImage1);
                        productTitle1.setText(indexData.getAdCenter1Model().getTitle());
                        productPrice1.setText(String.format("￥%s", indexData.getAdCenter1Model().getRemark()));
                    }
                    if (indexData.getAdCenter2Model() != null) {
                        newContainer.setVisibility(View.VISIBLE);
                        newProductTop.setVisibility(View.VISIBLE);
                        ImageLoader.load(indexData.getAdCenter2Model().getShowImgUrl(), productImage2);
                        productTitle2.setText(indexData.getAdCenter2Model().getTitle());
                        productPrice2.setText(String.format("￥%s", indexData.getAdCenter2Model().getRemark()));
                    }
                    if (indexData.getAdCenter3Model() != null) {
                        newContainer.setVisibility(View.VISIBLE);
                        newProductBottom.setVisibility(View.VISIBLE);
                        ImageLoader.load(indexData.getAdCenter3Model().getShowImgUrl(), productImage3);
                        productTitle3.setText(indexData.getAdCenter3Model().getTitle());
                        productPrice3.setText(String.format("￥%s", indexData.getAdCenter3Model().getRemark()));
                    }
                    if (indexData.getAdCenter4Model() != null) {
                        newContainer.setVisibility(View.VISIBLE);
                        newProductBottom.setVisibility(View.VISIBLE);
                        ImageLoader.load(indexData.getAdCenter4Model().getShowImgUrl(), productImage4);
                        productTitle4.setText(indexData.getAdCenter4Model().getTitle());
                        productPrice4.setText(String.format("￥%s", indexData.getAdCenter4Model().getRemark()));
                    }
                    // 热销
                    fragments.clear();
                    tabTitles.clear();
                    // Old tab fragments and titles are dropped before rebuilding, so a refresh
                    // does not stack duplicate tabs.
                    List<IndexBean.DataBean.CategoryClassVMBean> watedClasses = indexData.getCategoryClassVM();
                    if (watedClasses != null && watedClasses.size() > 0) {
                        hotContainer.setVisibility(View.VISIBLE);
                        hotFragmentContainer.setVisibility(View.VISIBLE);
                        // At most four categories become tabs; with six categories the loop builds
                        // four pages with positions 0 to 3.
                        int count = Math.min(watedClasses.size(), 4);
                        for (int index = 0; index < count; index++) {
                            IndexBean.DataBean.CategoryClassVMBean classVM = watedClasses.get(index);
                            WholesaleClassFragment fragment = new WholesaleClassFragment();
                            Bundle extra = new Bundle();
                            // Each page receives its tab index and the whole category object,
                            // serialized into its arguments bundle.
                            extra.putInt(IntentUtils.ExtraKey.Position.name(), index);
                            extra.putSerializable(IntentUtils.ExtraKey.Data.name(), classVM);
                            fragment.setArguments(extra);
                            fragments.add(fragment);
                            tabTitles.add(classVM.getCategory().getName());
                        }
                        // The adapter is notified only after both lists are complete, and the
                        // indicator is then re-linked to the pager so it reflects the new tab
                        // count.
                        pagerAdapter.notifyDataSetChanged();
                        indicatorView.setViewPager(pagerSearchView);
                    } else {
                        hotContainer.setVisibility(View.GONE);
                        hotFragmentContainer.setVisibility(View.GONE);
                    }
                    // 频道
                    products.clear();
                    // The channel grid shows the response products in server order.
                    List<IndexBean.DataBean.ProductListBean> channels = indexData.getProductList();
                    if (channels != null && channels.size() > 0) {
                        channelContainer.setVisibility(View.VISIBLE);
                        channelProductGrid.setVisibility(View.VISIBLE);
                        products.addAll(channels);
                        productAdapter.notifyDataSetChanged();
                    } else {
                        channelContainer.setVisibility(View.GONE);
                        channelProductGrid.setVisibility(View.GONE);
                    }
                    // 店铺
                    companies.clear();
                    // The shop list is refilled the same way from the company list of the
                    // response.
                    List<IndexBean.DataBean.LSCompanyListBean> lsCompanies = indexData.getLSCompanyList();
                    if (lsCompanies != null && lsCompanies.size() > 0) {
                        shopContainer.setVisibility(View.VISIBLE);
                        shopList.setVisibility(View.VISIBLE);
                        companies.addAll(lsCompanies);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        shopContainer.setVisibility(View.GONE);
                        shopList.setVisibility(View.GONE);
                    }
                    // 品牌馆
                    brands.clear();
                    // The brand grid is shown and its adapter notified only when the response has
                    // brands.
                    List<IndexBean.DataBean.BrandListBean> brandList = indexData.getBrandList();
                    if (brandList != null && brandList.size() > 0) {
                        brandGrid.setVisibility(View.VISIBLE);
                        brands.addAll(brandList);
                        brandAdapter.notifyDataSetChanged();
                    } else {
                        // brands was cleared above, so notifying before hiding makes the adapter
                        // drop any stale brand cells.
                        brandAdapter.notifyDataSetChanged();
                        brandGrid.setVisibility(View.GONE);
                    }
                    // After a successful render the page scrolls back to the top, so a refresh
                    // always ends at the search box and banner.
                    scrollView.smoothScrollTo(0, 0);
                    refreshLayout.setRefreshing(false);
                }
            }
        }

        // Network-level failures only stop both indicators and show a toast; the previous content
        // stays on screen.
        @Override
        public void onFailure(Call<IndexBean> call, Throwable t) {
            hideLoading();
            refreshLayout.setRefreshing(false);
            ToastUtils.show("网络请求失败");
        }
    };

    /**
     * Inflates one news page, makes the news block visible, and fills one title per announcement
     * before adding the page to the flipper.
     */
    private void addAnnouncementViews(LayoutInflater inflater, List<IndexBean.DataBean.Announcement1ListBean> list) {
        newsContainer.setVisibility(View.VISIBLE);
        // Passing the flipper as parent with attachToRoot false gives the page correct layout
        // params while addView at the end attaches it.
        LinearLayout news = (LinearLayout) inflater.inflate(R.layout.news_layout, newsFlipper, false);
        // Each title view gets its own listener bound to that announcement, so taps open the
        // matching item.
        for (int index = 0; index < list.size(); index++) {
            TextView newsTitle = news.findViewById(newsTitleIds[index]);
            newsTitle.setText(list.get(index).getTitle());
            newsTitle.setOnClickListener(new AnnouncementClickListener(list.get(index)));
        }
        // Pages are appended in call order: announcement list one, then two, then three.
        newsFlipper.addView(news);
    }

    /**
     * Holds one announcement so a tapped news title can open its detail page.
     */
    class AnnouncementClickListener implements View.OnClickListener {
        IndexBean.DataBean.Announcement1ListBean announcement;

        /**
         * Keeps the item reference, which is read only when the title is clicked.
         */
        AnnouncementClickListener(IndexBean.DataBean.Announcement1ListBean item) {
            announcement = item;
        }

        /**
         * Formats the announcement id into the query of the detail path, so id 7 ends the path in
         * Id=7, and opens it in the app's web screen.
         */
        @Override
        public void onClick(View v) {
            IntentUtils.startWebActivity(getActivity(), String.format("/Ann/WapAnnDetail?Id=%s", announcement.getId()));
        }
    }

    /**
     * Implemented by a host activity that wants to react to the news "more" button; onAttach
     * detects it with an instanceof check.
     */
    public interface NewsMoreListener {
        void onMoreClick();
    }
}
