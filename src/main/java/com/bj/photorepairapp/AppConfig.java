/*
 * Holds the toll flag. It stays true until a background fetch of the config endpoint succeeds, and
 * then it takes the server's boolean.
 */
package com.bj.photorepairapp;

import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;

public class AppConfig {
    /**
     * volatile because the worker thread started by load writes it while the UI thread reads it.
     */
    private static volatile boolean toll = true;

    public static boolean isToll() {
        return toll;
    }

    public static void load() {
        new Thread(() -> {
            DataResponse<Boolean> config = HttpUtils.get("config", Boolean.class);
            if (config.success()) toll = config.getData();
        }).start();
    }
}
