/*
 * Keeps one shared instance, fetched with getInstance, that receives dismiss requests for an
 * activity; dismiss has no body, so calling it leaves the activity as it was.
 */
package app.login;

import android.app.Activity;

/**
 * Stand-in for the carrier one-key login page manager (a sign-in service that can't be had here). The one-key login
 * stand-in (app.util.OneKeyLoginHelper) never opens an authorisation page, so there is none to close.
 */
public class OneKeyLoginManager {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /**
     * Closes the one-key login page shown over the given activity, if any.
     */
    public void dismiss(Activity activity) {
    }
}
