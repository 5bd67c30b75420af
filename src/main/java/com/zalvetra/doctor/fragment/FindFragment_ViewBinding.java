/*
 * Binds FindFragment's views by id and attaches click listeners to the ll_openclass and ll_nengli
 * rows. Only ll_openclass is also stored in a fragment field. unbind nulls the target first, so a
 * second call throws IllegalStateException; it then clears the four fragment fields and removes
 * both listeners.
 */
package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.home.ui.FindOpenClassClickListener;
import app.home.ui.FindNengliClickListener;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  public View llOpenClassView;
  public View llNengliView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.tvZhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tvZhibo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_openclass, "field 'll_openclass' and method 'onViewClicked'");
    target.ll_openclass = Utils.castView(view, R.id.ll_openclass, "field 'll_openclass'", LinearLayout.class);
    // Kept because unbind nulls target.ll_openclass before removing the listener, so it needs its
    // own reference to the view.
    llOpenClassView = view;
    view.setOnClickListener(new FindOpenClassClickListener(this, target));
    target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_nengli, "method 'onViewClicked'");
    // ll_nengli has no fragment field, so this is the only reference unbind can use to detach its
    // listener.
    llNengliView = view;
    view.setOnClickListener(new FindNengliClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhibo = null;
    target.ll_openclass = null;
    target.iv_living = null;
    target.ll_info = null;

    llOpenClassView.setOnClickListener(null);
    llOpenClassView = null;
    llNengliView.setOnClickListener(null);
    llNengliView = null;
  }
}
