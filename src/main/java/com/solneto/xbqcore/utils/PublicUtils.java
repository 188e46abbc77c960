/*
 * Reads facts about the app through the Application stored by UtilInitial.init, which must run
 * before either method.
 */
package com.solneto.xbqcore.utils;

import android.content.pm.PackageManager;

public class PublicUtils {
    public static String metadata(String key) {
        try {
            // Looks in the application's manifest meta-data. A NameNotFoundException is rethrown
            // unchecked.
            return UtilInitial.application.getPackageManager().getApplicationInfo(UtilInitial.application.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getAppName() {
        return UtilInitial.application.getApplicationInfo().loadLabel(UtilInitial.application.getPackageManager()).toString();
    }
}
