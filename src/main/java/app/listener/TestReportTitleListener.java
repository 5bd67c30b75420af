/*
 * Title bar callbacks for the test report screen: the left button acts like the system back key,
 * and the right button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.TestReportActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class TestReportTitleListener implements TGTitle.OnTitleClickListener {
    private final TestReportActivity activity;
    public TestReportTitleListener(TestReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
    @Override
    public void onRightClick() {
    }
}
