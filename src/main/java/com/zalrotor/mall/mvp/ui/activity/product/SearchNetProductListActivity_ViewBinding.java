/*
 * Connects SearchNetProductListActivity to its layout. The constructor finds the refresh wrapper,
 * the search text and the result list under the given root and assigns them to the activity's
 * fields. It also routes clicks on tv_search and toolbar_back to onViewClicked through debouncing
 * listeners. The one-argument form uses the window's decor view. unbind clears the fields and the
 * listeners, and it may run only once.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class SearchNetProductListActivity_ViewBinding implements Unbinder {
  private SearchNetProductListActivity target;

  private View view2131231444;

  private View view2131231327;

  @UiThread
  public SearchNetProductListActivity_ViewBinding(SearchNetProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNetProductListActivity_ViewBinding(final SearchNetProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tclItemRvWrapper = Utils.findRequiredViewAsType(source, R.id.tcl_item_rv_wrapper, "field 'tclItemRvWrapper'", TwinklingRefreshLayout.class);
    // tv_search is both a bound field and a click source, so it is found once and then cast, and
    // the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131231327 = view;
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
    SearchNetProductListActivity target = this.target;
    // A second unbind throws here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tclItemRvWrapper = null;
    target.tvSearch = null;
    target.recyclerList = null;

    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
  }
}
