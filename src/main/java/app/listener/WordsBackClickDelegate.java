/*
 * Sends debounced clicks on a WordsActivity view to the activity's onViewClicked; this class takes
 * no back action itself.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.activity.WordsActivity_ViewBinding;

/**
 * Debounced click handler for WordsActivity's back button; accepted clicks go to the activity's
 * shared onViewClicked method.
 */
public class WordsBackClickDelegate extends DebouncingOnClickListener {

    public final WordsActivity_ViewBinding binding;
    public final WordsActivity activity;

    public WordsBackClickDelegate(WordsActivity_ViewBinding binding, WordsActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is handed on unchanged, and the activity chooses what to do from it.
        activity.onViewClicked(v);
    }
}
