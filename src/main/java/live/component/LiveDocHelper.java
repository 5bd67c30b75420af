/*
 * Connects the live page to the shared LiveSdkManager. attachChat stores the chat fragment and
 * registers it for chat messages, and pause unregisters it. close runs pause, then releases the
 * manager, then calls DWLive's onDestroy, so the fragment is off the manager before the release.
 */
package live.component;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

import live.LiveSdkManager;

/**
 * 直播页各部件与直播间的连接：界面可见时聊天页接收公聊消息，离开时退出直播间。
 */
public class LiveDocHelper {

    public final LiveCCDocActivity activity;
    public ChatFragment chatFragment;

    public LiveDocHelper(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    /** 聊天未开启时 chatFragment 为 null，不接收消息。 */
    public void attachChat(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        LiveSdkManager.getInstance().addChatController(chatFragment);
    }

    public void pause() {
        LiveSdkManager.getInstance().removeChatController(chatFragment);
    }

    public void close() {
        pause();
        LiveSdkManager.getInstance().release();
        DWLive.getInstance().onDestroy();
    }
}
