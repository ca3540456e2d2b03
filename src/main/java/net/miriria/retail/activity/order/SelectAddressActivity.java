/*
 * Shows the user's delivery addresses and returns the one tapped to the caller. Each onResume
 * calls onReady, which requests the address list; addressCallback refills the list shared with
 * AddressAdapter and shows or hides the empty-list tip. The management button opens
 * AddressManagementActivity, and because the list reloads on resume, changes made there appear on
 * return.
 */
package net.miriria.retail.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.activity.member.AddressManagementActivity;
import net.miriria.retail.adapter.AddressAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

// 选择收货地址
public class SelectAddressActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener {

    /**
     * The adapter holds this same list object, so the callback changes it in place and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<AddressListBean.DataBean> addressList;

    private AddressAdapter addressAdapter;

    private TextView emptyTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("选择收货地址");

        TextView managementBtn = (TextView) findViewById(R.id.management_id);
        managementBtn.setOnClickListener(this);

        emptyTipView = (TextView) findViewById(R.id.tips_id);

        ListView listView = (ListView) findViewById(R.id.list_view_id);

        addressList = new ArrayList<>();
        addressAdapter = new AddressAdapter(this, addressList);

        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.management_id:
                IntentUtils.startActivity(this, AddressManagementActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume picks up addresses added or edited in the management screen.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();

        loadAddresses();
    }

    private void loadAddresses() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());

        appManager.create(RetailApi.class)
                .getAddressList(getTokenParams(), params)
                .enqueue(addressCallback);
    }

    Callback<AddressListBean> addressCallback = new Callback<AddressListBean>() {
        @Override
        public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
            hideLoading();
            AddressListBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                // Cleared first so that repeated resumes do not append duplicates; a null data
                // list leaves it empty, which shows the tip.
                addressList.clear();
                if (bean.getData() != null) {
                    addressList.addAll(bean.getData());
                }

                if (addressList.size() > 0) {
                    emptyTipView.setVisibility(View.GONE);
                } else {
                    emptyTipView.setVisibility(View.VISIBLE);
                }

                addressAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<AddressListBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taken from the adapter through the parent view, so the position maps into the same list
        // that is on screen.
        AddressListBean.DataBean bean = (AddressListBean.DataBean) parent.getItemAtPosition(position);

        Intent data = new Intent();
        data.putExtra(IntentUtils.ExtraKey.Data.name(), bean);
        // The caller receives the address under ExtraKey.Data together with RESULT_OK.
        setResult(RESULT_OK, data);

        finish();
    }

}
