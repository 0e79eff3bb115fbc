/*
 * Connects the fields of OrderManageListActivity to views found by id in its layout, and clears
 * them again on unbind. The constructor looks up the toolbar, back button, title, tab bar,
 * recycler list and refresh layout in the given root view and stores each one in the matching
 * activity field. unbind nulls those same fields and drops the stored activity, so the binding can
 * be released only once.
 */
package com.zalrotor.mall.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class OrderManageListActivity_ViewBinding implements Unbinder {
  private OrderManageListActivity target;

  @UiThread
  public OrderManageListActivity_ViewBinding(OrderManageListActivity target) {
    // With only the activity given, the search root is the window's decor view, which contains the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageListActivity_ViewBinding(OrderManageListActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw, and the quoted field name
    // is used in that error. So every id here must exist in the activity layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_red, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tclRefresh = Utils.findRequiredViewAsType(source, R.id.tcl_refresh, "field 'tclRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageListActivity target = this.target;
    // A second unbind throws instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binder no longer holds the activity once it
    // is unbound.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.recyclerList = null;
    target.tclRefresh = null;
  }
}
