/*
 * Click handler for one MineFragment view. The ButterKnife base class drops quick repeat taps, and
 * each accepted click goes to the fragment's shared onViewClicked.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.doctor.fragment.MineFragment;
import com.zalvetra.doctor.fragment.MineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view it receives straight to MineFragment.onViewClicked and does no branching of its
 * own.
 */
public class MineStudyUtilsClickListener extends DebouncingOnClickListener {
    public MineStudyUtilsClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    /**
     * The fragment receives only the view and must tell this source apart from the others.
     */
    @Override
    public void doClick(View view) {fragment.onViewClicked(view);}

}
