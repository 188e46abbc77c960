/*
 * Home screen. On first run it opens the agreement screen and closes itself. Otherwise it starts
 * the toll config fetch and shows two buttons built in code: one opens PeopleRepairActivity and
 * one opens the about page.
 */
package com.bj.photorepairapp.ui.activitys;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bj.photorepairapp.AppConfig;
import com.bj.photorepairapp.utils.SPUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.NavigationUtils;

public class MainActivity extends BaseActivity<Void, EmptyViewModel> {
    @Override
    protected void initView() {
        // sp_is_first defaults to true, so every start redirects until something stores it as
        // false.
        if (SPUtils.getParam("sp_is_first", true)) {
            startActivity(new Intent(this, UseProtocolActivity.class));
            finish();
            return;
        }
        // Removes the up arrow that BaseActivity.onCreate enabled before calling initView.
        hiddenBack();
        // Runs each time home is created; until the fetch returns, isToll still reports true.
        AppConfig.load();
        LinearLayout layout = new LinearLayout(this);
        Button repair = new Button(this);
        repair.setText("人工精修");
        repair.setOnClickListener(v -> startActivity(new Intent(this, PeopleRepairActivity.class)));
        Button about = new Button(this);
        about.setText("关于我们");
        about.setOnClickListener(v -> NavigationUtils.goActAboutUs(this));
        layout.addView(repair);
        layout.addView(about);
        // Replaces any content. getLayoutId stays 0, so BaseActivity never tried to bind the Void
        // binding type.
        setContentView(layout);
    }
}
