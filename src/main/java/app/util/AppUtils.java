/*
 * Holds the application context in a static field, set by init, for code that has no Context at
 * hand; the other methods take a Context explicitly. isNetworkConnected treats a missing service
 * or missing network info as offline. getDirectory falls back from external to internal storage,
 * and openApp tries the installed app before the download link and reports failure with a toast.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * App-wide helpers: the application context (set once by the Application), network state, app
 * directories and launching another installed app.
 */
public class AppUtils {

    /**
     * Null until init runs; getContext and DensityUtils.getContext return that null before then.
     */
    private static Context appContext;

    /**
     * Called once from Application.onCreate; the utils that take no Context use this one.
     */
    public static void init(Context context) {
        // getApplicationContext is taken even when an Activity is passed, so the static field
        // never keeps that Activity referenced.
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Requires a connected network; a network that is still connecting counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * A directory of that name under the app's external files (internal files when there is no
     * external storage), created when missing.
     */
    public static File getDirectory(Context context, String name) {
        // Null when external storage is unavailable, which triggers the fallback to internal
        // files.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the caller gets the File whether or not
            // creation succeeded.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Starts the launcher activity of the app packageName. When it is not installed, downloadUrl
     * (if any) is opened in the browser, otherwise a toast says so.
     */
    public static void openApp(Context context, String packageName, String downloadUrl) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The URL is used only when no launch intent exists, so an installed app always wins over
        // the download link.
        if (intent == null && !TextUtils.isEmpty(downloadUrl)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
        }
        if (intent == null) {
            ToastUtil.show("未安装该应用");
            return;
        }
        // Needed because the context may be the application context, which cannot start an
        // activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未安装该应用");
        }
    }
}
