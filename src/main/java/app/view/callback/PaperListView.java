/*
 * Adds to BaseView callbacks for a PaperListBean, a TiKuResult of questions, and an error message
 * string.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.PaperListBean;
import com.zalvetra.doctor.bean.result.TiKuResult;

import app.base.BaseView;

public interface PaperListView extends BaseView {
    public void showPapers(PaperListBean papers);
    public void showQuestions(TiKuResult result);
    public void showError(String errorMsg);
}
