/*
 * Shows each news item's title as a one-view row. The layout's root must be a TextView, because
 * getView casts the inflated or recycled view to TextView and sets the title on both paths.
 */
package net.miriria.retail.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.miriria.retail.bean.result.ShopIndexNewsBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class ShopIndexNewsAdapter extends BaseListAdapter<ShopIndexNewsBean.DataBean> {

    /**
     * Protected, and passes a null activity and a null list to the base constructor.
     */
    protected ShopIndexNewsAdapter() {
        super(null, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopIndexNewsBean.DataBean item = getItem(position);

        if(convertView ==  null){

            convertView = inflater.inflate(R.layout.shop_index_news_list_item, parent, false);
            ((TextView)convertView).setText(item.getTitle());

        }else {

            ((TextView)convertView).setText(item.getTitle());
        }

        return convertView;
    }
}
