/*
 * Shows a paged list of channel shops that can be narrowed by company name, two on/off toggles and
 * a brand/class filter dialog, and lets the user dial a shop's phone. After the activity is
 * created, initViews builds the views and onReady loads the first page and the filter data. The
 * search field, the toggles and the dialog's confirm each change the query fields and call
 * reloadShops, which starts again at page 1. A pull-up gets the next page, and shopCallback
 * appends its rows to the list the adapter shares. A phone click saves the number, then asks for
 * the CALL_PHONE permission with request code 3, which onPermissionGranted checks before dialing.
 */
package net.miriria.sansixian.channel;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.pulltorefresh.PullToRefreshListView;
import net.miriria.sansixian.R;
import net.miriria.sansixian.channelshop.ChannelShopAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.bean.result.ChannelShopBean;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog2.FiltrateDialog;
import net.miriria.sansixian.dialog2.ShopLinkDialog;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 渠道商家页面
 */

public class ChannelShopFragment extends CartFragment implements TextView.OnEditorActionListener,
        PullToRefreshBase.OnRefreshListener2, FiltrateDialog.OnConfirmListener, ShopLinkDialog.OnPhoneClickListener {
    private TextView searchEditText;
    private TextView authTextView;
    private TextView agentTextView;
    private TextView tipsTextView;
    private PullToRefreshListView shopListView;
    /**
     * The adapter gets this same list, so it is changed in place and then notifyDataSetChanged is
     * called. The list is never replaced.
     */
    private List<ChannelShopBean.DataBean.RowsBean> shops;
    private ChannelShopAdapter adapter;
    /**
     * Set from the server's total in each successful shop response. loadNextPage compares it with
     * pageIndex to decide whether another page exists.
     */
    private int totalPages;
    /**
     * A 1-based page number. reloadShops sets it to 1 and loadNextPage raises it by one.
     */
    private int pageIndex;
    /**
     * classId and brandId are sent as-is, and brandId is 0 when no brand is checked in the dialog.
     * The two toggles hold 0 or 1 and are sent as isrz and isdl.
     */
    private int classId;
    private int brandId;
    private int authFilter;
    private int agentFilter;
    /**
     * The filter tree from requestFilters, or the one returned by the dialog's confirm. It is
     * handed back to the dialog so earlier choices show again.
     */
    private ShopFilterBean.DataBean filterData;
    private String className;
    /**
     * Sent as companyname only when it is not empty.
     */
    private String companyName;
    private int selectedColor = Color.parseColor("#4b9bfd");
    private int normalColor = Color.parseColor("#555555");
    /**
     * Keeps the number between the permission request and onPermissionGranted, because the grant
     * callback only receives the request code.
     */
    private String phoneNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel3, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before onReady, because reloadShops uses the adapter, the list and
        // the list view it creates.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        searchEditText = (TextView) getView().findViewById(R.id.search_id);
        searchEditText.setOnEditorActionListener(this);
        authTextView = (TextView) getView().findViewById(R.id.auth_tv_id);
        authTextView.setOnClickListener(this);
        agentTextView = (TextView) getView().findViewById(R.id.agent_tv_id);
        agentTextView.setOnClickListener(this);
        TextView filterTextView = (TextView) getView().findViewById(R.id.filter_tv_id);
        filterTextView.setOnClickListener(this);
        tipsTextView = (TextView) getView().findViewById(R.id.tips_id);
        shopListView = (PullToRefreshListView) getView().findViewById(R.id.shop_lv_id);
        shops = new ArrayList<>();
        adapter = new ChannelShopAdapter(getActivity(), shops);
        adapter.setActionCallback(this);
        shopListView.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which go to onPullDownToRefresh and
        // onPullUpToRefresh through the listener set below.
        shopListView.setMode(PullToRefreshBase.Mode.BOTH);
        shopListView.setOnRefreshListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action starts a search. Returning false for any other action leaves it to
        // the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The text is read once here and kept in companyName, so later paging and filter changes
        // use the same search term.
        companyName = searchEditText.getText().toString();
        reloadShops();
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.auth_tv_id:
                // Each tap flips the value between 0 and 1, changes the label, color and
                // background to match, and reloads from page 1.
                if (authFilter == 0) {
                    authFilter = 1;
                    authTextView.setText("√ 认证");
                    authTextView.setTextColor(selectedColor);
                    authTextView.setBackgroundResource(R.drawable.shop_filter_sel_bg_sha);
                } else {
                    authFilter = 0;
                    authTextView.setText("认证");
                    authTextView.setTextColor(normalColor);
                    authTextView.setBackgroundResource(R.drawable.shop_filter_nor_bg_sha);
                }
                reloadShops();
                break;
            case R.id.agent_tv_id:
                if (agentFilter == 0) {
                    agentFilter = 1;
                    agentTextView.setText("√ 代理");
                    agentTextView.setTextColor(selectedColor);
                    agentTextView.setBackgroundResource(R.drawable.shop_filter_sel_bg_sha);
                } else {
                    agentFilter = 0;
                    agentTextView.setText("代理");
                    agentTextView.setTextColor(normalColor);
                    agentTextView.setBackgroundResource(R.drawable.shop_filter_nor_bg_sha);
                }
                reloadShops();
                break;
            case R.id.filter_tv_id:
                // The dialog gets the stored filter tree and class selection. Its confirm comes
                // back to onConfirm through this fragment.
                FiltrateDialog dialog = new FiltrateDialog(getActivity());
                dialog.setFilterData(filterData);
                dialog.setClassSelection(classId, className);
                dialog.setOnConfirmListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void onConfirm(ShopFilterBean.DataBean data, int classId, String className) {
        this.classId = classId;
        this.className = className;
        ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean brand = null;
        // The inner break stops at the first checked brand within one letter. The outer loop keeps
        // going, so a checked brand in a later letter replaces an earlier one.
        for (ShopFilterBean.DataBean.BrandLetterListBean letter : data.getBrandLetterList()) {
            for (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean brand1 : letter.getBrandList()) {
                if (brand1.isCheck()) {
                    brand = brand1;
                    break;
                }
            }
        }
        if (brand != null) {
            this.brandId = brand.getBrandId();
        } else {
            this.brandId = 0;
        }
        // The confirmed tree replaces the stored one, so the next time the dialog opens it shows
        // the same checks.
        this.filterData = data;
        reloadShops();
    }

    @Override
    public void onPhoneClick(String phone) {
        phoneNumber = phone;
        // From API 23 on, CALL_PHONE is asked for at runtime with request code 3. Older versions
        // dial right away.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 3);
        } else {
            IntentUtils.callPhone((Context) getActivity(), phone);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Only request code 3 dials, using the number saved in onPhoneClick.
        if (requestCode == 3) {
            IntentUtils.callPhone((Context) getActivity(), phoneNumber);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        // The toast appears for any denied request code, not only 3.
        ToastUtils.show("你拒绝了此权限");
    }

    // Pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        reloadShops();
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadNextPage();
    }

    private void reloadShops() {
        // The page number is reset and the list cleared before the request, because the response
        // always appends. Without the clear, a reload would repeat rows already shown.
        pageIndex = 1;
        shops.clear();
        adapter.notifyDataSetChanged();
        requestShops();
    }

    private void loadNextPage() {
        // For example, with totalPages 3 and pageIndex 2, page 3 is requested. At pageIndex 3 no
        // request is sent, and the pull-up indicator is ended 300 ms later.
        if (pageIndex < totalPages) {
            pageIndex++;
            requestShops();
        } else {
            shopListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shopListView.onRefreshComplete();
                }
            }, 300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is fetched again each time the fragment resumes.
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hidden fragment is shown again, it sets the title again.
        if (!hidden && titleListener != null) {
            titleListener.onTitleChanged("渠道商家");
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        if (titleListener != null) {
            titleListener.onTitleChanged("渠道商家");
        }
        // Both requests call showLoading, and each of their callbacks calls hideLoading.
        reloadShops();
        requestFilters();
    }

    private void requestShops() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        // The page size is always 10. The other values come from the fields above, as they are
        // when this request is built.
        param.put("pagesize", 10);
        param.put("pageindex", pageIndex);
        param.put("classid", classId);
        param.put("brandid", brandId);
        param.put("isrz", authFilter);
        param.put("isdl", agentFilter);
        if (!TextUtils.isEmpty(companyName)) {
            param.put("companyname", companyName);
        }
        // The call runs asynchronously, and Retrofit on Android delivers shopCallback on the main
        // thread, so it can update the views directly.
        appManager.create(ChannelApi.class).getCompanyList(param).enqueue(shopCallback);
    }

    Callback<ChannelShopBean> shopCallback = new Callback<ChannelShopBean>() {
        @Override
        public void onResponse(Call<ChannelShopBean> call, Response<ChannelShopBean> response) {
            hideLoading();
            // The pull indicator ends first, so it stops even when the body is missing or reports
            // an error.
            shopListView.onRefreshComplete();
            ChannelShopBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            } else {
                if (body.isIsError()) {
                    AlertDialogHelper.showMessage(getActivity(), "提示", body.getMessage());
                } else {
                    ChannelShopBean.DataBean data = body.getData();
                    // With no data the method returns before totalPages or the list change.
                    if (data == null) return;
                    totalPages = NumberUtils.getPageCount(data.getTotal());
                    if (data.getRows() != null) {
                        // New rows are appended. Because reloadShops cleared the list, page 1
                        // replaces the old contents and later pages add to them.
                        shops.addAll(data.getRows());
                    }
                    // The empty-state tip depends on the whole list, so an empty later page keeps
                    // the existing rows visible.
                    if (shops.size() > 0) {
                        tipsTextView.setVisibility(View.GONE);
                        shopListView.setVisibility(View.VISIBLE);
                    } else {
                        tipsTextView.setVisibility(View.VISIBLE);
                        shopListView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    shopListView.onRefreshComplete();
                }
            }
        }

        @Override
        public void onFailure(Call<ChannelShopBean> call, Throwable t) {
            // A failed request hides the loading view and ends the pull refresh; no message is
            // shown and the list stays as it was.
            hideLoading();
            shopListView.onRefreshComplete();
        }
    };

    private void requestFilters() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        // Sends the current classId. The first call comes from onReady, before any dialog confirm
        // has changed it.
        param.put("classid", classId);
        appManager.create(ChannelApi.class).getCompanyFilterData(param).enqueue(filterCallback);
    }

    Callback<ShopFilterBean> filterCallback = new Callback<ShopFilterBean>() {
        @Override
        public void onResponse(Call<ShopFilterBean> call, Response<ShopFilterBean> response) {
            hideLoading();
            ShopFilterBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            } else {
                if (body.isIsError()) {
                    AlertDialogHelper.showMessage(getActivity(), "提示", body.getMessage());
                } else {
                    ShopFilterBean.DataBean data = body.getData();
                    if (data == null) return;
                    // The tree is stored so the next FiltrateDialog opened from the filter button
                    // gets it.
                    filterData = data;
                }
            }
        }

        @Override
        public void onFailure(Call<ShopFilterBean> call, Throwable t) {
            // On failure only the loading view is hidden. filterData keeps its previous value.
            hideLoading();
        }
    };
}
