package net.miriria.sansixian.util;

import android.app.Activity;
import android.text.TextUtils;

import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.channel.ChannelIndexFragment;

/**
 * Opens the links of banners and ads.
 */
public class WebUtils {

    /**
     * Opens url in the in-app web screen. An empty link or "#" opens nothing.
     */
    public static void openLink(Activity activity, String url) {
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            return;
        }
        IntentUtils.startWebActivity(activity, url);
    }

    /**
     * A category link switches the host to its category tab through classListener (nothing when
     * it is null), a channel product link opens the product screen, and any other link opens as a
     * web page.
     */
    public static void openAdLink(Activity activity, String url, ChannelIndexFragment.ClassListener classListener) {
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            return;
        }
        String lowerUrl = url.toLowerCase();
        if (lowerUrl.contains("/product/class")) {
            if (classListener != null) {
                classListener.onClassClick();
            }
        } else if (lowerUrl.contains("pfcloudproductid=")) {
            String id = UrlParser.getParam(url, "pfcloudproductid");
            Integer productId = NumberUtils.parseId(id);
            if (productId == null) {
                openLink(activity, url);
                return;
            }
            IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), productId.intValue());
        } else {
            openLink(activity, url);
        }
    }

}
