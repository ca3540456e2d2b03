/*
 * Builds the home screen of a shopping app from a single server response and routes the user from
 * it to search results, web pages and list screens. onActivityCreated first binds every view and
 * attaches each list or grid to an adapter over an empty list, then onReady requests the home data
 * and builds the search type choices. The callback fills each section from the response and hides
 * sections that arrive empty, and keeps the payload in indexData. Four tab methods hand that
 * payload to a fragment shown in one shared container. The search box starts a different screen
 * depending on the type picked in a dialog.
 */
package net.miriria.sansixian.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.news.NewsZcActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.activity.shop.ShopZcActivity;
import net.miriria.sansixian.adapter.fragment.index.ClassProductAdapter;
import net.miriria.sansixian.adapter.fragment.index.GuessLikeAdapter;
import net.miriria.sansixian.adapter.fragment.index.HotAdapter;
import net.miriria.sansixian.adapter.fragment.index.HotBrandAdapter;
import net.miriria.sansixian.adapter.fragment.index.NewProductAdapter;
import net.miriria.sansixian.adapter.fragment.index.NewsAdapter;
import net.miriria.sansixian.adapter.fragment.index.OptiAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog.search.SearchTypeDialog;
import net.miriria.sansixian.popular.PopularProductFragment;
import net.miriria.sansixian.popular.PopularShProductFragment;
import net.miriria.sansixian.popular.PopularShopFragment;
import net.miriria.sansixian.popular.PopularZhuLinFragment;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.FragmentUtils;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.util.WebUtils;

/**
 * Implements three listener types: editor actions submit a search, banner clicks open the banner
 * link, and the type dialog reports the chosen search type. Plain view clicks arrive through
 * onClick, which the base class dispatches.
 */
public class IndexFragment extends CartFragment implements TextView.OnEditorActionListener, com.youth.banner.listener.OnBannerClickListener, SearchTypeDialog.TypeSelectListener {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.blank_fragment1_zc, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before onReady, because onReady starts the load whose callback writes
        // into the views and adapters bound here.
        initViews();
        onReady();
    }

    /**
     * Styling for the four popular tabs: the selected tab gets white text on a drawable, and the
     * others get dark gray text with background resource 0, which removes any background.
     */
    private int textColorNormal = Color.parseColor("#333333");
    private int textColorSelected = Color.WHITE;
    private int backgroundNormal = 0;
    private int backgroundSelected = R.drawable.index_zc_btn_bg;

    @Override
    public void initViews() {
        super.initViews();

        setTitle("首页");

        // getView() is only non-null here because onCreateView has already returned the inflated
        // layout.
        scrollView = getView().findViewById(R.id.scroll_view_id);
        bannerContainer = getView().findViewById(R.id.banner_container_id);
        searchTypeView = getView().findViewById(R.id.search_type_id);
        searchTypeView.setOnClickListener(this);
        searchEdit = getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        banner = getView().findViewById(R.id.banner_id);
        banner.setOnBannerClickListener(this);

        // One variable is reused for six shortcut labels; each only needs a click listener, and
        // every click is routed to the id switch in onClick.
        TextView tv = getView().findViewById(R.id.class_tv_id);
        tv.setOnClickListener(this);
        tv = getView().findViewById(R.id.wholesaler_tv_id);
        tv.setOnClickListener(this);
        tv = getView().findViewById(R.id.new_tv_id);
        tv.setOnClickListener(this);
        tv = getView().findViewById(R.id.shop_tv_id);
        tv.setOnClickListener(this);
        tv = getView().findViewById(R.id.product_tv_id);
        tv.setOnClickListener(this);
        tv = getView().findViewById(R.id.news_more_tv_id);
        tv.setOnClickListener(this);

        ListView lv = getView().findViewById(R.id.news_list_view_id);
        // Each section list is created empty here and handed to its adapter; the callback appends
        // to this same instance and then notifies, so assigning a new list object later would
        // leave the adapter showing the old one.
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(getActivity(), newsList);
        lv.setAdapter(newsAdapter);

        hotRecommendContainer = getView().findViewById(R.id.hot_recommend_container_id);
        hotGrid = getView().findViewById(R.id.hot_grid_view_id);
        hotList = new ArrayList<>();
        hotAdapter = new HotAdapter(getActivity(), hotList);
        hotGrid.setAdapter(hotAdapter);

        newContainer = getView().findViewById(R.id.new_container_id);
        newLeftImage = getView().findViewById(R.id.new_left_iv_id);
        newListView = getView().findViewById(R.id.new_list_view_id);
        newList = new ArrayList<>();
        newAdapter = new NewProductAdapter(getActivity(), newList);
        newListView.setAdapter(newAdapter);

        optiContainer = getView().findViewById(R.id.opti_container_id);
        optiListView = getView().findViewById(R.id.opti_list_view_id);
        optiList = new ArrayList<>();
        optiAdapter = new OptiAdapter(getActivity(), optiList);
        optiListView.setAdapter(optiAdapter);
        optiRightImage = getView().findViewById(R.id.opti_right_iv_id);

        popularProductView = getView().findViewById(R.id.popular_product_iv_id);
        popularProductView.setOnClickListener(this);
        popularShopView = getView().findViewById(R.id.popular_shop_tv_id);
        popularShopView.setOnClickListener(this);
        popularTwoHandView = getView().findViewById(R.id.popular_two_hand_tv_id);
        popularTwoHandView.setOnClickListener(this);
        popularLeaseView = getView().findViewById(R.id.popular_lease_tv_id);
        popularLeaseView.setOnClickListener(this);

        discountContainer = getView().findViewById(R.id.discount_container_id);
        discountImages = new ArrayList<>();
        // Views are collected in array order, so slot i of discountImages is the i-th id, e.g.
        // slot 0 is disc_iv_id1.
        for(int id: discountImageIds){
            ImageView iv = getView().findViewById(id);
            discountImages.add(iv);
        }

        brandContainer = getView().findViewById(R.id.brand_container_id);
        brandImages = new ArrayList<>();
        // Same slot scheme as the discount images, four slots in array order.
        for(int id: brandImageIds){
            ImageView iv = getView().findViewById(id);
            brandImages.add(iv);
        }

        hotBrandContainer = getView().findViewById(R.id.hot_brand_container_id);
        hotBrandGrid = getView().findViewById(R.id.hot_brand_grid_view_id);
        hotBrandList = new ArrayList<>();
        hotBrandAdapter = new HotBrandAdapter(getActivity(), hotBrandList);
        hotBrandGrid.setAdapter(hotBrandAdapter);

        classProductListView = getView().findViewById(R.id.class_pro_list_view_id);
        classProductList = new ArrayList<>();
        classProductAdapter = new ClassProductAdapter(getActivity(), classProductList);
        classProductListView.setAdapter(classProductAdapter);

        guessLikeContainer = getView().findViewById(R.id.guess_like_container_id);
        likeGrid = getView().findViewById(R.id.like_grid_view_id);
        guessLikeList = new ArrayList<>();
        guessLikeAdapter = new GuessLikeAdapter(getActivity(), guessLikeList);
        likeGrid.setAdapter(guessLikeAdapter);
    }

    /**
     * These initializers run when the fragment is constructed, so the arrays are ready before
     * initViews reads them even though they appear after it.
     */
    private int[] discountImageIds = new int[]{R.id.disc_iv_id1, R.id.disc_iv_id2, R.id.disc_iv_id3, R.id.disc_iv_id4};
    private int[] brandImageIds = new int[]{R.id.brand_iv_id1, R.id.brand_iv_id2, R.id.brand_iv_id3, R.id.brand_iv_id4};
    private ScrollView scrollView;
    private ConstraintLayout bannerContainer;
    private EditText searchEdit;
    /**
     * The default must equal one of the case labels in onEditorAction; it selects the product list
     * screen until the dialog changes it.
     */
    private String selectedSearchType = "商品";
    private Banner banner;
    private RelativeLayout hotRecommendContainer, newContainer, optiContainer, discountContainer, brandContainer, hotBrandContainer, guessLikeContainer;
    private GridView hotGrid, hotBrandGrid, likeGrid;
    private ListView  newListView, optiListView, classProductListView;
    private ImageView newLeftImage, optiRightImage;
    private TextView searchTypeView;
    private TextView popularProductView, popularShopView, popularTwoHandView, popularLeaseView;
    /**
     * Null until onReady builds it from the string array resource.
     */
    private List<KeyValueBean> searchTypes;
    /**
     * Kept so a banner click can map back to its item; it holds the same order as the image URLs
     * given to the banner.
     */
    private List<IndexBeanZc.DataBean.BannerListBean> bannerList;
    private List<ImageView> discountImages, brandImages;
    //快讯
    private List<IndexBeanZc.DataBean.ZiXunListBean> newsList;
    private NewsAdapter newsAdapter;
    //热门推荐
    private List<IndexBeanZc.DataBean.RMTJListBean> hotList;
    private HotAdapter hotAdapter;
    //新品上市
    private List<IndexBeanZc.DataBean.XPSJListBean> newList;
    private NewProductAdapter newAdapter;
    //优选好货
    private List<IndexBeanZc.DataBean.YXHHListBean> optiList;
    private OptiAdapter optiAdapter;
    //热门品牌
    private List<IndexBeanZc.DataBean.RMPPListBean> hotBrandList;
    private HotBrandAdapter hotBrandAdapter;
    //分类推荐
    private List<IndexBeanZc.DataBean.ADClassProductListBean> classProductList;
    private ClassProductAdapter classProductAdapter;
    //为你推荐
    private List<IndexBeanZc.DataBean.GuessLikeListBean> guessLikeList;
    private GuessLikeAdapter guessLikeAdapter;

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the Done action is handled; any other action returns false so the system applies
        // its default handling.
        if (i == EditorInfo.IME_ACTION_DONE) {
            String keyword = searchEdit.getText().toString();
            // An empty box shows a toast and still returns true, consuming the action without
            // starting a screen.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show("请输入关键字");
                return true;
            }
            // The keyword goes under the KeyWord enum name, so the target screens read it with
            // that key.
            Bundle extras = new Bundle();
            extras.putString(SearchParams.SearchKey.KeyWord.name(), keyword);
            // If the selected type matches none of the labels, nothing is started but the action
            // is still consumed.
            switch (selectedSearchType) {
                case "商品":
                    IntentUtils.startActivity(getActivity(), ProductListActivity.class, extras);
                    break;
                case "资讯":
                    IntentUtils.startActivity(getActivity(), NewsZcActivity.class, extras);
                    break;
                case "店铺":
                    IntentUtils.startActivity(getActivity(), ShopZcActivity.class, extras);
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void OnBannerClick(int position) {
        // Reads the entry at the reported position from bannerList, the list whose image URLs were
        // handed to the banner in the same order.
        IndexBeanZc.DataBean.BannerListBean data = bannerList.get(position);
        // The link is shown as a long toast and then opened.
        ToastUtils.showLong(data.getLinkUrl());
        WebUtils.openLink(getActivity(), data.getLinkUrl());
    }

    @Override
    public void onClick(View view) {
        // The base class handler runs first, then the ids below; ids not listed here fall through
        // without action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.news_more_tv_id:
                IntentUtils.startActivity(getActivity(), NewsZcActivity.class);
                break;
            case R.id.new_tv_id:
                IntentUtils.startActivity(getActivity(), ShopZcActivity.class);
                break;
            case R.id.class_tv_id:
                // This link is a fixed absolute address rather than one built from App.baseUrl
                // like the cases below.
                String url = "http://admin.mall-portal.example/shop/mregister";
                WebUtils.openLink(getActivity(), url);
                break;
            case R.id.shop_tv_id:
                // Built on App.baseUrl, so this page follows whichever server the app is
                // configured for.
                String mallUrl = App.baseUrl + "/m/Info/WapZygx";
                WebUtils.openLink(getActivity(), mallUrl);
                break;
            case R.id.product_tv_id:
                String productUrl = App.baseUrl + "/m/Info/WapQZIndex";
                WebUtils.openLink(getActivity(), productUrl);
                break;
            case R.id.wholesaler_tv_id:
                String wholesalerUrl = App.baseUrl + "/m/SecondHandSale/Index";
                WebUtils.openLink(getActivity(), wholesalerUrl);
                break;
            case R.id.search_type_id:
                // A new dialog is built on each click and filled with searchTypes; the choice
                // returns through onTypeSelected.
                SearchTypeDialog dialog = new SearchTypeDialog(getActivity());
                dialog.addTypes(searchTypes);
                dialog.setListener(this);
                dialog.show();
                break;
            // The popular tabs show parts of indexData, so they do nothing until it has come.
            case R.id.popular_product_iv_id:
                if (indexData != null) showProductPopup();
                break;
            case R.id.popular_shop_tv_id:
                if (indexData != null) showShopPopup();
                break;
            case R.id.popular_two_hand_tv_id:
                if (indexData != null) showTwoHandPopup();
                break;
            case R.id.popular_lease_tv_id:
                if (indexData != null) showLeasePopup();
                break;
        }
    }

    @Override
    public void onTypeSelected(KeyValueBean data) {
        // The key both drives the switch in onEditorAction and becomes the visible label, so it
        // must match a case label there.
        selectedSearchType = data.getKey();
        searchTypeView.setText(data.getKey());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first load, so the cart count is requested again
        // each time the fragment returns to the front.
        loadCartCount();
    }

    @Override
    public void onReady() {
        super.onReady();
        // The request is only enqueued here; on Android, Retrofit delivers the callback on the
        // main thread after this method returns, so searchTypes is built before any response is
        // handled.
        loadIndexData();
        String[] types = getResources().getStringArray(R.array.search_type);
        searchTypes = new ArrayList<>();
        // One KeyValueBean per resource entry with only its key set; the resource order becomes
        // the dialog order.
        for (String type : types) {
            KeyValueBean item = new KeyValueBean();
            item.setKey(type);
            searchTypes.add(item);
        }
    }

    private void loadIndexData() {
        // Paired with hideLoading, which both callback methods call.
        showLoading();
        appManager.create(ChannelApi.class)
                .getAppDataZc()
                .enqueue(indexCallback);
    }

    /**
     * A single callback instance held in a field; every response, success or error, goes through
     * it.
     */
    Callback<IndexBeanZc> indexCallback = new Callback<IndexBeanZc>() {
        @Override
        public void onResponse(Call<IndexBeanZc> call, Response<IndexBeanZc> response) {
            // Hidden first so every exit below, including the early returns, clears the indicator.
            hideLoading();
            // A fragment no longer attached has no activity, and the dialogs and view updates
            // below need one, so the response is dropped.
            if (getActivity() == null) {
                return;
            }
            IndexBeanZc result = response.body();
            // Retrofit returns a null body for a non-success HTTP status, and that case is
            // reported as a server error.
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            // A server-side error shows the returned message and leaves indexData and every
            // section unchanged.
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                indexData = result.getData();
                // With no data, every section stays as the layout defines it.
                if (indexData == null)
                    return;
                //轮播图
                bannerList = indexData.getBannerList();
                // The banner is hidden when its list is null or empty; with 3 items, 3 URLs are
                // passed in item order and the banner starts.
                if (bannerList != null && bannerList.size() > 0) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    List<String> images = new ArrayList<>();
                    for (IndexBeanZc.DataBean.BannerListBean item : bannerList)
                        images.add(item.getShowImgUrl());
                    banner.setImages(images).setImageLoader(new BannerImageLoader()).start();
                } else {
                    bannerContainer.setVisibility(View.GONE);
                }

                //快讯
                List<IndexBeanZc.DataBean.ZiXunListBean> tempNewsList = indexData.getZiXunList();
                // Unlike the other sections, news has no visibility toggle; an empty list leaves
                // it as laid out.
                if (tempNewsList != null && tempNewsList.size() > 0) {
                    newsList.addAll(tempNewsList);
                    newsAdapter.notifyDataSetChanged();
                }

                //热门推荐
                List<IndexBeanZc.DataBean.RMTJListBean> tempHotList = indexData.getRMTJList();
                if (tempHotList != null && tempHotList.size() > 0) {
                    hotRecommendContainer.setVisibility(View.VISIBLE);
                    hotGrid.setVisibility(View.VISIBLE);
                    // Appended to the list created in initViews, then the adapter is told to
                    // redraw.
                    hotList.addAll(tempHotList);
                    hotAdapter.notifyDataSetChanged();
                } else {
                    hotRecommendContainer.setVisibility(View.GONE);
                    hotGrid.setVisibility(View.GONE);
                }

                //新品上市
                List<IndexBeanZc.DataBean.XPSJListBean> tempNewList = indexData.getXPSJList();
                if (tempNewList != null && tempNewList.size() > 0) {
                    // The first item fills the large left image and the rest go to the list; with
                    // 4 items, item 0 is the image and items 1 to 3 are list rows.
                    for (int i = 0; i < tempNewList.size(); i++) {
                        if (i == 0) {
                            ImageLoader.load(tempNewList.get(0).getShowImgUrl(), newLeftImage);
                            newLeftImage.setOnClickListener(new ItemClickListener(tempNewList.get(0), 1));
                        } else {
                            newList.add(tempNewList.get(i));
                        }
                    }
                    newContainer.setVisibility(View.VISIBLE);
                    newLeftImage.setVisibility(View.VISIBLE);
                    newListView.setVisibility(View.VISIBLE);
                    newAdapter.notifyDataSetChanged();
                } else {
                    newContainer.setVisibility(View.GONE);
                    newLeftImage.setVisibility(View.GONE);
                    newListView.setVisibility(View.GONE);
                }

                //优选好货
                List<IndexBeanZc.DataBean.YXHHListBean> tempOptiList = indexData.getYXHHList();
                if (tempOptiList != null && tempOptiList.size() > 0) {
                    // Same split as the new-product section, but the first item goes to the image
                    // on the right.
                    for (int i = 0; i < tempOptiList.size(); i++) {
                        if (i == 0) {
                            ImageLoader.load(tempOptiList.get(0).getShowImgUrl(), optiRightImage);
                            optiRightImage.setOnClickListener(new ItemClickListener(tempOptiList.get(0), 2));
                        } else {
                            optiList.add(tempOptiList.get(i));
                        }
                    }
                    optiContainer.setVisibility(View.VISIBLE);
                    optiListView.setVisibility(View.VISIBLE);
                    optiRightImage.setVisibility(View.VISIBLE);
                    optiAdapter.notifyDataSetChanged();
                } else {
                    optiContainer.setVisibility(View.GONE);
                    optiListView.setVisibility(View.GONE);
                    optiRightImage.setVisibility(View.GONE);
                }

                //爆款商品
                showProductPopup();

                //折扣
                List<IndexBeanZc.DataBean.ZKJPListBean> tempDiscList = indexData.getZKJPList();
                if (tempDiscList != null && tempDiscList.size() > 0) {
                    discountContainer.setVisibility(View.VISIBLE);
                    // Item i fills slot i. Slots past the list size keep whatever visibility the
                    // layout gave them. For example, 2 items show slots 0 and 1 only. Items past the
                    // last slot are not shown.
                    for (int i = 0; i < tempDiscList.size() && i < discountImages.size(); i++) {
                        ImageView iv = discountImages.get(i);
                        iv.setVisibility(View.VISIBLE);
                        iv.setOnClickListener(new ItemClickListener(tempDiscList.get(i), 3));
                        ImageLoader.load(tempDiscList.get(i).getShowImgUrl(), iv);
                    }
                } else {
                    discountContainer.setVisibility(View.GONE);
                }

                //品牌活动
                List<IndexBeanZc.DataBean.PPHDListBean> tempBrandList = indexData.getPPHDList();
                if (tempBrandList != null && tempBrandList.size() > 0) {
                    brandContainer.setVisibility(View.VISIBLE);
                    // Capped by both the list size and the four brand slots, exactly like the
                    // discount loop above.
                    for (int i = 0; i < tempBrandList.size() && i < brandImages.size(); i++) {
                        ImageView iv = brandImages.get(i);
                        iv.setVisibility(View.VISIBLE);
                        iv.setOnClickListener(new ItemClickListener(tempBrandList.get(i), 4));
                        ImageLoader.load(tempBrandList.get(i).getShowImgUrl(), iv);
                    }
                } else {
                    brandContainer.setVisibility(View.GONE);
                }

                //热门品牌
                List<IndexBeanZc.DataBean.RMPPListBean> tempHotBrandList = indexData.getRMPPList();
                // Hot brands, class products and guess-like each append to their adapter list or
                // hide the section when empty.
                if (tempHotBrandList != null && tempHotBrandList.size() > 0) {
                    hotBrandContainer.setVisibility(View.VISIBLE);
                    hotBrandGrid.setVisibility(View.VISIBLE);
                    hotBrandList.addAll(tempHotBrandList);
                    hotBrandAdapter.notifyDataSetChanged();
                } else {
                    hotBrandContainer.setVisibility(View.GONE);
                    hotBrandGrid.setVisibility(View.GONE);
                }

                //分类推荐
                List<IndexBeanZc.DataBean.ADClassProductListBean> tempClassProductList = indexData.getADClassProductList();
                if (tempClassProductList != null && tempClassProductList.size() > 0) {
                    classProductListView.setVisibility(View.VISIBLE);
                    classProductList.addAll(tempClassProductList);
                    classProductAdapter.notifyDataSetChanged();
                } else {
                    classProductListView.setVisibility(View.GONE);
                }

                //为你推荐
                List<IndexBeanZc.DataBean.GuessLikeListBean> tempGuessLikeList = indexData.getGuessLikeList();
                if (tempGuessLikeList != null && tempGuessLikeList.size() > 0) {
                    guessLikeContainer.setVisibility(View.VISIBLE);
                    likeGrid.setVisibility(View.VISIBLE);
                    guessLikeList.addAll(tempGuessLikeList);
                    guessLikeAdapter.notifyDataSetChanged();
                } else {
                    guessLikeContainer.setVisibility(View.GONE);
                    likeGrid.setVisibility(View.GONE);
                }

                // Returns to the top once all sections are filled, since growing content can move
                // the scroll position.
                scrollView.smoothScrollTo(0, 0);
            }
        }

        @Override
        public void onFailure(Call<IndexBeanZc> call, Throwable t) {
            hideLoading();
        }
    };
    /**
     * Null until a successful response; the tab clicks in onClick check it before calling the show
     * methods.
     */
    private IndexBeanZc.DataBean indexData;

    /**
     * Each show method replaces whatever fragment is in pop_content_id using the activity's
     * fragment manager, passes the whole indexData as its argument, then restyles the four tabs.
     */
    private void showProductPopup() {
        PopularProductFragment fragment = new PopularProductFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), indexData);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.pop_content_id, fragment);

        // Exactly one of the four tabs gets the selected style; the other three are reset to
        // normal.
        popularProductView.setTextColor(textColorSelected);
        popularProductView.setBackgroundResource(backgroundSelected);
        popularShopView.setTextColor(textColorNormal);
        popularShopView.setBackgroundResource(backgroundNormal);
        popularTwoHandView.setTextColor(textColorNormal);
        popularTwoHandView.setBackgroundResource(backgroundNormal);
        popularLeaseView.setTextColor(textColorNormal);
        popularLeaseView.setBackgroundResource(backgroundNormal);
    }

    /**
     * Same sequence as showProductPopup, with the shop fragment and the shop tab marked selected.
     */
    private void showShopPopup() {
        PopularShopFragment fragment = new PopularShopFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), indexData);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.pop_content_id, fragment);

        popularProductView.setTextColor(textColorNormal);
        popularProductView.setBackgroundResource(backgroundNormal);
        popularShopView.setTextColor(textColorSelected);
        popularShopView.setBackgroundResource(backgroundSelected);
        popularTwoHandView.setTextColor(textColorNormal);
        popularTwoHandView.setBackgroundResource(backgroundNormal);
        popularLeaseView.setTextColor(textColorNormal);
        popularLeaseView.setBackgroundResource(backgroundNormal);
    }

    /**
     * Same sequence, with the PopularShProductFragment and the two-hand tab marked selected.
     */
    private void showTwoHandPopup() {
        PopularShProductFragment fragment = new PopularShProductFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), indexData);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.pop_content_id, fragment);

        popularProductView.setTextColor(textColorNormal);
        popularProductView.setBackgroundResource(backgroundNormal);
        popularShopView.setTextColor(textColorNormal);
        popularShopView.setBackgroundResource(backgroundNormal);
        popularTwoHandView.setTextColor(textColorSelected);
        popularTwoHandView.setBackgroundResource(backgroundSelected);
        popularLeaseView.setTextColor(textColorNormal);
        popularLeaseView.setBackgroundResource(backgroundNormal);
    }

    /**
     * Same sequence, with the PopularZhuLinFragment and the lease tab marked selected.
     */
    private void showLeasePopup() {
        PopularZhuLinFragment fragment = new PopularZhuLinFragment();
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), indexData);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.pop_content_id, fragment);

        popularProductView.setTextColor(textColorNormal);
        popularProductView.setBackgroundResource(backgroundNormal);
        popularShopView.setTextColor(textColorNormal);
        popularShopView.setBackgroundResource(backgroundNormal);
        popularTwoHandView.setTextColor(textColorNormal);
        popularTwoHandView.setBackgroundResource(backgroundNormal);
        popularLeaseView.setTextColor(textColorSelected);
        popularLeaseView.setBackgroundResource(backgroundSelected);
    }

    /**
     * Click handler for one tile in the callback's sections. Each constructor fills just one of
     * the four item fields, and itemType records which one: 1 for new products, 2 for the opti
     * section, 3 for discount slots and 4 for brand slots, as passed in the callback.
     */
    private class ItemClickListener implements View.OnClickListener {

        IndexBeanZc.DataBean.XPSJListBean xpsjItem;
        IndexBeanZc.DataBean.YXHHListBean yxhhItem;
        IndexBeanZc.DataBean.ZKJPListBean zkjpItem;
        IndexBeanZc.DataBean.PPHDListBean pphdItem;
        int itemType;

        ItemClickListener(IndexBeanZc.DataBean.XPSJListBean item, int type) {
            xpsjItem = item;
            itemType = type;
        }

        ItemClickListener(IndexBeanZc.DataBean.YXHHListBean item, int type){
            yxhhItem = item;
            itemType = type;
        }

        ItemClickListener(IndexBeanZc.DataBean.ZKJPListBean item, int type){
            zkjpItem = item;
            itemType = type;
        }

        ItemClickListener(IndexBeanZc.DataBean.PPHDListBean item, int type){
            pphdItem = item;
            itemType = type;
        }

        @Override
        public void onClick(View view) {
            // Opens the link of the item matching itemType; a code other than 1 to 4 does nothing.
            switch (itemType) {
                case 1:
                    WebUtils.openLink(getActivity(), xpsjItem.getLinkUrl());
                    break;
                case 2:
                    WebUtils.openLink(getActivity(), yxhhItem.getLinkUrl());
                    break;
                case 3:
                    // Cases 3 and 4 return without opening anything when their item is null.
                    if (zkjpItem == null)
                        return;
                    WebUtils.openLink(getActivity(), zkjpItem.getLinkUrl());
                    break;
                case 4:
                    if (pphdItem == null)
                        return;
                    WebUtils.openLink(getActivity(), pphdItem.getLinkUrl());
                    break;
            }
        }
    }
}
