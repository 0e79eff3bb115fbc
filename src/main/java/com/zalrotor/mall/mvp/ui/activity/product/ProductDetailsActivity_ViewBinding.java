/*
 * Binds the activity's annotated view fields to views in its layout, routes the home and favourite
 * buttons to clickView, and undoes all of it in unbind. The one-argument constructor looks views
 * up under the window's decor view. Each lookup is required and throws when a view is missing or
 * of another type, so layout ids must stay in step with the activity's fields.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.ui.widget.NoScrollViewPager;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * Home button, kept so unbind can detach its listener.
   */
  private View view2131231045;

  /**
   * Favourite button, kept for the same reason.
   */
  private View view2131231035;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayoutTitle'", TabLayout.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_item, "field 'shareBtn'", LinearLayout.class);
    target.couponBuy = Utils.findRequiredViewAsType(source, R.id.coupon_buy, "field 'couponBuy'", LinearLayout.class);
    // The description string names both field and method, so an error reports everything that
    // depends on this view.
    view = Utils.findRequiredView(source, R.id.ll_goto_home, "field 'llGotoHome' and method 'clickView'");
    target.llGotoHome = Utils.castView(view, R.id.ll_goto_home, "field 'llGotoHome'", LinearLayout.class);
    view2131231045 = view;
    // A debounced listener, so a rapid double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound like the home button and sent to the same clickView, which tells the two apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.ll_collection_product, "field 'llCollectionProduct' and method 'clickView'");
    target.llCollectionProduct = Utils.castView(view, R.id.ll_collection_product, "field 'llCollectionProduct'", LinearLayout.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The star icon whose image updateCollectionIcon swaps.
    target.ivCollectProduct = Utils.findRequiredViewAsType(source, R.id.iv_collect_product, "field 'ivCollectProduct'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity no longer refers to its views after unbinding.
    target.toolbar = null;
    target.tabLayoutTitle = null;
    target.noScrollViewPager = null;
    target.tvTitle = null;
    target.shareBtn = null;
    target.couponBuy = null;
    target.llGotoHome = null;
    target.llCollectionProduct = null;
    target.ivCollectProduct = null;

    // Detaches the click listeners, which hold the activity, and drops the kept views.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
  }
}
