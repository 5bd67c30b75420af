/*
 * Passes any SendCodePresenter reply to onOperationResult without checking its code, and failures
 * to onError with their text; both paths hide the loading text first.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

class ModifyResultCallback extends ApiObserver<BaseResult> {

    private final SendCodePresenter presenter;

    ModifyResultCallback(SendCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
        presenter.view.onOperationResult(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
        presenter.view.onError(info);
    }
}
