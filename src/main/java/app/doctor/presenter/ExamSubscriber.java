/*
 * Receives the old-format exam result for SearchPresenter and hands it to the view with
 * showOldExam. A failure only hides the loading indicator.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;

public class ExamSubscriber extends ApiSubscriber<TiKuKaoShiBeanOld> {

    private final SearchPresenter presenter;

    public ExamSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(TiKuKaoShiBeanOld tiKuKaoShiBean) {
        presenter.view.hideLoading();
        // For any code other than "001", the view gets nothing beyond the hidden loading
        // indicator.
        if (tiKuKaoShiBean.getMsgCode().equals("001")) {
            presenter.view.showOldExam(tiKuKaoShiBean);
        }
    }
}
