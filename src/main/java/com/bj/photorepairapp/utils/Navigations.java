/*
 * Screen launchers usable without an activity at hand. Each method fills an Intent with extras,
 * and start sets the target class on it and opens it from the application context.
 */
package com.bj.photorepairapp.utils;

import android.content.Intent;

import com.bj.photorepairapp.BasicApp;
import com.bj.photorepairapp.ui.activitys.MainActivity;
import com.bj.photorepairapp.ui.activitys.UploadImageActivity;
import com.bj.photorepairapp.ui.activitys.ViewCaseActivity;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

public class Navigations {
    private static void start(Class<?> activity, Intent extras) {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed or
        // startActivity throws.
        BasicApp.getInstance().startActivity(extras.setClass(BasicApp.getInstance(), activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void goActMain() {
        start(MainActivity.class, new Intent());
    }

    public static void goActUploadImage(int type, RepairOrderVO order) {
        // RepairOrderVO is Serializable, so it travels as an extra and is read back with
        // getSerializableExtra.
        start(UploadImageActivity.class, new Intent().putExtra("order", order));
    }

    public static void goActFreeUploadImage(int type, int level) {
        // For example, level 2 opens UploadImageActivity with extra level = 2 and no order.
        start(UploadImageActivity.class, new Intent().putExtra("level", level));
    }

    public static void goActViewCase(int position, boolean isBefore) {
        start(ViewCaseActivity.class, new Intent().putExtra("position", position));
    }
}
