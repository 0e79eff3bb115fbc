/*
 * Stand-in for ViewPagerLayoutManager (com.leochuan), which no registry serves: a horizontal row of cards
 * where a card shrinks towards the min scale as it moves away from the middle. getCurrentPosition() is the
 * card nearest the middle.
 */
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CarouselLayoutManager extends LinearLayoutManager {

    private float minScale = 1f;

    /** The cards keep their own widths side by side, so itemSpace changes nothing. */
    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
    }

    public void setItemSpace(int itemSpace) {
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    public int getCurrentPosition() {
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(distanceFromMiddle(child));
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest == null ? 0 : getPosition(nearest);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private float distanceFromMiddle(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - getWidth() / 2f;
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float away = Math.min(1f, Math.abs(distanceFromMiddle(child)) / Math.max(1, getWidth()));
            float scale = 1f - (1f - minScale) * away;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
