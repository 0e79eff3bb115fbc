/*
 * Binds the CustomerServiceActivity's button and text fields and routes button clicks to the
 * activity's onClick. Unbinding clears both fields and detaches the click listener.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the activity's fields
   * are nulled.
   */
  private View rippleViewBtnView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ripple_view_btn, "field 'rippleViewBtn' and method 'onClick'");
    target.rippleViewBtn = Utils.castView(view, R.id.ripple_view_btn, "field 'rippleViewBtn'", Button.class);
    rippleViewBtnView = view;
    // Clicks pass through a debouncing listener, so rapid repeated clicks are filtered before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCustomerServiceWechatId = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_wechat_id, "field 'tvCustomerServiceWechatId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Calling unbind twice throws. Nulling target first records that this binding is spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rippleViewBtn = null;
    target.tvCustomerServiceWechatId = null;

    // Removing the listener drops the reference from the button back to the activity.
    rippleViewBtnView.setOnClickListener(null);
    rippleViewBtnView = null;
  }
}
