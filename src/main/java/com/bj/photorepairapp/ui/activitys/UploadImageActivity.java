/*
 * Upload screen reached through Navigations; it only sets its title and reads none of the order or
 * level extras.
 */
package com.bj.photorepairapp.ui.activitys;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

public class UploadImageActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle("上传照片");
    }
}
