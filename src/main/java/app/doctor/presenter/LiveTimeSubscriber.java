package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.LiveTimeBean;

/**
 * Live time handler. No progress is involved, and a failure leaves the view untouched.
 */
public class LiveTimeSubscriber extends ResultSubscriber<LiveTimeBean> {

    private final LiveTimePresenter presenter;

    public LiveTimeSubscriber(LiveTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
    }

    @Override
    public void onSuccess(LiveTimeBean studyOverBean) {
        presenter.view.showLiveTime(studyOverBean);
    }
}
