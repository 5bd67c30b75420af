/*
 * Follows page changes in the wrong exercise pager. Selecting a page refreshes the collect view,
 * counter, subject type and text size. When fromType is cuiti, a swipe that stops on the last page
 * without changing subject calls onLastPageReached. onPageScrolled keeps position current for the
 * scroll state callbacks.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.doctor.activity.WrongExerciseActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

public class WrongExercisePageListener implements ViewPager.OnPageChangeListener {
        private final WrongExerciseActivity activity;
        /**
         * Index of the left-edge page during scrolling, as last reported by onPageScrolled.
         */
        private int position;
        /**
         * sbjId recorded at drag start and during settling, then compared when scrolling stops.
         */
        private int lastSubjectId;
    public WrongExercisePageListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }
        @Override
        public void onPageScrollStateChanged(int pState) {
            int currntSbjId;
            switch (pState) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    lastSubjectId = ((TiKuKaoShiBean.ListContainerBean.
                            LstTExamSubjectsBeanX) activity.list.get(position)).getSbjId();
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    lastSubjectId = ((TiKuKaoShiBean.ListContainerBean.
                            LstTExamSubjectsBeanX) activity.list.get(position)).getSbjId();
                    break;
                case ViewPager.SCROLL_STATE_IDLE:

                    currntSbjId = ((TiKuKaoShiBean.ListContainerBean.
                                LstTExamSubjectsBeanX)activity.list.get(position)).getSbjId();

                    // Coming onto the last page from the one before usually leaves lastSubjectId
                    // holding the earlier page's id, so the call fires when a drag starts and
                    // stops on the last page; the activity keeps currentPosition.
                    if (activity.currentPosition == activity.list.size() - 1  && lastSubjectId == currntSbjId) {
                        if ("cuiti".equals(activity.fromType)) {
                            activity.onLastPageReached();
                        }
                    }

                    break;
            }

        }

        @Override
        public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
            position = pagePosition;
        }

        @Override
        public void onPageSelected(int pagePosition) {
            activity.setCollectView(pagePosition);
            // For pagePosition 2 in a list of 5, the counter reads 3 and /5.
            activity.mTvCurrentNum.setText(String.valueOf(pagePosition + 1));
            activity.mTvTotalNum.setText("/" + String.valueOf(activity.list.size()));
            String sbjTypeName = ((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) activity.list.get(pagePosition)).getSbjTypeName();
            activity.showSubjectType(sbjTypeName);
            activity.showTextSize();
        }
    }
