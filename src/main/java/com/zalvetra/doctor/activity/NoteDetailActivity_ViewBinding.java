/*
 * Binds NoteDetailActivity's views by id and wires the delete, edit and back buttons to click
 * listeners built from this binding and the activity. unbind clears the view fields and detaches
 * those listeners. The back button has no field on the activity, so the binding keeps its own
 * references to the three clickable views for unbind. Each lookup is required, so a missing id
 * fails at construction.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.NoteDetailDeleteClickListener;
import app.listener.NoteDetailBackClickListener;
import app.listener.NoteDetailEditClickListener;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  public NoteDetailActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners set in the constructor.
   */
  public View deleteView;
  public View editView;
  public View backView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.flSearchDetail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'flSearchDetail'", FrameLayout.class);
    // Each button is looked up once, and the same View is both cast into the activity field and
    // given its listener; the description string names the field and method in the error raised
    // for a missing id.
    View view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new NoteDetailDeleteClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_bianji, "field 'btn_bianji' and method 'onViewClicked'");
    target.btn_bianji = Utils.castView(view, R.id.btn_bianji, "field 'btn_bianji'", ImageView.class);
    editView = view;
    view.setOnClickListener(new NoteDetailEditClickListener(this,target));
    // The back view is only given a listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new NoteDetailBackClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotes = null;
    target.recycler = null;
    target.flSearchDetail = null;
    target.btn_delete = null;
    target.btn_bianji = null;

    // Removing the listeners means the views no longer hold listeners that were built with the
    // activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
