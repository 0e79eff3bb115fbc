/*
 * Connects ModifyRoleUpgradeActivity's annotated fields to the seven views of its layout, and
 * disconnects them. Binding looks up each id and casts the view to the field's type. The field
 * name is passed along for the error raised when a view is missing or of the wrong type. unbind
 * clears the stored target before nulling the fields, so calling it twice throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.youth.banner.Banner;

public class ModifyRoleUpgradeActivity_ViewBinding implements Unbinder {
  private ModifyRoleUpgradeActivity target;

  @UiThread
  public ModifyRoleUpgradeActivity_ViewBinding(ModifyRoleUpgradeActivity target) {
    // The decor view covers the whole window, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyRoleUpgradeActivity_ViewBinding(ModifyRoleUpgradeActivity target, View source) {
    this.target = target;

    target.tclRoleUpgradePageWrapper = Utils.findRequiredViewAsType(source, R.id.tcl_role_upgrade_page_wrapper, "field 'tclRoleUpgradePageWrapper'", TwinklingRefreshLayout.class);
    target.clRoleUpgradeWrapper = Utils.findRequiredViewAsType(source, R.id.cl_role_upgrade_wrapper, "field 'clRoleUpgradeWrapper'", ConstraintLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserRoleDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_role_desc, "field 'tvUserRoleDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyRoleUpgradeActivity target = this.target;
    // A subclass overriding unbind must call this version, as @CallSuper requires, or these fields
    // stay bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tclRoleUpgradePageWrapper = null;
    target.clRoleUpgradeWrapper = null;
    target.toolbarTitle = null;
    target.banner = null;
    target.ivUserHeader = null;
    target.tvUsername = null;
    target.tvUserRoleDesc = null;
  }
}
