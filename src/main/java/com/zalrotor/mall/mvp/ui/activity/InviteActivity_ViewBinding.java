/*
 * Binds InviteActivity's poster image and toolbar title fields and both WeChat share buttons to
 * views under the given root, or under the window's decor view by default, and fails if any
 * required view is missing. Each button gets a debouncing listener that forwards to
 * target.onClick, which tells the buttons apart by view id. The button views are kept so that
 * unbind can detach their listeners.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View wechatSessionView;

  private View wechatFriendsView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_wechat_session, "method 'onClick'");
    wechatSessionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends a single
    // share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_wechat_friends, "method 'onClick'");
    wechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Unbinding twice is an error, since the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.toolbarTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture it.
    wechatSessionView.setOnClickListener(null);
    wechatSessionView = null;
    wechatFriendsView.setOnClickListener(null);
    wechatFriendsView = null;
  }
}
