package app.listener;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.doctor.activity.LiveActivity;

import app.util.LogUtil;

/**
 * Result callback for the sign-in reply. The success dialog appears only when the reply was an
 * accept and the task succeeded.
 */
public class LiveTaskRetListener implements OnTaskRet {
    public final LiveActivity activity;
    public final boolean isAccept;

    public LiveTaskRetListener(LiveActivity activity, boolean isAccept) {
        this.activity = activity;
        this.isAccept = isAccept;
    }

    @Override
    public void onTaskRet(boolean ret, int id, String desc) {
       LogUtil.i("LiveActivity", desc + ret + isAccept);
        // ret is the task's result. The dialog work is posted to the activity's handler instead of
        // running inside this callback.
        if (ret && isAccept) {
            LiveActivity.getHandler(activity).post(new LiveSignInRunnable(this));
        }
    }
}
