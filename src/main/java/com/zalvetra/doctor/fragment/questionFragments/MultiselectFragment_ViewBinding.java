/*
 * Lets the single-choice binding find and bind every view, then replaces the listeners on the
 * three stored click views. unbind is inherited and clears those same views.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.view.View;

import androidx.annotation.UiThread;

import app.home.question.MultiselectCorrectClickListener;
import app.home.question.MultiselectSoucangClickListener;
import app.home.question.MultiselectBackClickListener;

/**
 * The views are those of the single-choice page; the three click views get the multiple-choice
 * listeners.
 */
public class MultiselectFragment_ViewBinding extends SingleFragment_ViewBinding {

  @UiThread
  public MultiselectFragment_ViewBinding(final MultiselectFragment target, View source) {
    super(target, source);

    // Must run after super, because the super constructor is what assigns correctView, soucangView
    // and backView.
    correctView.setOnClickListener(new MultiselectCorrectClickListener(this, target));
    soucangView.setOnClickListener(new MultiselectSoucangClickListener(this, target));
    backView.setOnClickListener(new MultiselectBackClickListener(this, target));
  }
}
