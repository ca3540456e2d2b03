/*
 * Lists one shop's product categories, fetched from RetailApi into a ListView, and serves as a
 * picker for ShopActivity. onCreate builds the list and adapter before onReady starts the request,
 * so the callback always has them to fill. The all-products row finishes with ClassId 0 as the
 * result.
 */
package net.miriria.retail.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter2.ShopClassAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ShopClassBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopClassActivity extends BaseWithBackActivity {

    private int shopId;
    /**
     * Shared with the adapter, so each reply refills this same list in place rather than replacing
     * it.
     */
    private List<ShopClassBean.DataBean> classList;
    private ShopClassAdapter classAdapter;

    Callback<ShopClassBean> classCallback = new Callback<ShopClassBean>() {
        @Override
        public void onResponse(Call<ShopClassBean> call, Response<ShopClassBean> response) {
            hideLoading();
            ShopClassBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                } else {
                    List<ShopClassBean.DataBean> list = result.getData();
                    // The old rows are cleared before the new ones are added, so null data leaves
                    // the list empty. An error reply keeps the previous rows.
                    classList.clear();
                    if (list != null) classList.addAll(list);
                    classAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(Call<ShopClassBean> call, Throwable t) {
            hideLoading();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_class);

        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("店铺分类");

        RelativeLayout allProductRl = (RelativeLayout) findViewById(R.id.all_product_rl_id);
        allProductRl.setOnClickListener(this);

        ListView listView = (ListView) findViewById(R.id.shop_class_lv_id);
        classList = new ArrayList<>();
        classAdapter = new ShopClassAdapter(this, classList);
        listView.setAdapter(classAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_product_rl_id:
                // 0 marks all products. ShopActivity passes it on as a ClassId because it differs
                // from that activity's -1 default.
                IntentUtils.setResultAndFinish(this, IntentUtils.ExtraKey.ClassId.name(), 0);
                break;
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Comes from the caller's Id extra, -1 when absent, and is sent as text with the token.
        shopId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);
        loadClasses();
    }

    private void loadClasses() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("shopid", String.valueOf(shopId));
        appManager.create(RetailApi.class).getShopClasses(params).enqueue(classCallback);
    }
}
