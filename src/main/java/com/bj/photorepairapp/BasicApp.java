/*
 * Application subclass that exposes static accessors for the app instance and its context. In
 * onCreate it sets up the core utility library, then turns on ARouter logging and debug mode
 * before calling ARouter.init.
 */
package com.bj.photorepairapp;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.utils.UtilInitial;

public class BasicApp extends Application {
    private static volatile Context context;
    private static BasicApp basicApp;

    public static Context getContext() {
        return context;
    }

    public static BasicApp getInstance() {
        return basicApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup calls, so getInstance() is already non-null while they
        // run.
        basicApp = this;
        UtilInitial.init(this);
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        // getContext() returns null until this line runs; after that the first stored context is
        // kept.
        if (context == null) context = this;
    }
}
