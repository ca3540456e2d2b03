/*
 * Renders a list of KeyValueBean entries as rows with a title, a subtitle and an optional image,
 * using the view-holder pattern. A row is inflated once, its children are looked up, and the
 * holder is stored as the view's tag. A recycled view reuses that holder, so each getView call
 * only rebinds data.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

public class KeyValueAdapter extends BaseListAdapter<KeyValueBean> {
    public KeyValueAdapter(Activity activity, List<KeyValueBean> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueBean item = getItem(position);

        KeyValueViewHolder k;
        // A null convertView means no recycled row is available, so the layout is inflated against
        // parent without attaching it, because the list attaches rows itself.
        if (convertView == null) {
            k = new KeyValueViewHolder();

            convertView = inflater.inflate(R.layout.person_list_item, parent, false);
            k.title = convertView.findViewById(R.id.title_id);
            k.subtitle = convertView.findViewById(R.id.subtitle_id);
            k.image = convertView.findViewById(R.id.image_id);
            convertView.setTag(k);
        } else {
            k = (KeyValueViewHolder) convertView.getTag();
        }
        k.title.setText(item.getKey());
        k.subtitle.setText(item.getValue());

        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state; a null or empty image string hides the image.
        if (TextUtils.isEmpty(item.getImage())) {
            k.image.setVisibility(View.GONE);
        } else {
            ImageLoader.load(item.getImage(), k.image);
            k.image.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class KeyValueViewHolder {
        TextView title, subtitle;
        ImageView image;
    }
}
