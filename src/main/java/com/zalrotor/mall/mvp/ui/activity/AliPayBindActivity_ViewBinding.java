/*
 * Butter Knife binding for AliPayBindActivity. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, then routes clicks on the send-code label and
 * the submit button to onTriggerClick through debouncing listeners. unbind reverses this: it nulls
 * the fields and detaches both listeners. A second unbind throws because target is already
 * cleared.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class AliPayBindActivity_ViewBinding implements Unbinder {
  private AliPayBindActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231446;

  private View view2131230793;

  @UiThread
  public AliPayBindActivity_ViewBinding(AliPayBindActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayBindActivity_ViewBinding(final AliPayBindActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type makes the lookup fail with an exception naming the field in the
    // quoted text.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etAliPayAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_pay_account, "field 'etAliPayAccount'", EditText.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidateCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_validate_code, "field 'tvSendValidateCode' and method 'onTriggerClick'");
    target.tvSendValidateCode = Utils.castView(view, R.id.tv_send_validate_code, "field 'tvSendValidateCode'", TextView.class);
    view2131231446 = view;
    // The debouncing listener collapses rapid repeated taps into one onTriggerClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTriggerClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_right_now, "field 'btnModifyRightNow' and method 'onTriggerClick'");
    target.btnModifyRightNow = Utils.castView(view, R.id.btn_modify_right_now, "field 'btnModifyRightNow'", Button.class);
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTriggerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayBindActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etAliPayAccount = null;
    target.tvUserPhone = null;
    target.etValidateCode = null;
    target.tvSendValidateCode = null;
    target.toolbarTitle = null;
    target.btnModifyRightNow = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
