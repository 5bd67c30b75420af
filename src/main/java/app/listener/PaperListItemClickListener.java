/*
 * Acts on a tap of a paper's start button according to the status captured at bind time. Statuses
 * 0, 1 and 3 open the exam screen with the paper id, a tag chosen by the activity's special id and
 * an operateStatus; status 2 submits the paper's answers through the presenter instead.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import app.doctor.presenter.PaperPresenter;
import com.zalvetra.doctor.activity.PaperListActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.PaperListBean;

public class PaperListItemClickListener implements View.OnClickListener {

    public final PaperListAdapter adapter;
    public final PaperListBean.InfoBean infoBean;
    public final int btnStatus;

    public PaperListItemClickListener(PaperListAdapter adapter, PaperListBean.InfoBean infoBean, int btnStatus) {
        this.adapter = adapter;
        this.infoBean = infoBean;
        this.btnStatus = btnStatus;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("PaperID", infoBean.getPaperId());
        // Special id 2 tags the exam as moni_linian; any other id, such as 1, uses
        // zhangjie_lianxi.
        if (PaperListActivity.getSpecialId(adapter.activity) == 2) {
            bundle.putString("tag", "moni_linian");
        } else {
            bundle.putString("tag", "zhangjie_lianxi");
        }

        // A status outside 0 to 3 matches no case, so the tap does nothing.
        switch (btnStatus) {
            case 0:
            case 3:
                //开始考试和重做
                bundle.putInt("operateStatus", 0);
                PaperListActivity.openActivity(adapter.activity, TiKuKaoShiActivity.class, bundle);
                break;
            // The submission is sent only if the status view allows a request, otherwise the tap
            // does nothing; the paper id travels as a string.
            case 2:
                //提交状态
                if (PaperListActivity.getStatusView(adapter.activity).canRequest()) {
                    int paperID = infoBean.getPaperId();
                    ((PaperPresenter) PaperListActivity.getPresenter(adapter.activity)).submitExamPaper(String.valueOf(paperID));
                }
                break;
            case 1:
                //继续考试
                bundle.putInt("operateStatus", 1);
                PaperListActivity.openActivity(adapter.activity, TiKuKaoShiActivity.class, bundle);
                break;
        }
    }
}
