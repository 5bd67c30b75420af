package app.listener;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;
import app.doctor.presenter.LearnPresenter;

/**
 * Feedback callback for media player
 * 
 * 媒体播放器反馈回调
 */
public class MediaPlayerFeedbackListener implements FeedBackPopupWindow.OnFeedbackListener {
    private final MediaPlayerActivity activity;

    public MediaPlayerFeedbackListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends 6 where the live listener sends 5. The lesson id is passed without parsing. The video
     * player must implement LearnPresenter for the cast.
     */
    @Override
    public void onSubmit(int type, String content) {
        FeedbackRequest request = new FeedbackRequest(FeedbackRequest.FEEDBACK_LIVE_BACK, 
                MediaPlayerActivity.getLessonId(activity), 
                MediaPlayerActivity.getLessonName(activity), 
                type, content);
        ((LearnPresenter) MediaPlayerActivity.getPresenter(activity)).uploadFeedback(request);
    }

    /**
     * Closing the popup leaves the player activity open.
     */
    @Override
    public void onClose() {
    }
}
