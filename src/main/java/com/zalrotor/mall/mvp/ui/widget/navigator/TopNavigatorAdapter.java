/*
 * Supplies the two tabs and their pages for an IndicatorViewPager. Tab views are inflated from the
 * tab layout, titled from topTitle and widened beyond their measured text. Each page is the
 * caller's refresh layout at the same index.
 */
package com.zalrotor.mall.mvp.ui.widget.navigator;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.utils.DisplayUtil;

public class TopNavigatorAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    /**
     * The tab count comes from these titles, so fansRefreshLayouts needs at least two entries or
     * getViewForPage throws.
     */
    private String[] topTitle = {"直属粉丝", "所有粉丝"};
    /**
     * Index i is shown as page i; the same objects are returned every time and never recreated.
     */
    private TwinklingRefreshLayout[] fansRefreshLayouts;
    private Activity context;

    public TopNavigatorAdapter(Activity context, TwinklingRefreshLayout[] fansRefreshLayouts) {
        this.context = context;
        this.fansRefreshLayouts = fansRefreshLayouts;
    }

    @Override
    public int getCount() {
        return topTitle.length;
    }

    @Override
    public View getViewForTab(int position, View view, ViewGroup container) {
        if (view == null) {
            // The root of the tab layout must be a TextView, because the cast below assumes it.
            view = context.getLayoutInflater().inflate(R.layout.tab_top_navigator, container, false);
        }
        TextView textView = (TextView) view;
        textView.setText(topTitle[position]);
        // 宽度
        int txtWidth = getTextWidth(textView);
        float zoomMultiple = 1.3F;
        // For example, text 100 px wide on a screen where 8 dp is 24 px gives (int)(100 * 1.3) +
        // 24 = 154 px.
        int txtWidthParam = (int) (txtWidth * zoomMultiple) + DisplayUtil.dip2px(BaseApp.getInstance(), 8.0F);
        textView.setWidth(txtWidthParam);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning unchanged means a data-set change never makes the pager remove or rebuild
        // existing pages.
        return PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        return fansRefreshLayouts[position];
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The left bound plus the width equals the right edge of the text, so any leading offset
        // is counted in the width.
        return bounds.left + bounds.width();
    }
}
