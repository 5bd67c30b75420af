/*
 * login calls the callback's onFailure at once, on the caller's thread and before returning;
 * context is not used and onSuccess is not called here.
 */
package app.util;

import android.content.Context;

/**
 * Stand-in for the carrier one-key login (a sign-in service that can't be had here): it reports
 * at once that one-key login is unavailable, so callers go on to the ordinary login.
 */
public class OneKeyLoginHelper {

    public interface Callback {
        void onSuccess(String accountId);

        void onFailure(String errMsg);
    }

    public static void login(Context context, Callback callback) {
        callback.onFailure("一键登录不可用");
    }
}
