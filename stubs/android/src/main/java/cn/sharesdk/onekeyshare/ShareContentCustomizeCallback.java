// Stand-in for ShareSDK (cn.sharesdk), a sharing service that no registry serves and that is not
// rebuilt here: it only lets the share buttons run. Written from the app's callers only.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Lets the app fill in the share for the platform the user chose.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams shareParams);
}
