/*
 * Click handler for one IndefiniteFragment view that the view binding registers. The ButterKnife
 * base class drops fast repeat clicks, and each accepted click reaches the fragment's shared
 * onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the view it receives to IndefiniteFragment.onClick; this class does no other work besides
 * holding both references.
 */
public class IndefiniteBackClickListener extends DebouncingOnClickListener {
    public IndefiniteBackClickListener(IndefiniteFragment_ViewBinding binding, IndefiniteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final IndefiniteFragment_ViewBinding binding;
    public final IndefiniteFragment fragment;

    @Override
    public void doClick(View view) {

        // Only the view goes to the fragment, so onClick must tell this view apart from the other
        // views that send it clicks.
        fragment.onClick(view);
    }
}
