/*
 * Binds the channel cart's rows and hands every check or count change to listeners the cart screen
 * registers. Each bind writes the row's check state back into its cart item before reporting it,
 * so the item list the adapter holds stays the source of truth for what is checked. Count changes
 * are only passed on, together with the row's price view; this adapter never writes the new count
 * into the item or recomputes prices. Register both listeners before rows bind; until then a null
 * listener simply drops the event.
 */
package net.miriria.sansixian.adapter.channel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.bean.result.CartBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.widget.NumEditView;

/**
 * Channel cart rows: check box, product, unit price and a count editor. Check and count changes
 * go to the two listeners; the cart screen does the requests and totals.
 */
public class CartListAdapter extends BaseListAdapter<CartBean.DataBean.LSShoppingCarListBean> {

    /**
     * Stays null until the screen sets it; the callback checks for null, so check changes are then
     * only stored in the item.
     */
    private OnItemCheckListener checkListener;
    private OnItemCountListener countListener;

    public CartListAdapter(Activity activity, List<CartBean.DataBean.LSShoppingCarListBean> cartItems) {
        super(activity, cartItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final because both row callbacks capture it; each bind makes new callbacks, so a
        // recycled row reports for the item it currently shows.
        final CartBean.DataBean.LSShoppingCarListBean item = getItem(position);

        // Final so the count callback can pass this row's price view along.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_cart_list_item, parent, false);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.style = (TextView) convertView.findViewById(R.id.style_tv_id);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            holder.numEdit = (NumEditView) convertView.findViewById(R.id.num_edit_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getProductImage(), holder.image);
        holder.title.setText(item.getProductName());
        holder.style.setText(String.format("规格：%s", item.getProductStyleName()));
        // Two decimals in a fixed locale, for example a price of 12.5 shows as "￥12.50";
        // formatPrice gets the symbol so it can style it apart from the amount.
        String price = String.format(Locale.CHINA, "￥%.2f", item.getProductPrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));

        // The listener is set before the state, so a box whose state changes on this bind (for
        // example after "select all" set the item's flag) reports it like a tap does.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item's flag changes before the listener runs, so a screen that sums the
                // checked items sees the new state.
                item.setCheck(isChecked);
                if (checkListener != null) {
                    checkListener.onItemChecked(isChecked, item);
                }
            }
        });
        holder.checkBox.setChecked(item.isCheck());

        // Shows the stored count; the callback below reports the editor's new number but leaves
        // item's count as it was, so the listener must store it.
        holder.numEdit.setNum(item.getCount());
        holder.numEdit.setNumChangeCallback(new NumEditView.NumChangeCallback() {
            @Override
            public void onNumChanged(int num, NumEditView numEditView) {
                if (countListener != null) {
                    countListener.onCountChanged(num, numEditView, item, holder.price);
                }
            }
        });
        return convertView;
    }

    /**
     * A later call replaces the listener, and rows bound afterwards use the new one too, since the
     * callbacks read this field when they fire.
     */
    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    public void setOnItemCountListener(OnItemCountListener listener) {
        this.countListener = listener;
    }

    static class ViewHolder {
        CheckBox checkBox;
        ImageView image;
        TextView title, style, price;
        NumEditView numEdit;
    }

    public interface OnItemCheckListener {
        void onItemChecked(boolean isChecked, CartBean.DataBean.LSShoppingCarListBean item);
    }

    /**
     * productPriceView is the row's price view, which the screen updates with the price for the
     * new count.
     */
    public interface OnItemCountListener {
        void onCountChanged(int count, NumEditView numEditView, CartBean.DataBean.LSShoppingCarListBean item, TextView productPriceView);
    }
}
