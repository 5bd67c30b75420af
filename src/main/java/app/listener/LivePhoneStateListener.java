/*
 * Watches the phone's call state on the live page. When the phone starts ringing during a voice or
 * video call in the live session, it shows a notice and sets the activity's call state to 3.
 */
package app.listener;

import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.zalvetra.doctor.activity.LiveActivity;

import app.util.LogUtil;
import app.util.PhoneStateHelper;

/**
 * 直播页电话状态监听。
 */
public class LivePhoneStateListener implements PhoneStateHelper.CallStateListener {

    private final LiveActivity activity;

    public LivePhoneStateListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        LogUtil.i("LiveActivity", "状态值：" + state + "，手机号：" + incomingNumber);
        // Only the ringing state is handled; idle, off-hook and any other value fall through with
        // no action.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING: {
                if (LiveActivity.isVoiceCalling(activity) || LiveActivity.isVideoCalling(activity)) {
                    Toast.makeText(activity.mContext,"星课音、视频通话已中断",Toast.LENGTH_SHORT).show();
                    LiveActivity.setCallState(activity, 3);
                }

                break;
            }
        }
    }
}
