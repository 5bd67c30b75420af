/*
 * Decides what tapping a live class row does from the row's statue value: 1 opens a live session,
 * 2 does nothing, 3 plays a recording, and any other value is ignored too.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zalvetra.doctor.TGApplication;
import com.zalvetra.doctor.activity.LiveClassListActivity;
import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.bean.result.LiveClassResult;

import app.adapter.group.OnChildClickListener;
import app.util.AppPrefs;

public class LiveClassItemClickListener implements OnChildClickListener {
    private final LiveClassListActivity activity;
    public LiveClassItemClickListener(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(View view, int groupPosition, int childPosition) {
        LiveClassResult.InfoBean group = activity.adapter.getGroup(groupPosition);
        LiveClassResult.InfoBean.LiveListsBean liveBean = group.getLiveLists().get(childPosition);
        int statue = liveBean.getStatue();
        switch (statue) {
            case 1:
                // Live sessions need login; without it the activity's toLogin runs and no session
                // is opened.
                if (!AppPrefs.isLogin()) {
                    activity.toLogin();
                    return;
                }
                // typeLiveId 3 goes to playLive and 4 to loginLiveRoom; any other type does
                // nothing.
                if(liveBean.getTypeLiveId() == 3){
                    activity.playLive(liveBean);
                }else if(liveBean.getTypeLiveId() == 4){
                    activity.loginLiveRoom(liveBean);
                }
                break;
            case 2:
                break;
            case 3:
                Intent intent = new Intent(this.activity.mContext, MediaPlayerActivity.class);
                String url;
                // A link whose lowercase form contains .mp4 (say clip.MP4) is played as it is;
                // anything else, such as abc, becomes aliCdn + abc/low.m3u8. webUrl must be
                // non-null here.
                if (liveBean.getWebUrl().toLowerCase().contains(".mp4"))
                    url = liveBean.getWebUrl();
                else
                    url = TGApplication.aliCdn+ liveBean.getWebUrl() + "/low.m3u8";
                intent.putExtra("lessonName", liveBean.getLiveName());
                intent.putExtra("strVideoPath", url);
                intent.putExtra("lesson_id", liveBean.getLessonID());
                intent.putExtra("paras_videotype", 1);
                activity.startActivity(intent);
                break;
        }
    }

}
