/*
 * Stand-in for liaohuqiu's ultra pull-to-refresh in its "load more" fork (in.srain.cube.views.ptr; the served
 * ultra-ptr 1.0.11 lacks Mode, setFooterView and PtrHandler2): PtrFrameLayout holds one content view between a header
 * and a footer. Pulling down where the handler allows a refresh shows the header; released past the header's height it
 * calls onRefreshBegin. Pulling up where a PtrHandler2 allows it shows the footer and calls onLoadMoreBegin.
 * refreshComplete puts the content back. Moves are immediate (no scroll animation).
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {

    public enum Mode { NONE, REFRESH, LOAD_MORE, BOTH }

    public final static byte PTR_STATUS_INIT = 1;
    public final static byte PTR_STATUS_PREPARE = 2;
    public final static byte PTR_STATUS_LOADING = 3;
    public final static byte PTR_STATUS_COMPLETE = 4;

    private static final float RESISTANCE = 1.7f;

    private Mode mMode = Mode.BOTH;
    private View mHeaderView, mFooterView, mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();
    private final PtrIndicator mPtrIndicator = new PtrIndicator();
    private byte mStatus = PTR_STATUS_INIT;
    private final int mTouchSlop;
    private float mDownY, mLastY;
    private boolean mDragging, mPullingUp;
    /** How far the content is moved: above 0 the header shows, below 0 the footer. */
    private int mOffset;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setHeaderView(View header) {
        mHeaderView = replace(mHeaderView, header);
    }

    public void setFooterView(View footer) {
        mFooterView = replace(mFooterView, footer);
    }

    private View replace(View old, View view) {
        if (old != null && old != view) removeView(old);
        if (view != null && view.getParent() != this) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mPtrUIHandlers.contains(handler)) mPtrUIHandlers.add(handler);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public View getContentView() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount() && mContent == null; i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) mContent = child;
            }
        }
        return mContent;
    }

    /** Shows the header and starts a refresh, as if it had been pulled down and released. */
    public void autoRefresh() {
        if (mStatus != PTR_STATUS_INIT || mHeaderView == null || mPtrHandler == null) return;
        mPullingUp = false;
        prepare();
        moveTo(mHeaderView.getMeasuredHeight(), false);
        startLoading();
    }

    /** Ends the refresh or load, hides the header or footer and resets. */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) return;
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) handler.onUIRefreshComplete(this);
        moveTo(0, false);
        reset();
    }

    public boolean dispatchTouchEventSupper(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || getContentView() == null || mMode == Mode.NONE) return dispatchTouchEventSupper(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = e.getY();
                mDragging = false;
                dispatchTouchEventSupper(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (!mDragging) {
                    if (mStatus != PTR_STATUS_INIT || Math.abs(e.getY() - mDownY) < mTouchSlop) return dispatchTouchEventSupper(e);
                    mPullingUp = e.getY() < mDownY;
                    if (!(mPullingUp ? canLoadMore() : canRefresh())) return dispatchTouchEventSupper(e);
                    mDragging = true;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    dispatchTouchEventSupper(cancel);
                    cancel.recycle();
                    prepare();
                }
                int target = mOffset + (int) (dy / RESISTANCE);
                moveTo(mPullingUp ? Math.min(0, target) : Math.max(0, target), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return dispatchTouchEventSupper(e);
                mDragging = false;
                int height = mPullingUp ? mFooterView.getMeasuredHeight() : mHeaderView.getMeasuredHeight();
                // Release starts the refresh or load once the pull reaches the full header or
                // footer height here, whereas the library by default asks for 1.2 times the header
                // height.
                if (Math.abs(mOffset) >= height) {
                    moveTo(mPullingUp ? -height : height, false);
                    startLoading();
                } else {
                    moveTo(0, false);
                    reset();
                }
                return true;
        }
        return dispatchTouchEventSupper(e);
    }

    private boolean canRefresh() {
        return (mMode == Mode.REFRESH || mMode == Mode.BOTH) && mHeaderView != null && mPtrHandler != null
                && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    private boolean canLoadMore() {
        return (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH) && mFooterView != null && mPtrHandler instanceof PtrHandler2
                && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, mContent, mFooterView);
    }

    private void prepare() {
        mStatus = PTR_STATUS_PREPARE;
        mPtrIndicator.setOffsetToRefresh(mPullingUp ? mFooterView.getMeasuredHeight() : mHeaderView.getMeasuredHeight());
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) handler.onUIRefreshPrepare(this);
    }

    private void startLoading() {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) handler.onUIRefreshBegin(this);
        if (mPullingUp) {
            ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
        } else {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void reset() {
        mStatus = PTR_STATUS_INIT;
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) handler.onUIReset(this);
    }

    private void moveTo(int offset, boolean underTouch) {
        if (offset == mOffset) return;
        int delta = offset - mOffset;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(delta);
        invalidate();
        mPtrIndicator.setCurrentPos(Math.abs(offset));
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) handler.onUIPositionChange(this, underTouch, mStatus, mPtrIndicator);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Child margins are ignored here: every child gets the full padded width, and the content
        // also gets the full padded height. The library's own layout params carry margins and its
        // measuring honours them.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView) {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        View content = getContentView();
        int contentBottom = top + (content == null ? 0 : content.getMeasuredHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooterView) {
                child.layout(left, contentBottom, left + w, contentBottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
