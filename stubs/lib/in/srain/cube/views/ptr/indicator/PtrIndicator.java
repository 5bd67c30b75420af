/*
 * Stand-in for ultra pull-to-refresh's PtrIndicator (load-more fork, not served): how far the header or footer is
 * pulled out, and how far it must be pulled to refresh or load on release.
 */
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int mCurrentPos, mLastPos, mOffsetToRefresh;
    private boolean mUnderTouch;

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public void setOffsetToRefresh(int offset) {
        mOffsetToRefresh = offset;
    }

    public void setUnderTouch(boolean underTouch) {
        mUnderTouch = underTouch;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public int getOffsetToRefresh() {
        return mOffsetToRefresh;
    }

    public boolean isUnderTouch() {
        return mUnderTouch;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= mOffsetToRefresh;
    }
}
