/*
 * Click handler for one FindFragment view that the view binding registers. The ButterKnife base
 * class drops quick repeat taps, and the handler only forwards the clicks that pass.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.doctor.fragment.FindFragment;
import com.zalvetra.doctor.fragment.FindFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to FindFragment.onViewClicked with the clicked view, so that method must
 * tell the source views apart.
 */
public class FindOpenClassClickListener extends DebouncingOnClickListener
{
    public FindOpenClassClickListener(FindFragment_ViewBinding findFragment_ViewBinding, FindFragment findFragment) {
        this.binding = findFragment_ViewBinding;
        this.fragment = findFragment;
    }

    public final FindFragment_ViewBinding binding;
    public final FindFragment fragment;

    /**
     * Because the base class gates this call, one burst of fast taps produces a single
     * onViewClicked. The view is passed on as received.
     */
    @Override
    public void doClick(final View view) {
        this.fragment.onViewClicked(view);
    }
}
