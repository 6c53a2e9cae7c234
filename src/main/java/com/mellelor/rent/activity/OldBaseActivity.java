/*
 * Gives subclasses a fixed startup. mActivity holds the activity itself, the layout comes from
 * getLayoutId, and the three init hooks do nothing unless a subclass overrides them, so a subclass
 * fills in only what it needs.
 */
package com.mellelor.rent.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.mellelor.rent.R;

/**
 * Sets the layout, then runs initImmersionBar, initData, initView and setListener in that order.
 */
public abstract class OldBaseActivity extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // This runs before the hooks, so initView and setListener can find views in the layout.
        setContentView(getLayoutId());
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    protected abstract int getLayoutId();

    protected void initImmersionBar() {
        // White status and navigation bars with dark status icons; a subclass overrides this
        // method to change them.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.white)
                .statusBarDarkFont(true).keyboardEnable(true).fitsSystemWindows(true).init();
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }
}
