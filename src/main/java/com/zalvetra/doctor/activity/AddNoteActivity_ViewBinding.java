/*
 * Butter Knife style binder: the constructor looks up each view by id and stores it in the
 * activity's public fields, and unbind clears them and the target, so a second unbind is refused.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

/**
 * Binds the five views of AddNoteActivity; the title bar and the text watcher carry its clicks and input.
 */
public class AddNoteActivity_ViewBinding implements Unbinder {

    public AddNoteActivity target;

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target) {
        // Without an explicit root, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout change
        // shows up at binding rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvSbjContent = Utils.findRequiredViewAsType(source, R.id.tv_sbj_content, "field 'tvSbjContent'", TextView.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once it is torn down.
        target.title = null;
        target.tvSbjContent = null;
        target.etNote = null;
        target.tvZishu = null;
        target.recycler = null;
    }
}
