// Stand-in for the Banner carousel library (com.youth.banner), which no registry serves. Written
// from the app's callers only.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image: the app extends it with its own image loading.
 */
public abstract class ImageLoader {

    /**
     * @param path one entry of the list given to Banner.setImages
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
