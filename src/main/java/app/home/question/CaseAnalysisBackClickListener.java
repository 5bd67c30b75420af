/*
 * Click handler for the case analysis screen, built on ButterKnife's DebouncingOnClickListener.
 * The base class calls doClick, which passes the clicked view on to the fragment's onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the view it receives to CaseAnalysisFragment.onClick; this class does no other work
 * besides holding both references.
 */
public class CaseAnalysisBackClickListener extends DebouncingOnClickListener {
    public CaseAnalysisBackClickListener(CaseAnalysisFragment_ViewBinding binding, CaseAnalysisFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final CaseAnalysisFragment_ViewBinding binding;
    public final CaseAnalysisFragment fragment;

    @Override
    public void doClick(View view) {

        // Runs only for clicks that DebouncingOnClickListener lets through, so quick repeated taps
        // reach the fragment once.
        fragment.onClick(view);
    }
}
