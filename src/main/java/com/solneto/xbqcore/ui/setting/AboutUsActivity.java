/*
 * About screen built in code that shows the app label and version name on two lines, for example
 * 照片修复 and 版本：1.0.0.
 */
package com.solneto.xbqcore.ui.setting;

import android.widget.TextView;

import com.bj.photorepairapp.BuildConfig;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutUsActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle("关于我们");
        TextView textView = new TextView(this);
        textView.setText(PublicUtils.getAppName() + "\n版本：" + BuildConfig.VERSION_NAME);
        setContentView(textView);
    }
}
