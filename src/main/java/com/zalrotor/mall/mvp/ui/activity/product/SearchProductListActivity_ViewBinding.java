/*
 * Binds SearchProductListActivity to its layout: the constructor finds the search text, list,
 * refresh layout and back button in a root view, assigns the first three to the activity's fields,
 * and sends clicks on the search text and back button to onViewClicked. unbind undoes the field
 * assignments and click listeners and may run only once.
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

public class SearchProductListActivity_ViewBinding implements Unbinder {
  private SearchProductListActivity target;

  private View tvSearchView;

  private View toolbarBackView;

  @UiThread
  public SearchProductListActivity_ViewBinding(SearchProductListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductListActivity_ViewBinding(final SearchProductListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops repeat clicks that follow each other too closely, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tclItemRvWrapper = Utils.findRequiredViewAsType(source, R.id.tcl_item_rv_wrapper, "field 'tclItemRvWrapper'", TwinklingRefreshLayout.class);
    // The back button is bound for clicks only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    SearchProductListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recyclerList = null;
    target.tclItemRvWrapper = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
