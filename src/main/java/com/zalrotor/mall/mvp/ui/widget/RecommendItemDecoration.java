/*
 * Item decoration that spaces grid cells: each non-full-span cell gets space below it and either
 * space or half space on each side. Full-span items and non-grid layouts get no offsets.
 */
package com.zalrotor.mall.mvp.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 两列商品网格的间距: 每个商品下方留 space, 两列之间各留一半; 占满一行的头部和空视图不留边
 */
public class RecommendItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public RecommendItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Items spanning the whole row, such as headers or the empty view, get no spacing.
        if (params.getSpanSize() == spanCount) {
            return;
        }
        outRect.bottom = space;
        // With space 20 and two columns, the left cell gets 20 left and 10 right, and the right
        // cell 10 left and 20 right, giving 20 px edges and a 20 px middle gap.
        outRect.left = params.getSpanIndex() == 0 ? space : space / 2;
        outRect.right = params.getSpanIndex() == spanCount - 1 ? space : space / 2;
    }
}
