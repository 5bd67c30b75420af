/*
 * Switches the free-class player to a tapped list item, saving how far the current video got
 * before loading the new one. Tapping the item that is already playing does nothing.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

public class FreeClassItemClickListener implements AdapterView.OnItemClickListener {

    public final FreeClassDetailActivity activity;

    public FreeClassItemClickListener(FreeClassDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(FreeClassDetailActivity.getCurrentIndex(activity)!=position){
            // The position is stored before saving because savePlayProgress is given it back
            // through getPlayPosition. It is then reset to 0 so the chosen video starts from the
            // beginning.
            FreeClassDetailActivity.setPlayPosition(activity, activity.videoItemView.getCurrentPosition());
            FreeClassDetailActivity.savePlayProgress(activity, FreeClassDetailActivity.getCurrentVideo(activity), FreeClassDetailActivity.getPlayPosition(activity), activity.videoItemView.getDuration());
            FreeClassDetailActivity.setPlayPosition(activity,0);
            activity.videoItemView.pause();
            FreeClassDetailActivity.playVideoAt(activity, position);
        }
    }
}
