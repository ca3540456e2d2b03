// Stand-in for the GalleryFinal photo picker library (cn.finalteam.galleryfinal), which no registry
// serves. Written from the app's callers only.
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Square thumbnails of the chosen photos, five to a screen width.
 */
public class PhotoEditListAdapter extends BaseAdapter {

    private Activity activity;
    private List<PhotoInfo> photos;
    private int size;

    public PhotoEditListAdapter(Activity activity, List<PhotoInfo> photos, int screenWidth) {
        this.activity = activity;
        this.photos = photos;
        this.size = screenWidth / 5;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built and the file decoded on each call, ignoring convertView, while
        // GalleryFinal's adapter reuses its rows and loads images through its configured image
        // loader.
        ImageView imageView = new ImageView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        int margin = size / 20;
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String path = photos.get(position).getPhotoPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(1, size));
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        return imageView;
    }
}
