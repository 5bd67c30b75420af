/*
 * Keeps the tab buttons in step with the document pager and hides the keyboard whenever a new page
 * is selected. Scroll callbacks are ignored.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocPageListener implements ViewPager.OnPageChangeListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocPageListener(LiveCCDocActivity activity){
        this.activity=activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // tabButtons is indexed by page number, so it needs one button per page, in page order.
        activity.tabButtons.get(position).setChecked(true);
        LiveCCDocActivity.hideKeyboardFor(activity);
    }
}
