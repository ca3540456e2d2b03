/*
 * Shows the user's collected products as rows with an optional check box, an image, a name and a
 * lowest sale price, reusing row views through a tag-stored holder. Check changes are written back
 * into the row's bean and then forwarded to an optional ProductSelectListener, so the beans hold
 * the selection state. Tapping the image or container opens a product detail screen chosen by the
 * bean's project type.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.ProductCollectListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class ProductCollectAdapter extends BaseListAdapter<ProductCollectListBean.DataBean.RowsBean> {
    static class ProductCollectViewHolder {
        CheckBox checkBox;
        ImageView image;
        LinearLayout container;
        TextView title;
        TextView price;
    }

    /**
     * Optional; null until setListener is called, and the check callback tests for null before
     * forwarding.
     */
    private ProductSelectListener listener;

    public ProductCollectAdapter(Activity activity, List<ProductCollectListBean.DataBean.RowsBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductCollectListBean.DataBean.RowsBean item = getItem(position);
        ProductCollectViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ProductCollectViewHolder();
            convertView = inflater.inflate(R.layout.product_collect_item, parent, false);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_id);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_id);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price_tv_id);

            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (ProductCollectViewHolder) convertView.getTag();

        // Visibility follows each item's flag, so the host switches edit mode by setting the flags
        // on every bean and re-binding.
        viewHolder.checkBox.setVisibility(item.isShowCheckBox() ? View.VISIBLE : View.GONE);
        // Detach before setChecked: a recycled row still holds a listener bound to the previous
        // bean, which would otherwise get this bean's state and fire a false callback to the host.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(item.isCheck());
        viewHolder.checkBox.setOnCheckedChangeListener(new ProductCheckChangeListener(item));
        ImageLoader.load(item.getProductImage(), viewHolder.image);
        viewHolder.image.setOnClickListener(new ProductClickListener(item));
        viewHolder.container.setOnClickListener(new ProductClickListener(item));
        viewHolder.title.setText(item.getProductName());
        // The lowest sale price is shown; for example 9.9 becomes "￥9.9" before SpanUtils formats
        // it with the currency sign.
        String price = String.format("￥%s", item.getLowSalePrice());
        viewHolder.price.setText(SpanUtils.formatPrice(price, "￥"));

        return convertView;
    }

    /**
     * Updates the bean first and only then notifies, so the host sees the new state on the bean it
     * receives.
     */
    class ProductCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        ProductCollectListBean.DataBean.RowsBean bean;

        ProductCheckChangeListener(ProductCollectListBean.DataBean.RowsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            bean.setCheck(isChecked);
            if(listener != null)
                listener.onProductChecked(isChecked,bean);
        }
    }

    class ProductClickListener implements View.OnClickListener{
        ProductCollectListBean.DataBean.RowsBean bean;

        ProductClickListener(ProductCollectListBean.DataBean.RowsBean bean) {
            this.bean = bean;
        }

        /**
         * Project type 0 opens the retail detail activity and 1 opens the sansixian one, both with
         * the bean id under the Id key; any other type opens nothing.
         */
        @Override
        public void onClick(View v) {
            int projectType = bean.getProjectType();
            switch (projectType)
            {
                case 0:
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(),
                            bean.getId());
                    break;
                case 1:
                    IntentUtils.startActivity(activity, net.miriria.sansixian.activity.product.ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(),
                            bean.getId());
                    break;
            }
        }
    }

    public void setListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the bean's check flag is already updated, so a handler can read the selection
     * straight from the bean.
     */
    public interface ProductSelectListener{
        void onProductChecked(boolean isChecked, ProductCollectListBean.DataBean.RowsBean data);
    }
}
