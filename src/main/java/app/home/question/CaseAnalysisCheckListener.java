/*
 * Shows or hides a CaseAnalysisFragment's case answer list as the user switches between the
 * question and answer radio buttons.
 */
package app.home.question;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;

//当查看选项改变时显示/隐藏答案解析
public class CaseAnalysisCheckListener implements RadioGroup.OnCheckedChangeListener {
    public CaseAnalysisCheckListener(CaseAnalysisFragment fragment) {
        this.fragment = fragment;

    }
    public final CaseAnalysisFragment fragment;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The question button hides the list with GONE so it takes no space. Any id other than the
        // two buttons leaves visibility unchanged.
        if (checkedId == R.id.rb_question) {
            fragment.rv_case_anwser.setVisibility(View.GONE);
        } else if (checkedId==R.id.rb_anwser) {
            fragment.rv_case_anwser.setVisibility(View.VISIBLE);
        }
    }
}
