package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment_ViewBinding;

import d.a.c_2;

/**
 * Hands the view it receives to SingleFragment.onClick; this class does no other work besides
 * holding both references.
 */
public class SingleFragmentClick extends c_2 {
    public SingleFragmentClick(SingleFragment_ViewBinding binding, SingleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    @Override
    public void id(View view) {
        fragment.onClick(view);
    }
}
