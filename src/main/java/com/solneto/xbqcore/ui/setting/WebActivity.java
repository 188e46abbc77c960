/*
 * Generic web screen. The title and URL come from intent extras, and a JsInterface carrying the
 * app name is exposed to the page's scripts.
 */
package com.solneto.xbqcore.ui.setting;

import android.content.Context;
import android.webkit.WebView;

import com.bj.photorepairapp.ui.activitys.UseProtocolActivity;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

public class WebActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled just above so page scripts can run and call this object, which is
        // registered as DuanZiObject.
        webView.addJavascriptInterface(new JsInterface(this, PublicUtils.getAppName()), "DuanZiObject");
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
    }

    /**
     * Only forwards its constructor arguments to UseProtocolActivity.JsInterface.
     */
    public static class JsInterface extends UseProtocolActivity.JsInterface {
        public JsInterface(Context context, String appName) {
            super(context, appName);
        }
    }
}
