package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.WordsSettingActivity;
import com.zalvetra.doctor.activity.WordsSettingActivity_ViewBinding;

import d.a.c_2;

/**
 * Click target on the words settings screen.
 */
public class WordsSettingClickListener extends c_2 {

    public final WordsSettingActivity_ViewBinding binding;
    public final WordsSettingActivity activity;

    public WordsSettingClickListener(WordsSettingActivity_ViewBinding binding, WordsSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        // Forwarded to onViewClicked, not onClick, unlike the other click targets.
        activity.onViewClicked(view);
    }
}
