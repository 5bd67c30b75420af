/*
 * Handles the question-analysis result that QuestionPresenter.loadSubjectInfo requests and passes
 * it to the presenter's view. Unlike ExamInfoSubscriber, it does no empty check: on code "001" the
 * info goes straight to showAnalysis, even when it is null.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuJiXiBean;

import rx.Subscriber;

public class ExamInfoPlainSubscriber extends Subscriber<TiKuJiXiBean> {

    private final QuestionPresenter presenter;

    public ExamInfoPlainSubscriber(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(TiKuJiXiBean tiKuJiXiBean) {
        presenter.view.hideLoading();
        if(tiKuJiXiBean.getMsgCode().equals("001")) {
            TiKuJiXiBean.InfoBean info = tiKuJiXiBean.getInfo();
            presenter.view.showAnalysis(info);
        } else if(tiKuJiXiBean.getMsgCode().equals("100")) {
            presenter.view.showError(tiKuJiXiBean.getErrMsg());
        } else {
            // Codes other than "001" and "100" also use getErrMsg, but send it through onError
            // rather than showError.
            presenter.view.onError(tiKuJiXiBean.getErrMsg());
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
