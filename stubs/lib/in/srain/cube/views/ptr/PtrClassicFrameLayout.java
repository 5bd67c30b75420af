/*
 * Stand-in for ultra pull-to-refresh's PtrClassicFrameLayout (load-more fork, not served): a PtrFrameLayout for use in
 * layouts. Unlike the library it brings no header of its own; the screens set theirs with setHeaderView.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
