/*
 * Binds the launcher's skip text and advertising image from a view tree onto the activity's
 * fields, and puts a LauncherClickListener on the skip view; that listener gets both this binding
 * and the activity. unbind clears those fields and the listener. A second call finds
 * activityTarget null and throws.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.LauncherClickListener;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity activityTarget;

  public View skipView;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity activity, View source) {
    this.activityTarget = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
    activity.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    // The skip view is kept here because unbind nulls the activity's field but must still remove
    // the listener afterwards.
    skipView = view;
    view.setOnClickListener(new LauncherClickListener(this, activity));
    activity.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LauncherActivity activity = this.activityTarget;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    activity.tv_skip = null;
    activity.ivAdvertising = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
