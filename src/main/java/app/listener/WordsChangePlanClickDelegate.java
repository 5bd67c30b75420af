/*
 * Passes clicks on a WordsActivity view to the activity's onViewClicked with the tapped view. No
 * plan is changed in this class.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.activity.WordsActivity_ViewBinding;

/**
 * Debounced click handler for WordsActivity views; rapid repeat clicks are dropped before reaching
 * onViewClicked.
 */
public class WordsChangePlanClickDelegate extends DebouncingOnClickListener {

    public final WordsActivity_ViewBinding binding;
    public final WordsActivity activity;

    public WordsChangePlanClickDelegate(WordsActivity_ViewBinding binding, WordsActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }
    /**
     * Runs only for taps that pass the ButterKnife debounce, so one double tap calls the activity
     * once.
     */
    @Override
    public void doClick(View v) {
        // Here the target is onViewClicked, not onClick as in the other activities.
        activity.onViewClicked(v);
    }
}
