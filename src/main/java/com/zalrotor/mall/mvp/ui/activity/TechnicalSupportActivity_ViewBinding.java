/*
 * Assigns TechnicalSupportActivity's four view fields from required views with matching ids in a
 * source view, and routes clicks on the ll_developer_company_domain row to the activity's onClick.
 * unbind undoes this: it nulls the fields, removes the click listener and drops the stored row
 * view. A second unbind call throws.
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

import com.jaychan.view.MultipleTextView;
import com.zalrotor.mall.R;

public class TechnicalSupportActivity_ViewBinding implements Unbinder {

    private TechnicalSupportActivity target;

    /**
     * Keeps the clickable row so unbind can detach its listener later.
     */
    private View view2131231041;

    @UiThread
    public TechnicalSupportActivity_ViewBinding(TechnicalSupportActivity target) {
        // Uses the activity's window decor view as the place to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TechnicalSupportActivity_ViewBinding(final TechnicalSupportActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvCompanyDomain = Utils.findRequiredViewAsType(source, R.id.tv_company_domain, "field 'tvCompanyDomain'", MultipleTextView.class);
        target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
        target.ivTxkjWechatQr = Utils.findRequiredViewAsType(source, R.id.iv_txkj_wechat_qr, "field 'ivTxkjWechatQr'", ImageView.class);
        view2131231041 = Utils.findRequiredView(source, R.id.ll_developer_company_domain, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // pending, so fast repeated taps open the web view once.
        view2131231041.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalSupportActivity target = this.target;
        // target is cleared first, so any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tvCompanyDomain = null;
        target.tvDomain = null;
        target.ivTxkjWechatQr = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131231041.setOnClickListener(null);
        view2131231041 = null;
    }
}
