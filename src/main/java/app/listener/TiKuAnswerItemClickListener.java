/*
 * Jumps the exam screen to the question tapped on the answer card. It takes the question number at
 * the tapped position in answerList and asks the activity to select the subject with that number
 * and refresh. It then shows the type name of the subject at the new current position.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.UserAnswer.LstTExamSubjectsBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class TiKuAnswerItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final TiKuKaoShiActivity activity;
    public final List<LstTExamSubjectsBean> answerList;

    public TiKuAnswerItemClickListener(TiKuKaoShiActivity activity, List<LstTExamSubjectsBean> answerList) {
        this.activity = activity;
        this.answerList = answerList;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        String sbjNO = answerList.get(position).getDefineNO();
        TiKuKaoShiActivity.selectSubjectByNo(activity, sbjNO);
        TiKuKaoShiActivity.refreshCurrentSubject(activity);
        // The type name is read after the selection and refresh, so it belongs to the newly
        // selected subject, not the one shown before the tap.
        activity.showSubjectTypeName(TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity)).getSbjTypeName());
    }
}
