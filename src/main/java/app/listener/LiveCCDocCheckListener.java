/*
 * Moves the document pager, with a smooth scroll, to the page of the checked radio button.
 */
package app.listener;

import android.widget.RadioGroup;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocCheckListener(LiveCCDocActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // tabIds must hold the button ids in page order, since an id's index in that list is used
        // as the page number.
        activity.mViewPager.setCurrentItem(activity.tabIds.indexOf(checkedId),true);
    }
}
