/*
 * Registers each activity with AppManager when it is created and unregisters it when it is
 * destroyed.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.manager.AppManager;

/**
 * Root of every screen: holds the activity as mContext and keeps it in AppManager's stack while it lives.
 */
public class BaseActivity extends FragmentActivity {

    public Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass code after super.onCreate runs, so the helpers can use mContext
        // from then on.
        mContext = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so AppManager no longer holds the activity while it
        // tears down.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
