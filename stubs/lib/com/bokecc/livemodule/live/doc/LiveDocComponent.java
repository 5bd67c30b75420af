/*
 * Stand-in for the CC (bokecc) live module's LiveDocComponent (not served): the area where the teacher's document is
 * drawn, as a plain view (no document is published here).
 */
package com.bokecc.livemodule.live.doc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveDocComponent extends FrameLayout {
    public LiveDocComponent(Context context) {
        super(context);
    }

    public LiveDocComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
