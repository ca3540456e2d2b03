/*
 * Binds config beans to collectible product rows that have an optional check box, an image, a
 * title and a price, reusing row views through a tag-stored holder. Changing a check box writes
 * the new state back into its bean and then notifies an optional ItemSelectListener. Tapping the
 * image or the text container opens a product detail screen, and the item's link string chooses
 * which one.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class CollectProductItemAdapter extends BaseListAdapter<ConfigBean> {
    /**
     * Optional listener; it stays null until setListener is called, and the check callback tests
     * for null before notifying.
     */
    private ItemSelectListener listener;

    public CollectProductItemAdapter(Activity activity, List<ConfigBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfigBean item = getItem(position);

        ProductItemViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ProductItemViewHolder();
            convertView = inflater.inflate(R.layout.product_collect_item, parent, false);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_id);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_id);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price_tv_id);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ProductItemViewHolder) convertView.getTag();

        // Box visibility follows each item's own flag, so the host shows or hides the boxes by
        // changing the flags and re-binding.
        viewHolder.checkBox.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        // The old listener must be detached first: a recycled row's listener still holds the
        // previous item, so setChecked would otherwise write this item's state into that item and
        // notify the host.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(item.isChecked());
        viewHolder.checkBox.setOnCheckedChangeListener(new ItemCheckChangeListener(item));

        // Null or empty content falls back to a bundled placeholder drawable; any other content
        // string goes to ImageLoader as the image source.
        String image = item.getContent();
        if (TextUtils.isEmpty(image))
            ImageLoader.loadResource(R.drawable.good,viewHolder.image);
        else
            ImageLoader.load(item.getContent(), viewHolder.image);
        viewHolder.image.setOnClickListener(new ItemClickListener(item));
        viewHolder.container.setOnClickListener(new ItemClickListener(item));
        viewHolder.title.setText(item.getTitle());
        // Example: a price of 12.5 becomes the text "￥12.5" before it is passed to SpanUtils
        // together with the currency sign.
        String price = String.format("￥%s", item.getPrice());
        viewHolder.price.setText(SpanUtils.formatPrice(price, "￥"));

        return convertView;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onItemChecked(boolean isChecked, ConfigBean data);
    }

    static class ProductItemViewHolder {
        CheckBox checkBox;
        ImageView image;
        LinearLayout container;
        TextView title;
        TextView price;
    }

    /**
     * Stores the new state in the bound item so it survives recycling, then reports it to the host
     * listener if one is set.
     */
    class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ConfigBean item;

        ItemCheckChangeListener(ConfigBean item) {
            this.item = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            item.setChecked(isChecked);
            if (listener != null)
                listener.onItemChecked(isChecked, item);
        }
    }

    class ItemClickListener implements View.OnClickListener {
        ConfigBean item;

        ItemClickListener(ConfigBean item) {
            this.item = item;
        }

        /**
         * Link "qd" opens the sansixian detail activity with the product id cast to int, and "ls"
         * opens the retail one with the item id; any other link opens nothing.
         */
        @Override
        public void onClick(View v) {
            String link = item.getLink();
            switch (link) {
                case "qd":
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(),
                            (int) item.getProductId());
                    break;
                case "ls":
                    IntentUtils.startActivity(activity, net.miriria.retail.activity.product.ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(),
                            item.getId().intValue());
                    break;
            }
        }
    }


}
