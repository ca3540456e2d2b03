/*
 * Shows a paged list of companies from the channel company endpoint, narrowed by a keyword, by a
 * class and brand picked in a filter dialog, and by two on/off chips sent as isrz and isdl.
 * onCreate binds the views and then calls onReady, which reads a keyword from the intent extras
 * and starts the first page load together with a one-time filter-data load. Every change to a
 * search criterion goes through reloadShops, which resets to page 1 and empties the shared shops
 * list. A pull-up appends the next page through the same shopCallback. onPhoneClick dials a
 * number, asking for the call permission first on API 23 and up.
 */
package net.miriria.sansixian.activity.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.result.ChannelShopBean;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog2.FiltrateDialog;
import net.miriria.sansixian.dialog2.ShopLinkDialog;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

public class ShopZcActivity extends BaseWithBackActivity implements TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2,
        FiltrateDialog.OnConfirmListener, ShopLinkDialog.OnPhoneClickListener {

    /**
     * Text colours for the two filter chips: the first marks a chip as on and the second as off.
     * onClick swaps between them along with the chip background and a check-mark prefix.
     */
    private int selectedColor = Color.parseColor("#4b9bfd");
    private int normalColor = Color.parseColor("#555555");

    /**
     * Query state sent by loadShops: classId and brandId come from the filter dialog, with 0
     * meaning none picked, and authFlag and agentFlag are 0 or 1. pageIndex starts at 1.
     * totalPages stays 0 until the first successful response, so a pull-up before then only ends
     * the refresh.
     */
    private String keyword;
    private int classId;
    private int brandId;
    private int authFlag;
    private int agentFlag;
    private int pageIndex;
    private int totalPages;

    /**
     * Title of the class chosen in the filter dialog, handed back to the dialog so it reopens with
     * the same selection.
     */
    private String filterTitle;

    private TextView searchInput;
    private TextView authView;
    private TextView agentView;
    private TextView emptyTips;
    private PullToRefreshListView shopList;
    private ChannelShopAdapter shopAdapter;
    /**
     * Backing list for shopAdapter: reloadShops clears it and shopCallback appends to it, and the
     * adapter is notified after each change.
     */
    private List<ChannelShopBean.DataBean.RowsBean> shops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_zc);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        this.setTitle("商家列表");
        searchInput = (TextView) findViewById(R.id.search_id);
        searchInput.setOnEditorActionListener(this);

        authView = (TextView) findViewById(R.id.auth_tv_id);
        authView.setOnClickListener(this);

        agentView = (TextView) findViewById(R.id.agent_tv_id);
        agentView.setOnClickListener(this);

        TextView filterView = (TextView) findViewById(R.id.filter_tv_id);
        filterView.setOnClickListener(this);

        emptyTips = (TextView) findViewById(R.id.tips_id);
        shopList = (PullToRefreshListView) findViewById(R.id.shop_lv_id);

        // shops is created once here and never reassigned, so the later clear and addAll calls act
        // on the same list object that was handed to the adapter.
        shops = new ArrayList<>();
        shopAdapter = new ChannelShopAdapter(this, shops);
        shopAdapter.setActionCallback(this);
        shopList.setAdapter(shopAdapter);
        // BOTH enables pull-down, handled in onPullDownToRefresh as a full reload, and pull-up,
        // handled in onPullUpToRefresh as the next page.
        shopList.setMode(PullToRefreshBase.Mode.BOTH);
        shopList.setOnRefreshListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME done action runs a search, and returning true consumes it; any other action
        // returns false and falls through to default handling. An empty input drops the keyword
        // filter, because loadShops skips companyname when keyword is empty.
        switch (actionId){
            case EditorInfo.IME_ACTION_DONE:
                keyword = searchInput.getText().toString();
                reloadShops();
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // Each chip toggles its flag between 0 and 1, redraws itself to match and then reloads
            // from page 1. For example, tapping the auth chip once sends isrz=1 and tapping it
            // again sends isrz=0.
            case R.id.auth_tv_id:
                if(authFlag == 0) {
                    authFlag = 1;
                    authView.setText("√ 认证");
                    authView.setTextColor(selectedColor);
                    authView.setBackgroundResource(R.drawable.shop_filter_sel_bg_sha);
                }else {
                    authFlag = 0;
                    authView.setText("认证");
                    authView.setTextColor(normalColor);
                    authView.setBackgroundResource(R.drawable.shop_filter_nor_bg_sha);
                }
                reloadShops();
                break;
            case R.id.agent_tv_id:
                if(agentFlag == 0) {
                    agentFlag = 1;
                    agentView.setText("√ 代理");
                    agentView.setTextColor(selectedColor);
                    agentView.setBackgroundResource(R.drawable.shop_filter_sel_bg_sha);
                }else {
                    agentFlag = 0;
                    agentView.setText("代理");
                    agentView.setTextColor(normalColor);
                    agentView.setBackgroundResource(R.drawable.shop_filter_nor_bg_sha);
                }
                reloadShops();
                break;
            // The dialog gets the cached filter data, which is null until filterCallback stores a
            // response, plus the current class selection; its result comes back through onConfirm.
            case R.id.filter_tv_id:
                FiltrateDialog fd = new FiltrateDialog(this);
                fd.setFilterData(filterData);
                fd.setClassSelection(classId, filterTitle);
                fd.setOnConfirmListener(this);
                fd.show();
                break;
        }
    }

    @Override
    public void onConfirm(ShopFilterBean.DataBean fd, int classId, String title) {
        this.classId = classId;
        this.filterTitle = title;
        //获取选中品牌的id
        ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean sel = null;
        // The inner break only leaves the current letter group, so the scan goes on and a checked
        // brand in a later group replaces an earlier one. With no checked brand at all, brandId
        // falls back to 0, which clears the brand filter.
        for (ShopFilterBean.DataBean.BrandLetterListBean bl: fd.getBrandLetterList()) {
            for (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean b: bl.getBrandList()) {
                if(b.isCheck()) {
                    sel = b;
                    break;
                }
            }
        }
        if(sel != null) {
            brandId = sel.getBrandId();
        }else {
            brandId = 0;
        }
        // Keeping the confirmed data means the next dialog opens with these checks already set.
        this.filterData = fd;
        reloadShops();
    }

    /**
     * Holds the number between the permission request and its result, since onPermissionGranted
     * receives only the request code.
     */
    private String phoneNumber;
    @Override
    public void onPhoneClick(String phone) {
        this.phoneNumber = phone;
        // Below API 23, permissions are granted at install time, so the call is placed straight
        // away. From API 23 on, request code 3 links this request to the check in
        // onPermissionGranted.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 3);
        } else {
            IntentUtils.callPhone((Context) this, phone);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        if(requestCode == 3) IntentUtils.callPhone((Context) this, phoneNumber);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        ToastUtils.show("你拒绝了此权限");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        reloadShops();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadMoreShops();
    }

    private void reloadShops(){
        // Starting again from page 1 with an emptied list means a new search or filter never
        // appends to rows from the old criteria.
        pageIndex = 1;
        // The list empties before the request, and the adapter is notified of that at once.
        shops.clear();
        shopAdapter.notifyDataSetChanged();
        loadShops();
    }

    private void loadMoreShops(){
        // A request is made only while pages remain: with totalPages 3, pull-ups load pages 2 and
        // 3, and later pulls take the else branch. No callback arrives there, so the refresh
        // indicator is ended after a 300 ms delay instead.
        if(pageIndex < totalPages){
            pageIndex ++;
            loadShops();
        }else{
            shopList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shopList.onRefreshComplete();
                }
            }, 300);
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // When the extras are absent, keyword stays null, the input shows empty text and loadShops
        // sends no companyname.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null){
            keyword = bundle.getString(SearchParams.SearchKey.KeyWord.name());
        }
        searchInput.setText(keyword);
        reloadShops();
        // Both requests run at the same time, and each calls showLoading; each callback calls
        // hideLoading on its own.
        loadFilterData();
    }

    private void loadShops(){
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10. The filter ids and flags are always sent, with 0 for an unset
        // value, while companyname is sent only for a non-empty keyword.
        params.put("pagesize", 10);
        params.put("pageindex", pageIndex);
        params.put("classid", classId);
        params.put("brandid", brandId);
        params.put("isrz", authFlag);
        params.put("isdl", agentFlag);
        if(!TextUtils.isEmpty(keyword)){
            params.put("companyname", keyword);
        }

        // appManager builds the Retrofit implementation of ChannelApi. enqueue runs the request
        // asynchronously, and on Android Retrofit delivers the result to shopCallback on the main
        // thread.
        ChannelApi request = appManager.create(ChannelApi.class);
        Call<ChannelShopBean> call = request.getCompanyList(params);
        call.enqueue(shopCallback);
    }

    /**
     * Serves both first-page and next-page loads and only ever appends rows, relying on
     * reloadShops to have cleared the list for page 1.
     */
    Callback<ChannelShopBean> shopCallback = new Callback<ChannelShopBean>() {
        @Override
        public void onResponse(Call<ChannelShopBean> call, Response<ChannelShopBean> response) {
            hideLoading();
            shopList.onRefreshComplete();
            // Retrofit gives a null body for a non-2xx status, and that case is reported as a
            // server error. A body with its error flag set shows the server's own message instead.
            ChannelShopBean bean = response.body();
            if(bean == null){
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            }else {
                if(bean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
                } else {
                    ChannelShopBean.DataBean d = bean.getData();
                    // totalPages is recomputed from the total on every page, so loadMoreShops
                    // always compares against the latest count.
                    totalPages = NumberUtils.getPageCount(d.getTotal());
                    List<ChannelShopBean.DataBean.RowsBean> rows = d.getRows();
                    if(rows != null){
                        shops.addAll(rows);
                    }

                    // Visibility depends on the whole accumulated list, not just this page, so an
                    // empty later page leaves the earlier rows on screen.
                    if(shops.size() > 0){
                        emptyTips.setVisibility(View.GONE);
                        shopList.setVisibility(View.VISIBLE);
                    }else {
                        emptyTips.setVisibility(View.VISIBLE);
                        shopList.setVisibility(View.GONE);
                    }
                    shopAdapter.notifyDataSetChanged();
                    shopList.onRefreshComplete();
                }
            }
        }

        @Override
        public void onFailure(Call<ChannelShopBean> call, Throwable t) {
            hideLoading();
            shopList.onRefreshComplete();
            AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
        }
    };

    /**
     * Called only from onReady, before any dialog confirm, so the classid sent is the field's
     * initial 0.
     */
    private void loadFilterData(){
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("classid", classId);

        ChannelApi request = appManager.create(ChannelApi.class);
        Call<ShopFilterBean> call = request.getCompanyFilterData(params);
        call.enqueue(filterCallback);
    }

    /**
     * Cached filter data for FiltrateDialog. It is set by a successful response that carries data,
     * and onConfirm replaces it with the data the dialog returns.
     */
    private ShopFilterBean.DataBean filterData;
    Callback<ShopFilterBean> filterCallback = new Callback<ShopFilterBean>() {
        @Override
        public void onResponse(Call<ShopFilterBean> call, Response<ShopFilterBean> response) {
            hideLoading();
            ShopFilterBean bean = response.body();
            if(bean == null){
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            }else {
                if(bean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
                } else {
                    ShopFilterBean.DataBean d = bean.getData();
                    // A null data section keeps any earlier value rather than clearing it.
                    if(d != null){
                        filterData = d;
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ShopFilterBean> call, Throwable t) {
            hideLoading();
        }
    };
}
