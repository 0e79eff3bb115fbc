/*
 * Connects SearchActivity to its layout. The two-argument constructor finds each required view
 * under the given root, assigns it to the matching field, and routes clicks on tv_finish and
 * tv_clear_search_history to onViewClicked through debouncing listeners. The one-argument form
 * uses the window's decor view as the root. unbind undoes all of this once, nulling the fields and
 * detaching the listeners. A second call throws IllegalStateException.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131231397;

  private View view2131231361;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and names the field in its message.
    target.tkrSearcRootWrapper = Utils.findRequiredViewAsType(source, R.id.tkr_searc_root_wrapper, "field 'tkrSearcRootWrapper'", TwinklingRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    target.rvTrending = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'rvTrending'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'rvHistory'", RecyclerView.class);
    target.finishView = Utils.findRequiredView(source, R.id.view, "field 'finishView'");
    target.sbNetToggle = Utils.findRequiredViewAsType(source, R.id.sb_net_toggle, "field 'sbNetToggle'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131231397 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is
    // released, so a quick double tap on finish searches only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_search_history, "method 'onViewClicked'");
    view2131231361 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.tkrSearcRootWrapper = null;
    target.etSearch = null;
    target.rvTrending = null;
    target.rvHistory = null;
    target.finishView = null;
    target.sbNetToggle = null;

    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
  }
}
