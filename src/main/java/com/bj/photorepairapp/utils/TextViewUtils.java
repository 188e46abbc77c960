/*
 * Turns characters start up to end of a string resource into a colored, optionally underlined link
 * that forwards clicks to listener.
 */
package com.bj.photorepairapp.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {
    public static void setSpan(Context context, TextView textView, int textRes, boolean underline, int colorRes,
            int start, int end, View.OnClickListener listener) {
        SpannableString text = new SpannableString(context.getString(textRes));
        // start and end index into the resolved string. With 2 and 6, characters 2 to 5 react to
        // clicks; an end past the string length throws.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Runs whenever the span is drawn, replacing the default link color and underline
                // with the given ones.
                paint.setColor(context.getResources().getColor(colorRes));
                paint.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
