/*
 * Connects a FreeClassDetailActivity to its layout. The constructor looks up the player, two text
 * views and the lesson list and stores them in the activity's fields. It then attaches click
 * delegates to the back and feedback views, keeping both views on the binding. unbind later
 * detaches those two listeners and nulls every reference the constructor set. unbind may run only
 * once, because it clears target first and throws on a second call.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

import app.listener.FreeClassBackClickDelegate;
import app.listener.FreeClassFeedbackClickDelegate;

public class FreeClassDetailActivity_ViewBinding implements Unbinder {
    public FreeClassDetailActivity target;

    public View backView;
    public View feedbackView;

    @UiThread
    public FreeClassDetailActivity_ViewBinding(FreeClassDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeClassDetailActivity_ViewBinding(final FreeClassDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted
        // string only names the field in that error message.
        target.videoItemView = Utils.findRequiredViewAsType(source, R.id.view_free_class_player, "field 'videoItemView'", ZPlayer.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tv_class_info, "field 'tvClassInfo'", TextView.class);
        target.lvLessons = Utils.findRequiredViewAsType(source, R.id.lv_lessons, "field 'lvLessons'", ListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can remove the listener; the local view variable is reused for the next
        // lookup.
        backView = view;
        view.setOnClickListener(new FreeClassBackClickDelegate(this, target));
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new FreeClassFeedbackClickDelegate(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeClassDetailActivity target = this.target;
        // Clearing target before the field resets makes a repeated unbind fail at once instead of
        // touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoItemView = null;
        target.tvClassName = null;
        target.tvClassInfo = null;
        target.lvLessons = null;

        backView.setOnClickListener(null);
        backView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
