/*
 * Keeps an ordered list of live activities in one eagerly created instance. goTo and exitApp walk
 * a copy of that list, because finishActivity removes entries as it goes and would otherwise cause
 * a ConcurrentModificationException on the live list.
 */
package app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 栈管理：每个 BaseActivity 创建时入栈、销毁时出栈。
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    /**
     * Duplicates are allowed: addActivity does not check, and remove takes out only the first
     * matching entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            // The entry is removed before finish, so a later removeActivity for the same activity
            // finds nothing and changes nothing.
            activity.finish();
        }
    }

    /**
     * 回到指定页面：结束栈中所有其他页面
     */
    public void goTo(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares exact classes, so a subclass of cls is finished too, while every instance
            // of cls itself stays open.
            if (activity.getClass() != cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 退出应用：结束所有页面
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }
}
