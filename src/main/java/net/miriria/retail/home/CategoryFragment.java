/*
 * Shows product categories from the retail API in a list, plus a search box that opens the product
 * list for a keyword. onActivityCreated builds the views first and then calls reload, which
 * reports the page title to tokenListener and sends the category request. Its callback refills the
 * categories list that the adapter is bound to, marks the first category as checked, and shows a
 * ProductSecondClassFragment for it in class_content_id. Picking a category later swaps that
 * fragment through onCategorySelected, and onResume refreshes the inherited cart count.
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

import net.miriria.retail.adapter.category.ClassCategoryAdapter;
import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.productclass.ProductSecondClassFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.FragmentUtils;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

public class CategoryFragment extends CartCountFragment implements TextView.OnEditorActionListener, ClassCategoryAdapter.CategorySelectListener {

    /**
     * Read only when the keyboard's done action fires, to build the keyword search.
     */
    private EditText searchEdit;
    /**
     * 商品分类列表
     */
    private List<ProductClassBeanV3.DataBean.ListCategoryBean> categories;
    /**
     * 商品分类适配器
     */
    private ClassCategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_blank_2, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before reload, because the category callback writes into categories
        // and categoryAdapter, which exist only after initViews.
        initViews();
        reload();
    }

    @Override
    public void initViews() {
        super.initViews();
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        searchEdit = getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);
        // Passing this compiles only because the inherited fragment is a View.OnClickListener;
        // this class declares no onClick of its own, so clicks on this view are handled by the
        // inherited code.
        getView().findViewById(R.id.collection_id).setOnClickListener(this);
        ListView contentList = getView().findViewById(R.id.list_view_id);
        // The adapter holds this exact list instance, so later updates must clear and refill it in
        // place rather than assign a new list.
        categories = new ArrayList<>();
        categoryAdapter = new ClassCategoryAdapter(getActivity(), categories);
        categoryAdapter.setListener(this);
        contentList.setAdapter(categoryAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for any other action lets the editor do its default handling; only
        // IME_ACTION_DONE triggers a search.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        String keyWord = searchEdit.getText().toString();
        // An empty keyword shows a toast and still returns true, so the done action is consumed
        // and no activity is started.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.show("请输入关键字");
            return true;
        }
        Bundle bundle = new Bundle();
        // The keyword travels under the enum constant's name as the key, which the product list
        // screen reads back.
        bundle.putString(SearchParams.SearchKey.KeyWord.name(), keyWord);
        IntentUtils.startActivity(getActivity(), ProductListActivity.class, bundle);
        return true;
    }

    @Override
    public void onCategorySelected(ProductClassBeanV3.DataBean.ListCategoryBean category) {
        ProductSecondClassFragment fragment = new ProductSecondClassFragment();
        // The selected category bean goes in as the fragment argument under the Data key, and the
        // fragment then replaces whatever is in class_content_id.
        FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), category);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, fragment);

    }

    @Override
    public void onResume() {
        super.onResume();
        loadCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible re-reports the title; hiding the fragment reports
        // nothing.
        if (!hidden && tokenListener != null) tokenListener.onToken("分类");
    }

    @Override
    public void reload() {
        super.reload();
        if (tokenListener != null) tokenListener.onToken("分类");
        loadCategories();
    }

    /**
     * 加载商品分类数据
     */
    private void loadCategories() {
        // The progress indicator shown here is hidden by both onResponse and onFailure.
        showProgress();
        appManager.create(RetailApi.class).getProductClassesV3().enqueue(categoryCallback);
    }

    Callback<ProductClassBeanV3> categoryCallback = new Callback<ProductClassBeanV3>() {
        @Override
        public void onResponse(Call<ProductClassBeanV3> call, Response<ProductClassBeanV3> response) {
            hideProgress();
            // Progress is hidden before this check, so a response that arrives after the fragment
            // is detached still clears the indicator but touches no views.
            if (getActivity() == null) {
                return;
            }
            ProductClassBeanV3 classBean = response.body();
            if (classBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            // A server-side error shows the returned message and leaves the current category list
            // unchanged.
            if (classBean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", classBean.getMessage());
            } else {
                ProductClassBeanV3.DataBean data = classBean.getData();
                // A null data block returns before the list is cleared, so the previous categories
                // stay on screen.
                if (data == null) return;
                // The clear happens before the null or size check on the new list. A missing or
                // empty list therefore empties the adapter, while the detail fragment already in
                // class_content_id stays as it was.
                categories.clear();
                List<ProductClassBeanV3.DataBean.ListCategoryBean> list = data.getListCategory();
                if (list != null && list.size() > 0) {
                    //默认选中并显示第一个分类
                    list.get(0).getCategory().setCheck(true);
                    categories.addAll(list);
                    ProductSecondClassFragment fragment = new ProductSecondClassFragment();
                    FragmentUtils.putArgument(fragment, IntentUtils.ExtraKey.Data.name(), list.get(0));
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), R.id.class_content_id, fragment);
                }
                // Runs on every successful response, including the empty case, so the list view
                // always reflects the cleared or refilled data.
                categoryAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ProductClassBeanV3> call, Throwable t) {
            hideProgress();
            // On a network failure only a toast is shown; the old list and content fragment
            // remain.
            ToastUtils.show("网络异常，请稍后重试");
        }
    };

}
