/*
 * Binds the indefinite-question page's views to the fragment's public fields and wires three click
 * views; unbind clears them again. The base binding runs first in the constructor and last in
 * unbind, so its views are bound before this class's own views and released after them. Each
 * required lookup throws if the layout lacks the id, and the message names the field.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.home.question.IndefiniteBackClickListener;
import app.home.question.IndefiniteCorrectClickListener;
import app.home.question.IndefiniteSoucangClickListener;

public class IndefiniteFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public IndefiniteFragment target;

  /**
   * The three click views are also kept here, not only in the fragment's fields. unbind nulls
   * those fields first and still needs these references to detach the listeners.
   */
  public View correctView;

  public View soucangView;

  public View backView;

  @UiThread
  public IndefiniteFragment_ViewBinding(final IndefiniteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_stem_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_stem = Utils.findRequiredViewAsType(source, R.id.iv_stem_image, "field 'iv_stem'", ImageView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_content, "field 'tv_sub'", TextView.class);
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.iv_indefinite_sub_image, "field 'iv_sub'", ImageView.class);
    // Found as a plain View first, so the same reference can be cast into the fragment field and
    // also stored in correctView.
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    correctView = view;
    // The listener is constructed with this binding and the target fragment; unbind removes it.
    view.setOnClickListener(new IndefiniteCorrectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    soucangView = view;
    view.setOnClickListener(new IndefiniteSoucangClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new IndefiniteBackClickListener(this, target));
    target.move_image = Utils.findRequiredViewAsType(source, R.id.indefinite_move_image, "field 'move_image'", ImageView.class);
    target.src_content = Utils.findRequiredViewAsType(source, R.id.indefinite_src_content, "field 'src_content'", ScrollView.class);
    target.rlv_sub_option = Utils.findRequiredViewAsType(source, R.id.rlv_indefinite_sub_option, "field 'rlv_sub_option'", RecyclerView.class);
    target.rlv_sub_jiexi = Utils.findRequiredViewAsType(source, R.id.rlv_indefinite_sub_jiexi, "field 'rlv_sub_jiexi'", RecyclerView.class);
    target.tv_indefinite_sub_use = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_use, "field 'tv_indefinite_sub_use'", TextView.class);
    target.tv_indefinite_sub_rate = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_rate, "field 'tv_indefinite_sub_rate'", TextView.class);
    target.tv_sub_right_answer = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_right_answer, "field 'tv_sub_right_answer'", TextView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.ll_analysis = Utils.findRequiredView(source, R.id.ll_indefinite_analysis, "field 'll_analysis'");
  }

  @Override
  public void unbind() {
    IndefiniteFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_stem = null;
    target.tv_sub = null;
    target.iv_sub = null;
    target.iv_correct = null;
    target.tv_soucang = null;
    target.btn_datika_back = null;
    target.move_image = null;
    target.src_content = null;
    target.rlv_sub_option = null;
    target.rlv_sub_jiexi = null;
    target.tv_indefinite_sub_use = null;
    target.tv_indefinite_sub_rate = null;
    target.tv_sub_right_answer = null;
    target.ll_analysis = null;

    // Clearing the listeners drops, from the views, the objects that were constructed with this
    // binding and the fragment.
    correctView.setOnClickListener(null);
    correctView = null;
    soucangView.setOnClickListener(null);
    soucangView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Base fields are released last, the reverse of the constructor order.
    super.unbind();
  }
}
