/*
 * Connects the player screen's views to MediaPlayerActivity. Three views are assigned into the
 * activity's fields, and three buttons get listener objects built from this binding and the
 * activity. The button references are kept so that unbind can detach their listeners, and unbind
 * also nulls the activity's fields. The one-argument constructor uses the window's decor view as
 * the lookup root, so the layout must already be set.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

import app.listener.MediaPlayerPlayAgainClickListener;
import app.listener.MediaPlayerBackClickListener;
import app.listener.MediaPlayerFeedbackClickListener;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
    public MediaPlayerActivity target;

    public View playAgainView;
    public View backView;
    public View feedbackView;

    @UiThread
    public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaPlayerActivity_ViewBinding(final MediaPlayerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when its id is missing, and the typed ones also throw when
        // the view is of another class; the three buttons need no cast because only their click
        // listeners are set.
        target.videoItemView = Utils.findRequiredViewAsType(source, R.id.view_m3u8_player, "field 'videoItemView'", ZPlayer.class);
        target.muu8PlayLayout = Utils.findRequiredViewAsType(source, R.id.muu8_play_layout, "field 'muu8PlayLayout'", RelativeLayout.class);
        target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_play_again2, "method 'onClick'");
        playAgainView = view;
        view.setOnClickListener(new MediaPlayerPlayAgainClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new MediaPlayerBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_feedback2, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new MediaPlayerFeedbackClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaPlayerActivity target = this.target;
        // A second unbind throws here; the local copy lets the activity's fields be nulled after
        // this.target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoItemView = null;
        target.muu8PlayLayout = null;
        target.rl_control = null;

        playAgainView.setOnClickListener(null);
        playAgainView = null;
        backView.setOnClickListener(null);
        backView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
