/*
 * Shows a shop's coupons in a paged, swipe-refreshable list and lets the user claim one. After the
 * views are built, onReady reads the shop id and loads page one. Refresh and load-more reset or
 * advance pageIndex and call requestCouponPage, whose callback appends rows to the coupons list
 * that the adapter also holds. Tapping a coupon does nothing, hands off to the host activity, or
 * sends a claim request; a successful claim sets that coupon's status to "2" and redraws its row.
 * A failed page request moves pageIndex back so the same page is asked for again.
 */
package net.miriria.retail.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.adapter2.DiscountCouponAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.DiscountCouponBean;
import net.miriria.retail.bean.result.GetDiscountCouponBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;

public class ShopCouponFragment extends CartFragment implements DiscountCouponAdapter.OnCouponClickListener, SwipeRefreshRecyclerView.LoadDataCallback {

    private SwipeRefreshRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private DiscountCouponAdapter adapter;
    private TextView tipsView;

    /**
     * pageIndex is 1-based and advanced before each load-more request. totalPages comes from the
     * last successful page response. position keeps the tapped row index so the claim callback can
     * refresh that row.
     */
    private int pageIndex, totalPages, position;
    private int shopId;

    /**
     * This is the same list instance handed to the adapter in initViews, so it must be cleared and
     * appended to, never reassigned, or the adapter would keep showing the old list.
     */
    private List<DiscountCouponBean.DataBean.RowsBean> coupons;
    /**
     * Stays null when the host activity does not implement ShopLinkListener, so every use is
     * null-checked.
     */
    private ShopIndexFragment.ShopLinkListener activityListener;

    /**
     * The claim callback updates this coupon, together with position, once the server accepts the
     * claim.
     */
    private DiscountCouponBean.DataBean.RowsBean selectedCoupon;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShopIndexFragment.ShopLinkListener) {
            activityListener = (ShopIndexFragment.ShopLinkListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_coupon, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: onReady ends in reloadFirstPage, which uses coupons and adapter, and
        // initViews creates both.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        tipsView = (TextView) getView().findViewById(R.id.tips_id);

        coupons = new ArrayList<>();

        recyclerView = (SwipeRefreshRecyclerView) getView().findViewById(R.id.swipe_refresh_recycler_view_id);
        // Registers this fragment so the widget's pull-to-refresh and scroll-to-end gestures reach
        // onRefresh and onLoadMore.
        recyclerView.setLoadDataCallback(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscountCouponAdapter(getActivity(), coupons);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        reloadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        // Clearing before the request keeps the fresh first page from being appended after the old
        // rows. The notify call stops the adapter from drawing rows that are no longer in the
        // list.
        coupons.clear();
        adapter.notifyDataSetChanged();
        requestCouponPage();
    }

    private void loadNextPage() {
        // With totalPages 3 and pageIndex 3, no request is sent. totalPages is 0 until the first
        // successful response, so load-more does nothing before then.
        if (pageIndex < totalPages) {
            pageIndex++;
            requestCouponPage();
        }
    }

    @Override
    public void onCouponClick(DiscountCouponBean.DataBean.RowsBean coupon, int position) {
        selectedCoupon = coupon;
        this.position = position;
        // Status "1" and "6" ignore the tap. Status "2" asks the host to switch views through
        // onMoreClick(1). Any other status sends a claim request for the coupon's plan.
        switch (coupon.getStatus()) {
            case "1":
            case "6":
                return;
            case "2":
                if (activityListener != null) {
                    activityListener.onMoreClick(1);
                }
                break;
            default:
                showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("shopid", shopId);
                params.put("planid", coupon.getPlanId());

                // The reply goes to couponReceiveCallback, which hides the loading indicator this
                // branch showed.
                appManager.create(RetailApi.class).getCoupon(getTokenParams(), params).enqueue(couponReceiveCallback);
        }
    }

    Callback<GetDiscountCouponBean> couponReceiveCallback = new Callback<GetDiscountCouponBean>() {
        @Override
        public void onResponse(Call<GetDiscountCouponBean> call, Response<GetDiscountCouponBean> response) {
            hideLoading();
            final GetDiscountCouponBean result = response.body();
            // Retrofit gives a null body when the response is not successful or has no content, so
            // this branch covers HTTP errors as well.
            if (result == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    // An error message mentioning login is taken as an expired session, and
                    // confirming the dialog opens LoginActivity.
                    if (result.getMessage().contains("登录")) {
                        AlertDialogHelper.showConfirm(getActivity(), "提示", result.getMessage(), new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IntentUtils.startActivity(getActivity(), LoginActivity.class);
                            }
                        });
                    } else {
                        AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
                    }
                } else {
                    GetDiscountCouponBean.DataBean data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // Only err 0 changes the coupon. Any other value leaves the row unchanged and
                    // shows nothing.
                    if (data.getErr() == 0) {
                        selectedCoupon.setStatus("2");
                        // Passing the coupon as the payload lets the adapter do a partial rebind
                        // of this one row instead of redrawing the whole list.
                        adapter.notifyItemChanged(position, selectedCoupon);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<GetDiscountCouponBean> call, Throwable t) {
            hideLoading();
        }
    };

    @Override
    public void onReady() {
        super.onReady();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If no arguments are set, shopId stays 0 and is still sent with every request.
            shopId = bundle.getInt(IntentUtils.ExtraKey.Id.name());
        }
        reloadFirstPage();
    }

    private void requestCouponPage() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("shopid", shopId);
        params.put("pageindex", pageIndex);
        // Ten rows are requested per page.
        params.put("pagesize", 10);

        appManager.create(RetailApi.class).getCouponList(getTokenParams(), params).enqueue(couponListCallback);
    }

    private void onCouponPageFailed() {
        // Example: load-more raises pageIndex from 2 to 3 and the request fails, so pageIndex goes
        // back to 2 and the next load-more asks for page 3 again. Page 1 is never lowered, because
        // reloadFirstPage sets it directly.
        if (pageIndex > 1) {
            pageIndex--;
        }
        recyclerView.completeLoad();
    }

    Callback<DiscountCouponBean> couponListCallback = new Callback<DiscountCouponBean>() {
        @Override
        public void onResponse(Call<DiscountCouponBean> call, Response<DiscountCouponBean> response) {
            hideLoading();
            DiscountCouponBean result = response.body();
            if (result == null) {
                onCouponPageFailed();
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    onCouponPageFailed();
                    AlertDialogHelper.showMessage(getActivity(), "提示", result.getMessage());
                } else {
                    DiscountCouponBean.DataBean data = result.getData();
                    if (data == null) {
                        onCouponPageFailed();
                        return;
                    }
                    // The page count is recalculated on every page from the server's total, so a
                    // growing or shrinking total changes how far load-more can go.
                    totalPages = NumberUtils.getPageCount(data.getTotal());
                    if (data.getRows() != null) {
                        coupons.addAll(data.getRows());
                    }
                    // The tips view is the empty-list hint. It shows only when no coupon has
                    // arrived in any page loaded since the last refresh.
                    if (coupons.size() > 0) {
                        tipsView.setVisibility(View.GONE);
                    } else {
                        tipsView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    // Ends the refresh or load-more indicator; failures end it in
                    // onCouponPageFailed.
                    recyclerView.completeLoad();
                }
            }
        }

        @Override
        public void onFailure(Call<DiscountCouponBean> call, Throwable t) {
            hideLoading();
            onCouponPageFailed();
        }
    };
}
