/*
 * Shows brands grouped by their initial letter, where each row holds a letter header and an inner
 * list of that letter's brands built by SubBrandAdapter. Tapping an inner brand makes it the
 * checked brand across every letter group. The tap is then reported to the selection listener, and
 * after that the change listener is told so the caller can refresh. Both listeners are optional
 * and are looked up at tap time, so they can be set at any point after construction.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductListFilterData;

/**
 * 品牌列表
 */
public class BrandListAdapter extends BaseListAdapter<ProductListFilterData.BrandListBean> {

    private OnBrandsChangedListener changeListener;
    private OnBrandSelectedListener selectListener;

    public BrandListAdapter(Activity activity, List<ProductListFilterData.BrandListBean> brandCategories) {
        super(activity, brandCategories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BrandViewHolder holder;

        final ProductListFilterData.BrandListBean result = getItem(position);

        if (convertView == null) {

            holder = new BrandViewHolder();

            convertView = inflater.inflate(R.layout.product_brand_list_item, parent, false);

            holder.letterText = convertView.findViewById(R.id.letter_id);
            holder.brandList = convertView.findViewById(R.id.brand_lv_id);

            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        // 首字母
        if (position == 0) {
            // The header is compared only against the previous row's letter. For letters A, A, B
            // it shows at positions 0 and 2 and is hidden at 1; if the rows are not grouped by
            // letter, the same letter can get several headers.
            holder.letterText.setVisibility(View.VISIBLE);
        } else {

            if (result.getLetter().equals(getItem(position - 1).getLetter())) {
                holder.letterText.setVisibility(View.GONE);
            } else {
                holder.letterText.setVisibility(View.VISIBLE);
            }
        }

        holder.letterText.setText(result.getLetter());

        // A fresh inner adapter and click listener are bound on each call, so a recycled row
        // always lists and handles the current letter's brands.
        SubBrandAdapter listAdapter = new SubBrandAdapter(activity, result.getBrandInfo());
        holder.brandList.setAdapter(listAdapter);
        holder.brandList.setOnItemClickListener(new BrandItemClickListener());

        return convertView;
    }

    public void setOnBrandsChangedListener(OnBrandsChangedListener listener) {
        changeListener = listener;
    }

    public void setOnBrandSelectedListener(OnBrandSelectedListener listener) {
        selectListener = listener;
    }

    public interface OnBrandsChangedListener {
        void onChanged();
    }

    public interface OnBrandSelectedListener {
        void onBrandSelected(ProductListFilterData.BrandListBean.BrandInfoBean brand);
    }

    private static class BrandViewHolder {
        private TextView letterText;
        private ListView brandList;
    }

    private class BrandItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // 点击后，改变所有的子项状态
            ProductListFilterData.BrandListBean.BrandInfoBean result = (ProductListFilterData.BrandListBean.BrandInfoBean) parent.getItemAtPosition(position);

            // Every sub-brand in all letter groups whose id differs from the clicked one is
            // cleared, and the clicked one is then checked, so the check moves across groups and
            // does not just change within one letter.
            for (ProductListFilterData.BrandListBean brand : items) {

                List<ProductListFilterData.BrandListBean.BrandInfoBean> infos = brand.getBrandInfo();
                for (ProductListFilterData.BrandListBean.BrandInfoBean subBrand : infos) {
                    if (subBrand.getId() != result.getId()) {
                        subBrand.setCheck(false);
                    }
                }
            }

            result.setCheck(true);

            // The selected brand is reported before the change notice, so by the time onChanged
            // fires the selection callback has already run.
            if (selectListener != null) {
                selectListener.onBrandSelected(result);
            }

            if (changeListener != null) {
                changeListener.onChanged();
            }
        }
    }

}
