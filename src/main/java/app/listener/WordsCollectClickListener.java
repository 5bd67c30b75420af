/*
 * Calls WordsCollectActivity.onViewClicked for each debounced click on the bound view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.WordsCollectActivity;
import com.zalvetra.doctor.activity.WordsCollectActivity_ViewBinding;

/**
 * Debounced click on the collect button of WordsCollectActivity.
 */
public class WordsCollectClickListener extends DebouncingOnClickListener {

    public final WordsCollectActivity_ViewBinding binding;
    public final WordsCollectActivity activity;

    public WordsCollectClickListener(WordsCollectActivity_ViewBinding binding, WordsCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The no-argument onViewClicked is called, so the tapped view is not handed on.
        activity.onViewClicked();
    }
}
