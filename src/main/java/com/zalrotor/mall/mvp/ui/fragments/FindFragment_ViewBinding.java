/*
 * Looks up the five views that FindFragment needs in the inflated layout and stores them in its
 * fields. unbind later clears those fields and the link to the fragment, and allows only one
 * unbind.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value means the bindings were already cleared.
     */
    private FindFragment target;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or has a different type. The quoted
        // text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_community, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_community_content, "field 'viewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_community, "field 'appBarLayout'", AppBarLayout.class);
        target.tvDivTitle = Utils.findRequiredViewAsType(source, R.id.tv_div_title, "field 'tvDivTitle'", TextView.class);
        target.tlFindWrapper = Utils.findRequiredViewAsType(source, R.id.tl_find_wrapper, "field 'tlFindWrapper'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws instead of passing silently. Clearing target on the next line is
        // what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the fragment holds no references to the discarded view tree.
        target.tabLayout = null;
        target.viewPager = null;
        target.appBarLayout = null;
        target.tvDivTitle = null;
        target.tlFindWrapper = null;
    }
}
