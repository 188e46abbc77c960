/*
 * Row of two images whose children come from its layout: child 0 shows the before image and child
 * 1 the after image.
 */
package com.bj.photorepairapp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BeforeAfterView extends LinearLayout {
    public BeforeAfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fails if child 0 is missing or is not an ImageView; child 1 has the same requirement below.
     */
    public void setDrawableLeft(Drawable drawable) {
        ((ImageView) getChildAt(0)).setImageDrawable(drawable);
    }

    public void setDrawableRight(Drawable drawable) {
        ((ImageView) getChildAt(1)).setImageDrawable(drawable);
    }
}
