/*
 * Holds a single check on the foreground task. A missing service, an empty task list or a null top
 * activity all give false instead of an error.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Queries about the app's task.
 */
public class ActivityUtils {

    /**
     * Whether the activity on top of the current task has the simple class name className.
     */
    public static boolean isTopActivity(Activity activity, String className) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Asks for just one task, the most recent; the platform limits this call to the caller's
        // own tasks, so only this app's activities can match.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // The leading dot makes this a simple-name match: "MainActivity" matches app.MainActivity
        // but not app.OldMainActivity.
        return top != null && top.getClassName().endsWith("." + className);
    }
}
