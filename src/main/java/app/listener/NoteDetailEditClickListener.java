/*
 * ButterKnife debounced listener for the edit button on the note detail screen. Accepted taps are
 * routed to NoteDetailActivity.onViewClicked.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.NoteDetailActivity;
import com.zalvetra.doctor.activity.NoteDetailActivity_ViewBinding;

/**
 * Debounced click on the note detail's edit button; forwarded to onViewClicked.
 */
public class NoteDetailEditClickListener extends DebouncingOnClickListener {

    public final NoteDetailActivity_ViewBinding binding;
    public final NoteDetailActivity activity;

    public NoteDetailEditClickListener(NoteDetailActivity_ViewBinding binding, NoteDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onViewClicked is shared with the back and delete buttons and branches on the view it
        // receives.
        activity.onViewClicked(v);
    }
}
