/*
 * Click handler for one IndefiniteFragment view. The ButterKnife base class filters out rapid
 * repeat taps, and the click that passes is forwarded with its view to the fragment's onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The references are set once, and the fragment must identify the clicked view on its own.
 */
public class IndefiniteSoucangClickListener extends DebouncingOnClickListener {public final IndefiniteFragment_ViewBinding binding;public final IndefiniteFragment fragment;public IndefiniteSoucangClickListener(IndefiniteFragment_ViewBinding binding, IndefiniteFragment fragment) {this.binding = binding;this.fragment = fragment;}@Override public void doClick(View view) {fragment.onClick(view);}}
