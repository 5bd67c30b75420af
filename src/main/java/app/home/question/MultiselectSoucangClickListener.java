/*
 * Click handler for one MultiselectFragment view. The ButterKnife base class drops quick repeat
 * taps, and each accepted click is forwarded with its view to the fragment's onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The references are fixed at construction, and the fragment must tell the views apart itself.
 */
public class MultiselectSoucangClickListener extends DebouncingOnClickListener {public final MultiselectFragment_ViewBinding binding;public final MultiselectFragment fragment;public MultiselectSoucangClickListener(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {this.binding = binding;this.fragment = fragment;}@Override public void doClick(View view) {fragment.onClick(view);}}
