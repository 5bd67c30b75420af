/*
 * Click handler for one SingleFragment view. The ButterKnife base class drops rapid repeat taps,
 * and each click that passes is forwarded with its view to the fragment's onClick.
 */
package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the view it receives to SingleFragment.onClick; this class does no other work besides
 * holding both references.
 */
public class SingleBackClickListener extends DebouncingOnClickListener {
    public SingleBackClickListener(SingleFragment_ViewBinding binding, SingleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    /**
     * This runs only for clicks the base class accepts, so onClick never sees a quick double tap
     * twice.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
