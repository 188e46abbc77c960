/*
 * Shows short toasts through the application context; call it on a thread with a Looper, normally
 * the main thread.
 */
package com.solneto.xbqcore.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String message) {
        Toast.makeText(UtilInitial.application, message, Toast.LENGTH_SHORT).show();
    }
}
