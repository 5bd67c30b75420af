/*
 * Finds each of the feedback screen's views in a root view. Views that are only read are found and
 * cast in one step into the activity's fields, while each of the five clickable views is also kept
 * here and given a listener built with this binding and the activity. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind clears the six
 * fields, removes all five listeners and uses target as its only bound flag.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.FeedBackBackClickListener;
import app.listener.FeedBackChooseProblemListener;
import app.listener.FeedBackChooseSuggestListener;
import app.listener.FeedBackChooseOtherListener;
import app.listener.FeedBackSubmitClickListener;

/**
 * Binds the submit button, counter, text field and the three type choices; back and submit go to onClick, the
 * choices to choose.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View viewBtnBack;

  public View viewBtnSubmit;

  public View viewTypeSuggest;

  public View viewTypeProblem;

  public View viewTypeOther;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // btn_back has no activity field; its View is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new FeedBackBackClickListener(this, target));
    // btn_submit is both a field and a click target, so it is found once as a View and cast into
    // btnSubmit, and that same object carries the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new FeedBackSubmitClickListener(this, target));
    // Views without click handling are found and cast in one step; a missing ID fails here.
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Each type choice gets its own listener class, so adding a fourth choice means one more
    // lookup, one more kept View and one more listener, in step with the type-ID mapping in
    // choose.
    view = Utils.findRequiredView(source, R.id.tv_type_suggest, "field 'tvTypeSuggest' and method 'choose'");
    target.tvTypeSuggest = Utils.castView(view, R.id.tv_type_suggest, "field 'tvTypeSuggest'", TextView.class);
    viewTypeSuggest = view;
    view.setOnClickListener(new FeedBackChooseSuggestListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_type_problem, "field 'tvTypeProblem' and method 'choose'");
    target.tvTypeProblem = Utils.castView(view, R.id.tv_type_problem, "field 'tvTypeProblem'", TextView.class);
    viewTypeProblem = view;
    view.setOnClickListener(new FeedBackChooseProblemListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_type_other, "field 'tvTypeOther' and method 'choose'");
    target.tvTypeOther = Utils.castView(view, R.id.tv_type_other, "field 'tvTypeOther'", TextView.class);
    viewTypeOther = view;
    view.setOnClickListener(new FeedBackChooseOtherListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.tvZishu = null;
    target.etContent = null;
    target.tvTypeSuggest = null;
    target.tvTypeProblem = null;
    target.tvTypeOther = null;

    // Every View kept by the constructor is detached here; a click target added above needs a
    // matching pair of lines here.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTypeSuggest.setOnClickListener(null);
    viewTypeSuggest = null;
    viewTypeProblem.setOnClickListener(null);
    viewTypeProblem = null;
    viewTypeOther.setOnClickListener(null);
    viewTypeOther = null;
  }
}
