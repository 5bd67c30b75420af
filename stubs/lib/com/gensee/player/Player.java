/*
 * Stand-in for the Gensee live SDK's Player (not served): a room session that runs locally. join succeeds when a domain
 * and a room number are given (onJoin(JOIN_OK), then onUserJoin with the viewer); no stream is published here, so no
 * video begins. Chat sent to the room, hand-up and roll-call answers succeed (OnTaskRet true); the room does not send a
 * viewer's own public chat back to it. Audio and video can be muted; interaction (mic and camera) is not available.
 */
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private GSVideoView videoView;
    private GSDocViewGx docView;
    private UserInfo selfInfo;
    private boolean audioMuted, videoClosed;

    public void join(Context context, final InitParam initParam, final OnPlayListener listener) {
        playListener = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(initParam.getDomain()) || TextUtils.isEmpty(initParam.getNumber())) {
                    listener.onJoin(OnPlayListener.JOIN_FAILED);
                    return;
                }
                // Here the viewer's id comes from the clock and stays below one billion, unlike
                // the Gensee service, where the room assigns it.
                selfInfo = new UserInfo(System.currentTimeMillis() % 1000000000L);
                listener.onJoin(OnPlayListener.JOIN_OK);
                listener.onUserJoin(selfInfo);
            }
        });
    }

    public UserInfo getSelfInfo() {
        return selfInfo;
    }

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    public void setOnChatListener(OnChatListener chatListener) {
        this.chatListener = chatListener;
    }

    /** Sends public chat (plain text and rich text) to the room. */
    public boolean chatWithPublic(String text, String richText, OnTaskRet ret) {
        boolean ok = selfInfo != null && !TextUtils.isEmpty(text);
        answer(ret, ok, ok ? "" : "未加入房间");
        return ok;
    }

    public void handUp(boolean isHandUp, OnTaskRet ret) {
        answer(ret, selfInfo != null, "");
    }

    public void rollCallAck(boolean accept, OnTaskRet ret) {
        answer(ret, selfInfo != null, "");
    }

    /** Answers the teacher's invitation to interact (type 1 audio, 2 video): not available here. */
    public void inviteAck(int type, boolean accept, OnTaskRet ret) {
        answer(ret, !accept && selfInfo != null, accept ? "互动不可用" : "");
    }

    public void audioSet(boolean isMute) {
        audioMuted = isMute;
    }

    public void videoSet(boolean isClose) {
        videoClosed = isClose;
    }

    public void leave() {
        if (selfInfo != null && playListener != null) {
            final OnPlayListener listener = playListener;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLeave(0);
                }
            });
        }
        selfInfo = null;
    }

    public void release(Context context) {
        playListener = null;
        chatListener = null;
        videoView = null;
        docView = null;
    }

    private void answer(final OnTaskRet ret, final boolean ok, final String desc) {
        if (ret == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ret.onTaskRet(ok, 0, desc);
            }
        });
    }
}
