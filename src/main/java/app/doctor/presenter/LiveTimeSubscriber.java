/*
 * Delivers the live time result to LiveTimePresenter's view through showLiveTime. onFailure is
 * empty, so the view hears nothing of failures.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.LiveTimeBean;

public class LiveTimeSubscriber extends ApiSubscriber<LiveTimeBean> {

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
