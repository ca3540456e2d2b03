/*
 * Builds the shop home screen from one server response. After the view is created it sets the
 * title by account type and requests the index template through RetailApi. On success it walks the
 * ad places in server order, picks a section builder by each place's partial-view key, and appends
 * each inflated section to one vertical container, followed by a guess-you-like product grid. Most
 * builders parse each ad's JSON content with a shared Gson instance, store the result back on the
 * ad bean, and prefix image paths with the response's image host. Listener classes route clicks to
 * ad links, product search, product details or web pages.
 */
package net.miriria.sansixian.channel;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.home.AdContentAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.IndexBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.adapter.index.FloorProductAdapter;
import net.miriria.sansixian.adapter.index.LikeProductAdapter;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.util.UrlParser;
import net.miriria.sansixian.util.WebUtils;
import net.miriria.sansixian.widget.GridViewForScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：首页
 */
public class IndexFragment extends CartFragment implements AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, OnBannerClickListener {

    /**
     * Assigned in initViews; the sections are added to contentLayout, not to the scroll view
     * directly.
     */
    private ScrollView scrollView;
    /**
     * Vertical container that receives every home section, in the order the response lists them.
     */
    private LinearLayout contentLayout;
    /**
     * Activity-scoped inflater, created in initViews, that every section builder uses.
     */
    private LayoutInflater inflater;
    /**
     * Shared parser that turns each ad's JSON content string into an AddContent bean, and a
     * place's content into an AdPlaceContentBean when a floor's more button is clicked.
     */
    private Gson gson;
    /**
     * Data of the last successful response. The section builders read the image host and the news
     * list from it, so it must be set before addAdSections runs.
     */
    private IndexBean.DataBean indexData;
    /**
     * Ads shown in the banner, kept so OnBannerClick can look up the ad by the clicked position.
     */
    private List<IndexBean.DataBean.IndexAdBean.AdContentListBean> bannerAdList;
    private ViewFlipper newsFlipper;
    /**
     * Kept after the guess-you-like grid is built; null until a response with liked products
     * arrives.
     */
    private LikeProductAdapter likeProductAdapter;
    /**
     * Host activity when it implements the channel class listener, otherwise null. It is handed to
     * WebUtils.openAdLink for banner, grid and image ad clicks.
     */
    private ChannelIndexFragment.ClassListener homeNavigator;
    /**
     * Set only when a banner section is built, in the same step that attaches the editor listener
     * to it, so onEditorAction can read the typed text.
     */
    private EditText searchEdit;

    /*
    添加分类页面监听
     */
    @Override
    public void onAttach(Context context) {
        // The cast below runs only when the host implements the listener, so a host that does not
        // leaves homeNavigator null instead of failing.
        super.onAttach(context);

        if (context instanceof ChannelIndexFragment.ClassListener) homeNavigator = (ChannelIndexFragment.ClassListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false so the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_dz_channel1, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs once the view exists, which is why initViews can call getView().findViewById here.
        super.onActivityCreated(savedInstanceState);

        // initViews must come first: onReady starts the request, and its callback needs
        // contentLayout, inflater and gson.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        scrollView = (ScrollView) getView().findViewById(R.id.scrollview_id);
        contentLayout = (LinearLayout) getView().findViewById(R.id.container_ll_id);

        // Sections are inflated with this inflater and with parent set but attachToRoot false, so
        // they take the container's layout params and are added explicitly with addView.
        inflater = LayoutInflater.from(getActivity());
        gson = new Gson();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cart count is refreshed each time the fragment resumes, not only when it is first
        // created.
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The title is set again when the fragment is shown after being hidden, using the same
        // account-type rule as onReady.
        if (!hidden && null != titleListener) {
            // The accountType comparison ignores case, so "DZ" also selects the home title, and
            // any other value, null included, selects the channel mall title.
            if ("dz".equalsIgnoreCase(App.accountType)) {
                titleListener.onTitleChanged("首页");
            } else {
                titleListener.onTitleChanged("渠道商城");
            }
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        if (null != titleListener) {
            if ("dz".equalsIgnoreCase(App.accountType)) {
                titleListener.onTitleChanged("首页");
            } else {
                titleListener.onTitleChanged("渠道商城");
            }
        }

        // Loads the page once per onReady. The callback appends sections to contentLayout and does
        // not remove existing ones.
        requestIndexData();
    }

    /**
     * 请求首页数据
     */
    private void requestIndexData() {
        // Pairs with hideLoading, which the callback calls first in both onResponse and onFailure.
        showLoading();

        // The request is asynchronous, and Retrofit delivers the result to indexCallback.
        appManager.create(RetailApi.class).getShopTemplateIndex().enqueue(indexCallback);
    }

    /**
     * 首页列表返回
     */
     Callback<IndexBean> indexCallback = new Callback<IndexBean>() {
        // Only a response with a body, isIsError false and non-null data builds sections. A null
        // body shows a server error dialog, and an error flag shows the server's message.
        @Override
        public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
            // The loading indicator is hidden before the detach check, so it is cleared even if
            // the fragment has left its activity.
            hideLoading();

            // A detached fragment has no activity to inflate into or show dialogs on, so the
            // result is dropped.
            if (getActivity() == null) {
                return;
            }
            IndexBean indexBean = response.body();
            if (null == indexBean) {
                AlertDialogHelper.showMessage(getActivity(),"提示","服务器异常！");
                return;
            }
            if (indexBean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", indexBean.getMessage());
            } else {
                // Stored in the field because the section builders read the image host and the
                // news list from it.
                indexData = indexBean.getData();
                if (null == indexData) return;

                // 广告栏位
                if (indexData.getIndexAd().size() > 0) addAdSections();

                // 猜你喜欢
                addLikeProductSection(indexData.getLikeProductList());
            }
        }

        @Override
        public void onFailure(Call<IndexBean> call, Throwable t) {
            // Network failures show a toast only; no dialog is shown and no sections are built.
            hideLoading();
            ToastUtils.show("网络异常，请稍后重试");
        }
    };

    /**
     * 遍历广告
     */
    private void addAdSections() {
        // Each ad place becomes at most one section. A place whose view key matches none of the
        // cases below is skipped, and a builder returns early when its content list is null or
        // empty.
        for (IndexBean.DataBean.IndexAdBean indexAd : indexData.getIndexAd()) {
            String partialView = indexAd.getAdPartialView();

            switch (partialView) {
                case "_WTopBannerPV":
                    addBannerSection(indexAd.getAdContentList());
                    break;
                case "_WEditMenuPV":
                    addNavigationSection(indexAd.getAdContentList());
                    break;
                case "_WFloorPV":
                    addFloorSection(indexAd);
                    break;
                case "_WImgT1PV":
                    addSingleAdSection(indexAd.getAdContentList());
                    break;
                case "_WImgT2PV":
                    addHotActivityTwoSection(indexAd);
                    break;
                case "_WImgT3PV":
                    addHotActivityThreeSection(indexAd);
                    break;
                case "_WImgT4PV":
                    addTodayRecommendSection(indexAd);
                    break;
                case "_WImgT4S1PV":
                    addAdvertisingSection(indexAd.getAdContentList());
                    break;
                case "_WNewsPV":
                    // The news place ignores its own ad contents and shows the response-wide news
                    // list instead.
                    addNewsSection(indexData.getNewList());
                    break;
            }
        }
    }

    /**
     * Banner
     */
    private void addBannerSection(final List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContentList) {
        if (null == adContentList || 0 == adContentList.size()) return;

        // The search box sits inside the banner layout, so it exists only when a banner place with
        // at least one ad is present.
        FrameLayout bannerLayout = (FrameLayout) inflater.inflate(R.layout.index_banner_include, contentLayout, false);
        searchEdit = (EditText) bannerLayout.findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        Banner banner = (Banner) bannerLayout.findViewById(R.id.banner_id);
        // Banner clicks report a position, which OnBannerClick maps to an entry in bannerAdList.
        banner.setIndicatorGravity(7);
        banner.setOnBannerClickListener(this);
        contentLayout.addView(bannerLayout);

        // 图片地址列表
        List<String> imageUrls = new ArrayList<>();
        // The bean list is kept as given, so banner image index i and bannerAdList index i refer
        // to the same ad.
        bannerAdList = adContentList;
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : adContentList) {
            // The ad's content is a JSON string. It is parsed once here and stored on the bean so
            // later code can read it without parsing again.
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            adContentListBean.setAddContent(addContent);
            // Host and path are joined with no separator, so the host "P/" and the path "a.jpg"
            // give "P/a.jpg".
            imageUrls.add(String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl()));
        }

        // The image loader must be set before start so the banner can fetch the URLs it was given.
        banner.setImages(imageUrls)
                .setImageLoader(new BannerImageLoader())
                .start();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action starts a search. Other actions return false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String searchKey = searchEdit.getText().toString();
            // An empty keyword shows a prompt and opens nothing, but the event still counts as
            // handled.
            if (TextUtils.isEmpty(searchKey)) {
                ToastUtils.show("请输入关键字");
            } else {
                // 跳转到产品列表页
                Bundle bundle = new Bundle();
                // The keyword travels under the name of the KeyWord enum constant, so the product
                // list screen must read the same key.
                bundle.putString(SearchParams.SearchKey.KeyWord.name(), searchKey);
                IntentUtils.startActivity(getActivity(), ProductListActivity.class, bundle);
            }
            return true;
        }
        return false;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position is used directly as an index into the list saved by addBannerSection.
        IndexBean.DataBean.IndexAdBean.AdContentListBean adContent = bannerAdList.get(position);
        ToastUtils.showDebug(adContent.getAdUrl());
        WebUtils.openAdLink(getActivity(), adContent.getAdUrl(), homeNavigator);
    }

    /**
     * 快捷导航按钮
     */
    private void addNavigationSection(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContentList) {
        if (null == adContentList || 0 == adContentList.size()) return;

        // All menu items are added to one row layout, which is appended to the page only after the
        // loop finishes.
        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.index_navigation_btn_include, contentLayout, false);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : adContentList) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            adContentListBean.setAddContent(addContent);
            String imgUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());

            // 添加菜单项
            LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.index_menu_item, rootLayout, false);
            ImageLoader.load(imgUrl, (ImageView) itemLayout.findViewById(R.id.menu_iv_id));
            TextView titleBtn = (TextView) itemLayout.findViewById(R.id.menu_tv_id);
            titleBtn.setText(addContent.getTitle());
            // Each item gets its own listener bound to its ad bean. AdClickListener dispatches on
            // the clicked view's id, so the item layout's id must be one it lists.
            itemLayout.setOnClickListener(new AdClickListener(adContentListBean));
            rootLayout.addView(itemLayout);
        }
        contentLayout.addView(rootLayout);
    }

    /**
     * 今日推荐
     */
    private void addTodayRecommendSection(final IndexBean.DataBean.IndexAdBean indexAd) {
        // Today's recommendations are shown in a grid rather than as separate inflated views.
        if (null == indexAd.getAdContentList() || 0 == indexAd.getAdContentList().size()) return;

        LinearLayout todayRecommendLayout = (LinearLayout) inflater.inflate(R.layout.index_today_recommend_include, contentLayout, false);
        TextView titleTv = (TextView) todayRecommendLayout.findViewById(R.id.title_tv_id);
        // The place title is wrapped in dashes, so "Daily" is shown as "- Daily -".
        titleTv.setText(String.format("- %s -", indexAd.getAdPlaceTitle()));

        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : indexAd.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            // Unlike the other builders, this one writes the full URL back into AddContent, so the
            // adapter receives beans whose image URL already carries the host prefix.
            addContent.setImgUrl(String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl()));
            adContentListBean.setAddContent(addContent);
        }

        GridViewForScrollView gvAdContents = (GridViewForScrollView) todayRecommendLayout.findViewById(R.id.today_gv_id);
        gvAdContents.setAdapter(new AdContentAdapter(getActivity(), indexAd.getAdContentList()));
        // The fragment's onItemClick handles clicks, telling grids apart by view id.
        gvAdContents.setOnItemClickListener(this);
        contentLayout.addView(todayRecommendLayout);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the today grid is handled here. Clicks from a grid with any other id do nothing.
        switch (adapterView.getId()) {
            case R.id.today_gv_id:
                // The adapter's item at that position is cast to the ad bean, so the adapter must
                // return those beans.
                IndexBean.DataBean.IndexAdBean.AdContentListBean adContent = (IndexBean.DataBean.IndexAdBean.AdContentListBean) adapterView.getItemAtPosition(position);
                WebUtils.openAdLink(getActivity(), adContent.getAdUrl(), homeNavigator);
                break;
        }
    }

    /**
     * 横向广告位
     */
    private void addAdvertisingSection(final List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContentListBeen) {
        if (null == adContentListBeen || 0 == adContentListBeen.size()) return;

        // Images are laid out in a horizontally scrolling row inside the layout's inner container.
        HorizontalScrollView adScrollView = (HorizontalScrollView) inflater.inflate(R.layout.index_advertising_position_include, contentLayout, false);
        LinearLayout adLayout = (LinearLayout) adScrollView.findViewById(R.id.container_ll_id);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : adContentListBeen) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            adContentListBean.setAddContent(addContent);
            String imageUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            RoundedImageView adImage = (RoundedImageView) inflater.inflate(R.layout.index_advertising_position_item, adLayout, false);
            ImageLoader.load(imageUrl, adImage);
            adImage.setOnClickListener(new AdClickListener(adContentListBean));
            adLayout.addView(adImage);
        }
        contentLayout.addView(adScrollView);
    }

    /**
     * 公告
     */
    private void addNewsSection(List<IndexBean.DataBean.NewListBean> newsList) {
        // Builds a flipper with one title line per news entry, plus a more button.
        if (null == newsList || 0 == newsList.size()) return;

        LinearLayout announcementLayout = (LinearLayout) inflater.inflate(R.layout.index_news_include, contentLayout, false);
        newsFlipper = (ViewFlipper) announcementLayout.findViewById(R.id.view_flipper_id);
        TextView moreTv = (TextView) announcementLayout.findViewById(R.id.more_tv_id);
        contentLayout.addView(announcementLayout);

        for (IndexBean.DataBean.NewListBean newsEntity : newsList) {
            // The more button's listener is replaced on each pass, so after the loop it holds the
            // last news entry. NewsClickListener uses that entry only for title clicks.
            moreTv.setOnClickListener(new NewsClickListener(newsEntity));
            TextView announcementTv = (TextView) inflater.inflate(R.layout.index_news_item, newsFlipper, false);
            announcementTv.setText(newsEntity.getTitle());
            // The title line gets its own listener, but NewsClickListener acts only when the
            // clicked view's id is the title or more id.
            announcementTv.setOnClickListener(new NewsClickListener(newsEntity));
            newsFlipper.addView(announcementTv);
        }
    }

    /**
     * 热，线上活动三图
     */
    private void addHotActivityThreeSection(final IndexBean.DataBean.IndexAdBean indexAd) {
        // Same steps as the horizontal ad row, but inside a titled layout whose inner container
        // holds the images.
        if (null == indexAd.getAdContentList() || 0 == indexAd.getAdContentList().size()) return;

        LinearLayout hotActivityLL = (LinearLayout) inflater.inflate(R.layout.index_hot_activity_three_include, contentLayout, false);
        TextView titleTv = (TextView) hotActivityLL.findViewById(R.id.title_tv_id);
        titleTv.setText(String.format("- %s -", indexAd.getAdPlaceTitle()));
        LinearLayout adLayout = (LinearLayout) hotActivityLL.findViewById(R.id.container_ll_id);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : indexAd.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            adContentListBean.setAddContent(addContent);
            String imageUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            ImageView imageView = (ImageView) inflater.inflate(R.layout.index_hot_activity_three_item, adLayout, false);
            ImageLoader.load(imageUrl, imageView);
            imageView.setOnClickListener(new AdClickListener(adContentListBean));
            adLayout.addView(imageView);
        }
        contentLayout.addView(hotActivityLL);
    }

    /**
     * 热，线上活动双图
     */
    private void addHotActivityTwoSection(IndexBean.DataBean.IndexAdBean indexAdBean) {
        // The two-image layout is itself the image container and shows no place title.
        if (null == indexAdBean.getAdContentList() || 0 == indexAdBean.getAdContentList().size()) return;

        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.index_hot_activity_two_include, contentLayout, false);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean adContentListBean : indexAdBean.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentListBean.getAdContent(),
                    IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            adContentListBean.setAddContent(addContent);
            String imageUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            ImageView imageView = (ImageView) inflater.inflate(R.layout.index_hot_activity_two_item, adLayout, false);
            ImageLoader.load(imageUrl, imageView);
            imageView.setOnClickListener(new AdClickListener(adContentListBean));
            adLayout.addView(imageView);
        }
        contentLayout.addView(adLayout);
    }

    /**
     * 广告位拿出单独的一栏
     */
    private void addSingleAdSection(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContentList) {
        // Only the first ad of the place is shown and parsed; any further entries are ignored.
        if (null == adContentList || 0 == adContentList.size()) return;

        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.index_single_advertising_position_include, contentLayout, false);
        IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(adContentList.get(0).getAdContent(),
                IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
        adContentList.get(0).setAddContent(addContent);
        String imageUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
        // The image view comes from the included layout rather than being inflated per ad, which
        // is why exactly one ad fits.
        RoundedImageView adImage = (RoundedImageView) rootLayout.findViewById(R.id.ad_iv_id);
        adImage.setOnClickListener(new AdClickListener(adContentList.get(0)));
        ImageLoader.load(imageUrl, adImage);
        contentLayout.addView(rootLayout);
    }

    /**
     * 猜你喜欢
     */
    private void addLikeProductSection(List<IndexBean.DataBean.LikeProductListBean> likeGoodsBeen) {
        // Shows the liked products in a grid sized for use inside the outer scroll view.
        if (null == likeGoodsBeen || 0 == likeGoodsBeen.size()) return;

        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.index_guess_you_like_include, contentLayout, false);
        contentLayout.addView(rootLayout);
        GridViewForScrollView gridView = (GridViewForScrollView) rootLayout.findViewById(R.id.guess_you_like_shop_gv_id);
        // The adapter is kept in a field. notifyDataSetChanged right after setAdapter asks the
        // grid to draw the list it was just given.
        likeProductAdapter = new LikeProductAdapter(getActivity(), likeGoodsBeen);
        gridView.setAdapter(likeProductAdapter);
        likeProductAdapter.notifyDataSetChanged();
    }

    /**
     * 楼层
     */
    private void addFloorSection(IndexBean.DataBean.IndexAdBean indexAdBean) {
        // Floor ads are handed to FloorProductAdapter as received. Their JSON content is not
        // parsed here, so AddContent is filled only if the adapter or a listener sets it.
        if (null == indexAdBean.getAdContentList() || 0 == indexAdBean.getAdContentList().size()) return;

        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.index_floor_include, contentLayout, false);
        contentLayout.addView(rootLayout);
        TextView titleTv = (TextView) rootLayout.findViewById(R.id.class_name_tv_id);
        titleTv.setText(indexAdBean.getAdPlaceTitle());
        TextView moreTv = (TextView) rootLayout.findViewById(R.id.more_tv_id);
        // The more button keeps the whole place bean, because its link is read from the place
        // content when clicked.
        moreTv.setOnClickListener(new MoreButtonClickListener(indexAdBean));
        GridViewForScrollView gridView = (GridViewForScrollView) rootLayout.findViewById(R.id.guess_you_like_shop_gv_id);
        gridView.setAdapter(new FloorProductAdapter(getActivity(), indexAdBean.getAdContentList()));
    }

    /**
     * 广告点击监听
     */
    private class AdClickListener implements View.OnClickListener {

        /**
         * Ad bean that this listener opens; one listener instance is created per view.
         */
        IndexBean.DataBean.IndexAdBean.AdContentListBean ad;

        AdClickListener(IndexBean.DataBean.IndexAdBean.AdContentListBean ad) {
            this.ad = ad;
        }

        @Override
        public void onClick(View view) {
            // The action depends on the clicked view's id. A view whose id is not listed does
            // nothing.
            switch (view.getId()) {
                case R.id.menu_ll_id:
                case R.id.ad_iv_id:
                case R.id.round_iv_id:
                case R.id.two_ad_iv_id:
                case R.id.three_ad_iv_id:
                    ToastUtils.showDebug(ad.getAdUrl());
                    WebUtils.openAdLink(getActivity(), ad.getAdUrl(), homeNavigator);
                    break;
                // Product images open the product screen directly instead of following the ad
                // link.
                case R.id.product_iv_id:
                    // Reads the parsed content, so the bean must have had setAddContent called
                    // before the click, or getAddContent may return null.
                    String url = ad.getAddContent().getUrl();
                    // An empty link or a bare "#" means there is no target, so nothing opens.
                    if (TextUtils.isEmpty(url) || url.equals("#")) return;
                    // The product id is taken from the link's pfcloudproductid query parameter.
                    // For "...?pfcloudproductid=42" parseId is expected to yield 42, and when it
                    // yields null nothing opens.
                    String proId = UrlParser.getParam(ad.getAddContent().getUrl(), "pfcloudproductid");
                    Integer id = NumberUtils.parseId(proId);
                    if (id == null) return;
                    IntentUtils.startActivity(getActivity(), ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), id.intValue());
                    break;
            }
        }
    }

    /**
     * 更多按钮点击监听
     */
    private class MoreButtonClickListener implements View.OnClickListener {

        IndexBean.DataBean.IndexAdBean indexAd;

        MoreButtonClickListener(IndexBean.DataBean.IndexAdBean indexAd) {
            this.indexAd = indexAd;
        }

        @Override
        public void onClick(View view) {
            // The place content is parsed on every click, not cached.
            IndexBean.DataBean.IndexAdBean.AdPlaceContentBean placeConent = gson.fromJson(indexAd.getAdPlaceContent(),
                    IndexBean.DataBean.IndexAdBean.AdPlaceContentBean.class);
            // Unlike the other ad links, no class listener is passed here, so the more link always
            // opens without the host navigator.
            WebUtils.openAdLink(getActivity(), placeConent.getMoreUrl(), null);
        }
    }

    /**
     * 新闻点击监听
     */
    private class NewsClickListener implements View.OnClickListener {

        /**
         * News entry whose creator id and news id build the detail URL.
         */
        private IndexBean.DataBean.NewListBean news;

        NewsClickListener(IndexBean.DataBean.NewListBean news) {
            this.news = news;
        }

        @Override
        public void onClick(View view) {
            // The clicked view's id selects detail or list. Views with any other id do nothing.
            switch (view.getId()) {
                case R.id.title_tv_id:
                    // 新闻详情
                    String newDetailUrl = String.format("%s/wap/Shop/NewsInfo?ShopId=%s&NewsId=%s", App.baseUrl, news.getCreateUserId(), news.getId());
                    IntentUtils.startWebActivity(getActivity(), newDetailUrl);
                    break;
                case R.id.more_tv_id:
                    // 新闻列表
                    IntentUtils.startWebActivity(getActivity(), String.format("%s/wap/shop/news", App.baseUrl));
                    break;
            }
        }
    }
}
