/*
 * Binds the four views that PersonalActivity uses by id. Separate click listeners are attached to
 * the head and name rows, each built from this binding and the activity. The row views are kept
 * here only so that unbind can detach their listeners. unbind nulls the activity's fields and
 * throws if it is called a second time.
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
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.PersonalHeadClickListener;
import app.listener.PersonalNameClickListener;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  public View headLayoutView;

  public View nameLayoutView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // One local is reused for both rows; each row is stored in its own field right after lookup.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.activityPersonalHeadIv = Utils.findRequiredViewAsType(source, R.id.activity_personal_head_iv, "field 'activityPersonalHeadIv'", ImageView.class);
    target.activityPersonalNameTv = Utils.findRequiredViewAsType(source, R.id.activity_personal_name_tv, "field 'activityPersonalNameTv'", TextView.class);
    target.activityPersonalPhoneTv = Utils.findRequiredViewAsType(source, R.id.activity_personal_phone_tv, "field 'activityPersonalPhoneTv'", TextView.class);
    // The rows are looked up only to attach clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.activity_personal_head_rl, "method 'onClick'");
    headLayoutView = view;
    view.setOnClickListener(new PersonalHeadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_personal_name_rl, "method 'onClick'");
    nameLayoutView = view;
    view.setOnClickListener(new PersonalNameClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.activityPersonalHeadIv = null;
    target.activityPersonalNameTv = null;
    target.activityPersonalPhoneTv = null;

    // Removing the click listeners drops their hold on this binding and the activity.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
  }
}
