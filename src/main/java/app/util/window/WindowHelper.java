/*
 * Sets FLAG_FULLSCREEN on the activity's window; the mask limits the change to that one flag, so
 * other window flags stay as they were.
 */
package app.util.window;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up of full-screen pages such as the splash: no status bar.
 */
public class WindowHelper {

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
