/*
 * Finds the title, grid and content views in a root view and sets them on the report activity. It
 * then gives the back and view-explanation buttons their own listener classes and keeps those two
 * views so unbind can detach the listeners. unbind clears everything once and throws if called
 * again.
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
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.TestReportBackListener;
import app.listener.TestReportViewExplainListener;

public class TestReportActivity_ViewBinding implements Unbinder {
    public TestReportActivity target;

    public View backView;
    public View explainView;

    @UiThread
    public TestReportActivity_ViewBinding(TestReportActivity target) {
        // The decor view is the root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", RecyclerView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new TestReportBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_view_explain, "method 'onClick'");
        explainView = view;
        view.setOnClickListener(new TestReportViewExplainListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TestReportActivity target = this.target;
        // target is nulled first, so a repeat call throws instead of touching views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rv_report = null;
        target.fl_content = null;

        // Listeners are removed before the views are dropped.
        backView.setOnClickListener(null);
        backView = null;
        explainView.setOnClickListener(null);
        explainView = null;
    }
}
