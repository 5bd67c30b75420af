/*
 * Looks up the four views PaperListActivity uses by id and stores them in its fields; unbind sets
 * those fields back to null. The one-argument constructor searches from the activity window's
 * decor view.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.doctor.customView.TGTitle;

public class PaperListActivity_ViewBinding implements Unbinder {
    public PaperListActivity target;

    @UiThread
    public PaperListActivity_ViewBinding(PaperListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
        target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_content = null;
        target.title = null;
        target.rvPaper = null;
        target.fragmentConsultationPtr = null;
    }
}
