/*
 * Shows the empty or failed state of the paper list and, on retry, asks PaperListActivity to fetch
 * the papers again.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.PaperListActivity;

/**
 * Empty-list view for the paper list; its retry action reloads the papers.
 */
public class PaperListEmptyView extends ListEmptyView {

    public final PaperListActivity activity;

    public PaperListEmptyView(PaperListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // The reload goes through the activity's static requestPapersFrom, with the activity this
        // view was built for as its argument.
        PaperListActivity.requestPapersFrom(activity);
    }
}
