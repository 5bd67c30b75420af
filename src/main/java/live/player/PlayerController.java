/*
 * Starts and stops the shared DWLive stream. attach keeps the activity, and resume keeps the
 * container view and calls start. pause calls stop, so the page's resume and pause calls must be
 * paired with whether it is visible.
 */
package live.player;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

/**
 * 直播流的播放：界面可见时开始拉流（直播状态由 SDK 回调给直播页），不可见时停止。
 */
public class PlayerController {

    public LiveCCDocActivity activity;
    public View container;

    public void attach(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    public void resume(View container) {
        this.container = container;
        DWLive.getInstance().start();
    }

    public void pause() {
        DWLive.getInstance().stop();
    }
}
