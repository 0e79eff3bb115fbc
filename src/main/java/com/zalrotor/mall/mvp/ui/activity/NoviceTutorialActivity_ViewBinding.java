/*
 * Butter Knife binding for NoviceTutorialActivity: the constructor looks up the toolbar title,
 * refresh wrapper and recycler view by id under a root view and stores them in the activity's
 * fields, and unbind clears them again; unbind can run only once per binding.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class NoviceTutorialActivity_ViewBinding implements Unbinder {
  private NoviceTutorialActivity target;

  @UiThread
  public NoviceTutorialActivity_ViewBinding(NoviceTutorialActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceTutorialActivity_ViewBinding(NoviceTutorialActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tclNoviceTutorialWrapper = Utils.findRequiredViewAsType(source, R.id.tcl_novice_tutorial_wrapper, "field 'tclNoviceTutorialWrapper'", TwinklingRefreshLayout.class);
    target.rvNoviceTutorial = Utils.findRequiredViewAsType(source, R.id.rv_novice_tutorial, "field 'rvNoviceTutorial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tclNoviceTutorialWrapper = null;
    target.rvNoviceTutorial = null;
  }
}
