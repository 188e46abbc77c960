/*
 * Logs error messages to Logcat under one fixed tag.
 */
package com.solneto.xbqcore.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String message) {
        Log.e("xbqcore", message);
    }
}
