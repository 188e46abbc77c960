/*
 * Holds the Application that PublicUtils and ToastUtils use; init sets it.
 */
package com.solneto.xbqcore.utils;

import android.app.Application;

public class UtilInitial {
    static Application application;

    public static void init(Application application) {
        UtilInitial.application = application;
    }
}
