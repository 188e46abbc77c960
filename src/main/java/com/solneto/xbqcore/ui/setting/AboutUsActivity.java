package com.solneto.xbqcore.ui.setting;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutUsActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle("关于我们");
        TextView textView = new TextView(this);
        try {
            textView.setText(PublicUtils.getAppName() + "\n版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        setContentView(textView);
    }
}
