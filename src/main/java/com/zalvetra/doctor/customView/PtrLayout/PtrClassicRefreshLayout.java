/*
 * Extends the library's classic pull-to-refresh frame so that a child's request to block touch
 * interception is kept in a public flag that changes how touches are dispatched.
 * requestDisallowInterceptTouchEvent stores the flag and then forwards it to the parent
 * implementation.
 */
package com.zalvetra.doctor.customView.PtrLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {
    public boolean disallowIntercept = false;

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Clearing the flag before the check sends ACTION_UP itself through
        // super.dispatchTouchEvent, and a block asked for during one gesture does not carry into
        // the next.
        if (e.getAction() == MotionEvent.ACTION_UP)
            requestDisallowInterceptTouchEvent(false);
        // While a child has asked to block interception, super.dispatchTouchEvent is skipped and
        // the event goes to dispatchTouchEventSupper instead.
        if (disallowIntercept)
            return dispatchTouchEventSupper(e);
        else
            return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
