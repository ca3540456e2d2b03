/*
 * Shows the signed-in user's delivery addresses from the server and returns the tapped one to the
 * caller. onResume calls onReady every time, so the list is fetched again after coming back from
 * the address management screen. addressList is the instance handed to the adapter: the callback
 * clears and refills it in place and then notifies the adapter, and the tips view shows only when
 * the list ends up empty. Tapping a row puts that item under the Data extra, sets RESULT_OK and
 * finishes.
 */
package net.miriria.sansixian.activity.order;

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
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.sansixian.R;
import net.miriria.retail.adapter.AddressAdapter;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

public class SelectAddressActivity extends BaseWithBackActivity
        implements AdapterView.OnItemClickListener {

    private AddressAdapter addressAdapter;
    private List<AddressListBean.DataBean> addressList;

    private TextView tipsTv;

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

        //设置事件监听
        TextView redTv = (TextView) findViewById(R.id.management_id);
        redTv.setOnClickListener(this);

        tipsTv = (TextView) findViewById(R.id.tips_id);

        //初始化列表
        ListView addressLv = (ListView) findViewById(R.id.list_view_id);

        // Only this instance is ever changed afterward, since it is the one passed to the adapter
        // below.
        addressList = new ArrayList<>();

        addressAdapter = new AddressAdapter(this, addressList);
        addressLv.setAdapter(addressAdapter);

        addressLv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.management_id://地址管理
                IntentUtils.startActivity(this, AddressManagementActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads from the attached adapter, so the item returned is the one shown
        // in the tapped row.
        AddressListBean.DataBean item = (AddressListBean.DataBean) parent.getItemAtPosition(position);

        Intent intent = new Intent();
        intent.putExtra(IntentUtils.ExtraKey.Data.name(), item);

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();

        loadAddresses();
    }

    /**
     * 加载地址列表
     */
    private void loadAddresses() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());

        appManager.create(RetailApi.class).getAddressList(getTokenParams(), params)
                .enqueue(addressCallback);
    }

    Callback<AddressListBean> addressCallback = new Callback<AddressListBean>() {
        @Override
        public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
            hideLoading();

            AddressListBean bean = response.body();

            if (bean == null) {
                AlertDialogHelper.showMessage(SelectAddressActivity.this.activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(SelectAddressActivity.this.activity, "提示", bean.getMessage());
            } else {
                // Cleared before adding so a refresh never duplicates rows. Null data leaves the
                // list empty, which shows the tips view.
                addressList.clear();

                if (bean.getData() != null) {
                    addressList.addAll(bean.getData());
                }

                if (addressList.size() > 0) {
                    tipsTv.setVisibility(View.GONE);
                } else {
                    tipsTv.setVisibility(View.VISIBLE);
                }

                addressAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<AddressListBean> call, Throwable t) {
            hideLoading();
            // A failed request leaves the previous list and the tips view as they were.
            AlertDialogHelper.showMessage(SelectAddressActivity.this.activity, "提示", "网络异常，请稍后重试！");
        }
    };
}
