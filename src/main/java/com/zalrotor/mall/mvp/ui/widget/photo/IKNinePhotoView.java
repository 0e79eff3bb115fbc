/*
 * View group that shows up to nine square cells in rows of three, with 4 dp between cells. It
 * registers as an observer of its adapter. setAdapter and every adapter notification call
 * showCells, which drops all children and asks the adapter to create and bind a fresh view for
 * each position. onMeasure and onLayout share cellSize, so the measured squares and their
 * positions agree.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Observable;
import java.util.Observer;

/**
 * 九宫格图片: 最多九个正方形格子, 每行三个; 格子由 adapter 创建和显示, adapter 通知变化时重建
 */
public class IKNinePhotoView extends ViewGroup implements Observer {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private IKNinePhotoViewAdapter adapter;
    private int space;

    public IKNinePhotoView(Context context) {
        this(context, null);
    }

    public IKNinePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells, converted from 4 dp to pixels; for example, 8 px at density 2.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unregisters from the previous adapter first, so that adapter's later changes no longer
     * rebuild this view.
     */
    public void setAdapter(IKNinePhotoViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.deleteObserver(this);
        }
        this.adapter = adapter;
        adapter.addObserver(this);
        showCells();
    }

    @Override
    public void update(Observable observable, Object arg) {
        showCells();
    }

    @SuppressWarnings("unchecked")
    private void showCells() {
        removeAllViews();
        // Items beyond nine are ignored, and views are recreated on every call rather than reused.
        int count = Math.min(adapter.getItemCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            IKNinePhotoViewHolder holder = adapter.createView(this);
            adapter.displayView(holder, i);
            addView(holder.getItemView());
        }
    }

    /**
     * Width left after padding and the two gaps, split three ways with integer division: 300 px
     * wide, no padding and an 8 px gap give (300 - 16) / 3 = 94.
     */
    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - space * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rows round up: 4 cells give 2 rows, so the height is 2 * 94 + 8 = 196, plus padding.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + space);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + space);
            View child = getChildAt(i);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
