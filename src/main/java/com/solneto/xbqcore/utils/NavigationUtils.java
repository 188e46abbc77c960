/*
 * Static helpers that each build an explicit Intent for one settings screen, attach the extras
 * that screen reads, and start it from the given Context.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.Intent;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.ui.setting.AboutUsActivity;
import com.solneto.xbqcore.ui.setting.PayActivity;
import com.solneto.xbqcore.ui.setting.WebActivity;

public class NavigationUtils {
    /**
     * Enums are Serializable, so the feature value can travel in the "enum" extra for PayActivity
     * to read.
     */
    public static void goActPay(Context context, FeatureEnum featureEnum) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("enum", featureEnum);
        context.startActivity(intent);
    }

    /**
     * Shows the agreement page bundled in the app's assets. This overload sets no
     * FLAG_ACTIVITY_NEW_TASK, so the caller should pass an Activity Context.
     */
    public static void goActWeb(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/disclaimer.html");
        intent.putExtra("title", "用户协议");
        context.startActivity(intent);
    }

    public static void goActWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // NEW_TASK lets this overload start the screen from a non-Activity Context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goActAboutUs(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }
}
