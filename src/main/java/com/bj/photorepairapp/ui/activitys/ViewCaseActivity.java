/*
 * Shows one case result image full screen, chosen from Constants.laterImages by the position
 * extra.
 */
package com.bj.photorepairapp.ui.activitys;

import android.widget.ImageView;

import com.bj.photorepairapp.Constants;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

public class ViewCaseActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle("查看案例");
        ImageView imageView = new ImageView(this);
        // A missing extra gives 0, which is ic_3_result; a position outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(Constants.laterImages[getIntent().getIntExtra("position", 0)]);
        setContentView(imageView);
    }
}
