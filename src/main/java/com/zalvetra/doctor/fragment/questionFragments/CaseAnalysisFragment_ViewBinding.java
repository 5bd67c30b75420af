/*
 * Binds CaseAnalysisFragment's views after the base-class binding has run. It attaches click
 * listeners to the correction icon, the tv_soucang text and the back button. Each clickable view
 * is kept in a field so unbind can detach its listener later. unbind nulls the fragment's fields,
 * removes the three listeners and then lets the base binding clear its own fields.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.home.question.CaseAnalysisCorrectClickListener;
import app.home.question.CaseAnalysisSoucangClickListener;
import app.home.question.CaseAnalysisBackClickListener;

public class CaseAnalysisFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  public CaseAnalysisFragment target;

  /**
   * The three view fields keep the raw clickable views only so that unbind can remove their
   * listeners.
   */
  public View correctView;

  public View soucangView;

  public View backView;

  @UiThread
  public CaseAnalysisFragment_ViewBinding(final CaseAnalysisFragment target, View source) {
    // The base binding runs first, so fields declared in BaseQuestionFragmnet are bound before
    // this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_single_question_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_single_stem_image = Utils.findRequiredViewAsType(source, R.id.iv_single_stem_image, "field 'iv_single_stem_image'", ImageView.class);
    // findRequiredView followed by castView keeps the untyped View for the listener while the
    // fragment field gets the cast type. A missing view or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    correctView = view;
    // Each listener receives both this binding and the fragment.
    view.setOnClickListener(new CaseAnalysisCorrectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    soucangView = view;
    view.setOnClickListener(new CaseAnalysisSoucangClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CaseAnalysisBackClickListener(this, target));
    target.rv_case_anwser = Utils.findRequiredViewAsType(source, R.id.rv_case_anwser, "field 'rv_case_anwser'", RecyclerView.class);
    target.rg_case = Utils.findRequiredViewAsType(source, R.id.rg_case, "field 'rg_case'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CaseAnalysisFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_single_stem_image = null;
    target.iv_correct = null;
    target.tv_soucang = null;
    target.btn_datika_back = null;
    target.rv_case_anwser = null;
    target.rg_case = null;

    // Listeners are removed before the view references are dropped; after this the three views no
    // longer call back into the fragment.
    correctView.setOnClickListener(null);
    correctView = null;
    soucangView.setOnClickListener(null);
    soucangView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Base fields are cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
