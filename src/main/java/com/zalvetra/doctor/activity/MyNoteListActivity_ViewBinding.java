/*
 * Binds MyNoteListActivity's four view fields by id and clears them on unbind. Each lookup is
 * required, so a layout without one of the ids fails while the binding is constructed instead of
 * leaving a null field, and the stored target allows a single unbind.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.doctor.customView.TGTitle;

public class MyNoteListActivity_ViewBinding implements Unbinder {
  public MyNoteListActivity target;

  @UiThread
  public MyNoteListActivity_ViewBinding(MyNoteListActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteListActivity_ViewBinding(MyNoteListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TGTitle.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.x_recyclerview_question_set, "field 'rlv'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteListActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rlv = null;
    target.fragmentConsultationPtr = null;
    // After this the activity's view fields are null until a new binding is created.
    target.fl_content = null;
  }
}
