/*
 * Stand-in for MaterialViewPager (com.github.florent37.materialviewpager), which no registry serves: the
 * decoration that keeps a list clear of a MaterialViewPager header. There is no such header here, so it
 * moves nothing.
 */
package com.github.florent37.materialviewpager.header;

import android.support.v7.widget.RecyclerView;

public class MaterialViewPagerHeaderDecorator extends RecyclerView.ItemDecoration {
}
