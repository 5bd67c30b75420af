/*
 * Receiver for play status, stream end, ban and unban events; LiveSdkManager holds only one at a
 * time.
 */
package live;

import com.bokecc.sdk.mobile.live.DWLive;

/**
 * 直播流状态回调（由 LiveSdkManager 从 CC 直播 SDK 转发）。
 */
public interface LiveStreamListener {
    void onLiveStatus(DWLive.PlayStatus playStatus);

    void onStreamEnd(boolean isNormal);

    void onBanStream(String reason);

    void onUnbanStream();
}
