/*
 * Connects a view on the words settings screen to WordsSettingActivity.onViewClicked, the same
 * method the commit listener calls, so the view passed in is the only thing that tells the two
 * apart.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.WordsSettingActivity;
import com.zalvetra.doctor.activity.WordsSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target on the words settings screen.
 */
public class WordsSettingPickerClickListener extends DebouncingOnClickListener {

    public final WordsSettingActivity_ViewBinding binding;
    /**
     * Set once in the constructor; doClick calls it without a null check.
     */
    public final WordsSettingActivity activity;

    public WordsSettingPickerClickListener(WordsSettingActivity_ViewBinding binding, WordsSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarded to onViewClicked, not onClick, unlike the other click targets.
        activity.onViewClicked(view);
    }
}
