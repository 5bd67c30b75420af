/*
 * Binds the wrong-exercise screen. Six buttons each get their own listener built from this binding
 * and the activity, and six views are assigned to the activity's fields. The star icon is both a
 * field and a click target, so it is looked up once and then cast to ImageView. unbind clears the
 * seven fields and removes the six listeners, and it throws on a second call. All lookups start
 * from the source view, which defaults to the window's decor view.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.WrongExerciseBackListener;
import app.listener.WrongExerciseFinishBackListener;
import app.listener.WrongExerciseCollectListener;
import app.listener.WrongExercisePreviousListener;
import app.listener.WrongExerciseNextListener;
import app.listener.WrongExerciseSubmitListener;

public class WrongExerciseActivity_ViewBinding implements Unbinder {
  public WrongExerciseActivity target;

  /**
   * These button references are kept only so unbind can remove their listeners.
   */
  public View viewIvBack;

  public View viewTvFinishBack;

  public View viewIvShoucang;

  public View viewTvPrevious;

  public View viewTvNext;

  public View viewTvSubmit;

  @UiThread
  public WrongExerciseActivity_ViewBinding(WrongExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongExerciseActivity_ViewBinding(WrongExerciseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new WrongExerciseBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_finish_back, "method 'onClick'");
    viewTvFinishBack = view;
    view.setOnClickListener(new WrongExerciseFinishBackListener(this, target));
    // One lookup serves both uses; castView then throws if the view is not an ImageView, and the
    // quoted text names the member.
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    viewIvShoucang = view;
    view.setOnClickListener(new WrongExerciseCollectListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onClick'");
    viewTvPrevious = view;
    view.setOnClickListener(new WrongExercisePreviousListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new WrongExerciseNextListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new WrongExerciseSubmitListener(this, target));
    // Required lookups throw if the id is absent, so the layout must contain every one of these
    // ids.
    target.tv_subject_type = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tv_subject_type'", TextView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.ll_finished = Utils.findRequiredViewAsType(source, R.id.ll_finished, "field 'll_finished'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongExerciseActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subject_type = null;
    target.iv_shoucang = null;
    target.mVpContent = null;
    target.fl_content = null;
    target.mTvCurrentNum = null;
    target.mTvTotalNum = null;
    target.ll_finished = null;

    // Listeners are removed before the references are dropped, so no button is left holding one
    // that points at the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinishBack.setOnClickListener(null);
    viewTvFinishBack = null;
    viewIvShoucang.setOnClickListener(null);
    viewIvShoucang = null;
    viewTvPrevious.setOnClickListener(null);
    viewTvPrevious = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
