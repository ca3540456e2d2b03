/*
 * Turns a link into navigation. Known path fragments open native screens (product details by spu
 * or by numeric id, the shop list, a channel tab, a single shop) or ask the home callback to
 * switch section, and any other link opens in the web view. Checks run top to bottom on the
 * lower-cased URL, and the first fragment that matches wins.
 */
package net.miriria.retail.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.activity.shop.ShopListActivity;
import net.miriria.retail.home.IndexFragment;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.LogUtils;
import net.miriria.sansixian.util.PhoneValidator;
import net.miriria.sansixian.util.UrlParser;

public class UrlRouter {

    public static void route(Activity activity, String url, IndexFragment.IndexCallback callback) {
        // Empty links and bare "#" anchors do nothing.
        if (TextUtils.isEmpty(url) || url.equals("#")) return;
        // Matched in lower case, so that paths such as "/product/info" match in any case. Parameter
        // values and the URL handed to startWebActivity keep the link's own case.
        String link = url;
        url = url.toLowerCase();
        LogUtils.debug("UrlFilter", url);
        // A bare scheme with no host is also ignored.
        if (url.equalsIgnoreCase("http://")) return;
        // The exclusion leaves "/product/info?pfcloudproductid" links to the next branch, which
        // opens a different product screen by numeric id.
        if (url.contains("/product/info") && !url.contains("/product/info?pfcloudproductid")) { //商家商品
            String spu = UrlParser.getParam(link, "spu");
            IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Spu.name(), spu);
        } else if (url.contains("/wap/product/wapinfo?pfcloudproductid")
                || url.contains("/product/info?pfcloudproductid")) {
            String id = UrlParser.getParam(link, "pfcloudproductid");
            // A missing or non-numeric parameter opens the link as a page.
            Integer productId = NumberUtils.parseId(id);
            if (productId == null) {
                IntentUtils.startWebActivity(activity, link);
                return;
            }
            // Fully qualified because this ProductInfoActivity is a different class from the
            // imported one of the same name.
            IntentUtils.startActivity(activity, net.miriria.sansixian.activity.product.ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), productId.intValue());
        } else if (url.contains("/product/class")) { //跳转分类
            // No screen is started here: position 1 goes to the caller, and without a callback the
            // link does nothing.
            if (callback != null) callback.onIndexAdPosition(1);
        } else if (url.contains("/shop/shoplist")) { //跳转门店
            IntentUtils.startActivity(activity, ShopListActivity.class);
        } else if (url.contains("/wap/company/index")) {
            IntentUtils.startActivity(activity, ChannelActivity.class, IntentUtils.ExtraKey.Position.name(), 2);
        } else if (url.contains("/wap/shop/index/")) { //跳转门店
            // The shop id is taken from the lower-cased URL, and Integer.parseInt throws
            // NumberFormatException unless the extracted text is a valid int.
            String id = PhoneValidator.extractNumber(url);
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.Id.name(), Integer.parseInt(id));
            IntentUtils.startActivity(activity, ShopActivity.class, bundle);
        } else {
            IntentUtils.startWebActivity(activity, link);
        }
    }
}
