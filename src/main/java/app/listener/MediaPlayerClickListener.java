package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.activity.MediaPlayerActivity_ViewBinding;

import d.a.c_2;

public class MediaPlayerClickListener extends c_2 {
    private final MediaPlayerActivity_ViewBinding binding;
    private final MediaPlayerActivity activity;

    public MediaPlayerClickListener(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Hands the clicked view to the activity's onClick, which has to tell the views apart itself;
     * binding is unused.
     */
    @Override
    public void id(View view){
        activity.onClick(view);
    }
}
