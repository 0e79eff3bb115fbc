/*
 * Stand-in for banner 1.4 (com.youth.banner), which no registry serves: a page change that shrinks the page
 * going out and grows the page coming in.
 */
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = position < -1 || position > 1 ? 0f : 1f - Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
