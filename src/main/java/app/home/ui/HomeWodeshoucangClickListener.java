/*
 * Click handler for one HomeFragment view. The ButterKnife base class drops fast repeat taps, and
 * each click that passes is handed to the fragment's shared onViewClicked.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.doctor.fragment.HomeFragment;
import com.zalvetra.doctor.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view it receives straight to HomeFragment.onViewClicked and does no branching of its
 * own.
 */
public class HomeWodeshoucangClickListener extends DebouncingOnClickListener {
    public HomeWodeshoucangClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    /**
     * The fragment gets only the view and must work out which control was tapped.
     */
    @Override
    public void doClick(View view) {fragment.onViewClicked(view);}
}
