/*
 * Binds ShouCangWordsFragment's recycler view, refresh layout and content frame by id in the
 * constructor. It throws with the quoted field name if a view is absent or of the wrong class.
 * unbind sets the three fields back to null.
 */
package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import butterknife.internal.Utils;

public class ShouCangWordsFragment_ViewBinding implements Unbinder {
  public ShouCangWordsFragment target;

  @UiThread
  public ShouCangWordsFragment_ViewBinding(ShouCangWordsFragment target, View source) {
    this.target = target;

    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouCangWordsFragment target = this.target;
    // target is read and cleared first, so calling unbind a second time throws rather than nulling
    // the fields of an already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
