/*
 * Binds channel shop rows into a list, showing the shop name, certification and agent badges, main
 * product classes and a product count. Cached views are reused through ViewHolder. Four parts of
 * each row share one ShopClickListener type, which dispatches on the clicked view id to open the
 * shop page, the product list or a link dialog. The link dialog passes phone clicks to whatever
 * callback setActionCallback last stored.
 */
package net.miriria.sansixian.channelshop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ChannelShopBean;
import net.miriria.sansixian.dialog2.ShopLinkDialog;
import net.miriria.sansixian.util.IntentUtils;

public class ChannelShopAdapter extends BaseListAdapter<ChannelShopBean.DataBean.RowsBean> {

    /**
     * Handed to each ShopLinkDialog as it opens; it stays null until setActionCallback runs.
     */
    private ShopLinkDialog.OnPhoneClickListener actionCallback;

    public ChannelShopAdapter(Activity activity, List<ChannelShopBean.DataBean.RowsBean> datas) {
        super(activity, datas);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChannelShopBean.DataBean.RowsBean bean = getItem(position);

        ViewHolder viewHolder;

        // Inflation and findViewById happen only for a new row; recycled rows take their holder
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_shop_list_item, parent, false);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container_ll_id);
            viewHolder.shopName = (TextView) convertView.findViewById(R.id.shop_name_tv_id);
            viewHolder.authTv = (TextView) convertView.findViewById(R.id.auth_tv_id);
            viewHolder.agentTv = (TextView) convertView.findViewById(R.id.agent_tv_id);
            viewHolder.mainTv = (TextView) convertView.findViewById(R.id.main_tv_id);
            viewHolder.productCount = (TextView) convertView.findViewById(R.id.product_count_tv_id);
            viewHolder.linkTv = (TextView) convertView.findViewById(R.id.link_tv_id);
            viewHolder.joinTv = (TextView) convertView.findViewById(R.id.join_tv_id);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are rebuilt on every bind, so a recycled row acts on its current bean rather
        // than the one it first showed.
        viewHolder.container.setOnClickListener(new ShopClickListener(bean));
        viewHolder.shopName.setText(bean.getName());
        // A flag of 0 hides the badge; any other value shows it.
        viewHolder.authTv.setVisibility(bean.getIsCertification() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.agentTv.setVisibility(bean.getIsDL() == 0 ? View.GONE : View.VISIBLE);
        // For example, "Tea,Wine" is shown as "Tea Wine".
        viewHolder.mainTv.setText(bean.getMainProductClass().replace(",", " "));
        // "zc" is matched case-sensitively and "dz" ignoring case. Both label the count as
        // wholesale goods, so 12 gives "12个批发商品  >", while other accounts get the channel-goods
        // wording.
        if ("zc".equals(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.productCount.setText(String.format("%s个批发商品  >", bean.getProductCount()));
        } else {
            viewHolder.productCount.setText(String.format("%s个渠道商品  >", bean.getProductCount()));
        }
        viewHolder.productCount.setOnClickListener(new ShopClickListener(bean));
        viewHolder.linkTv.setOnClickListener(new ShopClickListener(bean));

        viewHolder.joinTv.setOnClickListener(new ShopClickListener(bean));

        return convertView;
    }


    static class ViewHolder {
        LinearLayout container;
        TextView shopName, authTv, agentTv, mainTv, productCount, linkTv, joinTv;
    }

    class ShopClickListener implements View.OnClickListener {
        ChannelShopBean.DataBean.RowsBean row;

        ShopClickListener(ChannelShopBean.DataBean.RowsBean row) {
            this.row = row;
        }

        @Override
        public void onClick(View v) {
            // Dispatch relies on the view ids wired in getView, so one listener class serves every
            // clickable part of the row.
            switch (v.getId()) {
                case R.id.container_ll_id:
                // Tapping the row or the join text opens ShopActivity with the shop id under Id.
                case R.id.join_tv_id:
                    Bundle extras = new Bundle();
                    extras.putInt(IntentUtils.ExtraKey.Id.name(), row.getId());
                    IntentUtils.startActivity(activity, ShopActivity.class, extras);
                    break;
                case R.id.link_tv_id:
                    ShopLinkDialog dialog = new ShopLinkDialog(activity);
                    dialog.showShop(row);
                    // Set after showShop and before show, using the adapter's callback at the time
                    // of the click.
                    dialog.setOnPhoneClickListener(actionCallback);
                    dialog.show();
                    break;
                case R.id.product_count_tv_id:
                    Bundle bundle = new Bundle();
                    // The product list receives the same shop id as CompanyId, plus the shop name
                    // as CompanyName.
                    bundle.putInt(IntentUtils.ExtraKey.CompanyId.name(), row.getId());
                    bundle.putString(IntentUtils.ExtraKey.CompanyName.name(), row.getName());
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    public void setActionCallback(ShopLinkDialog.OnPhoneClickListener actionCallback) {
        this.actionCallback = actionCallback;
    }
}
