/*
 * Builds the store home page inside a scroll view by fetching index data and inflating one section
 * for each ad block the server returns, followed by a guess-you-like grid. indexCallback empties
 * the container and hands each block to an add method chosen by its AdPartialView string. Each add
 * method parses the block's JSON AdContent into an AddContent with Gson, stores it on the bean,
 * builds image URLs from ImgWebUri, and attaches click handlers. Banner, menu, image-ad and
 * today-grid clicks pass the item's AdUrl to UrlRouter along with the host activity's
 * IndexCallback. The news and guess sections send their own requests, and those callbacks fill
 * views that were created earlier. A pull-to-refresh or a reload rebuilds the whole page.
 */
package net.miriria.retail.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.retail.adapter.home.AdContentAdapter;
import net.miriria.retail.adapter.guess.GuessAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.GuessYouLikeBean;
import net.miriria.retail.bean.result.IndexBean;
import net.miriria.retail.bean.result.IndexNewsBean;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.util.UrlRouter;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.widget.GridViewForScrollView;

/**
 * 首页
 */
public class IndexFragment extends CartCountFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, com.youth.banner.listener.OnBannerClickListener {

    /**
     * 首页滚动视图
     */
    private ScrollView scrollView;
    /**
     * scrollView的container视图
     */
    private LinearLayout container;
    /**
     * Kept separately from the onCreateView parameter and set in initViews, so every section
     * builder inflates with the activity's inflater.
     */
    private LayoutInflater inflater;
    /**
     * json转对象工具类
     */
    private Gson gson;
    /**
     * 首页数据
     */
    private IndexBean.DataBean indexData;
    /**
     * banner的点击跳转数据
     */
    private List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContentList;
    /**
     * 滚动的资讯视图
     */
    private ViewFlipper newsFlipper;

    /**
     * 猜你喜欢列表
     */
    private List<GuessYouLikeBean.DataBean> guessList;
    /**
     * 猜你喜欢适配器
     */
    private GuessAdapter guessAdapter;
    /**
     * 首页回调
     */
    private IndexCallback callback;

    /**
     * Its refreshing state decides whether loadIndex also shows the progress dialog.
     */
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host activity does not implement IndexCallback, and is passed to
        // UrlRouter in that state.
        if (context instanceof IndexCallback) callback = (IndexCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank_1, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and the Gson instance must exist before reload, because the index callback uses
        // container, scrollView, refreshLayout and gson.
        initViews();
        reload();
    }

    @Override
    public void initViews() {
        super.initViews();
        refreshLayout = getView().findViewById(R.id.swipe_refresh_layout_id);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);
        scrollView = getView().findViewById(R.id.scrollview_id);
        container = getView().findViewById(R.id.container_ll_id);
        inflater = LayoutInflater.from(getActivity());
        gson = new Gson();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh goes through the same reload path as the first load.
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reports the title only when the fragment becomes visible again.
        if (!hidden && tokenListener != null) tokenListener.onToken("商城");
    }

    @Override
    public void reload() {
        super.reload();
        if (tokenListener != null)
            tokenListener.onToken("商城");
        loadIndex();
    }

    /**
     * 请求首页数据
     */
    private void loadIndex() {
        // During a pull the swipe spinner is already visible, so the dialog is skipped; on the
        // first load or a manual reload the dialog is shown instead.
        if (!refreshLayout.isRefreshing())
            showProgress();
        appManager.create(RetailApi.class).getHomeIndex().enqueue(indexCallback);
    }

    /**
     * 首页数据请求回调
     */
    Callback<IndexBean> indexCallback = new Callback<IndexBean>() {
        @Override
        public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
            // Both indicators are cleared before the detach check, so neither stays on if the
            // fragment is gone.
            hideProgress();
            refreshLayout.setRefreshing(false);
            if (getActivity() == null) {
                return;
            }
            IndexBean indexBean = response.body();
            if (indexBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (indexBean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", indexBean.getMessage());
            } else {
                indexData = indexBean.getData();
                // A null data block keeps the previously built page untouched.
                if (indexData == null) return;
                // The container is emptied before rebuilding, so repeated loads do not stack
                // duplicate sections.
                container.removeAllViews();
                //添加广告位视图
                if (indexData.getIndexAd().size() > 0)
                    addAdViews();
                //添加猜你喜欢视图
                addGuessYouLike();
                // Returns to the top after the new sections are laid out.
                scrollView.scrollTo(0, 0);
                refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailure(Call<IndexBean> call, Throwable t) {
            hideProgress();
            refreshLayout.setRefreshing(false);
            // Failure shows a dialog but keeps the previously built sections.
            AlertDialogHelper.showMessage(getActivity(), "提示", "网络异常！");
        }
    };

    /**
     * 添加广告位视图
     */
    private void addAdViews() {
        // Sections are appended in the order the server lists the ad blocks; block types that no
        // case matches are skipped by the default branch.
        for (IndexBean.DataBean.IndexAdBean ad : indexData.getIndexAd()) {
            switch (ad.getAdPartialView()) {
                case "_WTopBannerPV":
                    //首页的Banner设置
                    addBannerView(ad.getAdContentList());
                    break;
                case "_WEditMenuPV":
                    //快捷菜单
                    addNavigationMenu(ad.getAdContentList());
                    break;
                case "_WImgT1PV":
                    addSingleAdPosition(ad.getAdContentList());
                    break;
                case "_WImgT2PV":
                    //热点活动-2个广告位
                    addHotActivityTwo(ad);
                    break;
                case "_WImgT3PV":
                    //热点活动-3个广告位
                    addHotActivityThree(ad);
                    break;
                case "_WImgT4PV":
                    //今日推荐
                    addTodayRecommend(ad);
                    break;
                case "_WImgT4S1PV":
                    //多个图片广告位广告
                    addAdPositionGroup(ad.getAdContentList());
                    break;
                case "_WNewsPV":
                    //热点资讯
                    addNewsSection();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set only when a banner block is built, because the search box lives inside the banner
     * layout; onEditorAction reads it, and only that edit text registers this fragment as its
     * listener.
     */
    private EditText searchEdit;

    /**
     * 添加首页banner界面
     *
     * @param adContents banner的各项设置数据
     */
    private void addBannerView(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContents) {
        // A banner block with no entries adds nothing and leaves adContentList from the previous
        // build.
        if (adContents == null || adContents.size() == 0) return;
        FrameLayout banner = (FrameLayout) inflater.inflate(R.layout.index_banner_include, container, false);
        searchEdit = banner.findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        Banner mBanner = banner.findViewById(R.id.banner_id);
        //设置样式
        mBanner.setIndicatorGravity(7);
        //添加监听
        mBanner.setOnBannerClickListener(this);
        container.addView(banner);
        List<String> images = new ArrayList<>();
        //保存原数据，用于处理点击事件
        this.adContentList = adContents;
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : adContents) {
            // Each entry's AdContent is a JSON string; the parsed AddContent is stored back on the
            // bean for later use.
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            //保存解析后的内容到数据对象
            content.setAddContent(addContent);
            // The base and image path are joined as plain text with no separator added: a base
            // ending in "/" and a path "a.jpg" give the base followed by "a.jpg".
            images.add(String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl()));
        }
        // The banner starts only after every image URL is collected, using BannerImageLoader to
        // load them.
        mBanner.setImages(images).setImageLoader(new BannerImageLoader()).start();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE searches; other actions return false so the editor handles them
        // itself.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        String keyWord = searchEdit.getText().toString();
        // An empty keyword only shows a toast, and the action is still consumed.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.show("请输入关键字");
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putString(SearchParams.SearchKey.KeyWord.name(), keyWord);
        IntentUtils.startActivity(getActivity(), ProductListActivity.class, bundle);
        return true;
    }

    /**
     * banner 点击事件回调
     *
     * @param position 点击的位置
     */
    @Override
    public void OnBannerClick(int position) {
        // The position indexes the adContentList saved by addBannerView, which has the same order
        // as the banner images.
        IndexBean.DataBean.IndexAdBean.AdContentListBean content = adContentList.get(position);
        ToastUtils.showDebug(content.getAdUrl());
        // Routing receives the clicked entry's AdUrl and the host callback, which may be null.
        UrlRouter.route(getActivity(), content.getAdUrl(), callback);
    }

    /**
     * 快捷菜单布局
     *
     * @param adContents 菜单的数据
     */
    private void addNavigationMenu(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> adContents) {
        // An empty or missing list adds no menu row.
        if (adContents == null || adContents.size() == 0) return;
        LinearLayout btnLL = (LinearLayout) inflater.inflate(R.layout.index_navigation_btn_include, container, false);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : adContents) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            content.setAddContent(addContent);
            String mUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            // Each item is inflated against btnLL for its layout params but attached explicitly on
            // the next steps.
            LinearLayout menuLL = (LinearLayout) inflater.inflate(R.layout.index_menu_item, btnLL, false);
            ImageLoader.load(mUrl, (ImageView) menuLL.findViewById(R.id.menu_iv_id));
            ((TextView) menuLL.findViewById(R.id.menu_tv_id)).setText(addContent.getTitle());
            // Each listener captures its own entry, so a tap routes that entry's AdUrl.
            menuLL.setOnClickListener(new AdClickListener(content));
            btnLL.addView(menuLL);
        }
        // The row is added to the page only after all menu items are in it.
        container.addView(btnLL);
    }

    /**
     * 添加今日推荐广告位布局
     *
     * @param contents 数据
     */
    private void addTodayRecommend(IndexBean.DataBean.IndexAdBean contents) {
        // A block without entries adds no recommendation section.
        if (contents.getAdContentList() == null || contents.getAdContentList().size() == 0)
            return;
        LinearLayout todayLL = (LinearLayout) inflater.inflate(R.layout.index_today_recommend_include, container, false);
        ((TextView) todayLL.findViewById(R.id.title_tv_id)).setText(String.format("- %s -", contents.getAdPlaceTitle()));
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : contents.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            // Unlike the other sections, the full image URL is written back into AddContent here,
            // so AdContentAdapter receives beans whose image path already includes the base.
            addContent.setImgUrl(String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl()));
            content.setAddContent(addContent);
        }
        GridViewForScrollView todayGV = todayLL.findViewById(R.id.today_gv_id);
        todayGV.setAdapter(new AdContentAdapter(getActivity(), contents.getAdContentList()));
        // Grid taps go to this fragment's onItemClick, which tells grids apart by their view id.
        todayGV.setOnItemClickListener(this);
        container.addView(todayLL);
    }

    /**
     * 今日推荐点击事件
     *
     * @param parent   点击的列表视图
     * @param view     当前子项的视图
     * @param position 点击子项的位置
     * @param id       子项ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the today-recommend grid is handled; a tap on any other adapter view does nothing
        // here.
        switch (parent.getId()) {
            case R.id.today_gv_id:
                //今日推荐模块
                IndexBean.DataBean.IndexAdBean.AdContentListBean contentListBean = (IndexBean.DataBean.IndexAdBean.AdContentListBean) parent.getItemAtPosition(position);
                // Routes the tapped recommendation's AdUrl with the host callback.
                UrlRouter.route(getActivity(), contentListBean.getAdUrl(), callback);
                break;
        }
    }

    /**
     * 添加组合广告位
     *
     * @param contents 数据
     */
    private void addAdPositionGroup(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> contents) {
        if (contents == null || contents.size() == 0) return;
        HorizontalScrollView adScroll = (HorizontalScrollView) inflater.inflate(R.layout.index_advertising_position_include, container, false);

        // This container_ll_id lookup runs on the horizontal scroll view, so it finds the inner
        // row rather than the fragment's page container.
        LinearLayout adContainer = (LinearLayout) adScroll.findViewById(R.id.container_ll_id);

        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : contents) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            content.setAddContent(addContent);

            String imgUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            // Each image is inflated against adContainer for its layout params and then added in
            // list order.
            RoundedImageView imageView = (RoundedImageView) inflater.inflate(R.layout.index_advertising_position_item, adContainer, false);
            ImageLoader.load(imgUrl, imageView);
            imageView.setOnClickListener(new AdClickListener(content));
            adContainer.addView(imageView);
        }
        container.addView(adScroll);
    }

    /**
     * 添加热点资讯布局
     */
    private void addNewsSection() {
        // newsFlipper is replaced each time this section is built; the news callback fills
        // whichever flipper is current.
        LinearLayout newsContainer = (LinearLayout) inflater.inflate(R.layout.index_news_include, container, false);
        //滚动的资讯视图
        newsFlipper = newsContainer.findViewById(R.id.view_flipper_id);
        container.addView(newsContainer);
        ((TextView) newsContainer.findViewById(R.id.more_tv_id)).setOnClickListener(new NewsClickListener());
        // The section is placed first and then filled asynchronously, so it keeps its position
        // among the other sections.
        appManager.create(RetailApi.class).getHotNews().enqueue(newsCallback);
    }

    /**
     * 热点资讯请求回调
     */
    Callback<IndexNewsBean> newsCallback = new Callback<IndexNewsBean>() {
        @Override
        public void onResponse(Call<IndexNewsBean> call, Response<IndexNewsBean> response) {
            IndexNewsBean indexNews = response.body();
            if (indexNews == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (indexNews.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", indexNews.getMessage());
            } else {
                // Each news entry becomes one TextView in the flipper, with its own listener
                // holding that entry.
                for (IndexNewsBean.DataBean bean : indexNews.getData()) {
                    TextView zixunTV = (TextView) inflater.inflate(R.layout.index_news_item, newsFlipper, false);
                    zixunTV.setText(bean.getTitle());
                    zixunTV.setOnClickListener(new NewsClickListener(bean));
                    newsFlipper.addView(zixunTV);
                }
            }
        }

        @Override
        public void onFailure(Call<IndexNewsBean> call, Throwable t) {
        }
    };

    /**
     * 热点资讯监听类，包含查看更多，资讯项等
     */
    private class NewsClickListener implements View.OnClickListener {

        /**
         * Left null by the no-argument constructor, which serves the more link that needs no
         * entry.
         */
        private IndexNewsBean.DataBean newsBean;

        NewsClickListener() {
        }

        NewsClickListener(IndexNewsBean.DataBean newsBean) {
            this.newsBean = newsBean;
        }

        @Override
        public void onClick(View v) {
            // The more link opens the news index page. A view with id title_tv_id opens that
            // entry's page: an entry with id 12 opens /news/info/12.
            switch (v.getId()) {
                case R.id.more_tv_id:
                    //查看更多
                    IntentUtils.startWebActivity(getActivity(), "/news/index");
                    break;
                case R.id.title_tv_id:
                    //点击资讯
                    IntentUtils.startWebActivity(getActivity(), String.format("/news/info/%s", newsBean.getId()));
                    break;
            }
        }
    }

    /**
     * 添加热点活动-3个广告位
     *
     * @param contents 数据
     */
    private void addHotActivityThree(IndexBean.DataBean.IndexAdBean contents) {
        // A block without entries adds no section.
        if (contents.getAdContentList() == null || contents.getAdContentList().size() == 0)
            return;
        LinearLayout hotThreeLL = (LinearLayout) inflater.inflate(R.layout.index_hot_activity_three_include, container, false);
        //添加标题
        ((TextView) hotThreeLL.findViewById(R.id.title_tv_id)).setText(String.format("- %s -", contents.getAdPlaceTitle()));
        // The images go into this inner row, below the title set on the outer layout.
        LinearLayout contentLL = hotThreeLL.findViewById(R.id.container_ll_id);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : contents.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            content.setAddContent(addContent);
            String mUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            ImageView contentIV = (ImageView) inflater.inflate(R.layout.index_hot_activity_three_item, contentLL, false);
            ImageLoader.load(mUrl, contentIV);
            // Each image's listener carries its own entry, so taps route that entry's AdUrl.
            contentIV.setOnClickListener(new AdClickListener(content));
            contentLL.addView(contentIV);
        }
        container.addView(hotThreeLL);
    }

    /**
     * 添加热点活动-2个广告位
     *
     * @param contents 数据
     */
    private void addHotActivityTwo(IndexBean.DataBean.IndexAdBean contents) {
        // A block without entries adds no section.
        if (contents.getAdContentList() == null || contents.getAdContentList().size() == 0)
            return;
        LinearLayout hotActivityTwoLL = (LinearLayout) inflater.inflate(R.layout.index_hot_activity_two_include, container, false);
        for (IndexBean.DataBean.IndexAdBean.AdContentListBean content : contents.getAdContentList()) {
            IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(content.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
            content.setAddContent(addContent);
            String mUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
            // Images are added straight into the outer layout, which has no title for this block
            // type.
            ImageView contentIV = (ImageView) inflater.inflate(R.layout.index_hot_activity_two_item, hotActivityTwoLL, false);
            ImageLoader.load(mUrl, contentIV);
            contentIV.setOnClickListener(new AdClickListener(content));
            hotActivityTwoLL.addView(contentIV);
        }
        container.addView(hotActivityTwoLL);
    }

    /**
     * 添加广告位
     *
     * @param contents 数据
     */
    private void addSingleAdPosition(List<IndexBean.DataBean.IndexAdBean.AdContentListBean> contents) {
        // Only the first entry is used; a block with three entries shows and routes the first one
        // alone.
        if (contents == null || contents.size() == 0) return;
        LinearLayout singleLL = (LinearLayout) inflater.inflate(R.layout.index_single_advertising_position_include, container, false);
        IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent addContent = gson.fromJson(contents.get(0).getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class);
        contents.get(0).setAddContent(addContent);
        String singleUrl = String.format("%s%s", indexData.getImgWebUri(), addContent.getImgUrl());
        RoundedImageView adIV = singleLL.findViewById(R.id.ad_iv_id);
        // The listener is bound to the same first entry whose image is loaded below.
        adIV.setOnClickListener(new AdClickListener(contents.get(0)));
        ImageLoader.load(singleUrl, adIV);
        container.addView(singleLL);
    }

    /**
     * 添加猜你喜欢布局
     */
    private void addGuessYouLike() {
        // The section is added before its data arrives; guessCallback fills the grid later.
        LinearLayout guessYouLikeContainer = (LinearLayout) inflater.inflate(R.layout.index_guess_you_like_include, container, false);
        container.addView(guessYouLikeContainer);
        GridViewForScrollView guessGV = guessYouLikeContainer.findViewById(R.id.guess_you_like_shop_gv_id);
        // A fresh list and adapter are created on every rebuild, so the callback always fills the
        // grid that is currently on screen.
        guessList = new ArrayList<>();
        guessAdapter = new GuessAdapter(getActivity(), guessList);
        guessGV.setAdapter(guessAdapter);
        Map<String, Object> params = new HashMap<>();
        params.put("top", 2);
        appManager.create(RetailApi.class).getGuessYouLike(params).enqueue(guessCallback);
    }

    /**
     * 猜你喜欢回调
     */
    Callback<GuessYouLikeBean> guessCallback = new Callback<GuessYouLikeBean>() {
        @Override
        public void onResponse(Call<GuessYouLikeBean> call, Response<GuessYouLikeBean> response) {
            GuessYouLikeBean guess = response.body();
            if (guess == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (guess.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", guess.getMessage());
            } else {
                List<GuessYouLikeBean.DataBean> guessBeanList = guess.getData();
                // The list is cleared before the null check, so a response with no data leaves the
                // grid empty.
                guessList.clear();
                if (guessBeanList != null) guessList.addAll(guessBeanList);
                guessAdapter.notifyDataSetChanged();
                // Scrolls to the top again because the grid grows after the page was first laid
                // out.
                scrollView.scrollTo(0, 0);
            }
        }

        @Override
        public void onFailure(Call<GuessYouLikeBean> call, Throwable t) {
        }
    };

    /**
     * 广告位点击事件处理
     */
    private class AdClickListener implements View.OnClickListener {

        /**
         * The entry whose AdUrl is routed when the bound view is tapped.
         */
        IndexBean.DataBean.IndexAdBean.AdContentListBean adContent;

        AdClickListener(IndexBean.DataBean.IndexAdBean.AdContentListBean adContent) {
            this.adContent = adContent;
        }

        @Override
        public void onClick(View v) {
            // The image-ad cases fall through into the menu case, so any of these five view ids
            // routes the stored AdUrl; a view with any other id does nothing.
            switch (v.getId()) {
                case R.id.ad_iv_id:
                case R.id.three_ad_iv_id:
                case R.id.two_ad_iv_id:
                case R.id.round_iv_id:
                    //图片广告位
                case R.id.menu_ll_id:
                    //快捷菜单
                    ToastUtils.showDebug(adContent.getAdUrl());
                    UrlRouter.route(getActivity(), adContent.getAdUrl(), callback);
                    break;
            }
        }
    }

    /**
     * 首页回调
     */
    public interface IndexCallback {
        /**
         * @param page 位置
         */
        void onIndexAdPosition(int page);
    }
}
