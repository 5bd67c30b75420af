/*
 * Vertical linear layout manager for a RecyclerView in SingleFragment. Vertical scrolling is
 * reported as impossible, so the list does not scroll itself.
 */
package app.home.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

public class SingleOptionLayoutManager extends LinearLayoutManager {public final SingleFragment fragment;public SingleOptionLayoutManager(SingleFragment fragment, Context context) {super(context);this.fragment = fragment;}@Override public boolean canScrollVertically() {return false;}}
