/*
 * Builds a shop's home page at runtime. It reads the shop id from the arguments and requests the
 * shop index. The response callback appends one inflated section per non-empty list to the
 * container, in this fixed order: banner, coupons, news, new products, promotions, hot, then
 * recommended. The like-products request is sent only after those sections are added, so its grid
 * lands last. Product taps open ProductInfoActivity and news taps open a web page. More links and
 * coupon taps are passed to the activity through ShopLinkListener.
 */
package net.miriria.retail.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter2.CommendAdapter;
import net.miriria.retail.adapter2.LikeProductAdapter;
import net.miriria.retail.adapter2.NewProductAdapter;
import net.miriria.retail.adapter2.PromotionThreeAdapter;
import net.miriria.retail.adapter2.PromotionTwoAdapter;
import net.miriria.retail.adapter2.ShopIndexNewsAdapter;
import net.miriria.retail.adapter2.ShopIndexProductAdapter;
import net.miriria.retail.adapter2.ShopPromotionAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.GetDiscountCouponBean;
import net.miriria.retail.bean.result.ShopIndexBean;
import net.miriria.retail.bean.result.ShopIndexNewsBean;
import net.miriria.retail.bean.result.ShopIndexProductBean;
import net.miriria.retail.bean.result.ShopLikeProductListBean;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.util.UrlRouter;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.loader.BannerImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 购物首页
 */
public class ShopIndexFragment extends CartCountFragment implements OnBannerClickListener {
    /**
     * Built from the fragment's own layout in initViews; every section is appended to it in the
     * order it is added.
     */
    private LayoutInflater inflater;
    /**
     * Used only in addBanner, to parse each ad's adContent JSON string into a bean.
     */
    private Gson gson;
    /**
     * The vertical container_ll_id layout that every section is appended to; nothing in this class
     * removes views from it, so each handled index response adds its sections below any already
     * present.
     */
    private LinearLayout container;
    /**
     * Stays 0 when the fragment has no arguments; it is sent as shopid by the index and
     * like-products requests and is also put into news URLs.
     */
    private int shopId;
    /**
     * Kept from the last index response so OnBannerClick can map a slide position back to its ad;
     * slide i matches item i because addBanner adds one URL per item in list order.
     */
    private List<ShopIndexBean.DataBean.AdContentListBean> adList;
    /**
     * Set only when the attaching context implements ShopIndexHost, otherwise it stays null.
     */
    private ShopIndexHost host;
    /**
     * Null unless the activity implements ShopLinkListener; every use checks for null, so more
     * links and coupon taps do nothing without it.
     */
    private ShopLinkListener linkListener;

    /**
     * productCallback refreshes this adapter by clearing and refilling productList in place and
     * then notifying it.
     */
    private ShopIndexProductAdapter productAdapter;
    private List<ShopIndexProductBean.DataBean> productList;

    /**
     * newsCallback refreshes this adapter in the same way, by clearing and refilling newsList and
     * then notifying it.
     */
    private ShopIndexNewsAdapter newsAdapter;
    private List<ShopIndexNewsBean.DataBean> newsList;

    public interface ShopIndexHost {

    }

    /**
     * Implemented by the hosting activity to handle section links; onMoreClick receives 2 from the
     * coupon section and from coupon items, and 3 from the news section.
     */
    public interface ShopLinkListener {

        void onMoreClick(int i);
    }

    /**
     * Both callbacks are taken from the context by instanceof checks, so the activity may
     * implement either interface, both or neither.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShopIndexHost) {
            host = (ShopIndexHost) context;
        }

        if (context instanceof ShopLinkListener) {
            linkListener = (ShopLinkListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_index, container, false);
    }


    /**
     * initViews must run before initData, because the index callback uses container, inflater and
     * gson.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        // getView is non-null here because onActivityCreated runs only after onCreateView has
        // returned the inflated layout.
        container = (LinearLayout) getView().findViewById(R.id.container_ll_id);
        inflater = LayoutInflater.from(getActivity());
        gson = new Gson();
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are optional; without them shopId keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt(IntentUtils.ExtraKey.Id.name());
        }
        loadIndex();
    }

    /**
     * Shows the progress indicator, which indexCallback hides on both success and failure, then
     * posts the token and the shop id.
     */
    private void loadIndex() {
        showProgress();
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("lstoken", getToken());
        fieldMap.put("shopid", shopId);
        appManager.create(RetailApi.class).getShopIndex(fieldMap).enqueue(indexCallback);
    }

    Callback<ShopIndexBean> indexCallback = new Callback<ShopIndexBean>() {

        @Override
        public void onResponse(Call<ShopIndexBean> call, Response<ShopIndexBean> response) {
            // Progress is hidden before any early return, so every response path stops the
            // indicator.
            hideProgress();
            ShopIndexBean bean = response.body();

            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            // Stops once the fragment is detached, because the section builders need the activity
            // for their adapters; the two dialogs above are shown before this check.
            if (getActivity() == null) {
                return;
            }

            ShopIndexBean.DataBean data = bean.getData();
            if (data == null) {
                return;
            }

            // Stored in the field before addBanner runs, so banner clicks index the same list that
            // built the slides.
            adList = data.getAdList();

            // Each section is built only for a non-null, non-empty list, and the order of these
            // checks is the top-to-bottom order on screen.
            if (adList != null && adList.size() > 0) {
                addBanner(adList);
            }


            List<ShopIndexBean.DataBean.CouponListBean> coupon = data.getCouponList();
            if (coupon != null && coupon.size() > 0) {
                addCouponSection(coupon);
            }

            List<ShopIndexBean.DataBean.MsgListBean> msgList = data.getMsgList();
            if (msgList != null && msgList.size() > 0) {
                addMsgSection(msgList);
            }


            List<ShopIndexBean.DataBean.NewListBean> newList = data.getNewList();
            if (newList != null && newList.size() > 0) {
                addNewProductSection(newList);
            }

            List<ShopIndexBean.DataBean.PromotionListBean> promotionList = data.getPromotionList();
            if (promotionList != null && promotionList.size() > 0) {
                addPromotionSection(promotionList);
            }

            List<ShopIndexBean.DataBean.HotListBean> hotList = data.getHotList();
            if (hotList != null && hotList.size() > 0) {
                addHotSection(hotList);
            }

            List<ShopIndexBean.DataBean.CommendListBean> commend = data.getCommendList();
            if (commend != null && commend.size() > 0) {
                addRecommendSection(commend);
            }

            // Sent only after the sections above are added, so its grid is appended below them;
            // every early return above skips it.
            loadLikeProducts();
        }

        @Override
        public void onFailure(Call<ShopIndexBean> call, Throwable t) {
            // A network failure only hides progress; no message is shown and no sections are
            // added.
            hideProgress();
        }
    };

    /**
     * 添加BANNER
     */
    private void addBanner(List<ShopIndexBean.DataBean.AdContentListBean> adList) {
        // An empty or null list adds no banner view at all.
        if (adList == null || adList.size() == 0) {
            return;
        }

        // Inflated with container only for layout params and left unattached, then added
        // explicitly just below.
        Banner banner = (Banner) inflater.inflate(R.layout.shop_index_banner_include, container, false);
        banner.setOnBannerClickListener(this);

        container.addView(banner);

        List<String> urls = new ArrayList<>();
        for (ShopIndexBean.DataBean.AdContentListBean item : adList) {
            // adContent holds a JSON string; the parsed bean is cached on the item through
            // setAdContentBean, and its imgUrl becomes the slide image.
            ShopIndexBean.DataBean.AdListBean.AdContentListBean.AdContentBean content = gson.fromJson(item.getAdContent(), ShopIndexBean.DataBean.AdListBean.AdContentListBean.AdContentBean.class);
            item.setAdContentBean(content);
            // The image URL is App.imageBaseUrl followed directly by imgUrl, with no separator added.
            urls.add(String.format("%s%s", App.imageBaseUrl, content.getImgUrl()));
        }

        //设置图片加载器
        banner.setImages(urls)
                .setImageLoader(new BannerImageLoader())
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes adList directly, in the same order addBanner used for the slides; the
        // ad URL is shown as a long toast, then handed to UrlRouter with null as the third
        // argument.
        ShopIndexBean.DataBean.AdContentListBean bean = adList.get(position);
        ToastUtils.showLong(bean.getAdUrl());
        UrlRouter.route(getActivity(), bean.getAdUrl(), null);
    }

    /**
     * 优惠券
     */
    private void addCouponSection(List<ShopIndexBean.DataBean.CouponListBean> list) {
        // The coupon and news sections share this include layout; only the title, the more-link
        // type and the item layout differ.
        LinearLayout couponLl = (LinearLayout) inflater.inflate(R.layout.shop_discount_coupon_include, container, false);
        container.addView(couponLl);

        ((TextView) couponLl.findViewById(R.id.name_tv_id)).setText("优惠券");
        ((TextView) couponLl.findViewById(R.id.more_tv_id)).setOnClickListener(new MoreClickListener(2));

        LinearLayout couponContainerView = (LinearLayout) couponLl.findViewById(R.id.discount_coupon_container_id);
        LinearLayout item;
        for (ShopIndexBean.DataBean.CouponListBean value : list) {
            // couponLl only supplies layout params; the item is added to the inner
            // discount_coupon_container_id row.
            item = (LinearLayout) inflater.inflate(R.layout.shop_discount_coupon_hor_item, couponLl, false);
            // The price shows as ￥ plus the price, formatted by SpanUtils.formatPrice with ￥ as
            // the marker. For an order price of 100 the remark reads 优惠券, then 满100元使用 on the next
            // line, with 优惠券 highlighted.
            item.setOnClickListener(new CouponClickListener(value));

            ((TextView) item.findViewById(R.id.discount_money_tv_id)).setText(SpanUtils.formatPrice(String.format("￥%s", value.getPrice()), "￥"));
            ((TextView) item.findViewById(R.id.remark_tv_id)).setText(SpanUtils.highlight(String.format("优惠券\n满%s元使用", value.getOrderPrice()), "优惠券"));

            couponContainerView.addView(item);
        }
    }

    /**
     * 资讯
     */
    private void addMsgSection(List<ShopIndexBean.DataBean.MsgListBean> list) {
        // Reuses the coupon include layout, so the news rows also go into
        // discount_coupon_container_id.
        LinearLayout msgLl = (LinearLayout) inflater.inflate(R.layout.shop_discount_coupon_include, container, false);
        container.addView(msgLl);

        ((TextView) msgLl.findViewById(R.id.name_tv_id)).setText("资讯");
        ((TextView) msgLl.findViewById(R.id.more_tv_id)).setOnClickListener(new MoreClickListener(3));

        // This local shadows the container field, so news items go into the section's own row and
        // not into the page container.
        LinearLayout container = (LinearLayout) msgLl.findViewById(R.id.discount_coupon_container_id);
        LinearLayout item;
        for (ShopIndexBean.DataBean.MsgListBean value : list) {
            item = (LinearLayout) inflater.inflate(R.layout.shop_news_hor_item, msgLl, false);
            // The type label is 系统\n公告 when classId is 11 and 优惠\n活动 for any other value; the
            // title and subtitle come straight from the bean.
            item.setOnClickListener(new NewsItemClickListener(value));

            ((TextView) item.findViewById(R.id.type_tv_id)).setText(value.getClassId() == 11 ? "系统\n公告" : "优惠\n活动");
            ((TextView) item.findViewById(R.id.title_tv_id)).setText(value.getTitle());
            ((TextView) item.findViewById(R.id.sub_title_tv_id)).setText(value.getSubtitle());

            container.addView(item);
        }
    }

    /**
     * 新品推荐
     */
    private void addNewProductSection(List<ShopIndexBean.DataBean.NewListBean> list) {
        LinearLayout newProductLl = (LinearLayout) inflater.inflate(R.layout.shop_new_product_include, container, false);
        container.addView(newProductLl);

        // Taps here are routed by the list_view_id id rather than by type, so the no-argument
        // listener's type of 0 is never read.
        ListView listView = (ListView) newProductLl.findViewById(R.id.list_view_id);

        listView.setAdapter(new NewProductAdapter(getActivity(), list));
        listView.setOnItemClickListener(new ProductItemClickListener());
    }

    /**
     * 推广产品
     */
    private void addPromotionSection(List<ShopIndexBean.DataBean.PromotionListBean> promotionList) {
        LinearLayout promotionLl = (LinearLayout) inflater.inflate(R.layout.shop_promotion_product_include, container, false);
        container.addView(promotionLl);

        // The promotion list is split across two grids: the first three items go here, and the
        // items at index 3 and 4 go into the two-column grid below.
        GridView gv3 = (GridView) promotionLl.findViewById(R.id.grid_view_three_id);

        // With 7 items this grid gets indices 0 to 2; with 2 items it gets both.
        if (promotionList.size() > 3) {
            gv3.setAdapter(new PromotionThreeAdapter(getActivity(), promotionList.subList(0, 3)));
            gv3.setOnItemClickListener(new ProductItemClickListener(1));
        } else {
            gv3.setAdapter(new PromotionThreeAdapter(getActivity(), promotionList));
            gv3.setOnItemClickListener(new ProductItemClickListener(1));
        }

        GridView gv2 = (GridView) promotionLl.findViewById(R.id.grid_view_two_id);
        // Taps on this grid are routed by the grid_view_two_id id, so its type of 1 is not
        // consulted.
        gv2.setOnItemClickListener(new ProductItemClickListener(1));

        // With 5 or more items this grid shows indices 3 and 4, so a list of 7 never shows items 5
        // and 6. Exactly 4 items show only index 3. With 3 or fewer, this grid gets no adapter and
        // keeps the visibility set in the layout.
        if (promotionList.size() > 4) {
            gv2.setAdapter(new PromotionTwoAdapter(getActivity(), promotionList.subList(3, 5)));
            gv2.setVisibility(View.VISIBLE);
        } else if (promotionList.size() > 3) {
            gv2.setAdapter(new PromotionTwoAdapter(getActivity(), promotionList.subList(3, 4)));
            gv2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 热销商品
     */
    private void addHotSection(List<ShopIndexBean.DataBean.HotListBean> promotionList) {
        LinearLayout promotionLl = (LinearLayout) inflater.inflate(R.layout.shop_hot_product_include, container, false);
        container.addView(promotionLl);

        // The hot, recommended and like grids all share the grid_view_three_id id, so only the
        // listener type (2, 3 or 4) tells their item beans apart.
        GridView gv3 = (GridView) promotionLl.findViewById(R.id.grid_view_three_id);
        gv3.setAdapter(new ShopPromotionAdapter(getActivity(), promotionList));
        gv3.setOnItemClickListener(new ProductItemClickListener(2));
    }

    /**
     * 推荐商品
     */
    private void addRecommendSection(List<ShopIndexBean.DataBean.CommendListBean> promotionList) {
        LinearLayout promotionLl = (LinearLayout) inflater.inflate(R.layout.shop_recommend_product_include, container, false);
        container.addView(promotionLl);

        GridView gv3 = (GridView) promotionLl.findViewById(R.id.grid_view_three_id);
        gv3.setAdapter(new CommendAdapter(getActivity(), promotionList));
        gv3.setOnItemClickListener(new ProductItemClickListener(3));
    }

    /**
     * 添加猜你喜欢
     */
    private void loadLikeProducts() {
        // Asks for 8 liked products for the shop. Unlike the index request, it carries no token
        // and goes through the shared RetrofitHelper instance instead of appManager.
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("shopid", shopId);
        fieldMap.put("num", 8);
        RetrofitHelper.getInstance().getRetrofit()
                .create(RetailApi.class)
                .getShopLikeProducts(fieldMap).enqueue(likeCallback);
    }

    Callback<List<ShopLikeProductListBean>> likeCallback = new Callback<List<ShopLikeProductListBean>>() {
        @Override
        public void onResponse(Call<List<ShopLikeProductListBean>> call, Response<List<ShopLikeProductListBean>> response) {
            List<ShopLikeProductListBean> list = response.body();
            // A null or empty body adds no section; the grid is built only when there is at least
            // one product.
            if (list != null && list.size() > 0) {
                LinearLayout promotionLl = (LinearLayout) inflater.inflate(R.layout.shop_index_like_product_include, container, false);
                container.addView(promotionLl);

                GridView gv3 = (GridView) promotionLl.findViewById(R.id.grid_view_three_id);
                gv3.setAdapter(new LikeProductAdapter(getActivity(), list));
                gv3.setOnItemClickListener(new ProductItemClickListener(4));
            }
        }

        // Failures are ignored, and the page is simply left without the like section.
        @Override
        public void onFailure(Call<List<ShopLikeProductListBean>> call, Throwable t) {

        }
    };

    //item点击监听器
    private class ProductItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Tells apart the sections that share grid_view_three_id: 1 is promotion, 2 is hot, 3 is
         * recommended, 4 is liked, and 0 comes from the no-argument constructor.
         */
        private int type;

        ProductItemClickListener() {
        }

        ProductItemClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Routes first by the id of the tapped AdapterView and only then, for
            // grid_view_three_id, by type; each item is cast to the bean type that section's
            // adapter was given.
            switch (parent.getId()) {
                case R.id.list_view_id:
                    ShopIndexBean.DataBean.NewListBean newListBean = (ShopIndexBean.DataBean.NewListBean) parent.getItemAtPosition(position);
                    IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                            IntentUtils.ExtraKey.Id.name(), newListBean.getCloud_ProductId());
                    break;
                case R.id.grid_view_three_id:
                    switch (type) {
                        case 1:
                            ShopIndexBean.DataBean.PromotionListBean promotion = (ShopIndexBean.DataBean.PromotionListBean) parent.getItemAtPosition(position);
                            IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                                    IntentUtils.ExtraKey.Id.name(), promotion.getCloud_ProductId());
                            break;
                        case 2:
                            ShopIndexBean.DataBean.HotListBean hot = (ShopIndexBean.DataBean.HotListBean) parent.getItemAtPosition(position);
                            IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                                    IntentUtils.ExtraKey.Id.name(), hot.getCloud_ProductId());
                            break;
                        case 3:
                            ShopIndexBean.DataBean.CommendListBean commend = (ShopIndexBean.DataBean.CommendListBean) parent.getItemAtPosition(position);
                            IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                                    IntentUtils.ExtraKey.Id.name(), commend.getCloud_ProductId());
                            break;
                        // Liked products pass getId as the product id, while every other section
                        // passes getCloud_ProductId.
                        case 4:
                            ShopLikeProductListBean shopLikeProductListBean = (ShopLikeProductListBean) parent.getItemAtPosition(position);
                            IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                                    IntentUtils.ExtraKey.Id.name(), shopLikeProductListBean.getId());
                            break;
                    }

                    break;
                case R.id.grid_view_two_id:
                    ShopIndexBean.DataBean.PromotionListBean promotion = (ShopIndexBean.DataBean.PromotionListBean) parent.getItemAtPosition(position);
                    IntentUtils.startActivity(getActivity(), ProductInfoActivity.class,
                            IntentUtils.ExtraKey.Id.name(), promotion.getCloud_ProductId());

                    break;
            }
        }
    }

    //更多点击监听器
    private class MoreClickListener implements View.OnClickListener {
        /**
         * 2 for the coupon section and 3 for the news section, as set in the section builders.
         */
        int type;

        MoreClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when the activity does not implement ShopLinkListener.
            if (linkListener != null) {
                linkListener.onMoreClick(type);
            }
        }
    }

    //优惠券item点击监听器
    private class CouponClickListener implements View.OnClickListener {
        ShopIndexBean.DataBean.CouponListBean item;

        CouponClickListener(ShopIndexBean.DataBean.CouponListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Passes the same 2 as the coupon section's more link, so tapping any coupon goes
            // where that link goes.
            if (linkListener != null) {
                linkListener.onMoreClick(2);
            }
        }
    }

    //资讯点击监听
    private class NewsItemClickListener implements View.OnClickListener {
        ShopIndexBean.DataBean.MsgListBean item;

        NewsItemClickListener(ShopIndexBean.DataBean.MsgListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // For shop 5 and news 12, this gives baseUrl +
            // "/wap/Shop/NewsInfo?ShopId=5&NewsId=12".
            String url = String.format("%s/wap/Shop/NewsInfo?ShopId=%s&NewsId=%s",
                    App.baseUrl, shopId, item.getId());
            IntentUtils.startWebActivity(getActivity(), url);
        }
    }

    /**
     * Handles a product-list response by showing the server message when isIsError is set;
     * otherwise it replaces productList's contents with the data.
     */
    Callback<ShopIndexProductBean> productCallback = new Callback<ShopIndexProductBean>() {
        @Override
        public void onResponse(Call<ShopIndexProductBean> call, Response<ShopIndexProductBean> response) {
            ShopIndexProductBean bean = response.body();

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            List<ShopIndexProductBean.DataBean> list = bean.getData();
            // Clearing and then calling addAll keeps the same list instance that the adapter
            // holds, so notifyDataSetChanged is enough to refresh it.
            productList.clear();
            productList.addAll(list);
            productAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(Call<ShopIndexProductBean> call, Throwable t) {

        }
    };

    /**
     * Handles a news-list response the same way, with newsList and newsAdapter.
     */
    Callback<ShopIndexNewsBean> newsCallback = new Callback<ShopIndexNewsBean>() {
        @Override
        public void onResponse(Call<ShopIndexNewsBean> call, Response<ShopIndexNewsBean> response) {
            ShopIndexNewsBean bean = response.body();

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            List<ShopIndexNewsBean.DataBean> list = bean.getData();
            // The list instance shared with newsAdapter is refilled in place, so the notify that
            // follows is enough.
            newsList.clear();
            newsList.addAll(list);
            newsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(Call<ShopIndexNewsBean> call, Throwable t) {

        }
    };

    /**
     * Handles a coupon-claim response. A null body is dropped silently and an error flag shows the
     * server message. Otherwise a data err of 0 toasts 领取成功 and any other value toasts 领取失败.
     */
    Callback<GetDiscountCouponBean> couponCallback = new Callback<GetDiscountCouponBean>() {
        @Override
        public void onResponse(Call<GetDiscountCouponBean> call, Response<GetDiscountCouponBean> response) {
            GetDiscountCouponBean bean = response.body();

            if (bean == null) {
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
            } else if (bean.getData().getErr() == 0) {
                ToastUtils.show("领取成功");
            } else {
                ToastUtils.show("领取失败");
            }
        }

        @Override
        public void onFailure(Call<GetDiscountCouponBean> call, Throwable t) {

        }
    };
}
