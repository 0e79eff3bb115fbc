/*
 * Wires a product-info fragment's views and clicks to its layout, and later takes that wiring
 * down. The constructor looks up each required view in the source hierarchy by id, checks its
 * type, and stores it in the target's fields. It then attaches debounced click listeners to three
 * views, and all three forward to the target's onClick. unbind must be called once after
 * construction: it clears the target's fields and detaches the listeners. Because the target
 * reference is null afterwards, a second call throws.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychan.view.MultipleTextView;
import com.zalrotor.mall.R;
import com.youth.banner.Banner;

public class NetProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the same fragment; unbind sets it to null, which marks this
   * binding as cleared.
   */
  private NetProductInfoFragment target;

  /**
   * Clickable views are kept here rather than on the target, so that unbind can remove their
   * listeners.
   */
  private View llGotoRoleUpgradePageView;

  private View btnGetCouponView;

  private View llToggleProductDetailWebViewView;

  @UiThread
  public NetProductInfoFragment_ViewBinding(final NetProductInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so a layout that lacks any of these ids breaks binding at once.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'scrollView'", ScrollView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'bannerTitle'", Banner.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'productTitle'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'newPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llCurrentProduct = Utils.findRequiredViewAsType(source, R.id.ll_current_goods, "field 'llCurrentProduct'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.itemSaleCount = Utils.findRequiredViewAsType(source, R.id.item_sale_count, "field 'itemSaleCount'", TextView.class);
    target.tvShopProvince = Utils.findRequiredViewAsType(source, R.id.tv_shop_province, "field 'tvShopProvince'", TextView.class);
    target.couponRemainCount = Utils.findRequiredViewAsType(source, R.id.coupon_remain_count, "field 'couponRemainCount'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.tvForecastEarning = Utils.findRequiredViewAsType(source, R.id.tv_forecast_earning, "field 'tvForecastEarning'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommend_by_item, "field 'recommendRecyclerView'", RecyclerView.class);
    target.mtvMaxEarnings = Utils.findRequiredViewAsType(source, R.id.mtv_max_earnings, "field 'mtvMaxEarnings'", MultipleTextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'tvCouponExplain'", TextView.class);
    target.tvCouponPeriod = Utils.findRequiredViewAsType(source, R.id.tv_coupon_period, "field 'tvCouponPeriod'", TextView.class);
    target.llCouponWrapper = Utils.findRequiredViewAsType(source, R.id.ll_coupon_wrapper, "field 'llCouponWrapper'", LinearLayout.class);
    target.wvItemDetails = Utils.findRequiredViewAsType(source, R.id.wv_item_details, "field 'wvItemDetails'", WebView.class);
    target.svItemDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.sv_item_details_wrapper, "field 'svItemDetailsWrapper'", ScrollView.class);
    // The same local variable is reused for each clickable view, so each one is copied into its
    // field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.ll_goto_role_upgrade_page, "method 'onClick'");
    llGotoRoleUpgradePageView = view;
    // Debouncing drops rapid repeat clicks; each accepted click passes the clicked view to
    // target.onClick, which must tell the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "method 'onClick'");
    btnGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toggle_product_detail_web_view, "method 'onClick'");
    llToggleProductDetailWebViewView = view;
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
    NetProductInfoFragment target = this.target;
    // Copying the target into a local first lets the null check and the clearing below use one
    // reference while the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the field to null before clearing anything makes any later unbind call reach the
    // exception above.
    this.target = null;

    // Nulling the target's view fields drops the fragment's references to the layout views.
    target.scrollView = null;
    target.bannerTitle = null;
    target.productTitle = null;
    target.newPrice = null;
    target.tvOriginalPrice = null;
    target.llCurrentProduct = null;
    target.shopName = null;
    target.itemSaleCount = null;
    target.tvShopProvince = null;
    target.couponRemainCount = null;
    target.itemCategory = null;
    target.tvForecastEarning = null;
    target.recommendRecyclerView = null;
    target.mtvMaxEarnings = null;
    target.tvCouponMoney = null;
    target.tvCouponExplain = null;
    target.tvCouponPeriod = null;
    target.llCouponWrapper = null;
    target.wvItemDetails = null;
    target.svItemDetailsWrapper = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // the views.
    llGotoRoleUpgradePageView.setOnClickListener(null);
    llGotoRoleUpgradePageView = null;
    btnGetCouponView.setOnClickListener(null);
    btnGetCouponView = null;
    llToggleProductDetailWebViewView.setOnClickListener(null);
    llToggleProductDetailWebViewView = null;
  }
}
