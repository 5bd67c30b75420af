/*
 * Holds the context and callback given at construction and passes them to OneKeyLoginHelper.login
 * on start; with that helper, onFailure runs inside start() before it returns.
 */
package app.util;

import android.content.Context;

/**
 * First-launch step of the splash screen: tries the one-key login and reports to the callback
 * (onSuccess: signed in; onFailure: the ordinary login guidance follows).
 */
public class StartupChecker {

    private final Context context;
    private final OneKeyLoginHelper.Callback callback;

    public StartupChecker(Context context, OneKeyLoginHelper.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start() {
        OneKeyLoginHelper.login(context, callback);
    }
}
