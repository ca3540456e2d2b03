/*
 * Shows one shop's products in a two-column grid, loaded ten rows per request, with a tab bar for
 * sorting and with pull-to-refresh and load-more. reload reads the shop, class and keyword from
 * the fragment arguments, marks the tab for the current sort and starts again from page one. Tab
 * clicks and refresh also restart at page one, while load-more asks for the next page. Every
 * request is built from the shared fields page, sortKey, sortOrder, keyword, classId and shopId.
 * The single callback appends the returned rows to the list the adapter shows and records
 * totalPages for later load-more calls.
 */
package net.miriria.retail.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter2.ShopProductAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ShopProductBean;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.widget.FiltrateBar;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;

/**
 * 店铺商品
 */
public class ShopProductFragment extends CartCountFragment implements FiltrateBar.OnFiltrateClickListener, SwipeRefreshRecyclerView.LoadDataCallback {
    private FiltrateBar filtrateBar;
    private TextView tipsView;
    private RecyclerView.LayoutManager layoutManager;
    private SwipeRefreshRecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. It is cleared on each restart and only grows as pages
     * arrive, so an adapter notification must follow each change.
     */
    private List<ShopProductBean.DataBean.RowsBean> rows;
    private ShopProductAdapter adapter;
    private int shopId;
    private String keyword = "";
    private String sortKey = "";
    private String sortOrder = "";
    private int classId = -1;
    /**
     * page is the 1-based page last requested. totalPages stays 0 until a response arrives, so
     * load-more before then does nothing.
     */
    private int page, totalPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_product, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first because reload uses the filtrateBar, rows and adapter that it
        // creates.
        initViews();
        reload();
    }

    @Override
    public void initViews() {
        super.initViews();
        filtrateBar = (FiltrateBar) getView().findViewById(R.id.filtrate_bar_id);
        filtrateBar.setFiltrateBarClickCallback(this);
        String[] shopTexts = getResources().getStringArray(R.array.shop_text);
        // Icons line up with the shop_text titles by index, so that array may hold at most four
        // entries. The balance icon on the third entry makes index 2 the bar's price tab, which
        // matches case 2 in onFiltrateClick.
        int[] iconIds = {0, 0, R.drawable.balance, 0};
        for (int i = 0; i < shopTexts.length; i++)
            filtrateBar.addItem(new FiltrateBar.Item(shopTexts[i], iconIds[i]));
        tipsView = (TextView) getView().findViewById(R.id.tips_id);
        recyclerView = (SwipeRefreshRecyclerView) getView().findViewById(R.id.swipe_refresh_recycler_view_id);
        recyclerView.setLoadDataCallback(this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        rows = new ArrayList<>();
        adapter = new ShopProductAdapter(getActivity(), rows);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFiltrateClick(int index, FiltrateBar.Item item, boolean ascending) {
        switch (index) {
            case 0://综合
                sortKey = "";
                sortOrder = "";
                resetAndLoad();
                break;
            case 1://销量
                sortKey = "salesvolume";
                sortOrder = "desc";
                resetAndLoad();
                break;
            case 2://价格
                sortKey = "lowsaleprice";
                // The bar flips its ascending flag on each price-tab click before calling here.
                // The first click therefore requests desc, the next asc, and so on alternately.
                if (ascending) sortOrder = "desc";
                else sortOrder = "asc";
                resetAndLoad();
                break;
            case 3://新品
                sortKey = "id";
                sortOrder = "desc";
                resetAndLoad();
                break;
            default:
        }
    }

    @Override
    public void onRefresh() {
        resetAndLoad();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    private void resetAndLoad() {
        // Restarting clears the shown rows at once, and the response then fills page 1 into the
        // empty list.
        page = 1;
        rows.clear();
        adapter.notifyDataSetChanged();
        requestData();
    }

    private void loadNextPage() {
        // Nothing is requested past the last page. page is incremented before the call, and
        // onFailure steps it back.
        if (page < totalPages) {
            page++;
            requestData();
        }
    }

    @Override
    public void reload() {
        super.reload();
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt(IntentUtils.ExtraKey.Id.name(), 0);
            classId = bundle.getInt(IntentUtils.ExtraKey.ClassId.name(), -1);
            // getString returns null when the key is absent, and the TextUtils.isEmpty checks in
            // requestData treat null like an empty keyword.
            keyword = bundle.getString(IntentUtils.ExtraKey.Keyword.name());
        }
        // select only restyles the bar and does not fire onFiltrateClick, so the sort fields stay
        // unchanged and resetAndLoad makes the one request.
        selectSortTab();
        resetAndLoad();
    }

    private void selectSortTab() {
        switch (sortKey) {
            case "":
                filtrateBar.select(0);
                break;
            case "salesvolume":
                filtrateBar.select(1);
                break;
            case "lowsaleprice":
                filtrateBar.select(2);
                break;
            case "id":
                filtrateBar.select(3);
        }
    }

    private void requestData() {
        showProgress();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("lstoken", getToken());
        // The shopid header is sent only when the arguments carried an id other than the default
        // 0.
        if (shopId != 0)
            headerMap.put("shopid", String.valueOf(shopId));

        Map<String, Object> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) paramMap.put("productname", keyword);
        if (classId != -1) paramMap.put("class_id", classId);
        if (!TextUtils.isEmpty(sortKey)) paramMap.put("ordertype", sortKey);
        if (!TextUtils.isEmpty(sortOrder)) paramMap.put("orderby", sortOrder);
        paramMap.put("pageindex", page);
        paramMap.put("pagesize", 10);
        appManager.create(RetailApi.class).getShopProducts(headerMap, paramMap).enqueue(requestCallback);
    }

    Callback<ShopProductBean> requestCallback = new Callback<ShopProductBean>() {
        @Override
        public void onResponse(Call<ShopProductBean> call, Response<ShopProductBean> response) {
            hideProgress();
            ShopProductBean shopProductsBean = response.body();
            // Retrofit returns a null body for a non-success HTTP status, so that case also
            // reaches this message.
            if (shopProductsBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                recyclerView.completeLoad();
            } else {
                if (shopProductsBean.isIsError()) {
                    AlertDialogHelper.showMessage(getActivity(), "提示", shopProductsBean.getMessage());
                    recyclerView.completeLoad();
                } else {
                    ShopProductBean.DataBean dataBean = shopProductsBean.getData();
                    if (dataBean == null) {
                        recyclerView.completeLoad();
                        return;
                    }
                    // totalPages comes from the server's total count through NumberUtils, and
                    // loadNextPage compares page against it.
                    totalPages = NumberUtils.getPageCount(dataBean.getTotal());
                    if (dataBean.getRows() != null)
                        rows.addAll(dataBean.getRows());
                    // tipsView is the empty-state text, shown only when no rows at all have been
                    // loaded.
                    if (rows.size() > 0) tipsView.setVisibility(View.GONE);
                    else tipsView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    recyclerView.completeLoad();
                }
            }
        }

        @Override
        public void onFailure(Call<ShopProductBean> call, Throwable t) {
            hideProgress();
            // Undoes the increment made by loadNextPage, so the next load-more asks for the same
            // page again; page 1 stays at 1.
            if (page > 1) page--;
            recyclerView.completeLoad();
            AlertDialogHelper.showMessage(getActivity(), "提示", "网络异常！");
        }
    };
}
