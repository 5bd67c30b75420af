/*
 * Turns a submission from the feedback popup into a feedback request for the lesson now shown on
 * the free-class detail screen, then hands it to that screen's presenter for upload. Every value
 * except the popup's own upload type and text is read from the activity through its static
 * accessors.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;

import app.doctor.presenter.LearnPresenter;

/**
 * 课程反馈弹窗回调。
 */
public class FreeClassFeedbackListener implements FeedBackPopupWindow.OnFeedbackListener {

    private final FreeClassDetailActivity activity;

    public FreeClassFeedbackListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(int uploadType, String content) {

        // A lesson type of 1 picks FEEDBACK_LUBO, and any other value, 0 included, picks
        // FEEDBACK_LIVE_BACK.
        int type =
                FreeClassDetailActivity.getLessonType(activity) == 1 ?
                FeedbackRequest.FEEDBACK_LUBO :
                FeedbackRequest.FEEDBACK_LIVE_BACK;

        // The current index must lie within the lesson list, or get throws.
        FreeClassDetailBean.InfoBean.LessonListBean lessonListBean =
                FreeClassDetailActivity.getLessonList(activity).get(FreeClassDetailActivity.getCurrentIndex(activity));

        FeedbackRequest request = new FeedbackRequest(type, FreeClassDetailActivity.getLessonId(activity), lessonListBean.getLessonName(), uploadType, content);

        ((LearnPresenter) FreeClassDetailActivity.getFeedbackPresenter(activity)).uploadFeedback(request);
    }

    @Override
    public void onClose() {
    }
}
