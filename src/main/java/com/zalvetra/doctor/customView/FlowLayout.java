/*
 * Lays out one text tag per string from left to right and starts a new row when the next tag would
 * pass the inner width. Tags and rows are separated by a 10dp gap. setData rebuilds the children
 * and gives each one a FlowTagClickListener that holds this layout, the list and the tag's index.
 * onMeasure and onLayout walk the children with the same wrapping rule, so the two must stay in
 * step or tags would be placed where they were not measured.
 */
package com.zalvetra.doctor.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import java.util.List;

import app.ui.widget.FlowTagClickListener;

/**
 * 流式标签布局：每个字符串一个标签，一行放不下时换行；点击标签交给 listener。
 */
public class FlowLayout extends ViewGroup {

    public OnTagClickListener listener;

    /**
     * 10dp converted to pixels once. It is used as the gap between tags, the gap between rows and
     * the tag padding (half of it vertically).
     */
    private final int spacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * 按列表顺序重建标签。
     */
    public void setData(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(14);
            tag.setTextColor(getResources().getColor(R.color.tg_color3));
            tag.setBackgroundResource(R.drawable.bg_flow_tag);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            // The listener receives the whole list and the index rather than the text, so each tag
            // keeps a reference to the list passed in.
            tag.setOnClickListener(new FlowTagClickListener(this, tags, i));
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child may be at most the inner width and as tall as it wants.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test keeps a tag wider than the row on the current row instead of wrapping
            // before it, so a row never starts empty. Example: with width 300 and tags 120 and 200
            // wide, the first tag sits at x 0 and x becomes 130. Then 130 + 200 > 300, so the
            // second tag wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Only the last row's height is added here, because earlier rows and their gaps are
        // already summed into y.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reuses the measured widths from onMeasure, so this depends on measure having run with
        // the same width.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String content);
    }
}
