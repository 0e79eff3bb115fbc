/*
 * Looks up the six views that OperatorFragment needs in the inflated layout and assigns them to
 * its fields. unbind clears those fields and the link to the fragment, and a second unbind throws.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class OperatorFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
     */
    private OperatorFragment target;

    @UiThread
    public OperatorFragment_ViewBinding(OperatorFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or its view has a different type. The
        // quoted text names the field in the error, so a layout missing any of these ids fails
        // here rather than later in initData.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llOperatorShopWrapper = Utils.findRequiredViewAsType(source, R.id.ll_operator_shop_wrapper, "field 'llOperatorShopWrapper'", LinearLayout.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.relativeLayoutToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'relativeLayoutToolbarBack'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_red, "field 'toolbar'", Toolbar.class);
        target.trOperatorItemWrapper = Utils.findRequiredViewAsType(source, R.id.tr_operator_item_wrapper, "field 'trOperatorItemWrapper'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperatorFragment target = this.target;
        // Throws on a repeated unbind. Clearing target next is what lets this check detect it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the fragment keeps no references to the discarded view tree.
        target.toolbarTitle = null;
        target.llOperatorShopWrapper = null;
        target.recyclerList = null;
        target.relativeLayoutToolbarBack = null;
        target.toolbar = null;
        target.trOperatorItemWrapper = null;
    }
}
