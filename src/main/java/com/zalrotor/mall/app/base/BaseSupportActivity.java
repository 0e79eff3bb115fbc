/*
 * Sends both the system back key and an optional toolbar back view through onBackPressedSupport,
 * so a subclass overrides one method to catch either.
 */
package com.zalrotor.mall.app.base;

import android.app.Activity;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.zalrotor.mall.R;

/**
 * 所有界面的基类: 返回键和标题栏的返回按钮交给 onBackPressedSupport
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
    protected Activity mContext = this;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after inflation. A layout without this id gets no click handler, and only this
        // int overload wires it.
        View toolbarBack = findViewById(R.id.toolbar_back);
        if (toolbarBack != null) {
            toolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressedSupport();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 默认关闭当前界面, 子类可以拦截返回键
     */
    public void onBackPressedSupport() {
        // Calls the superclass onBackPressed, not this class's override, so control never loops
        // back into onBackPressedSupport.
        super.onBackPressed();
    }
}
