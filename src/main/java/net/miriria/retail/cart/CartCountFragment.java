/*
 * Fetches the cart item count for the stored login token and passes it to the hosting context.
 * onAttach keeps the host as CountListener and TokenListener when it implements them. initViews
 * must run once the fragment's view exists, because it creates the progress dialog that
 * showProgress and hideProgress use. loadCartCount reads the token from the inherited preferences
 * and sends an asynchronous request through the inherited appManager. Its reply arrives in
 * cartCountCallback, which forwards the Data field to countListener.
 */
package net.miriria.retail.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CartCountBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.fragment.BaseFragment;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.dialog.ProgressDialog;
import net.miriria.sansixian.util.SearchParams;

/**
 * 购物车图标数量
 */

public class CartCountFragment extends BaseFragment implements View.OnClickListener {
    private TextView titleView;
    protected ProgressDialog progressDialog;
    protected TokenListener tokenListener;
    private CountListener countListener;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements neither interface leaves both listeners null, so the count
        // callback checks countListener before using it.
        if (context instanceof CountListener) {
            this.countListener = (CountListener) context;
        }

        if (context instanceof TokenListener) {
            this.tokenListener = (TokenListener) context;
        }
    }

    public void initViews() {
        // getView() is non-null only after the view has been created, so calling this earlier
        // fails here.
        titleView = (TextView) getView().findViewById(R.id.title_id);
        progressDialog = new ProgressDialog(getActivity());
    }

    public interface CountListener {
        /**
         * 获取购物车数量之后回调
         */
        void onCount(String count);
    }

    public interface TokenListener {
        /**
         * token回调
         */
        void onToken(String token);
    }

    /**
     * 获取token
     */
    public String getToken() {
        return preferences.getString(SearchParams.SearchKey.Token.name());
    }

    /**
     * 判断是否登录，true：已登录
     */
    public boolean hasToken() {
        // A missing (null) or empty stored token both count as not logged in.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * token参数封装
     */
    public Map<String, String> getTokenParams() {
        // A new map is built on each call, so callers can add entries without changing the stored
        // token.
        Map<String, String> params = new HashMap<>();
        params.put("lstoken", getToken());
        return params;
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * 获取购物车数量
     */
    protected void loadCartCount() {
        Map<String, Object> data = new HashMap<>();
        // The token goes out twice: in this body map and in the map from getTokenParams.
        data.put("lstoken", getToken());
        // enqueue returns at once, and the count is delivered later through cartCountCallback, not
        // through the return value.
        appManager.create(RetailApi.class)
                .getCartCount(getTokenParams(), data)
                .enqueue(cartCountCallback);
    }

    public void reload() {
    }

    /**
     * 获取购物车数量接口的回调
     */
    Callback<CartCountBean> cartCountCallback = new Callback<CartCountBean>() {
        @Override
        public void onResponse(Call<CartCountBean> call, Response<CartCountBean> response) {
            CartCountBean bean = response.body();
            // A null result from response.body() shows the server-error alert. A non-null result with
            // IsError set is ignored without any message.
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            } else {
                if (!bean.isIsError()) {
                    if (countListener != null) {
                        countListener.onCount(String.valueOf(bean.getData()));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<CartCountBean> call, Throwable t) {

        }
    };

}
