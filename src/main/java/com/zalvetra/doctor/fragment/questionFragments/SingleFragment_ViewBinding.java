/*
 * Binds the single-choice page's views to SingleFragment's fields and wires its back view and two
 * correction views; unbind undoes both. The stored click views are public so the multiple-choice
 * binding can replace their listeners after this constructor runs. A required view missing from
 * the layout throws, and the message names the field.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.home.question.SingleBackClickListener;
import app.home.question.SingleCorrectClickListener;
import app.home.question.SingleSoucangClickListener;

public class SingleFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  /**
   * Null after unbind; the check there refuses a second call.
   */
  public SingleFragment target;

  /**
   * Kept apart from the fragment fields so unbind can still reach them after nulling those fields,
   * and so a subclass can replace their listeners.
   */
  public View correctView;

  public View soucangView;

  public View backView;

  @UiThread
  public SingleFragment_ViewBinding(final SingleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_single_question_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_single_stem_image = Utils.findRequiredViewAsType(source, R.id.iv_single_stem_image, "field 'iv_single_stem_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    // The same object as target.iv_correct, stored before the listener is attached.
    correctView = view;
    view.setOnClickListener(new SingleCorrectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    soucangView = view;
    view.setOnClickListener(new SingleSoucangClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SingleBackClickListener(this, target));
    target.rlv_single_option = Utils.findRequiredViewAsType(source, R.id.rlv_single_option, "field 'rlv_single_option'", RecyclerView.class);
    // Taken as a plain View because initView only changes its visibility.
    target.ll_single_analysis = Utils.findRequiredView(source, R.id.ll_single_analysis, "field 'll_single_analysis'");
    target.tv_single_right_answer = Utils.findRequiredViewAsType(source, R.id.tv_single_right_answer, "field 'tv_single_right_answer'", TextView.class);
    target.rlv_single_jiexi = Utils.findRequiredViewAsType(source, R.id.rlv_single_jiexi, "field 'rlv_single_jiexi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_single_stem_image = null;
    target.iv_correct = null;
    target.tv_soucang = null;
    target.btn_datika_back = null;
    target.rlv_single_option = null;
    target.ll_single_analysis = null;
    target.tv_single_right_answer = null;
    target.rlv_single_jiexi = null;

    // Each listener was constructed with this binding and the fragment; clearing it removes those
    // references from the views.
    correctView.setOnClickListener(null);
    correctView = null;
    soucangView.setOnClickListener(null);
    soucangView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
