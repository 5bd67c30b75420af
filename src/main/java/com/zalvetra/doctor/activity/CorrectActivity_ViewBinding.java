/*
 * Binds the correction screen's title, error-type group, content field and counter into the
 * activity's fields. It also attaches a listener, built with this binding and the activity, to the
 * submit button, and keeps that button's View so unbind can remove the listener. The one-argument
 * constructor needs the activity's content view to be set already, because it searches the
 * window's decor view.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.CorrectButtonClickListener;

public class CorrectActivity_ViewBinding implements Unbinder {
  public CorrectActivity target;

  public View viewBtnSubmit;

  @UiThread
  public CorrectActivity_ViewBinding(CorrectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectActivity_ViewBinding(CorrectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.rg_scope = Utils.findRequiredViewAsType(source, R.id.rg_scope, "field 'rg_scope'", RadioGroup.class);
    target.et_correct_content = Utils.findRequiredViewAsType(source, R.id.et_correct_content, "field 'et_correct_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // btn_submit has no field in the activity, so it is looked up only to attach the listener; the
    // description text names just the method, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new CorrectButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rg_scope = null;
    target.et_correct_content = null;
    target.tv_num = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
