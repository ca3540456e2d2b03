/*
 * Runs the shopping-cart screen: it loads the user's cart items and a "guess you like" grid from
 * RetailApi, keeps a set of checked items, and from that set derives the total price, the settle
 * count and the select-all state. Quantity edits go through two chained requests, a stock check
 * and then the count update, and both callbacks read the pending edit from shared fields. Delete
 * and collect act on the same selection after a confirm dialog; a successful collect then runs a
 * delete. Each reload() starts a new selection and refetches everything; that happens on resume
 * and whenever the fragment is shown again.
 */
package net.miriria.retail.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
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
import java.util.Map;
import java.util.Set;

import net.miriria.retail.activity.order.ConfirmOrderActivity;
import net.miriria.retail.adapter.cart.CartAdapter;
import net.miriria.retail.adapter.guess.GuessAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CartBean;
import net.miriria.retail.bean.result.CheckStoreBean;
import net.miriria.retail.bean.result.CollectCartProductBean;
import net.miriria.retail.bean.result.DelCartBean;
import net.miriria.retail.bean.result.GuessYouLikeBean;
import net.miriria.retail.bean.result.UpdateCartNumBean;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.widget.NumEditView;

/**
 * Registers itself with CartAdapter for quantity and check events; token, request factory,
 * progress dialog and badge count come from CartCountFragment.
 */
public class CartFragment extends CartCountFragment implements CartAdapter.OnCountChangeListener, CartAdapter.OnItemCheckListener {

    private TextView editButton;
    private ImageView emptyImage;
    private ListView cartListView;
    private List<CartBean.DataBean.LSShoppingCarListBean> cartItems;
    private CartAdapter cartAdapter;
    private List<GuessYouLikeBean.DataBean> guessList;
    private GuessAdapter guessAdapter;
    private Button collectButton, deleteButton;
    private LinearLayout cartContainer;
    private CheckBox allCheckBox;
    private TextView totalPriceText;
    private Button settleButton;

    /**
     * True while the bottom bar shows collect/delete instead of total/settle; flipped only by the
     * edit button.
     */
    private boolean editMode;
    /**
     * The last quantity edit waiting on the server: its view, its item and the requested count.
     * Callbacks read these when the response arrives, so a newer edit made meanwhile replaces
     * them.
     */
    private NumEditView numEditView;
    private CartBean.DataBean.LSShoppingCarListBean editingItem;
    private int editingCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank_3, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        editButton = getView().findViewById(R.id.edit_id);
        editButton.setOnClickListener(this);
        emptyImage = getView().findViewById(R.id.empty_image_id);
        cartListView = getView().findViewById(R.id.viable_list_view_id);
        cartItems = new ArrayList<>();
        cartAdapter = new CartAdapter(getActivity(), cartItems);
        cartAdapter.setOnCountChangeListener((CartAdapter.OnCountChangeListener) this);
        cartAdapter.setOnItemCheckListener((CartAdapter.OnItemCheckListener) this);
        cartListView.setAdapter(cartAdapter);

        GridView guessGridView = getView().findViewById(R.id.guess_gv_id);
        guessList = new ArrayList<>();
        guessAdapter = new GuessAdapter(getActivity(), guessList);
        guessGridView.setAdapter(guessAdapter);

        collectButton = getView().findViewById(R.id.collection_btn_id);
        collectButton.setOnClickListener(this);
        deleteButton = getView().findViewById(R.id.del_btn_id);
        deleteButton.setOnClickListener(this);
        cartContainer = getView().findViewById(R.id.container_id);
        allCheckBox = getView().findViewById(R.id.all_check_id);
        allCheckBox.setOnClickListener(this);
        totalPriceText = getView().findViewById(R.id.total_money_id);
        // Shows a zero total before anything is selected; updateTotal later writes the same format
        // with real values.
        totalPriceText.setText(SpanUtils.highlight("合计：￥0.0", "￥0.0", "0.0"));
        settleButton = getView().findViewById(R.id.settle_btn_id);
        String sb = String.format("结算(%s件)", 0);
        settleButton.setText(sb);
        settleButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.edit_id:
                // Toggles between normal mode (total and settle visible) and edit mode (collect
                // and delete visible); the button label changes to match.
                if (editMode) {
                    editButton.setText("编辑商品");
                    totalPriceText.setVisibility(View.VISIBLE);
                    settleButton.setVisibility(View.VISIBLE);
                    collectButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    editMode = false;
                } else {
                    editButton.setText("完成");
                    totalPriceText.setVisibility(View.GONE);
                    settleButton.setVisibility(View.GONE);
                    collectButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    editMode = true;
                }
                break;
            case R.id.all_check_id:
                // Sets every item's check flag to the box's new state and redraws the list; only
                // the adapter's per-item check events add items to or remove them from
                // selectedItems.
                for (CartBean.DataBean.LSShoppingCarListBean bean : cartItems) {
                    bean.setCheck(allCheckBox.isChecked());
                }
                cartAdapter.notifyDataSetChanged();
                break;
            case R.id.collection_btn_id:
                // selectedItems is null until the first reload(), so the null check guards clicks
                // that arrive before it.
                if (selectedItems != null && selectedItems.size() > 0) {
                    AlertDialogHelper.showConfirm(getActivity(), "提示", "是否要移至收藏？",
                            new AlertDialogHelper.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    collectSelected();
                                }
                            });
                } else {
                    ToastUtils.show("请选择要收藏的商品");
                }
                break;
            case R.id.del_btn_id:
                if (selectedItems != null && selectedItems.size() > 0) {
                    AlertDialogHelper.showConfirm(getActivity(), "提示", "是否要删除商品？",
                            new AlertDialogHelper.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    deleteSelected();
                                }
                            });
                } else {
                    ToastUtils.show("请选择要删除的商品");
                }
                break;
            case R.id.settle_btn_id:
                if (selectedItems != null && selectedItems.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
                        sb.append(bean.getId()).append(",");
                    }
                    // Drops the trailing comma; ids 12 and 15 become "12,15". The size check above
                    // makes sure the builder is never empty here.
                    String cartIds = sb.substring(0, sb.length() - 1);
                    IntentUtils.startActivity(getActivity(), ConfirmOrderActivity.class, IntentUtils.ExtraKey.Id.name(), cartIds);
                } else {
                    ToastUtils.show("请选择要结算的商品");
                }
                break;
        }
    }

    @Override
    public void onCountChanged(int count, NumEditView numEditView, CartBean.DataBean.LSShoppingCarListBean bean) {
        // Saves the edit for the callbacks, then asks the server about stock before changing
        // anything.
        this.editingCount = count;
        this.numEditView = numEditView;
        this.editingItem = bean;
        checkStoreAndUpdate();
    }

    //检测库存
    Callback<CheckStoreBean> checkStoreCallback = new Callback<CheckStoreBean>() {
        @Override
        public void onResponse(Call<CheckStoreBean> call, Response<CheckStoreBean> response) {
            CheckStoreBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            // On any rejection the view is put back to editingItem.getCount(), which still holds
            // the old quantity because setCount runs only after a successful update.
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
                //还原数量
                numEditView.setNum(editingItem.getCount());
            } else {
                // A true data flag means there is enough stock, so the update request is chained
                // from here.
                if (result.isData()) {
                    updateCartNum();
                } else {
                    AlertDialogHelper.showMessage(getActivity(), "提示", "库存不足！");
                    //还原数量
                    numEditView.setNum(editingItem.getCount());
                }
            }
        }

        @Override
        public void onFailure(Call<CheckStoreBean> call, Throwable t) {
            AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            //还原数量
            numEditView.setNum(editingItem.getCount());
        }
    };

    /**
     * Sends the item id and requested count for the stock check; the result goes to
     * checkStoreCallback.
     */
    private void checkStoreAndUpdate() {
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", editingItem.getId());
        params.put("count", editingCount);
        appManager.create(RetailApi.class)
                .checkCartStore(getTokenParams(), params)
                .enqueue(checkStoreCallback);
    }

    //更新购物车商品数量
    private void updateCartNum() {
        // Same id and count as the stock check, now sent as the actual update; the progress dialog
        // is closed in updateNumCallback.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", editingItem.getId());
        params.put("count", editingCount);
        appManager.create(RetailApi.class)
                .updateCartCount(getTokenParams(), params)
                .enqueue(updateNumCallback);
    }

    //更新数量
    Callback<UpdateCartNumBean> updateNumCallback = new Callback<UpdateCartNumBean>() {
        @Override
        public void onResponse(Call<UpdateCartNumBean> call, Response<UpdateCartNumBean> response) {
            hideProgress();
            UpdateCartNumBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                if (result.isData()) {
                    // The local item, the view and the totals change only after the server
                    // confirms, so the total reflects the saved quantity.
                    editingItem.setCount(editingCount);
                    numEditView.setNum(editingCount);
                    updateTotal();
                    //更新购物车数量
                    loadCartCount();
                }
            }
        }

        @Override
        public void onFailure(Call<UpdateCartNumBean> call, Throwable t) {
            // On network failure only the progress dialog is closed; unlike the stock check, the
            // quantity view is not reset here.
            hideProgress();
        }
    };

    @Override
    public void onItemCheckChanged(int position, boolean isChecked, CartBean.DataBean.LSShoppingCarListBean bean) {
        // selectedItems is a HashSet, so a repeated check of the same item adds it only once;
        // totals and the select-all box are recomputed after every change.
        if (isChecked) {
            selectedItems.add(bean);
        } else {
            selectedItems.remove(bean);
        }
        updateTotal();
        updateSelectAllState();
    }

    /**
     * Sums price × count over the selected items only. Example: price 2.5 with count 2, plus price
     * 10.0 with count 1, gives total 15.0 and count 3, shown as "￥15.0" and 3 pieces.
     */
    private void updateTotal() {
        float total = 0f;
        int count = 0;
        for (CartBean.DataBean.LSShoppingCarListBean item : selectedItems) {
            total += (item.getProductPrice() * item.getCount());
            count += item.getCount();
        }
        String money = String.format("￥%s", total);
        String totalText = String.format("合计：%s", money);
        totalPriceText.setText(SpanUtils.highlight(totalText, money, String.valueOf(total)));
        String status = String.format("结算(%s件)", count);
        settleButton.setText(status);
    }

    /**
     * The select-all box is checked only when the selection is non-empty and as large as the cart;
     * with 3 items and 3 selected it is checked, with 2 selected it is not.
     */
    private void updateSelectAllState() {
        if (selectedItems.size() == 0) {
            allCheckBox.setChecked(false);
        } else if (cartItems.size() == selectedItems.size()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so edits made on other screens show up here.
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    /**
     * Items the user has checked. It is replaced by a new empty set on every reload, because the
     * reloaded list holds new item objects.
     */
    private Set<CartBean.DataBean.LSShoppingCarListBean> selectedItems;

    @Override
    public void reload() {
        super.reload();
        if (tokenListener != null) {
            tokenListener.onToken("购物车");
        }
        // The selection is reset before the requests, so the total and settle count read zero
        // until the user checks items again.
        selectedItems = new HashSet<>();
        updateTotal();
        updateSelectAllState();
        loadCartItems();
        loadCartCount();
        loadGuessList();
    }

    Callback<CartBean> cartCallback = new Callback<CartBean>() {
        @Override
        public void onResponse(Call<CartBean> call, Response<CartBean> response) {
            hideProgress();
            CartBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                CartBean.DataBean data = result.getData();
                // A missing data block leaves the current list as it was; a missing item list
                // inside it empties the cart view.
                if (data == null) {
                    return;
                }
                List<CartBean.DataBean.LSShoppingCarListBean> list = data.getLSShoppingCarList();
                // The list is cleared in place because the adapter holds this same list object.
                cartItems.clear();
                if (list != null) {
                    cartItems.addAll(data.getLSShoppingCarList());
                }
                cartAdapter.notifyDataSetChanged();
                refreshVisibility();
            }
        }

        @Override
        public void onFailure(Call<CartBean> call, Throwable t) {
            hideProgress();
        }
    };

    private void loadCartItems() {
        // Without a token no request is sent; the cart is emptied and the empty image is shown.
        if (!hasToken()) {
            cartItems.clear();
            refreshVisibility();
            return;
        }
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        appManager.create(RetailApi.class)
                .getCartData(getTokenParams(), params)
                .enqueue(cartCallback);
    }

    Callback<DelCartBean> deleteCallback = new Callback<DelCartBean>() {
        @Override
        public void onResponse(Call<DelCartBean> call, Response<DelCartBean> response) {
            hideProgress();
            DelCartBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                if (result.isData()) {
                    AlertDialogHelper.showMessage(getActivity(), "提示", "删除成功");
                    // Removes exactly the selected items locally instead of refetching, then
                    // clears the selection so the totals drop to zero.
                    for (CartBean.DataBean.LSShoppingCarListBean item : selectedItems) {
                        cartItems.remove(item);
                    }
                    cartAdapter.notifyDataSetChanged();
                    selectedItems.clear();
                    updateTotal();
                    updateSelectAllState();
                    refreshVisibility();
                    //更新购物车数量
                    loadCartCount();
                } else {
                    AlertDialogHelper.showMessage(getActivity(), "提示", "删除失败！");
                }
            }
        }

        @Override
        public void onFailure(Call<DelCartBean> call, Throwable t) {
            hideProgress();
        }
    };

    /**
     * Expects a non-empty selection, which the delete click and the collect success path provide;
     * the ids are comma-joined cart ids, for example "3,7".
     */
    private void deleteSelected() {
        showProgress();
        StringBuilder sb = new StringBuilder();
        for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
            sb.append(bean.getId()).append(",");
        }
        String ids = sb.substring(0, sb.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartIds", ids);
        appManager.create(RetailApi.class)
                .deleteCarts(getTokenParams(), params)
                .enqueue(deleteCallback);
    }

    Callback<CollectCartProductBean> collectCallback = new Callback<CollectCartProductBean>() {
        @Override
        public void onResponse(Call<CollectCartProductBean> call, Response<CollectCartProductBean> response) {
            hideProgress();
            CollectCartProductBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                // A successful collect runs deleteSelected() with the same selection, so collected
                // items leave the cart only after the server accepts the collect.
                if (result.isData()) {
                    //从购物车中删除已收藏的商品
                    deleteSelected();
                } else {
                    AlertDialogHelper.showMessage(getActivity(), "提示", "收藏失败！");
                }
            }
        }

        @Override
        public void onFailure(Call<CollectCartProductBean> call, Throwable t) {
            hideProgress();
        }
    };

    private void collectSelected() {
        showProgress();
        StringBuilder sb = new StringBuilder();
        for (CartBean.DataBean.LSShoppingCarListBean bean : selectedItems) {
            // Unlike delete and settle, this joins the items' product ids, not their cart ids.
            sb.append(bean.getProduct_Id()).append(",");
        }
        String ids = sb.substring(0, sb.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartids", ids);
        appManager.create(RetailApi.class)
                .addCartProductCollect(getTokenParams(), params)
                .enqueue(collectCallback);
    }

    private void refreshVisibility() {
        // The edit button, list and bottom bar appear only when the cart has items; the empty
        // image shows only when it has none.
        if (cartItems.size() > 0) {
            editButton.setVisibility(View.VISIBLE);
            cartListView.setVisibility(View.VISIBLE);
            cartContainer.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
            cartListView.setVisibility(View.GONE);
            cartContainer.setVisibility(View.GONE);
        }
        if (cartItems.size() > 0) {
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    private void loadGuessList() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        // Sends 4 as the "top" parameter and no token, so this request runs even when the user is
        // logged out.
        params.put("top", 4);
        appManager.create(RetailApi.class)
                .getGuessYouLike(params)
                .enqueue(guessCallback);
    }

    Callback<GuessYouLikeBean> guessCallback = new Callback<GuessYouLikeBean>() {
        @Override
        public void onResponse(Call<GuessYouLikeBean> call, Response<GuessYouLikeBean> response) {
            hideProgress();
            GuessYouLikeBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
            } else {
                List<GuessYouLikeBean.DataBean> list = result.getData();
                // Replaces the grid contents in place; a null list leaves the grid empty.
                guessList.clear();
                if (list != null) {
                    guessList.addAll(list);
                }
                guessAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<GuessYouLikeBean> call, Throwable t) {
            hideProgress();
        }
    };
}
