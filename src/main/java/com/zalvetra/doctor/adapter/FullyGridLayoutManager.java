/*
 * Measures a RecyclerView grid as large as all of its items. onMeasure walks every adapter
 * position and has measureChild bind and measure that position's view through the recycler.
 * measureChild writes the result into the shared childSizes array, and onMeasure adds one item's
 * size per row or column. An EXACTLY spec from the parent replaces the computed size on that axis.
 */
package com.zalvetra.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName: FullyGridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public final RecyclerView.State mState = new RecyclerView.State();
    /**
     * Scratch buffer filled by measureChild: index 0 is width plus left and right margins, index 1
     * is height plus top and bottom margins. It is overwritten for each position.
     */
    public int[]   childSizes = new int[2];
    
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
    
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) { 
        super(context, spanCount, orientation, reverseLayout);
    }
    
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int itemCount = getItemCount();
        int spanCount = getSpanCount();
        // Only the first item of each row (vertical) or column (horizontal) adds to the total, so
        // each line is sized by its first item. For example, vertical with spanCount 3 and 7 items
        // adds the heights of items 0, 3 and 6, and the width is item 0's width.
        for (int i = 0; i < itemCount; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSizes);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + childSizes[0];
                }
                if (i == 0) {
                    height = childSizes[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + childSizes[1];
                }
                if (i == 0) {
                    width = childSizes[0];
                }
            }
        }
        // The parent's exact size wins over the summed content size; with AT_MOST or UNSPECIFIED
        // the summed value is used as is.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        
        setMeasuredDimension(width, height);
    }
    
    /**
     * measure child view
     *
     * @param recycler
     * @param position
     * @param widthSpec
     * @param heightSpec
     * @param measuredDimension
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            // An out-of-range position leaves measuredDimension unchanged, and so does a thrown
            // exception, which is only printed; the caller then reads the previous item's values.
            if (position < getItemCount()) {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
