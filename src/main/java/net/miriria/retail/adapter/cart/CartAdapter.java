/*
 * Binds each cart bean to a recycled row and passes user changes outward. The only thing it
 * changes itself is the bean's check flag. The check box writes its state into the bean, then
 * tells the OnItemCheckListener. The quantity stepper hands its new number, itself and the bean to
 * the OnCountChangeListener. Image and title taps open the product page with the bean's product
 * id. Each bind installs new listeners that capture this position and bean, so a recycled row
 * reports for the product it now shows.
 */
package net.miriria.retail.adapter.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.CartBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.widget.NumEditView;

/**
 * Retail cart rows: check box, image, name, style, price and a quantity stepper. The check and
 * count changes go to the listeners; the count shown changes only when the host sets it.
 */
public class CartAdapter extends BaseListAdapter<CartBean.DataBean.LSShoppingCarListBean> {

    /**
     * Either listener may be null; each callback checks before calling it.
     */
    private OnCountChangeListener countChangeListener;
    private OnItemCheckListener itemCheckListener;

    public CartAdapter(Activity activity, List<CartBean.DataBean.LSShoppingCarListBean> items) {
        super(activity, items);
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.countChangeListener = listener;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.itemCheckListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CartBean.DataBean.LSShoppingCarListBean item = getItem(position);

        CartViewHolder holder;
        if (convertView == null) {
            holder = new CartViewHolder();
            convertView = inflater.inflate(R.layout.retail_cart_list_item, parent, false);
            holder.checkBox = convertView.findViewById(R.id.check_box_id);
            holder.image = convertView.findViewById(R.id.image_id);
            holder.title = convertView.findViewById(R.id.title_id);
            holder.style = convertView.findViewById(R.id.style_id);
            holder.price = convertView.findViewById(R.id.price_id);
            holder.numEdit = convertView.findViewById(R.id.num_edit_id);
            convertView.setTag(holder);
        } else {
            holder = (CartViewHolder) convertView.getTag();
        }

        // The image, texts and count are set on every bind, because a recycled row still holds the
        // values of the product it showed last.
        ImageLoader.load(item.getProductImage(), holder.image);
        holder.title.setText(item.getProductName());
        holder.style.setText(String.format("规格：%s", item.getProductStyleName()));
        holder.price.setText(SpanUtils.formatPrice(String.format("￥%s", item.getProductPrice()), "￥"));
        // The stepper is set from the bean's count, not from its own last value.
        holder.numEdit.setNum(item.getCount());

        // The listener is bound before the box is set from the bean, so "select all" (which sets
        // the beans and redraws) reaches the host's selection through the same callback.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is updated before the host is told, so the host can recount totals from
                // the beans inside its callback.
                item.setCheck(isChecked);
                if (itemCheckListener != null) {
                    itemCheckListener.onItemCheckChanged(position, isChecked, item);
                }
            }
        });
        // When a recycled row's box differs from this bean's flag, this fires the new listener
        // once with this position. When they already match, no callback fires.
        holder.checkBox.setChecked(item.isCheck());

        // Replaced on every bind so the host receives the bean this row now shows.
        holder.numEdit.setNumChangeCallback(new NumEditView.NumChangeCallback() {
            @Override
            public void onNumChanged(int num, NumEditView numEditView) {
                if (countChangeListener != null) {
                    countChangeListener.onCountChanged(num, numEditView, item);
                }
            }
        });

        // One listener serves both the image and the title, passing the product id under the Id
        // extra key's name.
        View.OnClickListener productClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), item.getProduct_Id());
            }
        };
        holder.image.setOnClickListener(productClick);
        holder.title.setOnClickListener(productClick);
        return convertView;
    }

    /**
     * The host receives the stepper as well as the bean, so it can act on that row's stepper
     * directly.
     */
    public interface OnCountChangeListener {
        void onCountChanged(int count, NumEditView numEditView, CartBean.DataBean.LSShoppingCarListBean item);
    }

    /**
     * The position is the row's index when it was bound.
     */
    public interface OnItemCheckListener {
        void onItemCheckChanged(int position, boolean isChecked, CartBean.DataBean.LSShoppingCarListBean item);
    }

    static class CartViewHolder {
        CheckBox checkBox;
        ImageView image;
        TextView title, style, price;
        NumEditView numEdit;
    }
}
