/*
 * Stores boolean flags in the app's private preferences file named config.
 */
package com.bj.photorepairapp.utils;

import android.content.Context;

import com.bj.photorepairapp.BasicApp;

public class SPUtils {
    public static void setParam(String key, boolean value) {
        // apply writes to disk in the background but updates memory at once, so an immediate
        // getParam already sees the new value.
        BasicApp.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getParam(String key, boolean defaultValue) {
        return BasicApp.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
