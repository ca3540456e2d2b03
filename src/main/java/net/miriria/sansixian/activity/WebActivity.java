package net.miriria.sansixian.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.order.ToPayActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.AppWebViewClient;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.UrlParser;

/**
 * In-app web page. Extras: ExtraKey.Url, the page to load, and ExtraKey.Token, the login token or
 * null. The title bar shows the page's title.
 */
public class WebActivity extends BaseWithBackActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        webView = (WebView) findViewById(R.id.web_view_id);
        WebSettings webSettings = webView.getSettings();
        // The same user agent as the product pages, so the server serves its app pages.
        webSettings.setUserAgentString("plcxls/1.0 (App;Android)");
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
    }

    /**
     * A URL starting with "/" is a path on App.baseUrl. A token goes with the page request both
     * as the lstoken header and as an lstoken parameter.
     */
    @Override
    public void onReady() {
        super.onReady();
        String url = getIntent().getStringExtra(IntentUtils.ExtraKey.Url.name());
        String token = getIntent().getStringExtra(IntentUtils.ExtraKey.Token.name());
        // The pay page is the native pay screen, which reads the order number as Id: the channel
        // one for the channel checkout's /wap/ page, the retail one otherwise.
        String orderNumber = UrlParser.getParam(url, "Order_Number");
        if (url.contains("/Order/PayOrder") && orderNumber != null) {
            IntentUtils.startActivity(this, url.contains("/wap/Order/PayOrder") ? ToPayActivity.class
                    : net.miriria.retail.activity.order.ToPayActivity.class, IntentUtils.ExtraKey.Id.name(), orderNumber);
            finish();
            return;
        }
        if (url.startsWith("/")) {
            url = App.baseUrl + url;
        }
        if (TextUtils.isEmpty(token)) {
            webView.loadUrl(url);
        } else {
            url = url + (url.contains("?") ? "&" : "?") + "lstoken=" + Uri.encode(token);
            Map<String, String> headers = new HashMap<>();
            headers.put("lstoken", token);
            webView.loadUrl(url, headers);
        }
    }

}
