/*
 * Refreshes the test explanation header when the pager lands on a question. It records the index,
 * sets the favorite flag, updates the counter and the type title, and then redraws the favorite
 * icon.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.doctor.activity.TestExplainActivity;

public class TestExplainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TestExplainActivity activity;

    public TestExplainPageChangeListener(TestExplainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TestExplainActivity.setCurrentIndex(activity,position);
        TestExplainActivity.setIsCollect(activity,TestExplainActivity.getSubjectList(activity).get(TestExplainActivity.getCurrentIndex(activity)).getIsCollect());
        // The subject's favorite flag is kept only when the explain type is 1; any other type
        // forces it to 0 before updateCollectView runs.
        if(TestExplainActivity.getExplainType(activity)!=1) {
            TestExplainActivity.setIsCollect(activity,0);
        }
        // The counter is one-based: position 2 in a list of 10 shows "3" and "/10".
        activity.mTvCurrentNum.setText(String.valueOf(TestExplainActivity.getCurrentIndex(activity)+1));
        activity.mTvTotalNum.setText("/"+String.valueOf(TestExplainActivity.getSubjectList(activity).size()));
        activity.tv_special_titile.setText(TestExplainActivity.getSubjectList(activity).get(TestExplainActivity.getCurrentIndex(activity)).getSbjTypeName());
        TestExplainActivity.updateCollectView(activity);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
