/*
 * Adds to BaseView one callback delivering a commit's BaseResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.base.BaseView;

public interface CommitResultView extends BaseView {
    public void onCommitResult(BaseResult result);
}
