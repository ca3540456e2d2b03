// Stand-in for ShareSDK (cn.sharesdk), a sharing service that no registry serves and that is not
// rebuilt here: it only lets the share buttons run. Written from the app's callers only.
package cn.sharesdk.sina.weibo;

/**
 * The Sina Weibo platform, known by NAME.
 */
public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
