package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.activity.MediaPlayerActivity_ViewBinding;

import d.a.c_2;

/**
 * Click listener for MediaPlayerActivity
 * 
 * 媒体播放器Activity的点击监听器
 */
public class MediaPlayerActivityTapListener extends c_2 {
    private final MediaPlayerActivity_ViewBinding binding;
    private final MediaPlayerActivity activity;

    public MediaPlayerActivityTapListener(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the click to MediaPlayerActivity.onClick unchanged, exactly like
     * MediaPlayerActivityClickListener.
     */
    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
