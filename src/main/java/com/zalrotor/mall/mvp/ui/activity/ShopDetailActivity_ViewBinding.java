/*
 * Connects ShopDetailActivity's toolbar and rvShopItems fields to the required views with those
 * ids in a source view, and unbind sets both fields back to null.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {

    private ShopDetailActivity target;

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_shop, "field 'toolbar'", Toolbar.class);
        target.rvShopItems = Utils.findRequiredViewAsType(source, R.id.rv_shop_items, "field 'rvShopItems'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvShopItems = null;
    }
}
