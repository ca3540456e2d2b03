/*
 * Shows the user's collected shops in a pull-to-refresh list that loads page by page, and lets the
 * user select and delete entries in an edit mode. collectList is the one list behind the adapter:
 * page responses append to it, and reloadList empties it and restarts at page 1. selectedSet holds
 * the rows ticked through the adapter's onShopChecked callback or the select-all button, and
 * deleteSelected sends all their ids in one request. pageIndex, pageCount and totalCount are
 * shared by the paging methods and both callbacks, so a failed load steps pageIndex back.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.pulltorefresh.PullToRefreshListView;
import net.miriria.retail.adapter.ShopCollectAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.DelShopCollectBean;
import net.miriria.retail.bean.result.ShopCollectListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ShopCollectListActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2, ShopCollectAdapter.ShopSelectListener {
	
	private TextView collectCountView;
	private TextView editView;
	private TextView emptyTipView;
	private PullToRefreshListView listView;
	
	/**
	 * True while check boxes and the bottom delete bar are shown; the load callback also reads it
	 * so rows appended during editing get check boxes too.
	 */
	private boolean editMode;
	private List<ShopCollectListBean.DataBean.RowsBean> collectList;
	private ShopCollectAdapter collectAdapter;
	/**
	 * Rows the user has ticked; created in onReady rather than here, so it is null until then, and
	 * cleared on every reload and after a successful delete.
	 */
	private Set<ShopCollectListBean.DataBean.RowsBean> selectedSet;
	private LinearLayout bottomBar;
	
	/**
	 * pageIndex is the 1-based page last requested, pageCount is derived from the server total,
	 * and totalCount feeds the header and is reduced locally after a delete instead of being
	 * refetched.
	 */
	private int pageIndex;
	private int pageCount;
	private int totalCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_collect);
		
		// initViews must run first because the reload started by onReady uses the list, adapter
		// and views it creates.
		initViews();
		onReady();
	}
	
	
	@Override
	public void initViews() {
		super.initViews();
		setTitle("店铺收藏");
		
		collectCountView = (TextView) findViewById(R.id.product_num_id);
		editView = (TextView) findViewById(R.id.del_id);
		editView.setOnClickListener(this);
		
		emptyTipView = (TextView) findViewById(R.id.tips_id);
		
		listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
		collectList = new ArrayList<>();
		collectAdapter = new ShopCollectAdapter(this , collectList);
		collectAdapter.setListener(this);
		
		listView.setAdapter(collectAdapter);
		// BOTH enables pull-down, which reloads from page 1, and pull-up, which asks for the next
		// page.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		bottomBar = (LinearLayout) findViewById(R.id.container_id);
		
		TextView allSelecteView = (TextView) findViewById(R.id.all_select_id);
		allSelecteView.setOnClickListener(this);
		TextView deleteView = (TextView) findViewById(R.id.del_btn_id);
		deleteView.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		
		switch (view.getId()){
			case R.id.del_id:
				toggleEditMode();
				break;
			case R.id.all_select_id:
				// Ticks every row loaded so far; rows on pages not yet loaded are not selected,
				// and since selectedSet is a set, pressing twice adds no duplicates.
				for (ShopCollectListBean.DataBean.RowsBean entity : collectList){
					selectedSet.add(entity);
					entity.setCheck(true);
				}
				collectAdapter.notifyDataSetChanged();
				break;
			case R.id.del_btn_id:
				// Deletion needs at least one selection and the user's confirmation;
				// deleteSelected depends on the set being non-empty when it trims the joined ids.
				if(selectedSet != null && selectedSet.size() > 0){
					AlertDialogHelper.showConfirm(this, "提示", "是否要删除店铺？", new AlertDialogHelper.OnConfirmListener() {
						@Override
						public void onConfirm() {
							deleteSelected();
						}
					});
				}else {
					ToastUtils.show("请选择要删除的店铺");
				}
				break;
		}
	}
	
	@Override
	public void onShopChecked(boolean checked, ShopCollectListBean.DataBean.RowsBean shopEntity) {
		if(checked){
			selectedSet.add(shopEntity);
		}else {
			selectedSet.remove(shopEntity);
		}
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		reloadList();
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		loadMore();
	}
	
	private void reloadList(){
		// The list and selection must be emptied before the request because the load callback
		// appends; without this, page 1 would be added after the old rows.
		pageIndex = 1;
		selectedSet.clear();
		collectList.clear();
		collectAdapter.notifyDataSetChanged();
		requestCollectList();
	}
	
	private void onCollectRequestFailed(){
		listView.onRefreshComplete();
		// Undoes the increment made by loadMore so the same page is tried again on the next
		// pull-up; for example, a failed request for page 3 leaves pageIndex at 2, and page 1 is
		// never stepped below.
		if(pageIndex > 1){
			pageIndex--;
		}
	}
	
	private void loadMore(){
		// Example: with pageIndex 2 and pageCount 3, page 3 is requested; at 3 of 3 nothing is
		// sent.
		if(pageIndex < pageCount){
			pageIndex++;
			requestCollectList();
		}else {
			// no more pages: just end the refresh animation
			listView.postDelayed(new Runnable() {
				@Override
				public void run() {
					listView.onRefreshComplete();
				}
			} , 300);
		}
	}
	
	private void toggleEditMode(){
		// Both branches flip the flag, the button label, the bottom bar and the check-box flag of
		// every loaded row, then redraw the list.
		if(editMode){
			editView.setText("编辑");
			editMode = false;
			bottomBar.setVisibility(View.GONE);
			for (ShopCollectListBean.DataBean.RowsBean entity : collectList){
				entity.setShowCheckBox(false);
			}
			collectAdapter.notifyDataSetChanged();
		}else {
			editView.setText("完成");
			editMode = true;
			bottomBar.setVisibility(View.VISIBLE);
			for (ShopCollectListBean.DataBean.RowsBean entity : collectList){
				entity.setShowCheckBox(true);
			}
			collectAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onReady() {
		super.onReady();
		// The set has to exist before reloadList runs, since reloadList clears it.
		selectedSet = new HashSet<>();
		
		reloadList();
	}
	
	private void requestCollectList(){
		showLoading();
		
		Map<String , Object> params = new HashMap<>();
		params.put("lstoken" , getToken());
		// pageIndex has already been set by reloadList or loadMore; the page size sent is always
		// 10.
		params.put("pageindex" , pageIndex);
		params.put("pagesize" , 10);
		
		appManager.create(RetailApi.class)
				.getCollectedShops(getTokenParams() , params)
				.enqueue(collectCallback);
	}
	
	/**
	 * A null body or an error result counts as a failed load and rolls pageIndex back; on success
	 * the total refreshes pageCount, totalCount and the header, and the returned rows are
	 * appended.
	 */
	Callback<ShopCollectListBean> collectCallback = new Callback<ShopCollectListBean>() {
		@Override
		public void onResponse(Call<ShopCollectListBean> call , Response<ShopCollectListBean> response) {
			hideLoading();
			ShopCollectListBean res = response.body();
			if(res == null){
				onCollectRequestFailed();
				AlertDialogHelper.showMessage(activity , "提示" , "服务器异常！");
				return;
			}
			if(!res.isIsError()){
				ShopCollectListBean.DataBean dataBean = res.getData();
				pageCount = NumberUtils.getPageCount(dataBean.getTotal());
				totalCount = dataBean.getTotal();
				
				collectCountView.setText(String.format("店铺收藏(%s)" , dataBean.getTotal()));
				if (dataBean.getRows() != null) {
					collectList.addAll(dataBean.getRows());
					// A later page can arrive while edit mode is on, so its rows get check boxes
					// to match the ones already shown.
					if(editMode){
						for (ShopCollectListBean.DataBean.RowsBean entity : dataBean.getRows()){
							entity.setShowCheckBox(true);
						}
					}
				}
				
				if(collectList.size() > 0){
					emptyTipView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}else {
					emptyTipView.setVisibility(View.VISIBLE);
				}
				collectAdapter.notifyDataSetChanged();
				// On success the pull animation ends here; the failure paths end it in
				// onCollectRequestFailed.
				listView.onRefreshComplete();
			}else {
				onCollectRequestFailed();
				AlertDialogHelper.showMessage(activity , "提示" , res.getMessage());
			}
		}
		
		@Override
		public void onFailure(Call<ShopCollectListBean> call , Throwable t) {
			hideLoading();
			onCollectRequestFailed();
		}
	};
	
	Callback<DelShopCollectBean> deleteCallback = new Callback<DelShopCollectBean>() {
		@Override
		public void onResponse(Call<DelShopCollectBean> call , Response<DelShopCollectBean> response) {
			hideLoading();
			DelShopCollectBean res = response.body();
			if(res == null){
				AlertDialogHelper.showMessage(activity , "提示" , "服务器异常！");
				return;
			}
			if(!res.isIsError()){
				AlertDialogHelper.showMessage(activity , "提示" , "删除成功");
				
				// Deleted rows are removed from the loaded list only, with no refetch; for
				// example, a total of 12 with 2 deleted shows 10 in the header.
				for (ShopCollectListBean.DataBean.RowsBean entity : selectedSet){
					collectList.remove(entity);
				}
				totalCount -= selectedSet.size();
				collectCountView.setText(String.format("店铺收藏(%s)" , totalCount));
				// The set is cleared only after its size has been subtracted from totalCount.
				selectedSet.clear();
				
				if(collectList.size() > 0){
					emptyTipView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}else {
					emptyTipView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				collectAdapter.notifyDataSetChanged();
				// Toggles edit mode. Coming from edit mode, this hides the bottom bar and the
				// check boxes. While pages remain to load, the pages are reloaded so that the
				// server offsets match.
				toggleEditMode();
				if(pageIndex < pageCount){
					reloadList();
				}
			}else {
				AlertDialogHelper.showMessage(activity , "提示" , res.getMessage());
			}
		}
		
		@Override
		public void onFailure(Call<DelShopCollectBean> call , Throwable t) {
			hideLoading();
			AlertDialogHelper.showMessage(activity , "提示" , "网络异常，删除失败！");
		}
	};
	
	private void deleteSelected(){
		showLoading();
		
		StringBuilder sb = new StringBuilder();
		// Ids are joined in the set's iteration order; for example, ids 5 and 9 give "5,9," before
		// the trim.
		for (ShopCollectListBean.DataBean.RowsBean entity : selectedSet){
			sb.append(entity.getCId());
			sb.append(",");
		}
		// drop the trailing comma
		String ids = sb.subSequence(0 , sb.length() - 1).toString();
		
		Map<String , Object> params = new HashMap<>();
		params.put("lstoken" , getToken());
		params.put("idlist" , ids);
		
		appManager.create(RetailApi.class)
				.deleteCollectedShop(getTokenParams() , params)
				.enqueue(deleteCallback);
	}
}
