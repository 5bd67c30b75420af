/*
 * Stand-in for the CC (bokecc) live module's BarrageLayout (not served): the layer that scrolls chat over the video, as
 * a plain view that is shown while started and hidden while stopped.
 */
package com.bokecc.livemodule.live.chat.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BarrageLayout extends RelativeLayout {
    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the layer for its current size. */
    public void init() {
        removeAllViews();
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
