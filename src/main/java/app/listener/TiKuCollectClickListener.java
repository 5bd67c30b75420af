/*
 * Toggles whether the current question is collected. It first requires a network connection and a
 * logged-in user. It then records the question's id and type on the activity, flips the collect
 * state, and either cancels the collection or sends a request. The menu popup closes once either
 * branch has run.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.ToastUtil;

/**
 * Click listener for adding/removing questions from collection
 * 
 * 收藏/取消收藏题目的点击监听器
 */
public class TiKuCollectClickListener implements View.OnClickListener {
    private final TiKuKaoShiActivity activity;

    public TiKuCollectClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so an offline user gets a toast even when logged out.
        if (!AppUtils.isNetworkConnected(activity.mContext)) {
            ToastUtil.show("亲，请检查网络");
            return;
        }

        // A logged-out user is sent to login and the state is left unchanged.
        if (!AppPrefs.isLogin()) {
            TiKuKaoShiActivity.goLogin(activity);
            return;
        }

        // 添加或移除收藏
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question =
                TiKuKaoShiActivity.getSubjectList(activity)
                        .get(TiKuKaoShiActivity.getCurrentPosition(activity));
        // The id and type are copied into the activity because both cancelCollect and the request
        // below read them from there.
        TiKuKaoShiActivity.setSubjectId(activity, question.getSbjId());
        TiKuKaoShiActivity.setSubjectType(activity, question.getSbjType());

        // Only states 0 and 1 are handled. Any other value skips both branches, but the menu still
        // closes.
        switch (TiKuKaoShiActivity.getCollectState(activity)) {
            case 1:
                // 当前已收藏，取消收藏
                TiKuKaoShiActivity.setCollectState(activity, 0);
                TiKuKaoShiActivity.cancelCollect(activity);
                break;

            case 0:
                // 当前未收藏，添加收藏
                TiKuKaoShiActivity.setCollectState(activity, 1);
                // The state and icon change before the request is sent, so the UI updates without
                // waiting for a reply.
                TiKuKaoShiActivity.getCollectImage(activity).setImageResource(R.drawable.shoucang_xuanzhong);

                // The first argument is 1 when the exam type is "special" or "intelligenBrush",
                // otherwise 0. A null exam type throws here.
                TiKuKaoShiActivity.getPresenter(activity).resetExam(
                        TiKuKaoShiActivity.getExamType(activity).equals("special") || 
                        TiKuKaoShiActivity.getExamType(activity).equals("intelligenBrush") ? 1 : 0,
                        TiKuKaoShiActivity.getExamId(activity), 
                        TiKuKaoShiActivity.getSubjectId(activity));
                break;
        }

        TiKuKaoShiActivity.getMenuPopup(activity).dismiss();
    }
}
