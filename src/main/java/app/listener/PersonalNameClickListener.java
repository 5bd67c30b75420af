/*
 * Passes debounced clicks on a personal-screen view to PersonalActivity.onClick; the ButterKnife
 * base drops a repeat tap before doClick runs.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.PersonalActivity;
import com.zalvetra.doctor.activity.PersonalActivity_ViewBinding;

/**
 * Debounced click listener for the personal screen. Every click goes to the activity's onClick
 * along with the view.
 */
public class PersonalNameClickListener extends DebouncingOnClickListener{
    private final PersonalActivity activity;
    private final PersonalActivity_ViewBinding binding;
    public PersonalNameClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
       // The activity gets only the view, so one onClick can serve this listener and its sibling
       // on the same screen.
       activity.onClick(view);
    }

}
