/*
 * Connects RecommendFragment's layout to its fields and to its cart click handler. The constructor
 * looks up eleven views in the given root, assigns them to the fragment and wires the cart icon's
 * clicks to onClick. unbind reverses this by clearing every field and the listener, and it can run
 * only once per binding.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.ui.widget.AutoVerticalScrollTextView;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private RecommendFragment target;

  /**
   * Holds the cart view so unbind can detach its click listener.
   */
  private View view2131231005;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // string names the field in that error.
    target.rvHomeItemList = Utils.findRequiredViewAsType(source, R.id.rv_home_item_list, "field 'rvHomeItemList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'banner'", Banner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
    target.rvPlateWrapper = Utils.findRequiredViewAsType(source, R.id.rv_plate_wrapper, "field 'rvPlateWrapper'", RecyclerView.class);
    target.trItemRvWrapper = Utils.findRequiredViewAsType(source, R.id.tr_item_rv_wrapper, "field 'trItemRvWrapper'", TwinklingRefreshLayout.class);
    target.avstAnnouncement = Utils.findRequiredViewAsType(source, R.id.avst_announcement, "field 'avstAnnouncement'", AutoVerticalScrollTextView.class);
    target.recommendWrapper = Utils.findRequiredViewAsType(source, R.id.recommend_wrapper, "field 'recommendWrapper'", CoordinatorLayout.class);
    target.staticAdvertisingBg = Utils.findRequiredViewAsType(source, R.id.static_advertising_bg, "field 'staticAdvertisingBg'", ImageView.class);
    // The cart view is looked up once and serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onClick'");
    target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    view2131231005 = view;
    // Debouncing drops clicks that come in quick succession before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null check in hideLoading turns a late call into
    // a no-op.
    target.rvHomeItemList = null;
    target.banner = null;
    target.appBarLayout = null;
    target.mToolbar = null;
    target.rlSearchBar = null;
    target.rvPlateWrapper = null;
    target.trItemRvWrapper = null;
    target.avstAnnouncement = null;
    target.recommendWrapper = null;
    target.staticAdvertisingBg = null;
    target.ivShoppingCart = null;

    // Removing the listener drops its reference to the fragment.
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
  }
}
