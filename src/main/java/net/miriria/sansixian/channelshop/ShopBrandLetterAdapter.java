/*
 * Shows brands grouped under letters: each row holds a letter heading and a nested list of that
 * letter's brands, bound by a fresh ShopBrandAdapter. A tap on any brand in any nested list goes
 * through BrandItemClickListener. That listener keeps a single checked brand across all letters,
 * then tells the brand listener and after it the selection listener. Both listeners are supplied
 * through setters after construction.
 */
package net.miriria.sansixian.channelshop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ShopFilterBean;

public class ShopBrandLetterAdapter extends BaseListAdapter<ShopFilterBean.DataBean.BrandLetterListBean> {

    private OnBrandSelectedListener brandListener;
    private OnSelectionChangedListener selectionListener;

    public ShopBrandLetterAdapter(Activity activity, List<ShopFilterBean.DataBean.BrandLetterListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopFilterBean.DataBean.BrandLetterListBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.shop_brand_list_item, parent, false);
            holder.letter = (TextView) convertView.findViewById(R.id.letter_id);
            holder.brandList = (ListView) convertView.findViewById(R.id.brand_lv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.letter.setText(item.getLetterName());
        // A new brand adapter is built on every bind, so a recycled row never shows the previous
        // letter's brands.
        ShopBrandAdapter adapter = new ShopBrandAdapter(activity, item.getBrandList());
        holder.brandList.setAdapter(adapter);
        holder.brandList.setOnItemClickListener(new BrandItemClickListener());

        return convertView;
    }

    /**
     * Clears the check flag on every brand in every letter, not just in the tapped letter's list,
     * so at most one brand stays checked after a click.
     */
    private void clearBrandChecks() {
        for (ShopFilterBean.DataBean.BrandLetterListBean item : items) {
            for (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean bean : item.getBrandList()) {
                bean.setCheck(false);
            }
        }
    }

    public class BrandItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean itemAtPosition =
                    (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean) parent.getItemAtPosition(position);
            // Nothing is checked or reported until a brand listener is set. selectionListener is
            // then called without its own null check, so it must be set along with brandListener.
            if (brandListener != null) {
                // Clearing before setting keeps one brand checked even when the tapped brand was
                // already checked.
                clearBrandChecks();
                itemAtPosition.setCheck(true);

                brandListener.onBrandSelected(itemAtPosition);
                selectionListener.onSelectionChanged();
            }
        }
    }

    private static class ViewHolder {
        TextView letter;
        ListView brandList;
    }

    public void setBrandSelectedListener(OnBrandSelectedListener brandListener) {
        this.brandListener = brandListener;
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public interface OnBrandSelectedListener {
        void onBrandSelected(ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean item);
    }
}
