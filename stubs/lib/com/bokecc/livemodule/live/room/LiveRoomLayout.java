/*
 * Stand-in for the CC (bokecc) live module's LiveRoomLayout (not served): the room's top bar as a plain view with its
 * viewer count line (shown or hidden by setVisibilityRoomUserNum); it keeps the video/document switch state.
 */
package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LiveRoomLayout extends RelativeLayout {

    public interface LiveRoomStatusListener {
        void switchFullScreen();

        void closeRoom();
    }

    public final TextView userCountView;
    private LiveRoomStatusListener liveRoomStatusListener;
    private boolean videoDocSwitched;

    public LiveRoomLayout(Context context) {
        this(context, null);
    }

    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        userCountView = new TextView(context);
        userCountView.setTextColor(0xFFFFFFFF);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(userCountView, lp);
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener listener) {
        liveRoomStatusListener = listener;
    }

    public void setVideoDocSwitchStatus(boolean switched) {
        videoDocSwitched = switched;
    }

    public void setVisibilityRoomUserNum(int visibility) {
        userCountView.setVisibility(visibility);
    }

    /** Back from full screen to the portrait layout: the switch to the document is undone. */
    public void quitFullScreen() {
        videoDocSwitched = false;
    }
}
