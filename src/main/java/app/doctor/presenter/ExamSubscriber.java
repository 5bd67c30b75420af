package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;

public class ExamSubscriber extends ResultSubscriber<TiKuKaoShiBeanOld> {

    private final ExamPresenter presenter;

    public ExamSubscriber(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
    }

    @Override
    public void onSuccess(TiKuKaoShiBeanOld tiKuKaoShiBean) {
        presenter.view.hideProgress();
        // Only msgCode "001" reaches the view. Any other code ends with the progress hidden and
        // nothing shown.
        if (tiKuKaoShiBean.getMsgCode().equals("001")) {
            presenter.view.showOldExam(tiKuKaoShiBean);
        }
    }
}
