/*
 * Lists discount coupons in a RecyclerView, each row showing an image, a name, a
 * price-and-threshold line and a state icon that also takes taps. A full bind fills every field. A
 * bind with payloads only redraws the state icon and get button from the first payload, which must
 * be a RowsBean. Taps go to the OnCouponClickListener set through setListener, along with the
 * coupon and the position captured at bind time.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.DiscountCouponBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.SpanUtils;

public class DiscountCouponAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * This field is null until setListener is called, and taps are ignored while it is null.
     */
    private OnCouponClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CouponViewHolder instances.
        bindData((CouponViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindData((CouponViewHolder) holder, position, payloads);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public DiscountCouponAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    public CouponViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.shop_discount_coupon_list_item, parent, false);
        return new CouponViewHolder(view);
    }

    public void bindData(@NonNull CouponViewHolder holder, int position) {

        // Items are held as Object and cast here, so every element of the list must be a RowsBean.
        DiscountCouponBean.DataBean.RowsBean coupon = (DiscountCouponBean.DataBean.RowsBean) getItem(position);
        ImageLoader.load(coupon.getImgUrl(), holder.image);
        holder.remark1.setText(coupon.getName());
        // For price 10 and order price 100 this gives "￥10満100可用". The price text is then passed
        // to SpanUtils.highlight as the part to mark.
        String remark2 = String.format("￥%s满%s可用", coupon.getPrice(), coupon.getOrderPrice());
        holder.remark2.setText(SpanUtils.highlight(remark2, String.valueOf(coupon.getPrice())));
        updateStateIcon(holder, coupon);
        // The position is captured at bind time and is not read again on click.
        holder.stateIcon.setOnClickListener(new CouponClickListener(coupon, position));
    }

    public void bindData(@NonNull CouponViewHolder holder, int position, @NonNull List<Object> payloads) {

        // RecyclerView passes an empty payload list when it wants a full bind, so that case takes
        // the full path.
        if (payloads.isEmpty()) {

            bindData(holder, position);

        } else {

            // Only the first payload is read, and any further payloads in the same pass are
            // ignored. It must be a RowsBean carrying the new status.
            updateStateIcon(holder, (DiscountCouponBean.DataBean.RowsBean) payloads.get(0));
        }
    }


    private void updateStateIcon(CouponViewHolder holder, DiscountCouponBean.DataBean.RowsBean coupon) {

        // quan2 is the icon for any status that no case below matches.
        int stateIcon = R.drawable.quan2;

        // The get button is shown by default, and every listed status hides it.
        holder.getButton.setVisibility(View.VISIBLE);
        // Statuses 3, 4 and 5 only hide the button and keep the default icon. Statuses 1, 2 and 6
        // also swap the icon. An unlisted status keeps the button visible.
        switch (coupon.getStatus()) {
            case "1":
                stateIcon = R.drawable.quan3;
                holder.getButton.setVisibility(View.GONE);
                break;
            case "2":
                stateIcon = R.drawable.quan1;
                holder.getButton.setVisibility(View.GONE);
                break;
            case "3":
                holder.getButton.setVisibility(View.GONE);
                break;
            case "4":
                holder.getButton.setVisibility(View.GONE);
                break;
            case "5":
                holder.getButton.setVisibility(View.GONE);
                break;
            case "6":
                stateIcon = R.drawable.quan4;
                holder.getButton.setVisibility(View.GONE);
                break;
        }

        holder.stateIcon.setImageResource(stateIcon);
    }

    /**
     * Looks up the five views of a coupon row once per holder.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView remark1;
        TextView remark2;
        ImageView stateIcon;
        ImageView getButton;

        CouponViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.image_iv_id);
            remark1 = (TextView) itemView.findViewById(R.id.remark_tv_id1);
            remark2 = (TextView) itemView.findViewById(R.id.remark_tv_id2);
            stateIcon = (ImageView) itemView.findViewById(R.id.state_id);
            getButton = (ImageView) itemView.findViewById(R.id.get_btn_id);
        }
    }

    /**
     * The listener may be set or replaced at any time. Click handlers read it at tap time, not at
     * bind time.
     */
    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponClickListener {
        void onCouponClick(DiscountCouponBean.DataBean.RowsBean coupon, int position);
    }

    /**
     * Non-static so that onClick reads the adapter's current listener field. A listener set after
     * binding is still reached.
     */
    class CouponClickListener implements View.OnClickListener {

        DiscountCouponBean.DataBean.RowsBean coupon;
        int position;

        CouponClickListener(DiscountCouponBean.DataBean.RowsBean coupon, int position) {
            this.coupon = coupon;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                listener.onCouponClick(coupon, position);
            }
        }
    }
}
