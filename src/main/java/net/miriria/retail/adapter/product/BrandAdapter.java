/*
 * Binds letter groups of brands to rows, each a letter header over a freshly built column of brand
 * name views coloured by their check flag. Each name view gets its own BrandItemClickListener,
 * which clears the check flag on every brand in every group, sets it on the tapped brand and
 * redraws the list. Only after that does it call the BrandClickListener with the brand and then
 * the BrandListener, each only when set.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * Brand list grouped by letter: a letter header (shown once per letter) over that group's brand
 * names. A brand tap makes it the only checked brand, reports it, then tells the host a brand was
 * picked.
 */
public class BrandAdapter extends BaseListAdapter<ProductFilterBean.DataBean.BrandListBean> {

    private BrandListener brandListener;
    private BrandClickListener brandClickListener;

    public BrandAdapter(Activity activity, List<ProductFilterBean.DataBean.BrandListBean> items) {
        super(activity, items);
    }

    public void setBrandListener(BrandListener brandListener) {
        this.brandListener = brandListener;
    }

    public void setBrandClickListener(BrandClickListener brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductFilterBean.DataBean.BrandListBean item = getItem(position);

        BrandViewHolder holder;
        if (convertView == null) {
            holder = new BrandViewHolder();
            convertView = inflater.inflate(R.layout.retail_brand_letter_item, parent, false);
            holder.letter = convertView.findViewById(R.id.letter_id);
            holder.brands = convertView.findViewById(R.id.brand_ll_id);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        holder.letter.setText(item.getLetter());
        // The header shows only when the letter differs from the previous group's, so groups must
        // come sorted with equal letters side by side. For letters A, A, B the header shows at
        // positions 0 and 2 and is hidden at 1.
        if (position > 0 && item.getLetter().equals(getItem(position - 1).getLetter())) {
            holder.letter.setVisibility(View.GONE);
        } else {
            holder.letter.setVisibility(View.VISIBLE);
        }

        // Recycled rows still hold the previous group's names, so these are removed before this
        // group's are added.
        holder.brands.removeAllViews();
        for (ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brand : item.getBrandInfo()) {
            TextView nameView = (TextView) inflater.inflate(R.layout.retail_brand_name_item, holder.brands, false);
            nameView.setText(brand.getName());
            // Checked brands show in red (#D32F2F) and the rest in dark grey (#333333); the colour
            // is reset on every bind, so recycled views never keep an old colour.
            nameView.setTextColor(brand.isCheck() ? Color.parseColor("#D32F2F") : Color.parseColor("#333333"));
            nameView.setOnClickListener(new BrandItemClickListener(brand));
            holder.brands.addView(nameView);
        }
        return convertView;
    }

    public interface BrandListener {
        void onBrandSelected();
    }

    public interface BrandClickListener {
        void onBrandClick(ProductFilterBean.DataBean.BrandListBean.BrandInfoBean bean);
    }

    static class BrandViewHolder {
        TextView letter;
        LinearLayout brands;
    }

    private class BrandItemClickListener implements View.OnClickListener {
        ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brand;

        BrandItemClickListener(ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brand) {
            this.brand = brand;
        }

        @Override
        public void onClick(View v) {
            // Clearing all groups, not just this one, keeps at most one brand checked across the
            // whole list.
            for (ProductFilterBean.DataBean.BrandListBean group : items) {
                for (ProductFilterBean.DataBean.BrandListBean.BrandInfoBean info : group.getBrandInfo()) {
                    info.setCheck(false);
                }
            }
            brand.setCheck(true);
            // Redraws every row, so the old choice loses its red and the new one gains it before
            // either listener runs.
            notifyDataSetChanged();
            if (brandClickListener != null) {
                brandClickListener.onBrandClick(brand);
            }
            if (brandListener != null) {
                brandListener.onBrandSelected();
            }
        }
    }
}
