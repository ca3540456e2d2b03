/*
 * Shows the category screen: a left list of categories loaded from RetailApi, a content area that
 * shows a ProductMinClassFragment for the chosen category, and a search box. After a load, the
 * first category is checked and its content shown; later taps replace that content. Pressing the
 * keyboard's done action with text opens ProductListActivity with the keyword. Resume refreshes
 * only the cart badge, and showing the fragment again only resends the title.
 */
package net.miriria.retail.home;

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

import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.retail.adapter.category.MinClassCategoryAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.productclass.ProductMinClassFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.FragmentUtils;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

public class CategoryFragment2 extends CartCountFragment implements TextView.OnEditorActionListener, MinClassCategoryAdapter.MinCategorySelectListener {

    private List<ProductClassBeanV3Min.DataBean.LCatBean> categoryList;
    private MinClassCategoryAdapter categoryAdapter;

    private EditText searchEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank_2, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // reload() needs the adapter and list that initViews() creates, so the order matters.
        reload();
    }

    @Override
    public void initViews() {
        super.initViews();

        searchEdit = getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);

        getView().findViewById(R.id.collection_id).setOnClickListener(this);

        ListView listView = getView().findViewById(R.id.list_view_id);
        categoryList = new ArrayList<>();
        categoryAdapter = new MinClassCategoryAdapter(getActivity(), categoryList);
        categoryAdapter.setListener(this);
        listView.setAdapter(categoryAdapter);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the done action is handled; returning false lets other actions keep their default
        // behaviour.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String key = searchEdit.getText().toString();
        // An empty keyword shows a toast and still returns true, which consumes the action without
        // opening the search.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show("请输入关键字");
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putString(SearchParams.SearchKey.KeyWord.name(), key);
        IntentUtils.startActivity(getActivity(), ProductListActivity.class, bundle);
        return true;
    }

    @Override
    public void onCategorySelected(ProductClassBeanV3Min.DataBean.LCatBean bean) {
        ProductMinClassFragment productMinClassFragment = new ProductMinClassFragment();
        FragmentUtils.putArgument(productMinClassFragment, IntentUtils.ExtraKey.Data.name(), bean);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, productMinClassFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Categories are not refetched on resume; only the cart badge count is.
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again only resends the title; the categories loaded earlier stay.
        if (!hidden) {
            if (tokenListener != null) {
                tokenListener.onToken("分类");
            }
        }
    }

    @Override
    public void reload() {
        super.reload();
        if (tokenListener != null) {
            tokenListener.onToken("分类");
        }
        loadCategories();
    }

    private void loadCategories() {
        showProgress();
        appManager.create(RetailApi.class).getProductClassesV3Min().enqueue(categoryCallback);
    }

    Callback<ProductClassBeanV3Min> categoryCallback = new Callback<ProductClassBeanV3Min>() {
        @Override
        public void onResponse(Call<ProductClassBeanV3Min> call, Response<ProductClassBeanV3Min> response) {
            hideProgress();
            // If the fragment is no longer attached, the response is dropped, because the dialogs
            // and the fragment manager below need the activity.
            if (getActivity() == null) {
                return;
            }
            ProductClassBeanV3Min result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                ProductClassBeanV3Min.DataBean data = result.getData();
                if (data == null) {
                    return;
                }
                // The list is cleared only once data is present; a missing data block returns
                // above and keeps the old entries.
                categoryList.clear();
                List<ProductClassBeanV3Min.DataBean.LCatBean> catList = data.getLCat();
                if (catList != null && catList.size() > 0) {
                    // The first category is marked checked and shown in the content area, so the
                    // screen is never blank after a load with at least one category.
                    catList.get(0).getCat().setCheck(true);
                    categoryList.addAll(catList);
                    //显示右部内容
                    ProductMinClassFragment productMinClassFragment = new ProductMinClassFragment();
                    FragmentUtils.putArgument(productMinClassFragment, IntentUtils.ExtraKey.Data.name(), catList.get(0));
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, productMinClassFragment);
                }
                categoryAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ProductClassBeanV3Min> call, Throwable t) {
            // On failure the progress is hidden and a message shown; the list keeps its earlier
            // contents.
            hideProgress();
            ToastUtils.show("网络异常，请稍后重试");
        }
    };
}
