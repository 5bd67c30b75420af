/*
 * Click handler for one SingleFragment view. The ButterKnife base class filters out rapid repeat
 * taps, and each accepted click is forwarded with its view to the fragment's onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The fields are set once, and doClick passes on only the clicked view.
 */
public class SingleSoucangClickListener extends DebouncingOnClickListener {public final SingleFragment_ViewBinding binding;public final SingleFragment fragment;public SingleSoucangClickListener(SingleFragment_ViewBinding binding, SingleFragment fragment) {this.binding = binding;this.fragment = fragment;}@Override public void doClick(View view) {fragment.onClick(view);}}
