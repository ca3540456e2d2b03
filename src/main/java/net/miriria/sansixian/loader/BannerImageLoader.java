package net.miriria.sansixian.loader;

import android.content.Context;
import android.widget.ImageView;

import net.miriria.sansixian.util.ImageLoader;

/**
 * Banner page loader: each banner path is an image URL string, loaded through the app's image
 * loader.
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.load((String) path, imageView);
    }
}
