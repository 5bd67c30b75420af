/*
 * Opens the error-report screen for the question currently shown. It records that question's id
 * and type on the activity and closes the menu first.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zalvetra.doctor.activity.CorrectActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

/**
 * Click listener for report error button
 * 
 * 报错按钮点击监听器
 * 
 * Allows users to report incorrect questions
 * 允许用户报告错误的题目
 */
public class TiKuCorrectClickListener implements View.OnClickListener {
    private final TiKuKaoShiActivity activity;

    public TiKuCorrectClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question =
                TiKuKaoShiActivity.getSubjectList(activity)
                        .get(TiKuKaoShiActivity.getCurrentPosition(activity));
        // The id and type are stored on the activity and then read back for the intent extras.
        TiKuKaoShiActivity.setSubjectId(activity, question.getSbjId());
        TiKuKaoShiActivity.setSubjectType(activity, question.getSbjType());

        // The popup is dismissed before the new activity starts, so it is not left open behind it.
        TiKuKaoShiActivity.getMenuPopup(activity).dismiss();
        Intent intent = new Intent(activity.mContext, CorrectActivity.class);
        // Both values are sent as strings under the keys "SubjectID" and "SubjectType", so
        // CorrectActivity must read string extras with those keys.
        intent.putExtra("SubjectID", String.valueOf(TiKuKaoShiActivity.getSubjectId(activity)));
        intent.putExtra("SubjectType", String.valueOf(TiKuKaoShiActivity.getSubjectType(activity)));
        activity.startActivity(intent);
    }
}
