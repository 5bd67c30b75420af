/*
 * Vertical linear layout manager for a RecyclerView in MultiselectFragment. With vertical
 * scrolling reported as impossible, the list does not consume vertical drags.
 */
package app.home.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;

public class MultiselectOptionLayoutManager extends LinearLayoutManager {public final MultiselectFragment fragment;public MultiselectOptionLayoutManager(MultiselectFragment fragment, Context context) {super(context);this.fragment = fragment;}@Override public boolean canScrollVertically() {return false;}}
