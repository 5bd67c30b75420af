/*
 * Binds ErrorListFragment's three view fields by id from the inflated root and clears them again
 * on unbind. The constructor fails in Utils.findRequiredViewAsType if an id is missing or has the
 * wrong type. unbind nulls its target reference first, so a second call throws
 * IllegalStateException.
 */
package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

public class ErrorListFragment_ViewBinding implements Unbinder {
  public ErrorListFragment target;

  @UiThread
  public ErrorListFragment_ViewBinding(ErrorListFragment target, View source) {
    this.target = target;

    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
