/*
 * Handles the exam question list that QuestionPresenter.loadExamSubjects requests, and chooses
 * between showing the analysis, an empty state or an error on the view. Errors and completion only
 * hide the loading indicator.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuJiXiBean;

import rx.Subscriber;

public class ExamInfoSubscriber extends Subscriber<TiKuJiXiBean> {

    private final QuestionPresenter presenter;

    public ExamInfoSubscriber(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(TiKuJiXiBean tiKuJiXiBean) {
        presenter.view.hideLoading();
        if (tiKuJiXiBean.getMsgCode().equals("001")) {
            TiKuJiXiBean.InfoBean info = tiKuJiXiBean.getInfo();
            // Null info, a null subject list or an empty list all end in showEmpty. Only a list
            // with at least one subject reaches showAnalysis.
            if (info == null || info.getLstTExamSubjects() == null) {
                presenter.view.showEmpty();
            } else if (info.getLstTExamSubjects().size() > 0) {
                presenter.view.showAnalysis(info);
            } else {
                presenter.view.showEmpty();
            }
        } else if (tiKuJiXiBean.getMsgCode().equals("100")) {
            presenter.view.showError(tiKuJiXiBean.getErrMsg());
        } else {
            // Unknown codes show the empty state rather than an error.
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
