/*
 * Linear layout manager for a RecyclerView in IndefiniteFragment. Because it reports no vertical
 * scrolling, that list never takes up vertical drags on its own.
 */
package app.home.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;

/**
 * A LinearLayoutManager for the fragment whose canScrollVertically override always returns false.
 */
public class IndefiniteOptionLayoutManager extends LinearLayoutManager {
    public IndefiniteOptionLayoutManager(IndefiniteFragment fragment, Context context) {
        // The context-only constructor leaves the orientation vertical and the order not reversed.
        super(context);
        this.fragment = fragment;
    }

    public final IndefiniteFragment fragment;
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
