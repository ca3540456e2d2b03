/*
 * Shows the shopping cart in a list and lets the user check rows, change counts, collect or delete
 * the checked rows, and check out. The ListView adapter shares the cartItems list and reports
 * checkbox toggles and count edits back through the two listener interfaces. Checked rows live in
 * a set that onReady recreates on every resume or unhide before reloading the cart, and
 * updateTotal sums price times count over that set. A count edit runs three requests in order
 * (stock check, price for the new count, count update), each started only from the previous
 * callback's success path. Collecting chains into deleting on success, and checkout passes the
 * checked cart ids to ConfirmOrderActivity.
 */
package net.miriria.sansixian.fragment.channel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.miriria.retail.bean.result.CartBean;
import net.miriria.retail.bean.result.CheckStoreBean;
import net.miriria.retail.bean.result.CollectCartProductBean;
import net.miriria.retail.bean.result.DelCartBean;
import net.miriria.retail.bean.result.UpdateCartNumBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.order.ConfirmOrderActivity;
import net.miriria.sansixian.adapter.channel.CartListAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.fragment.BaseFragment;
import net.miriria.sansixian.bean.result.CartProductPriceBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.widget.NumEditView;

/**
 * Shopping cart tab: lists the cart items and lets the user change counts,
 * delete or collect selected items and check out.
 */
public class CartFragment extends net.miriria.sansixian.base.fragment.CartFragment implements CartListAdapter.OnItemCheckListener, CartListAdapter.OnItemCountListener {

    /**
     * The adapter is built on this same list instance, which is never reassigned after initViews;
     * loads and deletes change it in place with clear, addAll and remove, then call
     * notifyDataSetChanged.
     */
    private List<CartBean.DataBean.LSShoppingCarListBean> cartItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel4, container, false);
    }

    /**
     * Views are looked up through getView(), so initViews must run here, after onCreateView has
     * returned the inflated layout.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private CartListAdapter adapter;

    private ListView listView;

    private TextView totalMoneyView;

    private Button settleButton;

    private Button collectButton;

    private Button deleteButton;

    /**
     * Starts false and is flipped by the edit button; it records which pair of bottom controls is
     * showing, total and settle or collect and delete.
     */
    private boolean editMode;

    private CheckBox allCheckBox;

    private ImageView emptyImage;

    private TextView editButton;

    private LinearLayout bottomBar;

    @Override
    public void initViews() {
        super.initViews();

        // The title is set here only for the "zc" account type, compared ignoring case; onReady
        // also sends a title through titleListener when one is attached.
        if ("zc".equalsIgnoreCase(App.accountType)) {
            setTitle("购物车");
        }

        editButton = getView().findViewById(R.id.edit_id);
        editButton.setOnClickListener(this);

        emptyImage = getView().findViewById(R.id.empty_image_id);

        listView = getView().findViewById(R.id.viable_list_view_id);

        cartItems = new ArrayList<>();
        // The adapter receives the same list that loadCart and the delete callback later change,
        // so those changes reach the screen after notifyDataSetChanged.
        adapter = new CartListAdapter(getActivity(), cartItems);
        adapter.setOnItemCheckListener((CartListAdapter.OnItemCheckListener) this);
        adapter.setOnItemCountListener((CartListAdapter.OnItemCountListener) this);
        listView.setAdapter(adapter);

        collectButton = getView().findViewById(R.id.collection_btn_id);
        collectButton.setOnClickListener(this);

        deleteButton = getView().findViewById(R.id.del_btn_id);
        deleteButton.setOnClickListener(this);

        bottomBar = getView().findViewById(R.id.container_id);
        allCheckBox = getView().findViewById(R.id.all_check_id);
        allCheckBox.setOnClickListener(this);

        totalMoneyView = getView().findViewById(R.id.total_money_id);
        // Starts the total at zero, using the same three-argument highlight form that updateTotal
        // uses later.
        totalMoneyView.setText(SpanUtils.highlight("合计：￥0.0", "￥0.0", "0.0"));

        settleButton = getView().findViewById(R.id.settle_btn_id);
        // Formats to "结算(0件)" until updateTotal replaces it with the checked unit count.
        String settleString = String.format("结算(%s件)", 0);
        settleButton.setText(settleString);
        settleButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.all_check_id:
                // Copies the all-check state onto every row's check flag and redraws;
                // selectedItems itself is changed only through onItemChecked, so the total follows
                // only as the adapter reports each row.
                for (CartBean.DataBean.LSShoppingCarListBean bean : cartItems) {
                    bean.setCheck(allCheckBox.isChecked());
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.collection_btn_id:
                // The null check also covers a click before onReady has created the set.
                if (selectedItems == null || selectedItems.size() <= 0) {
                    ToastUtils.show("请选择要收藏的商品");
                    return;
                }

                // collectSelected runs only when the user confirms; cancelling leaves the
                // selection as it is.
                AlertDialogHelper.showConfirm(getActivity(), "提示", "是否要移至收藏？", new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        collectSelected();
                    }
                });
                break;
            case R.id.del_btn_id:
                if (selectedItems == null || selectedItems.size() <= 0) {
                    ToastUtils.show("请选择要删除的商品");
                    return;
                }
                AlertDialogHelper.showConfirm(getActivity(), "提示", "是否要删除商品？", new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteSelected();
                    }
                });
                break;

            case R.id.edit_id:
                // Edit mode swaps the total and settle button for the delete and collect buttons.
                // Leaving edit mode hides both the delete and collect buttons.
                ToastUtils.show("编辑");
                if (editMode) {
                    editButton.setText("编辑商品");
                    totalMoneyView.setVisibility(View.VISIBLE);
                    settleButton.setVisibility(View.VISIBLE);
                    collectButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    editMode = false;
                } else {
                    editButton.setText("完成");
                    totalMoneyView.setVisibility(View.GONE);
                    settleButton.setVisibility(View.GONE);
                    collectButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    editMode = true;
                }
                break;

            case R.id.settle_btn_id:
                if (selectedItems == null || selectedItems.size() <= 0) {
                    ToastUtils.show("请选择要结算的商品");
                    return;
                }
                // Joins the checked cart ids, for example ids 12 and 15 give "12,15,", and the
                // substring drops the trailing comma to give "12,15"; the guard above ensures the
                // builder is never empty here. The order follows HashSet iteration, not list
                // order.
                StringBuilder idBuilder = new StringBuilder();
                for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
                    idBuilder.append(bean.getId()).append(",");
                }
                String ids = idBuilder.substring(0, idBuilder.length() - 1);
                IntentUtils.startActivity(getActivity(), ConfirmOrderActivity.class, IntentUtils.ExtraKey.Id.name(), ids);
                break;
        }
    }

    /**
     * These four fields hold the row whose count is being changed. The stock, price and update
     * callbacks read them instead of capturing values, so each callback acts on whatever the
     * latest onCountChanged stored.
     */
    private int currentCount;

    private NumEditView numEditView;

    private CartBean.DataBean.LSShoppingCarListBean currentItem;

    private TextView priceView;

    @Override
    public void onCountChanged(int count, NumEditView numEditView, CartBean.DataBean.LSShoppingCarListBean item, TextView productPriceView) {
        // The item's own count is not changed yet, so currentItem.getCount() still holds the last
        // confirmed count, which the failure paths use to reset the editor.
        this.currentCount = count;
        this.numEditView = numEditView;
        this.currentItem = item;
        this.priceView = productPriceView;
        checkStore();
    }

    /**
     * First step of the count-change chain: asks whether the new count can be supplied for this
     * cart row.
     */
    private void checkStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", currentItem.getId());
        params.put("count", currentCount);

        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callback
        // on the main thread, so the callbacks can touch views directly.
        appManager.create(ChannelApi.class).checkStore(getTokenParams(), params).enqueue(checkStoreCallback);
    }

    Callback<CheckStoreBean> checkStoreCallback = new Callback<CheckStoreBean>() {
        @Override
        public void onResponse(Call<CheckStoreBean> call, Response<CheckStoreBean> response) {
            CheckStoreBean bean = response.body();
            // Retrofit returns a null body for an unsuccessful HTTP status, so this branch covers
            // both server errors and empty replies.
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                // Stock check failed: restore the count shown in the editor
                numEditView.setNum(currentItem.getCount());
                return;
            }

            // A response that is neither an error nor true stops the chain with a message and
            // restores the count shown in the editor.
            if (bean.isData()) {
                fetchProductPrice();
            } else {
                AlertDialogHelper.showMessage(getActivity(), "提示", "库存不足！");
                numEditView.setNum(currentItem.getCount());
            }
        }

        @Override
        public void onFailure(Call<CheckStoreBean> call, Throwable t) {
            AlertDialogHelper.showMessage(getActivity(), "提示", "网络异常！");
            numEditView.setNum(currentItem.getCount());
        }
    };

    /**
     * Second step, reached only when the stock check returns true: asks the server for the row's
     * price at the new count, keyed by cart id.
     */
    private void fetchProductPrice() {
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartid", currentItem.getId());
        params.put("count", currentCount);

        appManager.create(ChannelApi.class).getProductPriceByCount(getTokenParams(), params).enqueue(productPriceCallback);
    }

    Callback<CartProductPriceBean> productPriceCallback = new Callback<CartProductPriceBean>() {
        @Override
        public void onResponse(Call<CartProductPriceBean> call, Response<CartProductPriceBean> response) {
            CartProductPriceBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            // The value is stored as the row's product price, which updateTotal multiplies by the
            // count; for example 12.5 is shown as "￥12.50", Locale.CHINA giving a dot as the
            // decimal separator.
            double price = bean.getData();
            String priceString = String.format(Locale.CHINA, "￥%.2f", price);
            priceView.setText(SpanUtils.formatPrice(priceString, "￥"));
            currentItem.setProductPrice(price);
            // The count update starts only after the new price is stored, so the later total uses
            // the matching price.
            updateCartNum();
        }

        @Override
        public void onFailure(Call<CartProductPriceBean> call, Throwable t) {
            AlertDialogHelper.showMessage(getActivity(), "提示", "网络异常！");
            numEditView.setNum(currentItem.getCount());
        }
    };

    private void updateCartNum() {
        // Only the final step of the chain shows the loading indicator. The earlier two steps run
        // without it, and their failure callbacks show a message and restore the editor.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", currentItem.getId());
        params.put("count", currentCount);
        appManager.create(ChannelApi.class).updateCartCount(getTokenParams(), params).enqueue(updateCountCallback);
    }

    Callback<UpdateCartNumBean> updateCountCallback = new Callback<UpdateCartNumBean>() {
        @Override
        public void onResponse(Call<UpdateCartNumBean> call, Response<UpdateCartNumBean> response) {
            hideLoading();

            UpdateCartNumBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            if (bean.isData()) {
                // Only now does the item take the new count; updateTotal then counts it, so with
                // price 12.5 and count 3 a checked row adds 37.50. A false result changes nothing
                // and shows no message.
                currentItem.setCount(currentCount);
                numEditView.setNum(currentCount);
                updateTotal();
                loadCartCount();
            }
        }

        @Override
        public void onFailure(Call<UpdateCartNumBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Created fresh in onReady; membership, add and remove depend on the bean's equals and
     * hashCode.
     */
    private Set<CartBean.DataBean.LSShoppingCarListBean> selectedItems;

    @Override
    public void onItemChecked(boolean isChecked, CartBean.DataBean.LSShoppingCarListBean cartItem) {
        // Adding an item already in the set has no effect, so a repeated check report does not
        // count a row twice.
        if (isChecked) {
            selectedItems.add(cartItem);
        } else {
            selectedItems.remove(cartItem);
        }

        updateTotal();
        updateSelectAllState();
    }

    /**
     * Sums price times count over checked rows only, and counts units, not rows. For example
     * 12.5×3 and 8×1 give total 45.5 and count 4, shown as "合计：￥45.50" and "结算(4件)".
     */
    private void updateTotal() {
        float total = 0.0f;
        int count = 0;

        for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
            total += bean.getProductPrice() * bean.getCount();
            count += bean.getCount();
        }

        String totalString = String.format(Locale.CHINA, "￥%.2f", total);
        String m = String.format("合计：%s", totalString);
        // The third argument is the same amount without the currency sign, formatted to two
        // decimals.
        totalMoneyView.setText(SpanUtils.highlight(m, totalString, String.format(Locale.CHINA, "%.2f", total)));

        String settleString = String.format("结算(%s件)", count);
        settleButton.setText(settleString);
    }

    private void updateSelectAllState() {
        // The all-check box is set only when the set is non-empty and its size equals the list
        // size; for example three rows with three checked sets it, and an empty cart clears it.
        if (selectedItems.size() == 0 || cartItems.size() != selectedItems.size()) {
            allCheckBox.setChecked(false);
        } else {
            allCheckBox.setChecked(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onHiddenChanged call onReady, because switching a hidden fragment back
        // to shown does not call onResume.
        onReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onReady();
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        if (titleListener != null) {
            titleListener.onTitleChanged("购物车");
        }

        // A new empty set drops any earlier selection, and the all-check box is cleared to match
        // before the cart reloads.
        selectedItems = new HashSet<>();
        allCheckBox.setChecked(false);

        loadCart();
        loadCartCount();
    }

    private void loadCart() {
        // Without a login no request is sent; the list is emptied locally and the empty image
        // shown.
        if (!isLoggedIn()) {
            cartItems.clear();
            updateEmptyView();
            return;
        }

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        appManager.create(ChannelApi.class).getCartData(getTokenParams(), params).enqueue(cartCallback);
    }

    Callback<CartBean> cartCallback = new Callback<CartBean>() {
        @Override
        public void onResponse(Call<CartBean> call, Response<CartBean> response) {
            hideLoading();
            CartBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            CartBean.DataBean data = bean.getData();

            // The list is replaced in place; a null data object leaves it empty.
            cartItems.clear();
            if (data != null) {
                cartItems.addAll(data.getLSShoppingCarList());
            }

            adapter.notifyDataSetChanged();
            updateEmptyView();
            // Since onReady emptied the selection before this request, this shows ￥0.00 and 0
            // items unless rows were checked while the request ran.
            updateTotal();
        }

        @Override
        public void onFailure(Call<CartBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Called from the delete confirmation and from the collect callback; both paths require at
     * least one checked row beforehand, which the substring below needs.
     */
    private void deleteSelected() {
        showLoading();
        StringBuilder idBuilder = new StringBuilder();
        for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
            idBuilder.append(bean.getId()).append(",");
        }
        String ids = idBuilder.substring(0, idBuilder.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartIds", ids);

        appManager.create(ChannelApi.class).deleteCarts(getTokenParams(), params).enqueue(deleteCallback);
    }

    Callback<DelCartBean> deleteCallback = new Callback<DelCartBean>() {
        @Override
        public void onResponse(Call<DelCartBean> call, Response<DelCartBean> response) {
            hideLoading();
            DelCartBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            if (bean.isData()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "删除成功");
                // Removes the deleted rows from the local list by equals instead of reloading the
                // whole cart.
                for (CartBean.DataBean.LSShoppingCarListBean item : selectedItems) {
                    cartItems.remove(item);
                }

                adapter.notifyDataSetChanged();

                // The set is cleared only after the removal loop above, which iterates it;
                // clearing first would remove nothing from the list.
                selectedItems.clear();
                updateTotal();
                updateSelectAllState();
                updateEmptyView();
                loadCartCount();
            } else {
                AlertDialogHelper.showMessage(getActivity(), "提示", "删除失败！");
            }
        }

        @Override
        public void onFailure(Call<DelCartBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Unlike delete and checkout, this joins product ids rather than cart ids, sent under the key
     * "cartids".
     */
    private void collectSelected() {
        showLoading();
        StringBuilder idBuilder = new StringBuilder();
        for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
            idBuilder.append(bean.getProduct_Id()).append(",");
        }
        String ids = idBuilder.substring(0, idBuilder.length() - 1);

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartids", ids);
        appManager.create(ChannelApi.class).addCollect(getTokenParams(), params).enqueue(collectCallback);
    }

    Callback<CollectCartProductBean> collectCallback = new Callback<CollectCartProductBean>() {
        @Override
        public void onResponse(Call<CollectCartProductBean> call, Response<CollectCartProductBean> response) {
            hideLoading();
            CollectCartProductBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", bean.getMessage());
                return;
            }

            // Collected products are then removed from the cart
            if (bean.isData()) {
                // Deletion reuses the unchanged selection, so the same rows leave the cart;
                // deleteSelected shows the loading indicator again after the hideLoading above.
                deleteSelected();
            } else {
                AlertDialogHelper.showMessage(getActivity(), "提示", "收藏失败！");
            }


        }

        @Override
        public void onFailure(Call<CollectCartProductBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * The edit button, list and bottom bar are shown only when the cart has rows, and the empty
     * image only when it has none.
     */
    private void updateEmptyView() {
        if (cartItems.size() > 0) {
            editButton.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }

        if (cartItems.size() > 0) {
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }
}
