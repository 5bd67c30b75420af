/*
 * Stand-in for the Gensee live SDK's LocalTextureVideoView (not served): the viewer's own camera view used in interaction, as a plain view (no stream is played here).
 */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LocalTextureVideoView extends FrameLayout {
    public LocalTextureVideoView(Context context) {
        super(context);
    }

    public LocalTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
