/*
 * Connects AppSetActivity to its layout through ButterKnife. The constructor finds each view in
 * the source view, stores it in the activity's fields, and attaches one shared
 * DebouncingOnClickListener that forwards clicks to target.onViewClicked. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind clears the
 * activity's fields and those listeners and may be called only once. The views are found in the
 * order the constructor lists them, and the first missing id fails the whole binding.
 */
package com.zalrotor.mall.mvp.ui.activity.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

/**
 * Binds the fields of AppSetActivity and routes the clicks of its eight clickable views to
 * onViewClicked. ll_role_upgrade, ll_taobao_authorization and ll_sex have no field.
 */
public class AppSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AppSetActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View btnLogoutView;

  private View llRoleUpgradeView;

  private View tvPhoneView;

  private View tvAliAccountView;

  private View tvEmailView;

  private View ivRoleCanUpgradeView;

  private View llTaobaoAuthorizationView;

  private View llSexView;

  @UiThread
  public AppSetActivity_ViewBinding(AppSetActivity target) {
    // Binds against the window's decor view, so every id must be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSetActivity_ViewBinding(final AppSetActivity target, View source) {
    this.target = target;

    View view;
    // A single listener serves all eight views; DebouncingOnClickListener drops further clicks
    // briefly after one is handled, so two quick taps, even on different rows, reach onViewClicked
    // once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws an exception whose message contains this description string when the
    // id is absent; castView throws if the view is not the requested type.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_role_can_upgrade, "field 'ivRoleCanUpgrade' and method 'onViewClicked'");
    target.ivRoleCanUpgrade = Utils.castView(view, R.id.iv_role_can_upgrade, "field 'ivRoleCanUpgrade'", ImageView.class);
    ivRoleCanUpgradeView = view;
    view.setOnClickListener(listener);
    target.tclUserInfoList = Utils.findRequiredViewAsType(source, R.id.tcl_user_info_list, "field 'tclUserInfoList'", TwinklingRefreshLayout.class);
    target.tvTaobaoLoginAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_taobao_login_auth_status, "field 'tvTaobaoLoginAuthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(listener);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_ali_account, "field 'tvAliAccount' and method 'onViewClicked'");
    target.tvAliAccount = Utils.castView(view, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
    tvAliAccountView = view;
    view.setOnClickListener(listener);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // These three rows get only a listener and are stored only in the private fields, never on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_role_upgrade, "method 'onViewClicked'");
    llRoleUpgradeView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_taobao_authorization, "method 'onViewClicked'");
    llTaobaoAuthorizationView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSetActivity target = this.target;
    // Reads target before clearing it, so a second call finds null and throws instead of acting on
    // a half-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree once the views are no
    // longer in use.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.btnLogout = null;
    target.ivRoleCanUpgrade = null;
    target.tclUserInfoList = null;
    target.tvTaobaoLoginAuthStatus = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.tvEmail = null;
    target.tvAliAccount = null;
    target.tvSex = null;

    // Detaching each listener stops later clicks from reaching onViewClicked on an activity that
    // is no longer bound.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llRoleUpgradeView.setOnClickListener(null);
    llRoleUpgradeView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvAliAccountView.setOnClickListener(null);
    tvAliAccountView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    ivRoleCanUpgradeView.setOnClickListener(null);
    ivRoleCanUpgradeView = null;
    llTaobaoAuthorizationView.setOnClickListener(null);
    llTaobaoAuthorizationView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
  }
}
