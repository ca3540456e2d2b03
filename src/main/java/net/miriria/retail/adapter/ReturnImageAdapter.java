/*
 * Shows a grid of images, one per string in the list, each loaded by ImageLoader straight into the
 * row view.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

public class ReturnImageAdapter extends BaseListAdapter<String> {
    public ReturnImageAdapter(Activity activity, List<String> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout root must itself be an ImageView, as it is cast directly; both branches load
        // the image because a recycled view still shows the last one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.return_image_grid_item, parent, false);

            ImageLoader.load(getItem(position), (ImageView) convertView);
        } else
            ImageLoader.load(getItem(position), (ImageView) convertView);
        return convertView;
    }
}
