package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.BaseResult;

/**
 * Result handler for the login-code request; both outcomes hide the progress that loadInfo shows.
 */
public class InfoSubscriber extends ResultSubscriber<BaseResult> {
  private final LoginPresenter2 presenter;

  public InfoSubscriber(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(String msg) {
    presenter.view.hideProgress();
  }

  @Override
  public void onSuccess(BaseResult baseResult) {
    presenter.view.hideProgress();
    presenter.view.onOperationDone(baseResult);
  }
}
