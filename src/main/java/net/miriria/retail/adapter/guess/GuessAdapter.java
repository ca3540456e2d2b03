/*
 * Binds each recommended product to a recycled grid cell: the image from its URL, the name, and
 * the lowest sale price prefixed with ￥ and passed to SpanUtils.formatPrice. Each bind sets a new
 * click listener on the whole cell. The listener opens ProductInfoActivity with the bean's id
 * under the Id extra key's name, so the cell handles its own taps rather than the grid's item
 * click.
 */
package net.miriria.retail.adapter.guess;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.GuessYouLikeBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

/**
 * "Guess you like" product grid (retail home and cart). A cell tap opens the retail product page.
 */
public class GuessAdapter extends BaseListAdapter<GuessYouLikeBean.DataBean> {

    public GuessAdapter(Activity activity, List<GuessYouLikeBean.DataBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GuessYouLikeBean.DataBean item = getItem(position);

        GuessViewHolder holder;
        // Views are looked up once per new cell and kept in the holder tag.
        if (convertView == null) {
            holder = new GuessViewHolder();
            convertView = inflater.inflate(R.layout.retail_guess_grid_item, parent, false);
            holder.image = convertView.findViewById(R.id.image_id);
            holder.title = convertView.findViewById(R.id.title_id);
            holder.price = convertView.findViewById(R.id.price_id);
            convertView.setTag(holder);
        } else {
            holder = (GuessViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getProductName());
        // For example, a price of 19.9 becomes "￥19.9"; %s prints the value as it stands, with no
        // rounding or padding.
        holder.price.setText(SpanUtils.formatPrice(String.format("￥%s", item.getLowSalePrice()), "￥"));
        // Replaced on every bind, because the captured bean changes when the cell is recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), item.getId());
            }
        });
        return convertView;
    }

    static class GuessViewHolder {
        ImageView image;
        TextView title, price;
    }
}
