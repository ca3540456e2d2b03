/*
 * Shows a paged product list that can be searched, sorted and filtered. The search box, sort bar,
 * launch extras and filter dialog each set fields, and requestProducts turns those fields into
 * query parameters. Every change of criteria goes through reloadProducts, which resets to page 1,
 * clears the shared products list and requests again; loadNextPage then appends pages until
 * pageCount. The class tree and filter data arrive by separate async calls and are cached for the
 * dialog. Tags in tagContainer mirror the active criteria, and closing a tag clears its condition
 * and reloads.
 */
package net.miriria.sansixian.activity.product;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import net.miriria.sansixian.R;
import net.miriria.sansixian.product.ProductAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.result.ProductListBean;
import net.miriria.sansixian.bean.result.ProductListClassData;
import net.miriria.sansixian.bean.result.ProductListFilterData;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog.product.ProductFilterDialog;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.retail.widget.FiltrateBar;
import net.miriria.sansixian.widget.FluidLayout;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;

/**
 * Listens to the search box, filter dialog, sort bar and list refresh, so each user action lands
 * in one of these callbacks and ends in a reload or a next-page request.
 */
public class ProductListActivity extends BaseWithBackActivity implements TextView.OnEditorActionListener
		, ProductFilterDialog.OnFilterConfirmedListener
		, FiltrateBar.OnFiltrateClickListener
		, SwipeRefreshRecyclerView.LoadDataCallback {

	// 关键字搜索
	private TextView searchInput;
	// 搜索条件
	private FiltrateBar FiltrateBar;
	// 筛选容器
	private FluidLayout tagContainer;
	// 提示
	private TextView emptyTips;
	// 产品列表
	private SwipeRefreshRecyclerView recyclerView;

	private ProductAdapter adapter;
	/**
	 * Backing list handed to the adapter by reference; it is cleared on reload and appended per
	 * page, so the adapter must be notified after each change.
	 */
	private List<ProductListBean.DataBean.RowsBean> products;

	// 页码
	private int pageIndex;
	// 页码总数量
	private int pageCount;

	// 页面启动时带过来的参数
	// 类型
	private int classId;
	/**
	 * A zero id or empty name means no condition: requestProducts skips zero ids and
	 * refreshTagViews skips empty names.
	 */
	private String className;
	// 商家
	private int companyId;
	private String companyName;
	// 品牌
	private int brandId;
	private String brandName;
	// 属性
	private String paramName;
	/**
	 * Shown only as a tag; requestProducts sends no field for paramName or paramValue.
	 */
	private String paramValue;
	// 筛选值
	private String filterValue;
	// 搜索值
	private String keyword;

	// 排序条件
	private String orderType = "";
	/**
	 * Empty orderType means default order; orderBy is sent only together with a non-empty
	 * orderType.
	 */
	private String orderBy = "";

	/**
	 * Cached filter data, passed to the dialog each time it opens and replaced by what onConfirm
	 * returns; filterCallback marks check flags on it from the launch values.
	 */
	private ProductListFilterData.SelectClassBean selectedClass;
	private List<ProductListClassData> classList;
	private List<ProductListFilterData.BrandListBean> brandList;
	private List<ProductListFilterData.FilterListBean> filterList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);
		initViews();
		// Must follow initViews, because onReady writes into searchInput, tagContainer and the
		// adapter's list.
		onReady();
	}

	@Override
	public void initViews() {
		super.initViews();
		// The account type picks the screen title only; both branches build the same list.
		if ("zc".equalsIgnoreCase(App.accountType)
				|| "dz".equalsIgnoreCase(App.accountType)) {
			setTitle("商品列表");
		} else {
			setTitle("渠道产品");
		}

		// 搜索
		searchInput = findViewById(R.id.search_id);
		searchInput.setOnEditorActionListener(this);

		// 筛选
		FiltrateBar = findViewById(R.id.filtrate_bar_id);
		FiltrateBar.setFiltrateBarClickCallback(this);
		String[]filtrateText = getResources().getStringArray(R.array.filtrate_text);
		// Icons are matched by index to filtrate_text, so this array needs at least as many
		// entries. Index 0 has no icon (0). The positions match the cases in onFiltrateClick:
		// 0 default order, 1 price, 2 filter dialog.
		int []drawableIds = new int[]{0, R.drawable.balance, R.drawable.sort};
		// Each bar position gets the icon at the same index, so a click's position maps to a case
		// in onFiltrateClick.
		for (int i = 0; i < filtrateText.length; i++) {
			FiltrateBar.addItem(new FiltrateBar.Item(filtrateText[i], drawableIds[i]));
		}

		tagContainer = findViewById(R.id.tag_fl_id);
		emptyTips = findViewById(R.id.tips_id);

		// 列表
		products = new ArrayList<>();
		recyclerView = findViewById(R.id.swipe_refresh_recycler_view_id);
		recyclerView.setLoadDataCallback(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new ProductAdapter(this, products);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the Done key starts a search; other actions return false so the editor handles them
		// itself.
		if (actionId == EditorInfo.IME_ACTION_DONE) {// 点击软键盘完成键
			keyword = searchInput.getText().toString();
			reloadProducts();
			return true;
		}
		return false;
	}

	@Override
	public void onFiltrateClick(int position, FiltrateBar.Item item, boolean selected) {
		switch (position) {
			// Position 0 clears sorting, and the request is then sent with no ordertype or
			// orderby.
			case 0:
				orderType = "";
				orderBy = "";
				reloadProducts();
				break;
			case 1:// 价格作为排序条件
				orderType = "price";
				// Tapping price toggles the item: selected sorts descending, unselected ascending.
				if (selected) {
					orderBy = "desc";
				} else {
					orderBy = "asc";
				}
				reloadProducts();
				break;
			case 2:// 筛选
				// If the class tree has not arrived yet, this only resends the request, and the
				// user must tap again once classList is set.
				if (classList == null) {
					requestClassList();
					return;
				}
				ProductFilterDialog dialog = new ProductFilterDialog(this);
				dialog.setSelectedClass(selectedClass);
				dialog.setClassList(classList);
				dialog.setBrandList(brandList);
				dialog.setFilterList(filterList);
				dialog.setOnFilterConfirmedListener(this);
				dialog.show();
				break;
			default:
				break;
		}
	}

	@Override
	public void onConfirm(int classId, String className, List<ProductListFilterData.BrandListBean> list, List<ProductListFilterData.FilterListBean> filterList) {
		// 需要根据条件获取产品的信息
		this.classId = classId;
		this.className = className;
		// Class id 0 means no class, so the dialog later opens with no preselected class.
		if (this.classId == 0) {
			selectedClass = null;
		} else {
			if (selectedClass == null) {
				selectedClass = new ProductListFilterData.SelectClassBean();
			}
			selectedClass.setId(classId);
			selectedClass.setName(className);
		}

		brandList = list;
		ProductListFilterData.BrandListBean.BrandInfoBean selectedBrand = null;
		if (brandList != null) {
			// The inner break leaves only that group, so if several groups hold a checked brand,
			// the one in the latest group is kept.
			for (ProductListFilterData.BrandListBean bean : brandList) {
				// 遍历一个品牌下的所有子品牌
				for (ProductListFilterData.BrandListBean.BrandInfoBean brandInfoBean : bean.getBrandInfo()) {
					if (brandInfoBean.isCheck()) {
						selectedBrand = brandInfoBean;
						break;
					}
				}
			}
			if (selectedBrand != null) {
				brandId = selectedBrand.getId();
				brandName = selectedBrand.getName();
			} else {
				brandId = 0;
				brandName = "";
			}
		} else {
			brandId = 0;
			brandName = "";
		}
		// The attribute passed at start is one of the checked values now, tagged with them below.
		paramName = null;
		// 类别和品牌改变后刷新顶部标签
		refreshTagViews();

		// 筛选值，需要转化成 id_valueid的形式，比如 1_2表示id=1的属性筛选值是2，多个之间用|分割
		this.filterList = filterList;
		StringBuilder filters = new StringBuilder();
		boolean checked;
		// Each checked value adds one id_valueid pair and one tag.
		for (ProductListFilterData.FilterListBean bean : filterList) {
			for (ProductListFilterData.FilterListBean.ProductFilterListBean productFilterListBean
					: bean.getProductFilterList()) {
				checked = productFilterListBean.isCheck();
				if (checked) {
					filters.append(bean.getId()).append("_").append(productFilterListBean.getId()).append("|");
					addTagView(bean.getName(), productFilterListBean.getName());
				}
			}
		}
		if (filters.length() > 0) {
			// Drops the trailing separator, e.g. "1_2|3_5|" becomes "1_2|3_5".
			filterValue = filters.substring(0, filters.length() - 1);
		} else {
			filterValue = "";
		}
		reloadProducts();
	}

	@Override
	public void onRefresh() {
		reloadProducts();
	}

	@Override
	public void onLoadMore() {
		loadNextPage();
	}

	/**
	 * 刷新产品，重置页码索引后重新请求
	 */
	private void reloadProducts() {
		// Pages are 1-based; clearing first keeps a new query from appending to old rows.
		pageIndex = 1;
		products.clear();
		adapter.notifyDataSetChanged();
		requestProducts();
	}

	/**
	 * 加载下一页
	 */
	private void loadNextPage() {
		// With pageCount 3, pages 2 and 3 are requested and the next pull only ends the loading
		// state.
		if (pageIndex < pageCount) {// 不是最后一页，可以请求下一页
			pageIndex ++;
			requestProducts();
		} else {
			recyclerView.completeLoad();
		}
	}

	@Override
	public void onReady() {
		super.onReady();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Missing int extras read as 0, which means no condition; missing strings stay null.
			classId = bundle.getInt(IntentUtils.ExtraKey.ClassId.name(), 0);
			className = bundle.getString(IntentUtils.ExtraKey.ClassName.name());
			companyId = bundle.getInt(IntentUtils.ExtraKey.CompanyId.name());
			companyName = bundle.getString(IntentUtils.ExtraKey.CompanyName.name());
			brandId = bundle.getInt(IntentUtils.ExtraKey.BrandId.name());
			brandName = bundle.getString(IntentUtils.ExtraKey.BrandName.name());
			keyword = bundle.getString(SearchParams.SearchKey.KeyWord.name());
			paramName = bundle.getString(IntentUtils.ExtraKey.ParamName.name());
			paramValue = bundle.getString(IntentUtils.ExtraKey.ParamValue.name());
			// Launch filter in the same id_valueid form that filterCallback parses to check
			// values.
			filterValue = bundle.getString(IntentUtils.ExtraKey.Param.name());
		}
		// 显示搜索关键字
		searchInput.setText(keyword);
		// 刷新顶部标签
		refreshTagViews();
		// 刷新排序
		updateSortState();
		// 刷新分类数据
		requestClassList();
		// 刷新属性列表
		requestFilterList();
		// 刷新产品列表
		reloadProducts();
	}

	/**
	 * 刷新顶部标签
	 */
	private void refreshTagViews() {
		// Rebuilt from the fields, so checked-attribute tags added by onConfirm are added after
		// this call.
		tagContainer.removeAllViews();
		if (!TextUtils.isEmpty(companyName)) {
			addTagView("商家", companyName);
		}
		if (!TextUtils.isEmpty(className)) {
			addTagView("分类", className);
		}
		if (!TextUtils.isEmpty(brandName)) {
			addTagView("品牌", brandName);
		}
		if (!TextUtils.isEmpty(paramName)) {
			addTagView(paramName, paramValue);
		}
		// Hidden only when empty; addTagView makes the container visible again.
		if (tagContainer.getChildCount() == 0) {
			tagContainer.setVisibility(View.GONE);
		}
	}

	private void addTagView(String name, String value) {
		LinearLayout tagVIew = (LinearLayout)LayoutInflater.from(activity)
				.inflate(R.layout.product_tag_list_item, tagContainer, false);
		TextView tagTv = tagVIew.findViewById(R.id.tag_tv_id);
		tagTv.setText(String.format("%s：%s", name, value));
		ImageView closeIv = tagVIew.findViewById(R.id.tag_close_iv_id);
		// The listener finds which condition to clear by comparing this tag's value with the
		// current names.
		closeIv.setOnClickListener(new TagCloseListener(tagVIew, value));
		// The class tag gets no close button, so the class can only change through the dialog.
		if(name.equals("分类")) {
			closeIv.setVisibility(View.GONE);
		} else {
			closeIv.setVisibility(View.VISIBLE);
		}
		tagContainer.addView(tagVIew);
		tagContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * 刷新排序状态
	 */
	private void updateSortState() {
		switch (orderType) {
			case "":
				FiltrateBar.select(0);
				break;
			case "price":
				FiltrateBar.select(1);
				break;
			default:
				break;
		}
	}

	/**
	 * 请求产品列表
	 */
	private void requestProducts() {
		showLoading();
		Map<String, Object> map = new HashMap<>();
		// Zero ids and empty strings are left out rather than sent as empty values.
		if (classId != 0) {
			map.put("class_id", classId);
		}
		if(brandId != 0){
			map.put("brand_id", brandId);
		}
		if (!TextUtils.isEmpty(filterValue)) {
			map.put("filtervalue", filterValue);
		}
		if (!TextUtils.isEmpty(orderType)) {
			map.put("ordertype", orderType);
			map.put("orderby", orderBy);
		}
		if (companyId != 0) {
			map.put("companyid", companyId);
		}
        if(!TextUtils.isEmpty(keyword)) {
            map.put("productname", keyword);
        }
		map.put("pageindex", pageIndex);
		// The page size is fixed at 10, and the server total turned into pageCount must use the
		// same size.
		map.put("pagesize", 10);
		// The result arrives in productCallback, which appends to products.
		appManager.create(ChannelApi.class).getProductList(map).enqueue(productCallback);
	}

	private void requestClassList() {
		RetrofitHelper.getInstance().getRetrofit()
				.create(ChannelApi.class)
				.getProductClassTree()
				.enqueue(classListCallback);
	}

	private void requestFilterList() {
		showLoading();
		Map<String, Object> map = new HashMap<>();
		map.put("classid", classId);
		RetrofitHelper.getInstance().getRetrofit()
				.create(ChannelApi.class)
				.getProductFilterData(map)
				.enqueue(filterCallback);
	}

	Callback<ProductListBean> productCallback = new Callback<ProductListBean>() {
		@Override
		public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
			hideLoading();
			ProductListBean result = response.body();
			// A null body ends the loading state without touching the list.
			if (result == null) {
				AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
				recyclerView.completeLoad();
				return;
			}
			if (result.isIsError()) {
				AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
				recyclerView.completeLoad();
			} else {
				ProductListBean.DataBean dataBean = result.getData();
				// pageCount is recomputed from each response, so loadNextPage uses the latest
				// total.
				pageCount = NumberUtils.getPageCount(dataBean.getTotal());
				List<ProductListBean.DataBean.RowsBean> temp = dataBean.getRows();
				if (temp != null) {
					products.addAll(temp);
				}
				// 无数据时显示信息
				if (products.size() > 0) {
					emptyTips.setVisibility(View.GONE);
				} else {
					emptyTips.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
				// completeLoad runs in every branch so the refresh or load-more indicator always
				// stops.
				recyclerView.completeLoad();
			}
		}

		@Override
		public void onFailure(Call<ProductListBean> call, Throwable t) {
			hideLoading();
			AlertDialogHelper.showMessage(activity, "提示", "网络异常");
			recyclerView.completeLoad();
		}
	};

	Callback<List<ProductListClassData>> classListCallback = new Callback<List<ProductListClassData>>() {
		@Override
		public void onResponse(Call<List<ProductListClassData>> call, Response<List<ProductListClassData>> response) {
			List<ProductListClassData> products = response.body();
			if (products == null) {
				AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
				return;
			}
			// Set only on success; otherwise it stays null and the filter button requests again.
			ProductListActivity.this.classList = products;
		}

		@Override
		public void onFailure(Call<List<ProductListClassData>> call, Throwable t) {
			AlertDialogHelper.showMessage(activity, "提示", "网络异常");
		}
	};

	Callback<ProductListFilterData> filterCallback = new Callback<ProductListFilterData>() {
		@Override
		public void onResponse(Call<ProductListFilterData> call, Response<ProductListFilterData> response) {
			hideLoading();
			ProductListFilterData data = response.body();
			if (data == null) {
				AlertDialogHelper.showMessage(activity, "提示", "接口异常");
			} else {
				// The server's selected class replaces the local one.
				selectedClass = data.getSelectClass();
				brandList = data.getBrandList();
				if (brandList != null)
				for(ProductListFilterData.BrandListBean bean:brandList){
					List<ProductListFilterData.BrandListBean.BrandInfoBean> infoBean=bean.getBrandInfo();

					for(ProductListFilterData.BrandListBean.BrandInfoBean info:infoBean){
						// Checks the brand passed at launch so the dialog opens with it selected;
						// at most one per group.
						if(info.getId()==brandId){
							info.setCheck(true);
							break;
						}
					}
				}

				filterList = data.getFilterList();
				if (filterList != null) {
					if (!TextUtils.isEmpty(filterValue)) {
						// For "1_2|3_5", the pairs are "1_2" and "3_5"; the part after "_" must
						// parse as an integer.
						for (String pair : filterValue.split("\\|")) {
							String []temp = pair.split("_");
							for(ProductListFilterData.FilterListBean bean:filterList){
								List<ProductListFilterData.FilterListBean.ProductFilterListBean> filters = bean.getProductFilterList();
								for(ProductListFilterData.FilterListBean.ProductFilterListBean filter : filters){
									// Matches on the value id only, in every group, and the group
									// id before "_" is not compared.
									if(filter.getId() == Integer.parseInt(temp[1])){
										filter.setCheck(true);
										break;
									}
								}
							}
						}
					}
				}
			}
		}

		@Override
		public void onFailure(Call<ProductListFilterData> call, Throwable t) {
			hideLoading();
		}
	};

	/**
	 * 标签关闭
	 */
	class TagCloseListener implements View.OnClickListener {

		LinearLayout tagLayot;
		String value;

		TagCloseListener(LinearLayout tagLayot, String value) {
			this.tagLayot = tagLayot;
			this.value = value;
		}

		@Override
		public void onClick(View v) {
			// 移除视图
			tagContainer.removeView(tagLayot);
			// The checks run in this order, so if two tags share a value, the class is cleared
			// before the company or the brand.
			if (value.equals(className)) {// 移除分类
				classId = 0;
				className = "";
				selectedClass = null;
			} else if (value.equals(companyName)) {
				companyId = 0;
				companyName = "";
			} else if (value.equals(brandName)) {
				brandId = 0;
				brandName = "";
				// Every brand is unchecked, so the dialog reopens with no brand selected.
				if (brandList != null)
				for (ProductListFilterData.BrandListBean bean : brandList) {
					// 取消所有品牌的选中
					for (ProductListFilterData.BrandListBean.BrandInfoBean brandInfoBean : bean.getBrandInfo()) {
						brandInfoBean.setCheck(false);
					}
				}
			} else {// 属性筛选
				StringBuilder filter = new StringBuilder();
				if (filterList != null)
				for (ProductListFilterData.FilterListBean bean : filterList) {
					for (ProductListFilterData.FilterListBean.ProductFilterListBean productFilterListBean
							: bean.getProductFilterList()) {
						// 关闭标签的时候需要取消
						if (productFilterListBean.getName().equals(value)) {
							productFilterListBean.setCheck(false);
						}
						if (productFilterListBean.isCheck()) {
							filter.append(bean.getId()).append("_").append(productFilterListBean.getId()).append("|");
						}
					}
				}
				if (filter.length() > 0) {
					// The filter string is rebuilt from the values still checked, in the same form
					// as in onConfirm.
					filterValue = filter.substring(0, filter.length() - 1);
				} else {
					filterValue = "";
				}
			}
			// The remaining tags stay as they are, and only the product list reloads.
			reloadProducts();

			// 无标签时隐藏视图
			if (tagContainer.getChildCount() == 0) {
				tagContainer.setVisibility(View.GONE);
			}
		}
	}
}
