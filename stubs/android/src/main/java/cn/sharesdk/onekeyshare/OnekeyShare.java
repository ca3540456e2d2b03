// Stand-in for ShareSDK (cn.sharesdk), a sharing service that no registry serves and that is not
// rebuilt here: it only lets the share buttons run. Written from the app's callers only.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Offers a list of platforms. The chosen one gets the title, link and image set here, the callback
 * fills in the rest, and a toast tells what would be shared; nothing is sent anywhere.
 */
public class OnekeyShare {

    private static final String[] PLATFORM_NAMES = {SinaWeibo.NAME, "Wechat", "WechatMoments", "QQ"};
    private static final String[] PLATFORM_TITLES = {"新浪微博", "微信好友", "微信朋友圈", "QQ"};

    private String title;
    private String titleUrl;
    private String imageUrl;
    private ShareContentCustomizeCallback customizeCallback;

    /**
     * Nothing to do here: the stand-in never signs in to a platform.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORM_TITLES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform platform = new Platform(PLATFORM_NAMES[which]);
                        Platform.ShareParams params = new Platform.ShareParams();
                        params.setTitle(title);
                        params.setTitleUrl(titleUrl);
                        params.setImageUrl(imageUrl);
                        if (customizeCallback != null) customizeCallback.onShare(platform, params);
                        String url = params.getUrl() == null ? "" : " " + params.getUrl();
                        Toast.makeText(context, String.format("%s：%s %s%s", PLATFORM_TITLES[which],
                                params.getTitle(), params.getText(), url), Toast.LENGTH_LONG).show();
                    }
                })
                .show();
    }
}
