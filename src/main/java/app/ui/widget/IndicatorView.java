/*
 * Draws a page indicator: a rounded background across the whole view and a slider one segment wide
 * that follows paging. The width is split into mCount equal segments. onPageScrolled moves the
 * slider rectangle and invalidates, and onDraw paints both rounded rectangles with roundRadius.
 * onLayout resets the slider to the first segment, so setCount needs a positive count before the
 * first layout.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import app.util.LogUtil;

/**
 * 指示器
 */

public class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Paint mPaint;
    public RectF indicatorRect = new RectF();

    // 分段个数
    public int mCount;

    /**
     * Corner radius in pixels, shared by the background and the slider.
     */
    public float roundRadius;

    //    设置圆角半径。
    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    //    设置颜色
    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    //    设置分段个数，即页数
    public void setCount(int count) {
        mCount = count;
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL); //颜色的填充类型
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画出灰色的背景
        grayPaint.setColor(Color.parseColor("#efefef"));
        RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(viewRect, roundRadius, roundRadius, grayPaint);

        //        画出滑动块
        canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, mPaint);

    }

    //    这里是为了刚加载进来时滑动块在首位
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass puts the slider back on the first segment, whatever page was showing.
        onPageScrolled(0, 0, 0);
    }

    //      这里是为了让滑动块跟随page的滑动而滑动
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Integer division: 1000 px over 3 pages gives 333 px segments. An mCount of zero throws
        // ArithmeticException here.
        int itemWidth = getWidth() / mCount;
        // The slider moves by the fraction of a segment scrolled; e.g. position 1, offset 0.5 and
        // width 333 give left 499.5 and right 832.5.
        indicatorRect.left = itemWidth * position + itemWidth * positionOffset;
        indicatorRect.right = itemWidth * (position + 1) + itemWidth * positionOffset;
        indicatorRect.top = 0;
        indicatorRect.bottom = getHeight();
        LogUtil.i("indicator", "[ " + indicatorRect.left + " , " + indicatorRect.right + " , " + indicatorRect.top + " , " + indicatorRect.bottom + " ]");
        this.invalidate();
    }
}
