/*
 * Lists browsing entries stored locally in the greenDAO ConfigBean table and lets the user delete
 * several at once. Pull-down reloads the list and pull-up calls loadMore. A header button toggles
 * edit mode, which shows a bottom bar and check boxes; the adapter reports each check through
 * onItemChecked into selectedFootPrints. Deleting asks for confirmation, removes the chosen beans
 * from both the list and the table, and leaves edit mode. The checked and visible flags are kept
 * on the beans themselves, so mode changes and onDestroy reset them.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.pulltorefresh.PullToRefreshListView;
import net.miriria.retail.adapter.CollectProductItemAdapter;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.greendao.gen.ConfigBeanDao;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 我的足迹
 */

public class FootPrintActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2,
        CollectProductItemAdapter.ItemSelectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_print);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("我的足迹");

        delTextView = (TextView) findViewById(R.id.del_id);
        delTextView.setOnClickListener(this);

        tipsTextView = (TextView) findViewById(R.id.tips_id);

        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
        footPrints = new ArrayList<>();
        footPrintAdapter = new CollectProductItemAdapter(this, footPrints);
        footPrintAdapter.setListener(this);
        listView.setAdapter(footPrintAdapter);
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
                // Select-all adds every bean to the set and checks it. The set ignores duplicates,
                // so pressing it twice still keeps one entry per bean.
                for (ConfigBean footPrint : footPrints) {
                    selectedFootPrints.add(footPrint);
                    footPrint.setChecked(true);
                }
                footPrintAdapter.notifyDataSetChanged();
                break;
            case R.id.del_btn_id:
                // With nothing selected only a toast appears; the delete itself waits for the
                // confirm dialog.
                if (selectedFootPrints != null && selectedFootPrints.size() > 0) {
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
        }
    }

    @Override
    public void onItemChecked(boolean isChecked, ConfigBean product) {
        if (isChecked) {
            selectedFootPrints.add(product);
        } else {
            selectedFootPrints.remove(product);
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

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Resets to the first page; loadFootPrints clears the list again on its own.
        pageIndex = 1;
        footPrints.clear();
        loadFootPrints();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // pageCount comes from the row count through NumberUtils.getPageCount. Past the last page
        // nothing loads, and only the refresh indicator is closed, 300 ms later.
        if (pageIndex < pageCount) {
            pageIndex++;
            loadFootPrints();
        } else {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300);
        }
    }

    /**
     * 切换编辑模式
     */
    private void toggleEditMode() {
        // Leaving edit mode clears the selection and both flags on every bean, so no old check
        // carries into the next edit. Entering edit mode only makes the check boxes visible.
        if (editMode) {
            delTextView.setText("删除");
            editMode = false;
            bottomBar.setVisibility(View.GONE);
            selectedFootPrints.clear();

            for (ConfigBean footPrint : footPrints) {
                footPrint.setChecked(false);
                footPrint.setVisible(false);
            }
            footPrintAdapter.notifyDataSetChanged();
        } else {
            delTextView.setText("完成");
            editMode = true;
            bottomBar.setVisibility(View.VISIBLE);

            for (ConfigBean footPrint : footPrints) {
                footPrint.setVisible(true);
            }

            footPrintAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // The selection set is created before the first load, because onClick and onItemChecked
        // add to it.
        selectedFootPrints = new HashSet<>();
        refreshList();
    }

    /**
     * 加载足迹列表
     */
    private void loadFootPrints() {
        // loadAll returns every row, so each load shows the whole table whatever pageIndex is.
        // pageCount is used only by loadMore to decide whether to reload.
        footPrints.clear();
        footPrintDao = ((App) getApplication()).getDaoSession().getConfigBeanDao();
        List<ConfigBean> list = footPrintDao.loadAll();
        pageCount = NumberUtils.getPageCount(list.size());
        if (list != null) {
            footPrints.addAll(list);
        }

        // The tips view is shown only when the list is empty.
        if (footPrints.size() > 0) {
            tipsTextView.setVisibility(View.GONE);
        } else {
            tipsTextView.setVisibility(View.VISIBLE);
        }

        footPrintAdapter.notifyDataSetChanged();
        // The pull indicator is closed after 300 ms, including on the first load started from
        // onReady.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 300);
    }

    /**
     * 删除已选商品
     */
    private void deleteSelected() {
        // Each bean is removed from the list and deleted from the table. The DAO reference was set
        // by the most recent loadFootPrints.
        for (ConfigBean selectedFootPrint : selectedFootPrints) {
            footPrints.remove(selectedFootPrint);
            footPrintDao.delete(selectedFootPrint);
        }
        selectedFootPrints.clear();

        if (footPrints.size() > 0) {
            tipsTextView.setVisibility(View.GONE);
        } else {
            tipsTextView.setVisibility(View.VISIBLE);
        }
        footPrintAdapter.notifyDataSetChanged();
        // This call flips editMode: from edit mode it leaves edit mode, hides the bar and clears
        // the flags on the remaining beans.
        toggleEditMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flags on the beans when the screen closes.
        for (ConfigBean footPrint : footPrints) {
            footPrint.setChecked(false);
            footPrint.setVisible(false);
        }
    }

    private TextView delTextView;
    /**
     * True while the check boxes and bottom bar are shown; only toggleEditMode changes it.
     */
    private boolean editMode;
    private LinearLayout bottomBar;
    private int pageIndex;
    private int pageCount;
    private TextView tipsTextView;
    private PullToRefreshListView listView;
    private CollectProductItemAdapter footPrintAdapter;
    private List<ConfigBean> footPrints;
    private ConfigBeanDao footPrintDao;
    private Set<ConfigBean> selectedFootPrints;
}
