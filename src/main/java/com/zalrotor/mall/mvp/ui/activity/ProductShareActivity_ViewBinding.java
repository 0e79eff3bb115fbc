/*
 * Butter Knife binding for ProductShareActivity: the constructor resolves nine views into the
 * activity's fields and wires three buttons to its onClick, keeping each button so unbind can
 * detach its listener. unbind then nulls the activity's fields and the kept buttons, and it
 * refuses a second call.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychan.view.MultipleTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class ProductShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a repeated call.
   */
  private ProductShareActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for these
   * buttons.
   */
  private View viewTvCopyTaoSecurity;

  private View viewTvShareImage;

  private View viewTvCopyjTkl;
  @UiThread
  public ProductShareActivity_ViewBinding(ProductShareActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductShareActivity_ViewBinding(final ProductShareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another class, and the first failure stops the rest of the binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mtvProductTitle = Utils.findRequiredViewAsType(source, R.id.mtv_product_title, "field 'mtvProductTitle'", MultipleTextView.class);
    target.mtvProductOriginPrice = Utils.findRequiredViewAsType(source, R.id.mtv_product_origin_price, "field 'mtvProductOriginPrice'", MultipleTextView.class);
    target.mtvProductEndPrice = Utils.findRequiredViewAsType(source, R.id.mtv_product_end_price, "field 'mtvProductEndPrice'", MultipleTextView.class);
    target.mtvProductCouponMoney = Utils.findRequiredViewAsType(source, R.id.mtv_product_coupon_money, "field 'mtvProductCouponMoney'", MultipleTextView.class);
    target.mtvInviteCode = Utils.findRequiredViewAsType(source, R.id.mtv_invite_code, "field 'mtvInviteCode'", MultipleTextView.class);
    target.mtvProductTaoSecurity = Utils.findRequiredViewAsType(source, R.id.mtv_product_tao_security, "field 'mtvProductTaoSecurity'", MultipleTextView.class);
    target.tclProductWrapper = Utils.findRequiredViewAsType(source, R.id.tcl_product_wrapper, "field 'tclProductWrapper'", TwinklingRefreshLayout.class);
    // A button only needs to be a View, so findRequiredView skips the type check, and its message
    // names the onClick method instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_copy_tao_security, "method 'onClick'");
    viewTvCopyTaoSecurity = view;
    // The debouncing listener runs onClick once for taps that arrive in quick succession. All
    // three buttons call the same onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onClick'");
    viewTvShareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyj_tkl, "method 'onClick'");
    viewTvCopyjTkl = view;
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
    ProductShareActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree.
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.mtvProductTitle = null;
    target.mtvProductOriginPrice = null;
    target.mtvProductEndPrice = null;
    target.mtvProductCouponMoney = null;
    target.mtvInviteCode = null;
    target.mtvProductTaoSecurity = null;
    target.tclProductWrapper = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the activity through the anonymous listeners.
    viewTvCopyTaoSecurity.setOnClickListener(null);
    viewTvCopyTaoSecurity = null;
    viewTvShareImage.setOnClickListener(null);
    viewTvShareImage = null;
    viewTvCopyjTkl.setOnClickListener(null);
    viewTvCopyjTkl = null;
  }
}
