/*
 * Serves the document pager from the activity's tabViews list. Each page is the view at its index:
 * it is added to the container when created and removed when destroyed.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocPagerAdapter extends PagerAdapter {

    public final LiveCCDocActivity activity;

    public LiveCCDocPagerAdapter(LiveCCDocActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view from the container. It stays in tabViews and is added again
        // if the page is recreated.
        container.removeView(activity.tabViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.tabViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.tabViews.get(position));
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        return activity.tabViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
