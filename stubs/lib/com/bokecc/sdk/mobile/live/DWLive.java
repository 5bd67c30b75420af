/*
 * Stand-in for the CC (bokecc) live SDK's DWLive (not served): a live room session that runs locally. startLogin
 * succeeds when a room id and a user id are given and calls the login listener, on the main thread, with the room,
 * template (chat and Q&A on), viewer and publish info (there is no stream here). start
 * reports the live as not started (PREPARING). Public chat that is sent comes back to the DWLiveListener, as the
 * room's server would send it to every viewer.
 */
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {

    public enum PlayStatus { PLAYING, PREPARING }

    private static final DWLive INSTANCE = new DWLive();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DWLiveListener listener;
    private TemplateInfo templateInfo;
    private Viewer viewer;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void startLogin(final LoginInfo loginInfo, final DWLiveLoginListener loginListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(loginInfo.getRoomId()) || TextUtils.isEmpty(loginInfo.getUserId())) {
                    loginListener.onException(new DWLiveException("房间号或用户ID为空"));
                    return;
                }
                templateInfo = new TemplateInfo("1", "1");
                String name = TextUtils.isEmpty(loginInfo.getViewerName()) ? loginInfo.getUserId() : loginInfo.getViewerName();
                viewer = new Viewer(name);
                loginListener.onLogin(templateInfo, viewer, new RoomInfo(), new PublishInfo());
            }
        });
    }

    public void setDWLiveListener(DWLiveListener listener) {
        this.listener = listener;
    }

    /** Starts playing the room's stream; none is published here, so the live shows as not started. */
    public void start() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && viewer != null) listener.onLiveStatus(PlayStatus.PREPARING);
            }
        });
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Sends a public chat message; the room hands it to every viewer, this one included. */
    public void sendPublicChatMsg(String msg) {
        if (viewer == null || TextUtils.isEmpty(msg)) return;
        final ChatMessage message = new ChatMessage(viewer.getName(), msg);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPublicChatMessage(message);
            }
        });
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    /** Leaves the room. */
    public void onDestroy() {
        stop();
        listener = null;
        templateInfo = null;
        viewer = null;
    }
}
