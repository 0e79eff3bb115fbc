/*
 * Looks up the withdraw screen's views in a given root view, stores them in the activity's fields,
 * and routes clicks on three of them to the activity's single onClick method. The constructor must
 * run before the activity touches those fields. unbind reverses it by nulling the fields and
 * detaching the three listeners, and it may run only once.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private WithdrawActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners. The activity holds no
   * field for the last one.
   */
  private View view2131231034;

  private View view2131230796;

  private View view2131231402;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolTitle'", TextView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'appLogo'", ImageView.class);
    // findRequiredView throws, quoting the given description, when the id is absent from source. A
    // layout missing any of these views therefore fails here instead of later.
    view = Utils.findRequiredView(source, R.id.ll_alipay_withdraw_restriction, "field 'llAlipayWithdrawRestriction' and method 'onClick'");
    target.llAlipayWithdrawRestriction = Utils.castView(view, R.id.ll_alipay_withdraw_restriction, "field 'llAlipayWithdrawRestriction'", LinearLayout.class);
    view2131231034 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so one tap on the
    // restriction row, the submit button or the update link reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.etAlipayAmount = Utils.findRequiredViewAsType(source, R.id.et_alipay_amount, "field 'etAlipayAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_apply, "field 'btnSubmitApply' and method 'onClick'");
    target.btnSubmitApply = Utils.castView(view, R.id.btn_submit_apply, "field 'btnSubmitApply'", Button.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyDomain = Utils.findRequiredViewAsType(source, R.id.tv_company_domain, "field 'tvCompanyDomain'", TextView.class);
    // This view is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_goto_alipay_update_activity, "method 'onClick'");
    view2131231402 = view;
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
    WithdrawActivity target = this.target;
    // A second unbind throws here instead of failing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.appLogo = null;
    target.llAlipayWithdrawRestriction = null;
    target.tvAlipayAccount = null;
    target.tvRealName = null;
    target.etAlipayAmount = null;
    target.btnSubmitApply = null;
    target.tvCompanyDomain = null;

    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
  }
}
