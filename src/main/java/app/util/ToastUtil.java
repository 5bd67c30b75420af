/*
 * Shows msg as a short toast through AppUtils.getContext(); each call builds a new Toast.
 */
package app.util;

import android.widget.Toast;

/**
 * Short toasts on the application context (AppUtils.init must have run).
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
