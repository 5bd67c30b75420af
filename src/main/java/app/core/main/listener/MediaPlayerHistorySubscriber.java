/*
 * Picks a start position for MediaPlayerActivity once the remote learn record arrives or fails,
 * then always starts the player.
 */
package app.core.main.listener;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.bean.result.LearnRecordSigle;

import app.core.main.db.entity.LearnRecord;
import rx.Subscriber;

/**
 * 播放记录读回后开始播放：服务器记的位置（秒）优先，没有时用本地记录（毫秒），都没有时从页面给的位置开始。
 */
public class MediaPlayerHistorySubscriber extends Subscriber<LearnRecordSigle> {

    private final MediaPlayerActivity activity;
    private final LearnRecord localRecord;

    public MediaPlayerHistorySubscriber(MediaPlayerActivity activity, LearnRecord localRecord) {
        this.activity = activity;
        this.localRecord = localRecord;
    }

    @Override
    public void onNext(LearnRecordSigle result) {
        // The server position is used only when the code is "001", info is non-null and the
        // position is above zero. It is multiplied by 1000, so 75 becomes 75000. Otherwise the
        // local playTime is used as it is, or 0 when there is no local record.
        if ("001".equals(result.getMsgCode()) && result.getInfo() != null && result.getInfo().getPlayPosition() > 0) {
            start(result.getInfo().getPlayPosition() * 1000);
        } else {
            start(localRecord == null ? 0 : localRecord.getPlayTime());
        }
    }

    @Override
    public void onError(Throwable e) {
        start(localRecord == null ? 0 : localRecord.getPlayTime());
    }

    @Override
    public void onCompleted() {
    }

    private void start(int position) {
        // Zero or a negative value leaves the activity's play time untouched, but the player
        // starts either way.
        if (position > 0) {
            MediaPlayerActivity.setPlayTime(activity, position);
        }
        MediaPlayerActivity.startPlayer(activity);
    }
}
