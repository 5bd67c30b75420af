/*
 * Handles the reply to sendLoginCode. A success reaches onOperationDone without any check of its
 * message code. A failure only hides loading, and its message is not passed on.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.BaseResult;

/**
 * Result handler for the login-code request; both outcomes hide the progress that sendLoginCode shows.
 */
public class LoginCodeSubscriber extends ApiSubscriber<BaseResult> {
  private final SmsLoginPresenter presenter;

  public LoginCodeSubscriber(SmsLoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(String msg) {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(BaseResult baseResult) {
    presenter.view.hideLoading();
    presenter.view.onOperationDone(baseResult);
  }
}
