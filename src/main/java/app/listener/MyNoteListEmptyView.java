/*
 * ListEmptyView subclass for the note list. Its refresh hook reloads the list through
 * MyNoteListActivity's static invokeLoadData.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.MyNoteListActivity;

/**
 * Empty-state view for the note list; its refresh action reloads the list data through the
 * activity.
 */
public class MyNoteListEmptyView extends ListEmptyView {

    public final MyNoteListActivity activity;

    public MyNoteListEmptyView(MyNoteListActivity activity, Context context){
        super(context);
        this.activity=activity;
    }

    @Override
    public void refresh() {
        // The reload is reached through a static helper that takes the activity, not through an
        // instance call.
        MyNoteListActivity.invokeLoadData(activity);
    }
}
