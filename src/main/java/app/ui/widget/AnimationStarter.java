/*
 * Wraps an AnimationDrawable's start in a Runnable, so the start can be posted to a view and run
 * later.
 */
package app.ui.widget;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable drawable;

    public AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
