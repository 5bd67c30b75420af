/*
 * Stand-in for the Lelink (hpplay) cast SDK's LelinkPlayer (not served): casting to a device. No device can be reached
 * here, so connect reports a disconnect (CONNECT_ERROR_FAILED) and playing without a connection reports an error.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;
    private LelinkPlayerInfo dataSource;

    public LelinkPlayer(Context context) {
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        playerListener = listener;
    }

    public void connect(final LelinkServiceInfo info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, 0);
            }
        });
    }

    public void setDataSource(LelinkPlayerInfo info) {
        dataSource = info;
    }

    public void start() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playerListener != null && dataSource != null) playerListener.onError(IConnectListener.CONNECT_ERROR_FAILED, 0);
            }
        });
    }

    public void stop() {
        if (playerListener != null) playerListener.onStop();
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        connectListener = null;
        playerListener = null;
    }
}
