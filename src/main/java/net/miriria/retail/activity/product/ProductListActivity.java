/*
 * Shows a product list that can be searched, sorted and filtered, backed by two Retrofit requests:
 * one pages through products and one fetches filter options (class tree, brands, attribute groups)
 * for the current class id. onReady reads class, keyword, brand and filter param from the
 * launching intent, then requests the filter options and the first page. Confirming a search,
 * sort, attribute popup or filter dialog updates the shared query fields and calls onRefresh,
 * which resets to page 1, clears the shared products list and reloads. onLoadMore appends later
 * pages to that same list. The filter response marks matching class, brand and attribute items as
 * checked, and bindFilterViews labels up to four attribute buttons from those checks.
 */
package net.miriria.retail.activity.product;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter.product.ProductListAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.retail.bean.result.ProductListBean;
import net.miriria.retail.dialog2.FilterPopup;
import net.miriria.retail.dialog2.FiltrateDialog;
import net.miriria.retail.widget.FiltrateBar;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;

public class ProductListActivity extends BaseWithBackActivity
        implements TextView.OnEditorActionListener,
        FilterPopup.OnFilterConfirmListener,
        FiltrateDialog.OnFiltrateConfirmListener,
        FiltrateDialog.OnSelectClassListener,
        FiltrateBar.OnFiltrateClickListener,
        SwipeRefreshRecyclerView.LoadDataCallback {

    private LinearLayout containerLl;
    private TextView searchEt;
    private ImageView listSwitchIv;
    private FiltrateBar filtrateBar;
    /**
     * Row of up to four attribute buttons. Container N is shown only when filterList has at least
     * N groups, and its text shows the group name or the name of that group's checked item.
     */
    private LinearLayout attributeContainer;
    private LinearLayout attributeContainer1;
    private LinearLayout attributeContainer2;
    private LinearLayout attributeContainer3;
    private LinearLayout attributeContainer4;

    private TextView attributeText1;
    private TextView attributeText2;
    private TextView attributeText3;
    private TextView attributeText4;

    private TextView emptyTipsTv;
    /**
     * Set only when the fourth sort-bar item opens a dialog, so it stays null until then.
     * bindFilterViews uses it to push reloaded filter groups into the dialog after a class change.
     */
    private FiltrateDialog filterDialog;
    private SwipeRefreshRecyclerView recyclerView;

    /**
     * One list shared by every adapter instance. onRefresh clears it, each page response appends
     * to it, and refreshLayoutManager hands this same list to the new adapter.
     */
    private List<ProductListBean.DataBean.RowsBean> products;
    private RecyclerView.LayoutManager layoutManager;
    private ProductListAdapter productAdapter;
    /**
     * false means a single-column linear list; true means a two-column grid.
     */
    private boolean gridMode;

    /**
     * 0 means no class. loadProducts leaves classid out when it is 0, but loadFilterData always
     * sends it.
     */
    private int classId;
    /**
     * 0 means no brand filter, and brandid is then left out of the product request.
     */
    private int brandId;
    /**
     * An empty orderType means default ordering. orderBy is sent only together with a non-empty
     * orderType.
     */
    private String orderType = "";
    private String orderBy = "";
    /**
     * Pairs such as "3_12|5_20". A null or empty value means no attribute filter, and parastr is
     * then omitted.
     */
    private String filterParam;
    private String keyword;
    /**
     * Empty strings mean no bound, and the matching request parameter is omitted.
     */
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * pageIndex is the 1-based page last requested. totalPages comes from the latest product
     * response and stays 0 until the first one arrives.
     */
    private int pageIndex;
    private int totalPages;

    private ProductFilterBean.DataBean filterData;
    /**
     * These hold the filter state handed to FiltrateDialog. Selection is carried by the check
     * flags set on these beans.
     */
    private ProductFilterBean.DataBean.SelectClassBean selectClass;
    private List<ProductFilterBean.DataBean.ClassListBean> classList;
    private List<ProductFilterBean.DataBean.BrandListBean> brandList;
    private List<ProductFilterBean.DataBean.FilterListBean> filterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_product_list);
        // Views must exist before onReady, because onReady writes into searchEt and selects a
        // filtrateBar item.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("商品列表");
        containerLl = (LinearLayout) findViewById(R.id.container_ll_id);
        searchEt = (TextView) findViewById(R.id.search_id);
        searchEt.setOnEditorActionListener(this);
        listSwitchIv = (ImageView) findViewById(R.id.list_switch_iv_id);
        listSwitchIv.setOnClickListener(this);
        filtrateBar = (FiltrateBar) findViewById(R.id.filtrate_bar_id);
        filtrateBar.setFiltrateBarClickCallback(this);
        String[] filtrateTexts = getResources().getStringArray(R.array.shop_list_filtrate_text);
        // One icon per bar item, in the same order as the texts. The loop indexes this four-entry
        // array, so the string array must have no more than four texts or it throws
        // ArrayIndexOutOfBoundsException. Positions 0 to 3 map to the cases in onFiltrateClick.
        int[] filtrateDrawables = {0, 0, R.drawable.balance, R.drawable.sort_ico};
        for (int i = 0; i < filtrateTexts.length; i++) {
            filtrateBar.addItem(new FiltrateBar.Item(filtrateTexts[i], filtrateDrawables[i]));
        }

        attributeContainer = (LinearLayout) findViewById(R.id.attribute_container_ll_id);
        attributeContainer1 = (LinearLayout) findViewById(R.id.container_id1);
        attributeContainer1.setOnClickListener(this);
        attributeContainer2 = (LinearLayout) findViewById(R.id.container_id2);
        attributeContainer2.setOnClickListener(this);
        attributeContainer3 = (LinearLayout) findViewById(R.id.container_id3);
        attributeContainer3.setOnClickListener(this);
        attributeContainer4 = (LinearLayout) findViewById(R.id.container_id4);
        attributeContainer4.setOnClickListener(this);

        attributeText1 = (TextView) findViewById(R.id.attribute_id1);
        attributeText2 = (TextView) findViewById(R.id.attribute_id2);
        attributeText3 = (TextView) findViewById(R.id.attribute_id3);
        attributeText4 = (TextView) findViewById(R.id.attribute_id4);

        emptyTipsTv = (TextView) findViewById(R.id.tips_id);

        products = new ArrayList<>();
        gridMode = false;

        recyclerView = (SwipeRefreshRecyclerView) findViewById(R.id.swipe_refresh_recycler_view_id);
        recyclerView.setLoadDataCallback(this);
        // Starts in linear mode to match gridMode being false. The adapter receives the mode only
        // through its constructor, so refreshLayoutManager builds a new adapter when the mode
        // changes.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        productAdapter = new ProductListAdapter(this, products, gridMode);
        recyclerView.setAdapter(productAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done IME action runs a search. Returning true consumes it, and other actions
        // return false so default handling continues. An empty keyword is dropped from the request
        // by loadProducts.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            keyword = searchEt.getText().toString();
            onRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void onFiltrateClick(int position, FiltrateBar.Item item, boolean isSelected) {
        // Positions follow the bar's item order: 0 default, 1 sales volume, 2 price, 3 filter
        // dialog.
        switch (position) {
            case 0:
                orderType = "";
                orderBy = "";
                onRefresh();
                break;
            case 1:
                orderType = "SalesVolume";
                orderBy = "desc";
                onRefresh();
                break;
            case 2:
                orderType = "LowSalePrice";
                // Example: a selected price item yields ordertype LowSalePrice with orderby desc,
                // and an unselected one gives asc.
                if (isSelected) {
                    orderBy = "desc";
                } else {
                    orderBy = "asc";
                }
                onRefresh();
                break;
            case 3:
                // A fresh dialog is built on each open and seeded with the current class, brand,
                // attribute and price state. Opening it does not refresh the list; that happens in
                // onFiltrateConfirm.
                filterDialog = new FiltrateDialog(this);
                filterDialog.setSelectClass(selectClass);
                filterDialog.setClasses(classList);
                filterDialog.setBrands(brandList);
                filterDialog.setFilters(filterList);
                filterDialog.setPrices(minPrice, maxPrice);

                filterDialog.setOnFiltrateConfirmListener(this);
                filterDialog.setOnSelectClassListener(this);
                filterDialog.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click before the ids handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.list_switch_iv_id:
                ToastUtils.show("列表切换");
                // Toggles the mode and switches the icon to show the new mode, then rebuilds the
                // layout manager and adapter.
                if (gridMode) {
                    gridMode = false;
                    listSwitchIv.setImageResource(R.drawable.list_switch_icon_list);
                    refreshLayoutManager();
                } else {
                    gridMode = true;
                    listSwitchIv.setImageResource(R.drawable.list_switch_icon_grid);
                    refreshLayoutManager();
                }
                break;
            case R.id.container_id1:
                ((LinearLayout) v).setBackgroundResource(R.drawable.test);
                FilterPopup filterPopup1 = new FilterPopup(this);
                filterPopup1.setItems(filterList.get(0).getProductFilterList());
                filterPopup1.setSelectedIndex(0);
                filterPopup1.setOnFilterConfirmListener(this);
                // The popup is anchored to the tapped container, with offsets 0 and 8 dp converted
                // to pixels.
                filterPopup1.showAt(v, 0, (int) ScreenUtils.dp2px(this, 8));
                break;
            case R.id.container_id2:
                ((LinearLayout) v).setBackgroundResource(R.drawable.test);
                FilterPopup filterPopup2 = new FilterPopup(this);
                filterPopup2.setItems(filterList.get(1).getProductFilterList());
                filterPopup2.setSelectedIndex(1);
                filterPopup2.setOnFilterConfirmListener(this);
                filterPopup2.showAt(v, 0, (int) ScreenUtils.dp2px(this, 8));
                break;
            case R.id.container_id3:
                ((LinearLayout) v).setBackgroundResource(R.drawable.test);
                FilterPopup filterPopup3 = new FilterPopup(this);
                filterPopup3.setItems(filterList.get(2).getProductFilterList());
                filterPopup3.setSelectedIndex(2);
                filterPopup3.setOnFilterConfirmListener(this);
                filterPopup3.showAt(v, 0, (int) ScreenUtils.dp2px(this, 8));
                break;
            case R.id.container_id4:
                ((LinearLayout) v).setBackgroundResource(R.drawable.test);
                FilterPopup filterPopup4 = new FilterPopup(this);
                filterPopup4.setItems(filterList.get(3).getProductFilterList());
                filterPopup4.setSelectedIndex(3);
                filterPopup4.setOnFilterConfirmListener(this);
                filterPopup4.showAt(v, 0, (int) ScreenUtils.dp2px(this, 8));
                break;
        }
    }

    @Override
    public void onFilterConfirm(int position, View anchor, ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean checkedItem) {
        // The anchor is the tapped container. Its label shows the checked item's name, or the name
        // of filterList group at position when nothing is checked (checkedItem is null).
        switch (anchor.getId()) {
            case R.id.container_id1:
                TextView attributeId1 = (TextView) anchor.findViewById(R.id.attribute_id1);
                if (checkedItem != null) {
                    attributeId1.setText(checkedItem.getName());
                } else {
                    attributeId1.setText(filterList.get(position).getName());
                }

                break;
            case R.id.container_id2:
                TextView attributeId2 = (TextView) anchor.findViewById(R.id.attribute_id2);
                if (checkedItem != null) {
                    attributeId2.setText(checkedItem.getName());
                } else {
                    attributeId2.setText(filterList.get(position).getName());
                }
                break;
            case R.id.container_id3:
                TextView attributeId3 = (TextView) anchor.findViewById(R.id.attribute_id3);
                if (checkedItem != null) {
                    attributeId3.setText(checkedItem.getName());
                } else {
                    attributeId3.setText(filterList.get(position).getName());
                }
                break;
            case R.id.container_id4:
                TextView attributeId4 = (TextView) anchor.findViewById(R.id.attribute_id4);
                if (checkedItem != null) {
                    attributeId4.setText(checkedItem.getName());
                } else {
                    attributeId4.setText(filterList.get(position).getName());
                }
                break;
        }

        // Collect checked filters as "parentId_id" pairs joined by "|"
        StringBuilder stringBuilder = new StringBuilder();
        // filterParam is rebuilt from every group, not just the confirmed one, so checks made in
        // other popups or in the dialog stay in the query.
        for (ProductFilterBean.DataBean.FilterListBean filter : filterList) {
            List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> filterBeans = filter.getProductFilterList();
            for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterBeans) {
                if (filterBean.isCheck()) {
                    stringBuilder.append(filterBean.getParentId())
                            .append("_")
                            .append(filterBean.getId())
                            .append("|");
                }
            }
        }
        // Drops the trailing separator. For example, checked items (3,12) and (5,20) build
        // "3_12|5_20|", which becomes "3_12|5_20". When nothing is checked the value is "", so
        // parastr is omitted.
        if (stringBuilder.length() > 0) {
            filterParam = stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            filterParam = "";
        }
        onRefresh();
    }

    @Override
    public void onFiltrateConfirm(ProductFilterBean.DataBean.SelectClassBean selectClass, ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean classBean, ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brandInfo, List<ProductFilterBean.DataBean.FilterListBean> filters, String minPrice, String maxPrice) {
        // A picked child class replaces classId and re-fetches the filter groups for that class.
        // Without one, the id falls back to selectClass. The filter request and the product
        // refresh below run independently.
        if (classBean != null) {
            this.classId = classBean.getId();
            loadFilterData();
        } else {
            this.classId = selectClass.getId();
        }
        if (brandInfo != null) {
            // No brand picked resets brandId to 0, which clears the brand filter.
            this.brandId = brandInfo.getId();
        } else {
            this.brandId = 0;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // For the first four groups, a checked item's name becomes that group's label. If several
        // items in a group are checked, the last one wins.
        for (int i = 0; i < filters.size(); i++) {
            ProductFilterBean.DataBean.FilterListBean filter = filters.get(i);
            List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> filterBeans = filter.getProductFilterList();
            for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterBeans) {
                if(i == 0 && filterBean.isCheck()){
                    attributeText1.setText(filterBean.getName());
                }
                if(i == 1 && filterBean.isCheck()){
                    attributeText2.setText(filterBean.getName());
                }
                if(i == 2 && filterBean.isCheck()){
                    attributeText3.setText(filterBean.getName());
                }
                if(i == 3 && filterBean.isCheck()){
                    attributeText4.setText(filterBean.getName());
                }
                if (filterBean.isCheck()) {
                    stringBuilder.append(filterBean.getParentId())
                            .append("_")
                            .append(filterBean.getId())
                            .append("|");
                }
            }
        }
        // Labels revert to group names only when no item in any group is checked. Otherwise a
        // group with no checked item keeps its current label.
        if (stringBuilder.length() > 0) {
            filterParam = stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            filterParam = "";
            if(filters.size() > 0){
                ProductFilterBean.DataBean.FilterListBean filterListBean1 = filters.get(0);
                attributeText1.setText(filterListBean1.getName());
            }
            if(filters.size() > 1){
                ProductFilterBean.DataBean.FilterListBean filterListBean1 = filters.get(1);
                attributeText2.setText(filterListBean1.getName());
            }
            if(filters.size() > 2){
                ProductFilterBean.DataBean.FilterListBean filterListBean1 = filters.get(2);
                attributeText3.setText(filterListBean1.getName());
            }
            if(filters.size() > 3){
                ProductFilterBean.DataBean.FilterListBean filterListBean1 = filters.get(3);
                attributeText4.setText(filterListBean1.getName());
            }
        }

        // Prices are stored as given. Empty strings leave minprice or maxprice out of the request.
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        onRefresh();
    }

    @Override
    public void onSelectClass(ProductFilterBean.DataBean.SelectClassBean selectClass) {
        // Only re-fetches filter groups for the newly picked class. The product list is not
        // refreshed until the dialog is confirmed. bindFilterViews then updates the open dialog
        // with the new groups.
        this.classId = selectClass.getId();
        loadFilterData();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and clearing the list first makes the response replace the rows
        // instead of appending to them. Notifying right away stops the view from showing stale
        // rows while the request runs.
        pageIndex = 1;
        products.clear();
        productAdapter.notifyDataSetChanged();
        loadProducts();
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPages 3 and pageIndex 3, no request is sent and completeLoad only
        // ends the pending load-more. Before the first response totalPages is 0, so nothing loads.
        if (pageIndex < totalPages) {
            pageIndex++;
            loadProducts();
        } else {
            recyclerView.completeLoad();
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Extras are optional. Without them the defaults stay, and a missing keyword or param is
        // null, which TextUtils.isEmpty treats as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getInt(IntentUtils.ExtraKey.Id.name(), 0);
            keyword = bundle.getString(SearchParams.SearchKey.KeyWord.name());
            searchEt.setText(keyword);
            brandId = bundle.getInt(IntentUtils.ExtraKey.BrandId.name(), 0);
            filterParam = bundle.getString(IntentUtils.ExtraKey.Param.name());
        }
        // Highlights the bar item matching orderType, which is still "" here, so item 0 is
        // selected.
        applySortSelection();
        // Filter options and the first page are requested together. Their responses arrive
        // independently.
        loadFilterData();
        onRefresh();
    }

    private void applySortSelection() {
        // An orderType other than the three handled values leaves the bar selection unchanged.
        switch (orderType) {
            case "":
                filtrateBar.select(0);
                break;
            case "SalesVolume":
                filtrateBar.select(1);
                break;
            case "LowSalePrice":
                filtrateBar.select(2);
                break;
        }
    }

    private void loadProducts() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Each optional parameter is added only when set, so the server sees no empty or zero
        // values.
        if (classId != 0) {
            params.put("classid", classId);
        }
        if (brandId != 0) {
            params.put("brandid", brandId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keywords", keyword);
        }
        if (!TextUtils.isEmpty(filterParam)) {
            params.put("parastr", filterParam);
        }
        // ordertype and orderby travel together. orderBy is left out whenever no sort type is set.
        if (!TextUtils.isEmpty(orderType)) {
            params.put("ordertype", orderType);
            params.put("orderby", orderBy);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minprice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxprice", maxPrice);
        }
        params.put("pageindex", pageIndex);
        // A fixed page size of 10 is sent with each request.
        params.put("pagesize", 10);
        // The request is asynchronous. On Android, Retrofit delivers the callback on the main
        // thread, so it can touch views.
        appManager.create(RetailApi.class).getProductList(params)
                .enqueue(productListCallback);
    }

    private void loadFilterData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Unlike loadProducts, classid is sent even when it is 0.
        params.put("classid", classId);
        appManager.create(RetailApi.class).getProductFilter(params)
                .enqueue(filterCallback);
    }

    Callback<ProductListBean> productListCallback = new Callback<ProductListBean>() {
        @Override
        public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
            hideLoading();
            ProductListBean bean = response.body();
            // A null body, for example from an unsuccessful HTTP status, shows an error and ends
            // the pending load without touching the list.
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                recyclerView.completeLoad();
                return;
            }
            // The server's error flag shows its message and ends the pending load.
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
                recyclerView.completeLoad();
                return;
            } else {
                ProductListBean.DataBean data = bean.getData();
                if (data == null) {
                    recyclerView.completeLoad();
                    return;
                }

                // The page count is recomputed from the total on every response, so a changed
                // total is picked up while paging.
                totalPages = NumberUtils.getPageCount(data.getTotal());
                if (data.getRows() != null)
                    products.addAll(data.getRows());

                // The empty tip depends on the whole accumulated list, not just this page.
                if (products.size() > 0) {
                    emptyTipsTv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyTipsTv.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                productAdapter.notifyDataSetChanged();
                // Ends the pending refresh or load-more on the recycler view.
                recyclerView.completeLoad();
            }
        }

        @Override
        public void onFailure(Call<ProductListBean> call, Throwable t) {
            hideLoading();
            recyclerView.completeLoad();
            // Undoes the increment made by onLoadMore, so the next load-more asks for the same
            // page again. Page 1 stays at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    Callback<ProductFilterBean> filterCallback = new Callback<ProductFilterBean>() {
        @Override
        public void onResponse(Call<ProductFilterBean> call, Response<ProductFilterBean> response) {
            hideLoading();
            ProductFilterBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
                return;
            } else {
                filterData = bean.getData();

                if (filterData == null) return;
                // A response without a selected class keeps the previous selectClass.
                if (filterData.getSelectClass() != null) {
                    selectClass = filterData.getSelectClass();
                }
                if (filterData.getClassList() != null) {
                    classList = filterData.getClassList();

                    // Walks the three-level class tree and checks the leaf whose id matches
                    // selectClass. The break leaves only the innermost loop, so each second-level
                    // node can check its own match.
                    for (ProductFilterBean.DataBean.ClassListBean classBean : classList) {
                        for (ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX childrenBeanX : classBean.getChildren()) {
                            for (ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean childrenBean : childrenBeanX.getChildren()) {
                                if (childrenBean.getId() == selectClass.getId()) {
                                    childrenBean.setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                if (filterData.getBrandList() != null) {
                    brandList = filterData.getBrandList();

                    // Brands are pre-checked only when a brand is active, for example one passed
                    // in the launching intent.
                    if (brandId != 0) {
                        for (ProductFilterBean.DataBean.BrandListBean brand : brandList) {
                            for (ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brandBean : brand.getBrandInfo()) {
                                if (brandBean.getId() == brandId) {
                                    brandBean.setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Binding runs after the class and brand checks. It then applies filterParam
                // checks and sets labels from them.
                bindFilterViews();
            }
        }

        @Override
        public void onFailure(Call<ProductFilterBean> call, Throwable t) {
            // On failure only the loading indicator is hidden. The previous filter state and
            // labels stay as they were.
            hideLoading();
        }
    };

    private void bindFilterViews() {
        // Replaces the groups with those from the latest response. Checks set on the old beans do
        // not carry over except through filterParam.
        filterList = filterData.getFilterList();
        if (filterList != null) {
            // Pre-check the filter whose id was passed in the initial filter param
            if (!TextUtils.isEmpty(filterParam)) {
                // For each "|"-separated pair, the id after the underscore is matched against
                // items in every filter group. For "3_12" that id is 12, and the first matching
                // item in each group is checked. This is how a filter passed in by the caller shows
                // up as selected.
                for (String pair : filterParam.split("\\|")) {
                    String[] filterIds = pair.split("_");
                    for (ProductFilterBean.DataBean.FilterListBean filter : filterList) {
                        List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> filterBeans = filter.getProductFilterList();
                        for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterBeans) {
                            // Each pair must contain an underscore followed by a numeric id, or
                            // split or parseInt throws.
                            if (filterBean.getId() == Integer.parseInt(filterIds[1])) {
                                filterBean.setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }
            // For group 0, the label starts as the group name and switches to the first checked
            // item's name. For example, a group "Color" with "Red" checked shows "Red". Groups 1
            // to 3 follow the same pattern, and any groups beyond four get no button.
            if (filterList.size() > 0) {
                attributeContainer.setVisibility(View.VISIBLE);
                attributeContainer1.setVisibility(View.VISIBLE);

                attributeText1.setText(filterList.get(0).getName());
                for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterList.get(0).getProductFilterList()) {
                    if (filterBean.isCheck()) {
                        attributeText1.setText(filterBean.getName());
                        break;
                    }
                }
                attributeText1.setVisibility(View.VISIBLE);
            } else {
                // With fewer groups, the unused buttons and their labels are hidden.
                attributeContainer1.setVisibility(View.GONE);
                attributeText1.setVisibility(View.GONE);
            }
            if (filterList.size() > 1) {
                attributeContainer2.setVisibility(View.VISIBLE);

                attributeText2.setText(filterList.get(1).getName());
                for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterList.get(1).getProductFilterList()) {
                    if (filterBean.isCheck()) {
                        attributeText2.setText(filterBean.getName());
                        break;
                    }
                }
                attributeText2.setVisibility(View.VISIBLE);
            } else {
                attributeContainer2.setVisibility(View.GONE);
                attributeText2.setVisibility(View.GONE);
            }
            if (filterList.size() > 2) {
                attributeContainer3.setVisibility(View.VISIBLE);
                attributeText3.setText(filterList.get(2).getName());
                for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterList.get(2).getProductFilterList()) {
                    if (filterBean.isCheck()) {
                        attributeText3.setText(filterBean.getName());
                        break;
                    }
                }
                attributeText3.setVisibility(View.VISIBLE);
            } else {
                attributeContainer3.setVisibility(View.GONE);
                attributeText3.setVisibility(View.GONE);
            }
            if (filterList.size() > 3) {
                attributeContainer4.setVisibility(View.VISIBLE);
                attributeText4.setText(filterList.get(3).getName());
                for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean filterBean : filterList.get(3).getProductFilterList()) {
                    if (filterBean.isCheck()) {
                        attributeText4.setText(filterBean.getName());
                        break;
                    }
                }
                attributeText4.setVisibility(View.VISIBLE);
            } else {
                attributeContainer4.setVisibility(View.GONE);
                attributeText4.setVisibility(View.GONE);
            }

            // Keeps an already opened dialog in step with groups reloaded after a class change.
            if (filterDialog != null) {
                filterDialog.setFilters(filterList);
            }
        }
    }

    public void refreshLayoutManager() {
        int i = 0;
        // GridLayoutManager extends LinearLayoutManager, so this cast works in both modes.
        if (recyclerView.getLayoutManager() != null) {
            i = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        if (gridMode) {
            layoutManager = new GridLayoutManager(this, 2);
        } else {
            layoutManager = new LinearLayoutManager(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        // The mode reaches the adapter only through its constructor, so a new adapter is built
        // over the same products list.
        productAdapter = new ProductListAdapter(this, products, gridMode);
        recyclerView.setAdapter(productAdapter);
        // Scrolls back to the first fully visible item from before the switch, so the reader keeps
        // their place.
        recyclerView.scrollToPosition(i);
    }
}
