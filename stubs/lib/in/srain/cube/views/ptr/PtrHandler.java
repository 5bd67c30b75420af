/*
 * Stand-in for ultra pull-to-refresh's PtrHandler (load-more fork, not served): decides whether the content may be
 * pulled down, and refreshes when it is released.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
