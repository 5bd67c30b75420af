/*
 * Vertical linear layout manager for a RecyclerView in MultiselectFragment. It reports no vertical
 * scrolling, so that list never scrolls by itself.
 */
package app.home.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;

public class MultiselectExplainLayoutManager extends LinearLayoutManager {public final MultiselectFragment fragment;public MultiselectExplainLayoutManager(MultiselectFragment fragment, Context context) {super(context);this.fragment = fragment;}@Override public boolean canScrollVertically() {return false;}}
