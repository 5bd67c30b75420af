/*
 * Tracks the words pager. Each selected page adds its word id to the activity's selected ids once,
 * and a swipe past the last word opens the result panel.
 */
package app.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.bean.result.WordsBean;

public class WordsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WordsActivity activity;
    /**
     * False only from a drag start until the next settle or idle, so at idle it tells whether the
     * drag ended without the pager settling.
     */
    public boolean dragging;

    public WordsPageChangeListener(WordsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                dragging = false;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // A normal swipe goes drag, settling, idle, so dragging is true by idle. A swipe
                // past the last page cannot settle, so it goes drag then idle with dragging false.
                // With a left direction and the result panel hidden, the result is then shown.
                if (activity.vpWords.getCurrentItem() == activity.vpWords.getAdapter().getCount() - 1
                        && !dragging && WordsActivity.getDirection(activity)== WordsActivity.Direction.LEFT
                        && activity.layout_resoult.getVisibility() != View.VISIBLE) {
                    //show result
                    WordsActivity.showResultFor(activity);
                }
                if (activity.vpWords.getCurrentItem()==0
                        && !dragging && WordsActivity.getDirection(activity)== WordsActivity.Direction.RIGHT) {
                }
                // Reset to true so that a later idle with no drag before it does not show the
                // result.
                dragging = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                dragging = true;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Null lists, empty lists and positions beyond the list are skipped. The contains check
        // keeps each word id from being added twice.
        if (WordsActivity.getList(activity) != null && WordsActivity.getList(activity).size() > 0 && position < WordsActivity.getList(activity).size()) {
            WordsBean.InfoBean bean = WordsActivity.getList(activity).get(position);
            if (!WordsActivity.getSelectedIds(activity).contains(bean.getId())) {
                WordsActivity.getSelectedIds(activity).add(bean.getId());
            }
        }
    }
}
