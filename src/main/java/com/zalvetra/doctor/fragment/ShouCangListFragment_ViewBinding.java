package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.V;
import c.a.i_2;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import d.a.g_2;

/**
 * Binds the three views of fragment_recyclerview. There are no listeners, so unbind only nulls the
 * fields.
 */
public class ShouCangListFragment_ViewBinding implements Unbinder {
  public ShouCangListFragment target;

  @V
  public ShouCangListFragment_ViewBinding(ShouCangListFragment target, View source) {
    this.target = target;

    target.rvPaper = g_2.c(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = g_2.c(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = g_2.c(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ShouCangListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
