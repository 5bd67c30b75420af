/*
 * Debounced ButterKnife listener for MediaPlayerActivity's back button. The base class filters
 * rapid taps and then calls doClick with the tapped view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.activity.MediaPlayerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for MediaPlayerActivity
 * 
 * 媒体播放器Activity的点击监听器
 */
public class MediaPlayerBackClickListener extends DebouncingOnClickListener {
    private final MediaPlayerActivity_ViewBinding binding;
    /**
     * Strong reference: the activity stays reachable while this listener is attached to one of its
     * views.
     */
    private final MediaPlayerActivity activity;

    public MediaPlayerBackClickListener(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the click to MediaPlayerActivity.onClick unchanged, exactly like
     * MediaPlayerPlayAgainClickListener.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
