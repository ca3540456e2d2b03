/*
 * Renders one floor's ad entries into channel_product_grid_cell cells. Each entry's AdContent
 * string is parsed once with Gson into an AddContent, which is cached back on the entry. From that
 * content the cell takes the title and price, and the image path is prefixed with
 * App.imageBaseUrl. The remark line is hidden. On a tap, the listener pulls a product id out of
 * the content's link and starts ProductInfoActivity, or does nothing when no usable id is found.
 */
package net.miriria.sansixian.adapter.index;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import net.miriria.retail.bean.result.IndexBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.UrlParser;

/**
 * Product grid of one floor on the channel home. The floor's entries arrive unparsed: each
 * entry's AdContent JSON is read here into its AddContent (title, relative image, link, price).
 * A tap opens the product named by the link's pfcloudproductid.
 */
public class FloorProductAdapter extends BaseListAdapter<IndexBean.DataBean.IndexAdBean.AdContentListBean> {

    /**
     * One Gson instance serves every row of this adapter, so no parser is built per bind.
     */
    private Gson gson = new Gson();

    public FloorProductAdapter(Activity activity, List<IndexBean.DataBean.IndexAdBean.AdContentListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexBean.DataBean.IndexAdBean.AdContentListBean item = getItem(position);
        // Parse lazily and store the result on the item, so scrolling back to the same position
        // reuses the parsed AddContent instead of parsing the JSON again.
        if (item.getAddContent() == null) {
            item.setAddContent(gson.fromJson(item.getAdContent(), IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent.class));
        }
        // Final because the click listener reads its link later, when the cell is tapped.
        final IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent content = item.getAddContent();

        ViewHolder holder;
        // New cells are inflated and their five views cached in the tag; recycled cells reuse that
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_product_grid_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            holder.remark = (TextView) convertView.findViewById(R.id.remark_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The stored image path is relative to the image host.
        ImageLoader.load(String.format("%s%s", App.imageBaseUrl, content.getImgUrl()), holder.image);
        holder.title.setText(content.getTitle());
        // The price gets the ￥ prefix and is styled by SpanUtils.formatPrice; for example, a price
        // of 25 becomes "￥25".
        String price = String.format("￥%s", content.getPrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // Floor entries carry no remark, so the line is set to GONE and takes no space in the
        // cell.
        holder.remark.setVisibility(View.GONE);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the tap happens, from the content captured at bind time.
                String url = content.getUrl();
                // An empty link or "#" means the entry links to no product.
                if (TextUtils.isEmpty(url) || url.equals("#")) return;
                // UrlParser.getParam supplies the pfcloudproductid value, and NumberUtils.parseId
                // converts it to an Integer.
                String proId = UrlParser.getParam(url, "pfcloudproductid");
                Integer id = NumberUtils.parseId(proId);
                // A null Integer from parsing ends the tap silently, as the empty-link case does
                // above.
                if (id == null) return;
                // Unboxed to int for the ExtraKey.Id extra, the same key the other grids use to
                // open ProductInfoActivity.
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), id.intValue());
            }
        });
        return convertView;
    }

    /**
     * Holds the cell's views; static, with no adapter reference.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, price, remark;
    }
}
