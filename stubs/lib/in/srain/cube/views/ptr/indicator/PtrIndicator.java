/*
 * Stand-in for ultra pull-to-refresh's PtrIndicator (load-more fork, not served): how far the header or footer is
 * pulled out, and how far it must be pulled to refresh or load on release.
 */
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int mCurrentPos, mOffsetToRefresh;

    public void setCurrentPos(int current) {
        mCurrentPos = current;
    }

    public void setOffsetToRefresh(int offset) {
        mOffsetToRefresh = offset;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= mOffsetToRefresh;
    }
}
