/*
 * Keeps the exam activity's state in step with its subject pager. onPageScrolled records the page
 * under the scroll, the drag and settle states remember that page's subject id, and on return to
 * idle a swipe that left the user on the last page with the same subject runs the exam task again.
 * onPageSelected updates current position, collect state, subject type, counter and subject id,
 * then stamps the cached answer for that subject with the current start time.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.UserAnswer;

import app.util.ExamCacheManager;

public class ExamPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TiKuKaoShiActivity activity;
    /**
     * Page index last reported by onPageScrolled; the state callback reads it, so it reflects the
     * page being scrolled rather than the selected one.
     */
    public int position;
    /**
     * Subject id of the page when a drag or settle began; compared on idle to tell a swipe that
     * stayed put from one that moved.
     */
    public int lastSubjectId;

    public ExamPageChangeListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // state的状态有三个，0表示空闲，1正在拖动，2正在自动滑向目标页
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentData = TiKuKaoShiActivity.getSubjectList(activity).get(position);
                int currentId = currentData.getSbjId();
                TiKuKaoShiActivity.setSubjectType(activity, TiKuKaoShiActivity.getSubjectList(activity).get(position).getSbjType());
                // Skipped only when the last page was already reached and there is a single
                // subject; otherwise the last-page check below runs.
                if ((!TiKuKaoShiActivity.isLastPageReached(activity) || TiKuKaoShiActivity.getSubjectList(activity).size() != 1)) {
                    // E.g. with 5 subjects, dragging on page 4 and landing back on it gives equal
                    // ids at the last index, so the timer flag is cleared, the exam task runs, and
                    // the last-page flag is reset.
                    if (TiKuKaoShiActivity.getCurrentPosition(activity) == TiKuKaoShiActivity.getSubjectList(activity).size() - 1 && lastSubjectId == currentId) {
                        TiKuKaoShiActivity.setTimerStarted(activity, false);
                        TiKuKaoShiActivity.execute(activity, TiKuKaoShiActivity.getExamTask(activity));
                        TiKuKaoShiActivity.setLastPageReached(activity, false);
                    }
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                lastSubjectId = TiKuKaoShiActivity.getSubjectList(activity).get(position).getSbjId();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                lastSubjectId = TiKuKaoShiActivity.getSubjectList(activity).get(position).getSbjId();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
    }

    @Override
    public void onPageSelected(int position) {
        TiKuKaoShiActivity.setCurrentPosition(activity, position);
        // A null isCollect counts as 0; any other value must parse as an integer or parseInt
        // throws.
        if (TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity)).getIsCollect() == null) {
            TiKuKaoShiActivity.setCollectState(activity, 0);
        } else {
            TiKuKaoShiActivity.setCollectState(activity, Integer.parseInt(TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity)).getIsCollect()));
        }
        // Without a positive user id the collect state is forced to 0 whatever the subject says.
        if (TiKuKaoShiActivity.getUserId(activity) <= 0) {
            TiKuKaoShiActivity.setCollectState(activity, 0);
        }
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentData = TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity));
        TiKuKaoShiActivity.setSubjectType(activity, TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity)).getSbjType());
        activity.mTvCurrentNum.setText(String.valueOf(position + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(TiKuKaoShiActivity.getSubjectList(activity).size()));
        activity.showSubjectTypeName(TiKuKaoShiActivity.getSubjectList(activity).get(position).getSbjTypeName());
        final int subjectTime = ExamCacheManager.getSingleton().getTime();
        // 类型16和51取第一道小题的ID，其余取本题ID
        if (16 == TiKuKaoShiActivity.getSubjectType(activity) || 51 == TiKuKaoShiActivity.getSubjectType(activity)) {
            // get(0) requires a subject of these types to hold at least one sub-item.
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean lstTExamSubjectsBean = currentData.getLstTExamSubjects().get(0);
            TiKuKaoShiActivity.setSubjectId(activity, lstTExamSubjectsBean.getSbjId());
        } else {
            TiKuKaoShiActivity.setSubjectId(activity, currentData.getSbjId());
        }
        // The start time comes from the cache's clock, so selecting a page again overwrites the
        // earlier start time for that subject.
        UserAnswer.LstTExamSubjectsBean userAnswerSubjectsBean = ExamCacheManager.getSingleton().getUserAnswer(TiKuKaoShiActivity.getSubjectId(activity));
        userAnswerSubjectsBean.setStartTime(subjectTime);
        ExamCacheManager.getSingleton().saveUserAnswer(userAnswerSubjectsBean);
    }
}
