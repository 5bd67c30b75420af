/*
 * Click handler for one MineFragment view that the view binding registers. The ButterKnife base
 * class drops rapid repeat taps, and this class only forwards the clicks that get through.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.doctor.fragment.MineFragment;
import com.zalvetra.doctor.fragment.MineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to MineFragment.onViewClicked with the clicked view, so that method must
 * tell the source views apart.
 */
public class MineXiaoxiClickListener extends DebouncingOnClickListener
{
    public MineXiaoxiClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    /**
     * The base class gates this call, so a fast double tap produces a single onViewClicked. The
     * view goes on unchanged.
     */
    @Override
    public void doClick(final View view) {
        this.fragment.onViewClicked(view);
    }
}
