/*
 * Stand-in for the Lelink (hpplay) cast SDK's LelinkServiceManager (not served): browsing for cast devices. The cast
 * protocol can't be had here, so a browse finds no device: the listener gets BROWSE_SUCCESS with an empty list.
 */
package com.hpplay.sdk.source.browse.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LelinkServiceManager {
    public static final int TYPE_ALL = 0;

    private static LelinkServiceManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IBrowseListener browseListener;

    public static synchronized LelinkServiceManager getInstance(Context context) {
        if (instance == null) instance = new LelinkServiceManager();
        return instance;
    }

    public void setOnBrowseListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void browse(int type) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (browseListener != null) browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<LelinkServiceInfo>());
            }
        });
    }
}
