/*
 * ListEmptyView subclass for the live class list. Its refresh hook asks the owning activity to
 * request the list again.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.LiveClassListActivity;

/**
 * Empty-list view for the live class list; its retry action requests the list again.
 */
public class LiveClassListEmptyView extends ListEmptyView {

    public final LiveClassListActivity activity;

    public LiveClassListEmptyView(LiveClassListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // A retry repeats the same request call the activity exposes.
        activity.requestLiveClassList();
    }
}
