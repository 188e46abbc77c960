/*
 * View binding for the agreement screen: bind looks each view up by id in the inflated layout.
 * BaseActivity calls bind reflectively, so its static bind(View) signature must stay.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toolbar;

import com.bj.photorepairapp.R;

public final class ActivityUseProtocolBinding {
    /**
     * This is android.widget.Toolbar, not the AndroidX one, so the layout must hold the platform
     * class or the assignment fails with ClassCastException.
     */
    public final Toolbar toolbar;
    public final WebView webview;
    public final CheckBox cbProtocol;
    public final TextView tvProtocol, tvProtocolEnd;
    public final View llGoon;

    private ActivityUseProtocolBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        webview = root.findViewById(R.id.webview);
        cbProtocol = root.findViewById(R.id.cb_protocol);
        tvProtocol = root.findViewById(R.id.tv_protocol);
        tvProtocolEnd = root.findViewById(R.id.tv_protocol_end);
        llGoon = root.findViewById(R.id.ll_goon);
    }

    public static ActivityUseProtocolBinding bind(View root) {
        return new ActivityUseProtocolBinding(root);
    }
}
