/*
 * Agreement screen that shows a bundled disclaimer page in a WebView and two tappable spans
 * opening the user agreement and the privacy policy. The back button is hidden, and the user moves
 * on only by ticking the checkbox and pressing continue. That opens the main screen, closes this
 * one and stores sp_is_first as false in shared preferences. initWebview sets up the WebView once,
 * from initView.
 */
package com.bj.photorepairapp.ui.activitys;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityUseProtocolBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.utils.SPUtils;
import com.bj.photorepairapp.utils.TextViewUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.ui.setting.WebActivity;
import com.solneto.xbqcore.utils.NavigationUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

/**
 * 用户协议和隐私协议
 */
public class UseProtocolActivity extends BaseActivity<ActivityUseProtocolBinding, EmptyViewModel> {
    private boolean isFirstBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_protocol;
    }

    @Override
    protected void initView() {
        initWebview("file:///android_asset/disclaimer.html");
        viewBinding.toolbar.setTitle("用户协议与隐私协议");
        hiddenBack();

        isFirstBack = true;

        // Without the checkbox ticked the user only gets a toast and stays here.
        viewBinding.llGoon.setOnClickListener(v -> {
            if (viewBinding.cbProtocol.isChecked()) {
                Navigations.goActMain();
                finish();
                SPUtils.setParam("sp_is_first", false);
            } else {
                ToastUtils.showToast("请勾选用户使用协议和隐私政策");
            }
        });

        //设置协议
        TextViewUtils.setSpan(this, viewBinding.tvProtocol, R.string.tv_protocol, true, R.color.color0092D5, 6, 10,
                view -> NavigationUtils.goActWeb(this));
        //设置隐私政策
        TextViewUtils.setSpan(this, viewBinding.tvProtocolEnd, R.string.tv_protocol_1, true, R.color.color0092D5, 1, 5,
                view -> {
                    // The app name is appended as the n query parameter of the privacy page
                    // address.
                    String title = "隐私政策";
                    String url = "https://privacy.example/static/privacy.html?n=" + PublicUtils.getAppName();
                    NavigationUtils.goActWeb(this, title, url);
                });
    }

    @Override
    protected void initObservers() {

    }

    /**
     * Sets up the WebView for the given page. It enables JavaScript with a bridge object, fits
     * content to the screen width with wide viewport and overview mode, turns off zoom and its
     * controls, prefers cached content and keeps clicked links inside this view.
     */
    void initWebview(String url) {
        viewBinding.webview.setHorizontalScrollBarEnabled(false);
        viewBinding.webview.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = viewBinding.webview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // The bridge comes from WebActivity's JsInterface, not the nested class below; page
        // scripts reach it under the name DuanZiObject.
        viewBinding.webview.addJavascriptInterface(new WebActivity.JsInterface(this, PublicUtils.getAppName()), "DuanZiObject");

        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // 设置支持缩放
        webSettings.setSupportZoom(false);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired and uses the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //支持缓存

        // 设置可访问文件
        webSettings.setAllowFileAccess(true);
        // 设置支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // Every clicked link is loaded into this same WebView; returning true tells the WebView
        // the app has handled the navigation.
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrLoading()方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return true;
            }

        });
        viewBinding.webview.loadUrl(url);

    }

    public static class JsInterface {
        // 上下文
        private Context mContext;
        private String appName;

        /**
         * 构造方法
         *
         * @param context
         */
        public JsInterface(Context context, String appName) {
            mContext = context;
            this.appName = appName;
        }

        /**
         * 直接使用@JavascriptInterface这个注解就可以了,作用就是表的客户端中这个方法js可调用
         */
        @JavascriptInterface
        public String getAppName() {
            return this.appName;
        }
    }
}
