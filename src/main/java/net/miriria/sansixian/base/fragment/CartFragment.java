/*
 * Base fragment for screens that show a cart count. onAttach takes the host activity as the
 * cart-count and title listener when it implements those interfaces. initViews needs the fragment
 * view and checks connectivity before binding the title bar and loading dialog. loadCartCount
 * sends the saved token to ChannelApi.getCartCount, and cartCountCallback passes the count to the
 * listener as a string. Permission results for codes 2 and 3 go to hooks that subclasses override.
 */
package net.miriria.sansixian.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog.ProgressDialog;
import net.miriria.sansixian.util.NetworkUtils;
import net.miriria.sansixian.util.SearchParams;

public class CartFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout container;
    private TextView titleView;
    protected ProgressDialog loadingDialog;
    protected OnTitleListener titleListener;

    /**
     * Null unless the host activity implements OnCartCountListener, and the callback checks this
     * before use.
     */
    private OnCartCountListener listener;

    public interface OnTitleListener {
        void onTitleChanged(String title);
    }

    public interface OnCartCountListener {
        void onCartCount(String count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two checks are independent, so a host may fill either listener, both or neither.
        if (context instanceof OnCartCountListener) {
            listener = (OnCartCountListener) context;
        }
        if (context instanceof OnTitleListener) {
            titleListener = (OnTitleListener) context;
        }
    }

    /**
     * getView must be non-null, so call this from onViewCreated or later; setTitle, showLoading
     * and hideLoading all depend on what it assigns.
     */
    public void initViews() {
        checkNetwork();
        container = (RelativeLayout) getView().findViewById(R.id.container_rl_id);
        titleView = (TextView) getView().findViewById(R.id.title_id);
        loadingDialog = new ProgressDialog(getActivity());
    }

    public void setTitle(String title) {
        // The title container is made visible only when a title is set.
        container.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public String getToken() {
        return preferences.getString(SearchParams.SearchKey.Token.name());
    }

    /**
     * Counts as logged in only when the saved token is non-empty; null and empty both count as
     * logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public Map<String, String> getTokenParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        return params;
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is not handled here and only reaches super.
        switch (requestCode) {
            case 2:
                if (allPermissionsGranted(grantResults)) {
                    onPermissionGranted(2);
                } else {
                    onPermissionDenied(2);
                }
                break;
            case 3:
                if (allPermissionsGranted(grantResults)) {
                    onPermissionGranted(3);
                } else {
                    onPermissionDenied(3);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected boolean allPermissionsGranted(int[] grantResults) {
        // An empty result array passes, since no denial is found.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public void checkNetwork() {
        // When offline, a confirm dialog offers to open the system settings screen; when online,
        // nothing is shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            AlertDialogHelper.showConfirm(getActivity(), "提示", "请打开网络连接",
                    new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent("android.settings.SETTINGS");
                            startActivity(intent);
                        }
                    });
        }
    }

    Callback<CartCountBean> cartCountCallback = new Callback<CartCountBean>() {
        @Override
        public void onResponse(Call<CartCountBean> call, Response<CartCountBean> response) {
            // A null body, such as for an unsuccessful HTTP status, shows a server error message
            // and stops.
            CartCountBean cartCountBean = response.body();
            if (cartCountBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            // A body with IsError set gives no update and no message. Otherwise the Data value is
            // turned into text for the listener.
            if (cartCountBean.isIsError() == false) {
                if (listener != null) {
                    listener.onCartCount(String.valueOf(cartCountBean.getData()));
                }
            }
        }

        @Override
        public void onFailure(Call<CartCountBean> call, Throwable t) {

        }
    };

    protected void loadCartCount() {
        ChannelApi api = appManager.create(ChannelApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        // The token goes out twice, under lstoken both in the map from getTokenParams and in this
        // params map.
        Call<CartCountBean> call = api.getCartCount(getTokenParams(), params);
        call.enqueue(cartCountCallback);
    }

    @Override
    public void onClick(View v) {

    }

    public void onReady() {

    }

    public void onPermissionGranted(int requestCode) {

    }

    public void onPermissionDenied(int requestCode) {

    }
}
