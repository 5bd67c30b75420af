package app.home.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;

/**
 * A LinearLayoutManager for the fragment whose gv override always returns false.
 */
public class IndefiniteLayoutManager extends LinearLayoutManager {
    public IndefiniteLayoutManager(IndefiniteFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final IndefiniteFragment fragment;
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
