/*
 * ButterKnife debounced listener on MediaPlayerActivity's feedback button. Each accepted tap is
 * forwarded to MediaPlayerActivity.onClick, together with the view that was tapped.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.activity.MediaPlayerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MediaPlayerFeedbackClickListener extends DebouncingOnClickListener {
    private final MediaPlayerActivity_ViewBinding binding;
    /**
     * Three MediaPlayerActivity listeners forward to this one activity's onClick.
     */
    private final MediaPlayerActivity activity;

    public MediaPlayerFeedbackClickListener(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Hands the clicked view to the activity's onClick, which has to tell the views apart itself;
     * binding is unused.
     */
    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
