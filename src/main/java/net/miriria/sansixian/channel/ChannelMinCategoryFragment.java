/*
 * Shows a category screen backed by the getProductClassV3Min call. The fetched entries are listed
 * through MinClassCategoryAdapter, the first is checked, and a ProductClassMinFragment for it is
 * loaded into class_content_id. Choosing another entry replaces that content fragment with one
 * built for the choice. Done in the search box opens ProductListActivity with the keyword. It
 * reuses the fragment_channel2 layout and follows the same load-on-ready order as
 * ChannelCategoryFragment, differing in API call, bean types, adapter and content fragment.
 */
package net.miriria.sansixian.channel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.retail.adapter.category.MinClassCategoryAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.productclass.ProductClassMinFragment;
import net.miriria.sansixian.util.FragmentUtils;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 分类
 */

public class ChannelMinCategoryFragment extends CartFragment implements TextView.OnEditorActionListener, MinClassCategoryAdapter.MinCategorySelectListener {

    private EditText searchEdit;
    private MinClassCategoryAdapter subCategoryAdapter;
    /**
     * Backing list shared with subCategoryAdapter; the callback clears and refills this same list,
     * so the adapter needs only a change notification.
     */
    private List<ProductClassBeanV3Min.DataBean.LCatBean> subCategories;

    public ChannelMinCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel2, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before onReady, since the request started there fills subCategories
        // and subCategoryAdapter, which are created in initViews.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The fragment sets its own title only when App.accountType equals "zc", ignoring case;
        // titleListener receives the title in onReady regardless.
        if ("zc".equalsIgnoreCase(App.accountType)) {
            setTitle("分类");
        }

        searchEdit = (EditText) getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);

        ListView listView = (ListView) getView().findViewById(R.id.list_view_id);
        subCategories = new ArrayList<>();
        subCategoryAdapter = new MinClassCategoryAdapter(getActivity(), subCategories);
        subCategoryAdapter.setListener(this);
        listView.setAdapter(subCategoryAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled. An empty keyword shows a toast and consumes the action, and any
        // other action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String searchKey = searchEdit.getText().toString();
            if (TextUtils.isEmpty(searchKey)) {
                ToastUtils.show("请输入关键字");
                return true;
            }

            Bundle extras = new Bundle();
            // The keyword is stored under the KeyWord enum constant's name, the key
            // ProductListActivity is expected to read.
            extras.putString(SearchParams.SearchKey.KeyWord.name(), searchKey);

            IntentUtils.startActivity(getActivity(), ProductListActivity.class, extras);
            return true;
        }

        return false;
    }

    @Override
    public void onCategorySelected(ProductClassBeanV3Min.DataBean.LCatBean data) {
        ProductClassMinFragment productMinFragment = new ProductClassMinFragment();
        FragmentUtils.putArgument(productMinFragment, IntentUtils.ExtraKey.Data.name(), data);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, productMinFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is reloaded on every resume.
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again after being hidden.
        if (!hidden && titleListener != null) {
            titleListener.onTitleChanged("分类");
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        if (titleListener != null) {
            titleListener.onTitleChanged("分类");
        }
        loadSubCategories();
    }

    private void loadSubCategories() {
        showLoading();
        appManager.create(ChannelApi.class)
                .getProductClassV3Min()
                .enqueue(subCategoryCallback);
    }

    Callback<ProductClassBeanV3Min> subCategoryCallback = new Callback<ProductClassBeanV3Min>() {
        @Override
        public void onResponse(Call<ProductClassBeanV3Min> call, Response<ProductClassBeanV3Min> response) {
            hideLoading();
            // A detached fragment has no activity for dialogs or the fragment transaction, so the
            // response is dropped.
            if (getActivity() == null) {
                return;
            }

            ProductClassBeanV3Min body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            // A server error flag shows the server's message and leaves the existing list as it
            // was.
            if (body.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", body.getMessage());
            } else {
                ProductClassBeanV3Min.DataBean data = body.getData();
                if (data == null) {
                    return;
                }

                // Cleared before the size check, so a null or empty lCat leaves no rows while the
                // earlier content fragment stays shown.
                subCategories.clear();
                List<ProductClassBeanV3Min.DataBean.LCatBean> lCat = data.getLCat();
                if (lCat != null && lCat.size() > 0) {
                    // The first entry is marked checked in the list and also loaded into the
                    // content area, so with any non-empty result the first row and its products
                    // appear selected together.
                    lCat.get(0).getCat().setCheck(true);
                    subCategories.addAll(lCat);

                    // 显示默认选择的产品分类
                    ProductClassMinFragment productMinFragment = new ProductClassMinFragment();
                    FragmentUtils.putArgument(productMinFragment, IntentUtils.ExtraKey.Data.name(), lCat.get(0));
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, productMinFragment);
                }
                // The notification runs even when nothing was added, so the list view reflects the
                // cleared state.
                subCategoryAdapter.notifyDataSetChanged();
            }
        }

        // On failure the loading dialog is closed and a message shown.
        @Override
        public void onFailure(Call<ProductClassBeanV3Min> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，请稍后重试");
        }
    };
}
