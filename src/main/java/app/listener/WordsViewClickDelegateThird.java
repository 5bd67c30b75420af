package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.activity.WordsActivity_ViewBinding;

/**
 * Third debounced click handler for WordsActivity views; accepted clicks go to the activity's
 * shared onViewClicked method.
 */
public class WordsViewClickDelegateThird extends DebouncingOnClickListener {

    public final WordsActivity_ViewBinding binding;
    public final WordsActivity activity;

    public WordsViewClickDelegateThird(WordsActivity_ViewBinding binding, WordsActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
