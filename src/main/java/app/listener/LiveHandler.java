/*
 * Handles Message codes posted by the live room screen's callbacks, with each code updating
 * LiveActivity's views or state. Codes not listed pass through without effect. Because it is built
 * with the no-argument Handler constructor, its messages run on the looper of the thread that
 * creates it.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.bean.ChatItemBeen;
import com.zalvetra.doctor.bean.request.MobileRequest;

import app.util.AppPrefs;

public class LiveHandler extends Handler {
    private final LiveActivity activity;
    public LiveHandler(LiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                activity.defautlGuiGUi.setVisibility(View.GONE);

                // The guide mask appears only on the first entry, and the flag is cleared at once
                // so later entries skip it.
                if (AppPrefs.isFirstToLive()) {
                    activity.iv_guide_mask.setVisibility(View.VISIBLE);
                    AppPrefs.setIsFirstToLive(false);
                }
                String userPhone = AppPrefs.getUserPhone();
                long userId = activity.rtSdk.getSelfInfo().getUserId();
                // Binds the stored phone to this room's user id only when a phone is saved; liveId
                // must parse as an int, or parseInt throws.
                if (!TextUtils.isEmpty(userPhone))
                    activity.presenter.bindMobile(new MobileRequest(userPhone, userId + "", Integer.parseInt(activity.liveId)));

                activity.showLoading(false, "");
                break;
            case 5:
                activity.leaveRoom();
                break;
            case 7:
                activity.showLoading(false, "");
                break;

            case 8:
                activity.showLoading(true, "正在重连...");
                break;

            case 10:
                activity.showVideo( true);
                break;

            case 12:  // 隐藏视频界面上音量，亮度调节框
                activity.videoVolumeBox.setVisibility(View.GONE);
                activity.videoBrightnessBox.setVisibility(View.GONE);
                break;
            // 14 carries a ChatItemBeen from a successful local send, and 15 is handled the same
            // way; obj must be of that type.
            case 14:
                activity.chatList.add((ChatItemBeen) msg.obj);
                activity.chatAdapter.notifyDataSetChanged();
                break;
            case 15:
                activity.chatList.add((ChatItemBeen) msg.obj);
                activity.chatAdapter.notifyDataSetChanged();
                break;
            case 16:
                activity.tv_students.setText(msg.arg1 + "人");
                break;
            case 17:
                activity.updateVolume( msg.arg1);
                break;
            // obj must be a non-null Boolean, because the cast unboxes it.
            case 18:
                activity.updateState( msg.arg1, (boolean) msg.obj);
                break;
        }
        super.handleMessage(msg);
    }
}
