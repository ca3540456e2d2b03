/*
 * Lists the user's favourite products as a paged pull-to-refresh list, with an edit mode for
 * deleting several at once. A pull-down resets to page 1 and a pull-up requests the next page;
 * both go through requestCollectList and listCallback, which appends rows and updates the count
 * and the empty tip. selectedRows collects checked rows from the adapter callback and from the
 * select-all button. deleteSelected sends their ids as one comma-separated string, and
 * deleteCallback removes them locally, leaves edit mode and reloads from page 1 if pages remain.
 * onReady must run before any click or refresh, because it creates selectedRows.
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
import net.miriria.retail.adapter.ProductCollectAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.DelProductCollectBean;
import net.miriria.retail.bean.result.ProductCollectListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ProductCollectListActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2, ProductCollectAdapter.ProductSelectListener {

    private PullToRefreshListView listView;
    private ProductCollectAdapter adapter;
    private TextView countText;
    private TextView editButton;
    private TextView emptyTips;
    private LinearLayout bottomBar;

    /**
     * One-based number of the page requested most recently; it is reset to 1 by refreshList and
     * stepped back when a page fails to load.
     */
    private int pageIndex;
    /**
     * Page count computed by NumberUtils.getPageCount from the server total; it limits loadMore.
     */
    private int pageCount;
    private boolean editMode;

    private List<ProductCollectListBean.DataBean.RowsBean> rowList;
    /**
     * Rows currently checked for deletion; being a set, a row added twice (a single check followed
     * by select-all) is held once.
     */
    private Set<ProductCollectListBean.DataBean.RowsBean> selectedRows;
    /**
     * Server total, lowered locally after a delete so the header count updates without a reload.
     */
    private int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_collect);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("我的收藏");
        countText = (TextView) findViewById(R.id.product_num_id);
        editButton = (TextView) findViewById(R.id.del_id);
        editButton.setOnClickListener(this);
        emptyTips = (TextView) findViewById(R.id.tips_id);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
        rowList = new ArrayList<>();
        adapter = new ProductCollectAdapter(this, rowList);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        bottomBar = (LinearLayout) findViewById(R.id.container_id);

        ((TextView) findViewById(R.id.all_select_id)).setOnClickListener(this);
        ((TextView) findViewById(R.id.del_btn_id)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.del_id:
                toggleEditMode();
                break;
            case R.id.all_select_id:
                // Select-all covers only the rows loaded so far; rows on pages not yet fetched are
                // not selected.
                for (ProductCollectListBean.DataBean.RowsBean rowsBean : rowList) {
                    selectedRows.add(rowsBean);
                    rowsBean.setCheck(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.del_btn_id:
                // The set is tested for null as well as emptiness before the confirm dialog;
                // deleteSelected relies on at least one id being present.
                if (selectedRows != null && selectedRows.size() > 0) {
                    AlertDialogHelper.showConfirm(this, "提示", "是否要删除商品？", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteSelected();
                        }
                    });
                } else {
                    ToastUtils.show("请选择要删除的商品");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProductChecked(boolean selected, ProductCollectListBean.DataBean.RowsBean rowsBean) {
        if (selected) {
            selectedRows.add(rowsBean);
        } else {
            selectedRows.remove(rowsBean);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadMore();
    }

    private void refreshList() {
        // Rows and selection are cleared before the request because listCallback only appends; a
        // stale selection could otherwise name rows no longer shown.
        pageIndex = 1;
        rowList.clear();
        selectedRows.clear();
        adapter.notifyDataSetChanged();
        requestCollectList();
    }

    private void loadMore() {
        // When no further page exists, nothing is requested, but the refresh indicator is still
        // completed after 300 ms so the pull-up ends.
        if (pageIndex < pageCount) {
            pageIndex += 1;
            requestCollectList();
        } else {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300);
        }
    }

    private void toggleEditMode() {
        // Each toggle flips the button label, the bottom bar and every loaded row's checkbox flag
        // together.
        if (editMode) {
            editButton.setText("编辑");
            editMode = false;
            bottomBar.setVisibility(View.GONE);
            for (ProductCollectListBean.DataBean.RowsBean rowsBean : rowList) {
                rowsBean.setShowCheckBox(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            editButton.setText("完成");
            editMode = true;
            bottomBar.setVisibility(View.VISIBLE);
            for (ProductCollectListBean.DataBean.RowsBean rowsBean : rowList) {
                rowsBean.setShowCheckBox(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // selectedRows is created here, so refreshList and the click handlers depend on onReady
        // having run first.
        selectedRows = new HashSet<>();
        refreshList();
    }

    private void requestCollectList() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("lstoken", getToken());
        param.put("pageindex", pageIndex);
        // Page size is fixed at 10 rows per request.
        param.put("pagesize", 10);
        appManager.create(RetailApi.class).getCollectedProducts(getTokenParams(), param).enqueue(listCallback);
    }

    Callback<ProductCollectListBean> listCallback = new Callback<ProductCollectListBean>() {
        @Override
        public void onResponse(Call<ProductCollectListBean> call, Response<ProductCollectListBean> response) {
            hideLoading();
            // The refresh indicator is completed on every response, including error responses.
            listView.onRefreshComplete();
            ProductCollectListBean bodyBean = response.body();
            if (bodyBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bodyBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bodyBean.getMessage());
            } else {
                ProductCollectListBean.DataBean dataBean = bodyBean.getData();
                if (dataBean == null) {
                    return;
                }
                totalCount = dataBean.getTotal();
                // The page count is recomputed from each response's total, so it follows changes
                // on the server between pages.
                pageCount = NumberUtils.getPageCount(dataBean.getTotal());
                countText.setText(String.format("商品收藏(%s)", dataBean.getTotal()));
                if (dataBean.getRows() != null) {
                    rowList.addAll(dataBean.getRows());
                    // Rows from a page loaded while in edit mode get checkboxes too, matching the
                    // rows already shown.
                    if (editMode) {
                        for (ProductCollectListBean.DataBean.RowsBean rowsBean : dataBean.getRows()) {
                            rowsBean.setShowCheckBox(true);
                        }
                    }
                }
                if (rowList.size() > 0) {
                    emptyTips.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    // Only the empty tip is shown here; the list's own visibility is left
                    // unchanged.
                    emptyTips.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ProductCollectListBean> call, Throwable throwable) {
            hideLoading();
            listView.onRefreshComplete();
            // A failed page rolls pageIndex back so the next pull-up asks for the same page again;
            // for example, a failure loading page 3 leaves pageIndex at 2, and the next pull-up
            // requests 3. Page 1 is never rolled back.
            if (pageIndex > 1) {
                pageIndex -= 1;
            }
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    private void deleteSelected() {
        showLoading();
        StringBuilder sb = new StringBuilder();
        // Ids are joined in set iteration order with a trailing comma, for example CIds 5 and 9
        // give "5,9,".
        for (ProductCollectListBean.DataBean.RowsBean selectedRow : selectedRows) {
            sb.append(selectedRow.getCId()).append(",");
        }
        // Drops the trailing comma, so "5,9," becomes "5,9".
        String delIds = sb.subSequence(0, sb.length() - 1).toString();
        Map<String, Object> param = new HashMap<>();
        param.put("lstoken", getToken());
        param.put("idlist", delIds);
        appManager.create(RetailApi.class).deleteCollectedProduct(getTokenParams(), param).enqueue(deleteCallback);
    }

    Callback<DelProductCollectBean> deleteCallback = new Callback<DelProductCollectBean>() {
        @Override
        public void onResponse(Call<DelProductCollectBean> call, Response<DelProductCollectBean> response) {
            hideLoading();
            DelProductCollectBean bodyBean = response.body();
            if (bodyBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bodyBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bodyBean.getMessage());
            } else {
                AlertDialogHelper.showMessage(activity, "提示", "删除成功");
                // Deleted rows are removed locally and the total is reduced by their number,
                // then, while pages remain to load, the pages are reloaded so that the server
                // offsets match.
                for (ProductCollectListBean.DataBean.RowsBean selectedRow : selectedRows) {
                    rowList.remove(selectedRow);
                }
                // For example, a total of 12 with 3 rows deleted shows 9.
                totalCount -= selectedRows.size();
                countText.setText(String.format("商品收藏(%s)", totalCount));
                selectedRows.clear();
                if (rowList.size() > 0) {
                    emptyTips.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    emptyTips.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // Deletion is only reachable from the bottom bar, which shows only in edit mode,
                // so this toggle always leaves edit mode.
                toggleEditMode();
                if (pageIndex < pageCount) {
                    refreshList();
                }
            }
        }

        @Override
        public void onFailure(Call<DelProductCollectBean> call, Throwable throwable) {
            hideLoading();
            // On failure the selection and edit mode are kept, so the user can retry the delete.
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，删除失败！");
        }
    };
}
