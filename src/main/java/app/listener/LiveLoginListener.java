/*
 * Completes login to a live room for the chosen list entry: on success it opens the document live
 * screen with the entry's details, and on failure it reports the error.
 */
package app.listener;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.zalvetra.doctor.activity.LiveCCDocActivity;
import com.zalvetra.doctor.activity.LiveClassListActivity;
import com.zalvetra.doctor.bean.result.LiveClassResult;

public class LiveLoginListener implements DWLiveLoginListener{
    private final LiveClassListActivity activity;
    private final LiveClassResult.InfoBean.LiveListsBean liveBean;
    public LiveLoginListener(LiveClassListActivity activity, LiveClassResult.InfoBean.LiveListsBean liveBean) {
        this.activity = activity;
        this.liveBean = liveBean;
    }
    @Override
    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
        // Loading is hidden first in both callbacks, so the indicator does not stay up after
        // either outcome.
        activity.hideLoading();
        // All five values travel as strings; LiveId is converted with + "", so an id of 42 arrives
        // as "42", and a null name or time stays null.
        Bundle bundle = new Bundle();
        bundle.putString("LiveName", liveBean.getLiveName());
        bundle.putString("LiveTime", liveBean.getLiveTime());
        bundle.putString("LiveId",liveBean.getLiveId() + "");
        bundle.putString("TeacherName", liveBean.getTeacherName());
        bundle.putString("EndTime", liveBean.getEndTime());
        activity.openActivity(LiveCCDocActivity.class, bundle);
    }
    @Override
    public void onException(DWLiveException e) {
       // The exception's message is shown, and the user stays on the list.
       activity.hideLoading();
       activity.onError(e.getMessage());
    }
}
