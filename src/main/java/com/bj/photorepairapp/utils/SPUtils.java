package com.bj.photorepairapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bj.photorepairapp.BasicApp;

public class SPUtils {
    private static SharedPreferences preferences() {
        return BasicApp.getIntance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void setParam(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getParam(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
