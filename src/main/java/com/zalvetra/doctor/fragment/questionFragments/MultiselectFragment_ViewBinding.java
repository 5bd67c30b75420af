package com.zalvetra.doctor.fragment.questionFragments;

import android.view.View;

import androidx.annotation.UiThread;

import app.home.question.MultiselectOnClickFirst;
import app.home.question.MultiselectOnClickSecond;
import app.home.question.MultiselectOnClickThird;

/**
 * The views are those of the single-choice page; the three click views get the multiple-choice
 * listeners.
 */
public class MultiselectFragment_ViewBinding extends SingleFragment_ViewBinding {

  @UiThread
  public MultiselectFragment_ViewBinding(final MultiselectFragment target, View source) {
    super(target, source);

    correctView.setOnClickListener(new MultiselectOnClickFirst(this, target));
    soucangView.setOnClickListener(new MultiselectOnClickSecond(this, target));
    backView.setOnClickListener(new MultiselectOnClickThird(this, target));
  }
}
