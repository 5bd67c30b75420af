/*
 * A single shared DWLiveListener that passes SDK callbacks on to the live page's registered
 * receivers. Status and stream-end events go to one LiveStreamListener, and each public chat
 * message goes to every ChatController in the list. Ban and unban switch the BarrageControl first,
 * then reach the status listener. Calling setLiveStatusListener is what attaches this object to
 * DWLive, so nothing is delivered before that call. release drops every receiver but stays
 * attached, so later callbacks fall through the null checks and the empty list.
 */
package live;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

import live.controller.ChatController;

/**
 * CC 直播 SDK 的回调入口：把直播状态转给直播页，把公聊消息转给聊天界面，推流被禁止时暂停弹幕。
 * 直播间模板（登录后由 SDK 给出）决定是否有聊天和问答。
 */
public class LiveSdkManager implements DWLiveListener {

    /**
     * Created lazily on the first getInstance call and kept afterwards; release clears the
     * receivers but never this reference.
     */
    private static LiveSdkManager instance;

    public LiveStreamListener liveStatusListener;
    public BarrageControl barrageControl;
    public final List<ChatController> chatControllers = new ArrayList<>();

    public static LiveSdkManager getInstance() {
        if (instance == null) {
            instance = new LiveSdkManager();
        }
        return instance;
    }

    public void setLiveStatusListener(LiveStreamListener listener) {
        liveStatusListener = listener;
        DWLive.getInstance().setDWLiveListener(this);
    }

    public void setBarrageControl(BarrageControl control) {
        barrageControl = control;
    }

    public boolean isChatEnabled() {
        TemplateInfo info = DWLive.getInstance().getTemplateInfo();
        // The template info is null until the SDK provides it, so this check and isQaEnabled
        // return false until then; only the exact string "1" turns the view on.
        return info != null && "1".equals(info.getChatView());
    }

    public boolean isQaEnabled() {
        TemplateInfo info = DWLive.getInstance().getTemplateInfo();
        return info != null && "1".equals(info.getQaView());
    }

    public void addChatController(ChatController controller) {
        // A null controller or one already in the list is ignored, so one controller never gets
        // the same message twice.
        if (controller != null && !chatControllers.contains(controller)) {
            chatControllers.add(controller);
        }
    }

    public void removeChatController(ChatController controller) {
        chatControllers.remove(controller);
    }

    /** 离开直播间：清空回调。 */
    public void release() {
        liveStatusListener = null;
        barrageControl = null;
        chatControllers.clear();
    }

    @Override
    public void onLiveStatus(DWLive.PlayStatus playStatus) {
        if (liveStatusListener != null) liveStatusListener.onLiveStatus(playStatus);
    }

    @Override
    public void onStreamEnd(boolean isNormal) {
        if (liveStatusListener != null) liveStatusListener.onStreamEnd(isNormal);
    }

    @Override
    public void onPublicChatMessage(ChatMessage msg) {
        // Looping over a copy lets a controller remove itself from inside onChatMessage without
        // breaking the loop.
        for (ChatController controller : new ArrayList<>(chatControllers)) {
            controller.onChatMessage(msg);
        }
    }

    @Override
    public void onBanStream(String reason) {
        if (barrageControl != null) barrageControl.pauseBarrage();
        if (liveStatusListener != null) liveStatusListener.onBanStream(reason);
    }

    @Override
    public void onUnbanStream() {
        if (barrageControl != null) barrageControl.resumeBarrage();
        if (liveStatusListener != null) liveStatusListener.onUnbanStream();
    }
}
