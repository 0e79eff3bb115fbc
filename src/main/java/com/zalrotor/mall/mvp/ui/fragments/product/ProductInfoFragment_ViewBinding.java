/*
 * Binds ProductInfoFragment's view fields to views found under a given root view and sends clicks
 * on four of those views to the fragment's onViewClicked. unbind undoes both. The constructor is
 * marked for the UI thread, and every lookup is required, so a missing id or a view of the wrong
 * class throws an exception that names the field. Four clickable views are also kept here so
 * unbind can clear their listeners. unbind works once, and a second call throws.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychan.view.MultipleTextView;
import com.zalrotor.mall.R;
import com.youth.banner.Banner;

public class ProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private ProductInfoFragment target;

  /**
   * Each of these four fields keeps one clickable view so unbind can detach its listener. The
   * detail toggle view has no matching fragment field, so its field here is the only reference to
   * it.
   */
  private View view2131231046;

  private View view2131231047;

  private View view2131230788;

  private View view2131231068;

  @UiThread
  public ProductInfoFragment_ViewBinding(final ProductInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'scrollView'", ScrollView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'bannerTitle'", Banner.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'productTitle'", TextView.class);
    target.productSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_title, "field 'productSubTitle'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'newPrice'", TextView.class);
    target.tvOriginPrce = Utils.findRequiredViewAsType(source, R.id.tv_origin_prce, "field 'tvOriginPrce'", TextView.class);
    target.llCurrentProduct = Utils.findRequiredViewAsType(source, R.id.ll_current_goods, "field 'llCurrentProduct'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.itemSaleCount = Utils.findRequiredViewAsType(source, R.id.item_sale_count, "field 'itemSaleCount'", TextView.class);
    target.tvShopProvince = Utils.findRequiredViewAsType(source, R.id.tv_shop_province, "field 'tvShopProvince'", TextView.class);
    target.couponRemainCount = Utils.findRequiredViewAsType(source, R.id.coupon_remain_count, "field 'couponRemainCount'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.itemPlatform = Utils.findRequiredViewAsType(source, R.id.item_platform, "field 'itemPlatform'", ImageView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommend_by_item, "field 'recommendRecyclerView'", RecyclerView.class);
    target.tvForecastEarning = Utils.findRequiredViewAsType(source, R.id.tv_forecast_earning, "field 'tvForecastEarning'", TextView.class);
    target.mtvMaxEarnings = Utils.findRequiredViewAsType(source, R.id.mtv_max_earnings, "field 'mtvMaxEarnings'", MultipleTextView.class);
    // Found once as a plain View, then cast into the fragment field and kept for unbind, so one
    // lookup serves the field, the listener and the later cleanup.
    view = Utils.findRequiredView(source, R.id.ll_goto_role_upgrade_page, "field 'llGotoRoleUpgradePage' and method 'onViewClicked'");
    target.llGotoRoleUpgradePage = Utils.castView(view, R.id.ll_goto_role_upgrade_page, "field 'llGotoRoleUpgradePage'", LinearLayout.class);
    view2131231046 = view;
    // The debouncing listener ignores rapid repeat clicks. All four clickable views share the one
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'tvCouponExplain'", TextView.class);
    target.tvCouponPeriod = Utils.findRequiredViewAsType(source, R.id.tv_coupon_period, "field 'tvCouponPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onViewClicked'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goto_tb_shop, "field 'llGotoTbShop' and method 'onViewClicked'");
    target.llGotoTbShop = Utils.castView(view, R.id.ll_goto_tb_shop, "field 'llGotoTbShop'", LinearLayout.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCouponWrapper = Utils.findRequiredViewAsType(source, R.id.ll_coupon_wrapper, "field 'llCouponWrapper'", LinearLayout.class);
    target.wvItemDetails = Utils.findRequiredViewAsType(source, R.id.wv_item_details, "field 'wvItemDetails'", WebView.class);
    target.svItemDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.sv_item_details_wrapper, "field 'svItemDetailsWrapper'", ScrollView.class);
    // Only a listener is attached here, because the toggle row has no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_toggle_product_detail_web_view, "method 'onViewClicked'");
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind fail at once instead
    // of clearing the fields again.
    ProductInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the fragment outlive its views without holding on to them.
    target.scrollView = null;
    target.bannerTitle = null;
    target.productTitle = null;
    target.productSubTitle = null;
    target.newPrice = null;
    target.tvOriginPrce = null;
    target.llCurrentProduct = null;
    target.shopName = null;
    target.itemSaleCount = null;
    target.tvShopProvince = null;
    target.couponRemainCount = null;
    target.itemCategory = null;
    target.itemPlatform = null;
    target.recommendRecyclerView = null;
    target.tvForecastEarning = null;
    target.mtvMaxEarnings = null;
    target.llGotoRoleUpgradePage = null;
    target.tvCouponMoney = null;
    target.tvCouponExplain = null;
    target.tvCouponPeriod = null;
    target.btnGetCoupon = null;
    target.llGotoTbShop = null;
    target.llCouponWrapper = null;
    target.wvItemDetails = null;
    target.svItemDetailsWrapper = null;

    // Listeners are removed as well, because each anonymous listener holds the fragment and would
    // otherwise keep it reachable from the view.
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
  }
}
