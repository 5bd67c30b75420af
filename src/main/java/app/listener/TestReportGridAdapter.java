/*
 * Fills each cell of the test report answer grid with a question number and colors it by answer
 * outcome. The item comes from activity.getList() at the same position, not from the data
 * argument, so that list must line up with the adapter's data.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.TestReportActivity;
import com.zalvetra.doctor.bean.result.TestReportBean;

import java.util.List;

public class TestReportGridAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
    private final TestReportActivity activity;
    public TestReportGridAdapter(TestReportActivity activity,Context pContext, int pLayoutResId, List pData) {
        super(pContext, pLayoutResId, pData);
        this.activity = activity;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder pRecyclerViewHolder, Object data, int pPosition) {
        TestReportBean.InfoBean.LstTExamSubjectsBean bean = activity.getList().get(pPosition);

        TextView textView = pRecyclerViewHolder.getView(R.id.tv_datika_option);
        textView.setText(bean.getDefineNO());
        int judegResult = bean.getJudgeResult();
        // Subject types 10 and 5 get the not-supported style whatever judgeResult holds.
        if (bean.getSbjType() == 10 || bean.getSbjType() == 5) {
            //不支持答题的题
            textView.setBackgroundResource(R.drawable.round_not_suppor_tanwser_shape);
            textView.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            // judgeResult 0 and 1 have their own styles; any other value, for example 2 or -1,
            // takes the default branch.
            switch (judegResult) {
                case 0:
                    //未答
                    textView.setBackgroundResource(R.drawable.round_no_anwser_shape);
                    // Only the unanswered style uses tg_color11 text; the other styles use white.
                    textView.setTextColor(activity.getResources().getColor(R.color.tg_color11));
                    break;
                case 1:
                    //对
                    textView.setBackgroundResource(R.drawable.round_right_shape);
                    textView.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                default:
                    //错
                    textView.setBackgroundResource(R.drawable.round_wrong_shape);
                    textView.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }
    }
}
