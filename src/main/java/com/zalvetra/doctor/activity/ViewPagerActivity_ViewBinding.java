/*
 * Binds the title text and the pager into a ViewPagerActivity and gives the back icon a listener
 * built from this binding and the activity. unbind clears both fields and detaches that listener,
 * and it throws if called a second time.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.ViewPagerBackClickListener;

public class ViewPagerActivity_ViewBinding implements Unbinder {
  public ViewPagerActivity target;

  public View viewIvBack;

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target) {
    // The search starts from the window's decor view, so all three ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new ViewPagerBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.vp_content = null;

    // The listener is removed before the reference is dropped, so the icon no longer points at the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
