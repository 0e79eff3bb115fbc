/*
 * Finds the detail page's views inside a root view and assigns them to the activity's fields. It
 * also attaches a debouncing click listener to four views, each forwarding to onClick, and keeps
 * references to those views so unbind can detach the listeners. unbind clears the fields, removes
 * the listeners and drops the activity reference. A second unbind call throws.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.ui.widget.NoScrollViewPager;

/**
 * Binds the detail page's views and routes the share, coupon, collection and home clicks to the
 * activity's onClick.
 */
public class NetProductDetailsActivity_ViewBinding implements Unbinder {
  private NetProductDetailsActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners; the
   * collection and home views have no activity field.
   */
  private View shareItemView;

  private View couponBuyView;

  private View llCollectionProductView;

  private View llGotoHomeView;

  @UiThread
  public NetProductDetailsActivity_ViewBinding(NetProductDetailsActivity target) {
    // The default root is the window's decor view, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetProductDetailsActivity_ViewBinding(final NetProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayoutTitle'", TabLayout.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The untyped lookup keeps a plain View for the listener, and castView then checks the type
    // before the field is assigned.
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_item, "field 'shareBtn'", LinearLayout.class);
    shareItemView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_buy, "field 'couponBuy' and method 'onClick'");
    target.couponBuy = Utils.castView(view, R.id.coupon_buy, "field 'couponBuy'", LinearLayout.class);
    couponBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is attached here, because the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_collection_product, "method 'onClick'");
    llCollectionProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goto_home, "method 'onClick'");
    llGotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetProductDetailsActivity target = this.target;
    // target is read and then set to null first, so a repeated unbind fails fast instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayoutTitle = null;
    target.noScrollViewPager = null;
    target.tvTitle = null;
    target.shareBtn = null;
    target.couponBuy = null;

    // Removing each listener ends the views' hold on the activity through the anonymous listener
    // classes.
    shareItemView.setOnClickListener(null);
    shareItemView = null;
    couponBuyView.setOnClickListener(null);
    couponBuyView = null;
    llCollectionProductView.setOnClickListener(null);
    llCollectionProductView = null;
    llGotoHomeView.setOnClickListener(null);
    llGotoHomeView = null;
  }
}
