/*
 * Runs when a free-class video should advance. It records the current video as fully watched,
 * clears the stored position and starts the next video in the list, wrapping from the last video
 * back to the first.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

public class FreeClassAutoPlayTask implements Runnable {

    public final FreeClassDetailActivity activity;

    public FreeClassAutoPlayTask(FreeClassDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        // Passing the duration as both the position and the length saves the video as watched to
        // the end.
        FreeClassDetailActivity.savePlayProgress(activity, FreeClassDetailActivity.getCurrentVideo(activity), activity.videoItemView.getDuration(), activity.videoItemView.getDuration());
        FreeClassDetailActivity.setPlayPosition(activity,0);
        // On the last index, for example 4 in a 5-item list, playback returns to index 0.
        if(FreeClassDetailActivity.getCurrentIndex(activity)==FreeClassDetailActivity.getVideoList(activity).size()-1){
            FreeClassDetailActivity.playVideoAt(activity, 0);
        }else {
            FreeClassDetailActivity.playVideoAt(activity, FreeClassDetailActivity.getCurrentIndex(activity) + 1);
        }
    }
}
