/*
 * Connects a view on the words settings screen to WordsSettingActivity.onViewClicked. The
 * debouncing base class drops repeat taps that arrive before it re-enables, so a quick double tap
 * on commit reaches the activity only once.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.WordsSettingActivity;
import com.zalvetra.doctor.activity.WordsSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target of the commit button on the words settings screen.
 */
public class WordsSettingCommitClickListener extends DebouncingOnClickListener {

    public final WordsSettingActivity_ViewBinding binding;
    /**
     * The screen that receives the clicked view unchanged; it is set once in the constructor.
     */
    public final WordsSettingActivity activity;

    public WordsSettingCommitClickListener(WordsSettingActivity_ViewBinding binding, WordsSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarded to onViewClicked, not onClick, unlike the other click targets.
        activity.onViewClicked(view);
    }
}
