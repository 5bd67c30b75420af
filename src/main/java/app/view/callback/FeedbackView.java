/*
 * Adds to BaseView two callbacks: one for a FreeClassDetailBean, and one for a FeedbackResult plus
 * the caller's isDynamicClass flag.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;

import app.base.BaseView;

public interface FeedbackView extends BaseView {
    public void showFreeClassDetail(FreeClassDetailBean backInfo);
    public void showFeedbackResult(FeedbackResult result, boolean isDynamicClass);
}
