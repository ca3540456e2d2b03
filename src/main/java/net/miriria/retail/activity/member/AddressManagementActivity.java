/*
 * Shows the user's saved addresses in a pull-to-refresh list, and lets them add, edit, delete or
 * set a default address through the adapter's action callbacks. Each request shows the loading
 * indicator and sends the token twice: through getTokenParams() and as "lstoken" in the body map.
 * The matching Retrofit callback hides the indicator and changes the shared addresses list in
 * place, then calls notifyDataSetChanged to redraw. selectedAddress and pendingDefault hold the
 * row a request was made for until its callback runs. The list reloads on every onResume, so
 * coming back from the add or edit screen shows fresh data.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import net.miriria.retail.adapter.AddressAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.retail.bean.result.DelAddressBean;
import net.miriria.retail.bean.result.SetDefaultAddressBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

public class AddressManagementActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener, AddressAdapter.AddressActionListener {

    private TextView emptyTips;
    private PullToRefreshListView listView;
    /**
     * The adapter is built on this same list instance, so the callbacks must clear, fill or remove
     * entries in it rather than assign a new list, or the adapter would keep showing the old rows.
     */
    private List<AddressListBean.DataBean> addresses;
    private AddressAdapter adapter;
    /**
     * Row of the most recent delete or set-default request; a later request replaces it before the
     * earlier callback runs.
     */
    private AddressListBean.DataBean selectedAddress;
    /**
     * The flag the user asked for, applied to selectedAddress only after the server reports
     * success.
     */
    private boolean pendingDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_management);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("管理地址");

        emptyTips = (TextView) findViewById(R.id.tips_id);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
        addresses = new ArrayList<>();
        adapter = new AddressAdapter(this, addresses);
        adapter.setActionListener(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);

        Button add = (Button) findViewById(R.id.add_btn_id);
        // The activity itself is the click listener, so the add button is handled in onClick
        // below.
        add.setOnClickListener(this);

    }

    @Override
    public void setDefaultAddress(AddressListBean.DataBean address, boolean isDef) {
        // Saved before the request so the asynchronous callback knows which row to update.
        this.selectedAddress = address;
        this.pendingDefault = isDef;
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", address.getId());
        appManager.create(RetailApi.class).setDefaultAddress(getTokenParams(), params)
                .enqueue(setDefaultCallback);
    }

    @Override
    public void editAddress(AddressListBean.DataBean address) {
        // Opens the same screen as the add button, but with the address id under the Id extra key.
        IntentUtils.startActivity(this, AddAddressActivity.class, IntentUtils.ExtraKey.Id.name(), address.getId());
    }

    @Override
    public void deleteAddress(AddressListBean.DataBean address) {
        this.selectedAddress = address;
        requestDeleteAddress(address.getId());
    }

    private void requestDeleteAddress(int id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("id", id);
        appManager.create(RetailApi.class).deleteAddress(getTokenParams(), map)
                .enqueue(deleteAddressCallback);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.add_btn_id) {
            IntentUtils.startActivity(this, AddAddressActivity.class);
            return;
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        refreshAddresses();
    }

    private void refreshAddresses() {
        requestAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load data; this call does, on first show and on every return to the
        // screen.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();
        refreshAddresses();
    }

    private void requestAddressList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        appManager.create(RetailApi.class).getAddressList(getTokenParams(), params)
                .enqueue(addressListCallback);
    }

    Callback<SetDefaultAddressBean> setDefaultCallback = new Callback<SetDefaultAddressBean>() {
        @Override
        public void onResponse(Call<SetDefaultAddressBean> call, Response<SetDefaultAddressBean> response) {
            hideLoading();
            SetDefaultAddressBean data = response.body();
            // A null body from response.body() is reported as a server error, and the local list
            // stays as it was.
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (!data.isIsError()) {
                // Every row is first set to 2 (not default), then only the chosen row gets 1 or 2.
                // For example, with rows A, B and C and B made default, A=2, B=1 and C=2, so at
                // most one row is marked default.
                for (AddressListBean.DataBean address : addresses) {
                    address.setIsDefault(2);
                }
                selectedAddress.setIsDefault(pendingDefault ? 1 : 2);
                adapter.notifyDataSetChanged();
                return;
            }
            AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
        }

        @Override
        public void onFailure(Call<SetDefaultAddressBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    Callback<DelAddressBean> deleteAddressCallback = new Callback<DelAddressBean>() {
        @Override
        public void onResponse(Call<DelAddressBean> call, Response<DelAddressBean> response) {
            hideLoading();
            DelAddressBean data = response.body();
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (!data.isIsError()) {
                // Removes the row by object identity, the same bean the adapter passed in, and
                // shows the empty tip once the last row is gone.
                addresses.remove(selectedAddress);
                if (addresses.size() > 0) {
                    emptyTips.setVisibility(View.GONE);
                } else {
                    emptyTips.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                return;
            }
            AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
        }

        @Override
        public void onFailure(Call<DelAddressBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    Callback<AddressListBean> addressListCallback = new Callback<AddressListBean>() {
        @Override
        public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
            hideLoading();
            // Ends the pull-to-refresh indicator whatever the outcome.
            listView.onRefreshComplete();
            AddressListBean data = response.body();
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (data.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
            } else {
                List<AddressListBean.DataBean> list = data.getData();
                // The list is cleared before any null check, so a null or empty data list leaves
                // no rows and shows the empty tip while hiding the list.
                addresses.clear();
                if (list != null && list.size() > 0) {
                    addresses.addAll(list);
                }
                if (addresses.size() > 0) {
                    emptyTips.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    emptyTips.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<AddressListBean> call, Throwable t) {
            hideLoading();
            // A network failure leaves the current rows in place and shows no message.
            listView.onRefreshComplete();
        }
    };

}
