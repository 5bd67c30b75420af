/*
 * Looks up the explanation screen's views in a root view, stores them on the activity, and gives
 * each of the six buttons its own listener class that receives both this binding and the activity.
 * The button views are kept so unbind can detach their listeners, and unbind nulls the activity's
 * fields so the views can no longer be reached through it. Binding happens once in the
 * constructor; unbind may run only once and throws after that.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.TestExplainBackClickListener;
import app.listener.TestExplainCollectClickListener;
import app.listener.TestExplainPreviousClickListener;
import app.listener.TestExplainNextClickListener;
import app.listener.TestExplainCorrectClickListener;
import app.listener.TestExplainNoteClickListener;

/**
 * Each View field below exists so unbind can remove the listener it was given.
 */
public class TestExplainActivity_ViewBinding implements Unbinder {
    public TestExplainActivity target;

    public View backView;
    public View shoucangView;
    public View lastView;
    public View nextView;
    public View correctView;
    public View noteView;

    @UiThread
    public TestExplainActivity_ViewBinding(TestExplainActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestExplainActivity_ViewBinding(final TestExplainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing or the view has another type,
        // and the message names the field.
        target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        target.vp_explain = Utils.findRequiredViewAsType(source, R.id.vp_explain, "field 'vp_explain'", ViewPager.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new TestExplainBackClickListener(this, target));
        // The collect icon is both a field and a click target, so it is found once as a plain view
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
        target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
        shoucangView = view;
        // Every button gets a separate listener class rather than one shared listener.
        view.setOnClickListener(new TestExplainCollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_last, "method 'onClick'");
        lastView = view;
        view.setOnClickListener(new TestExplainPreviousClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new TestExplainNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_correct, "method 'onClick'");
        correctView = view;
        view.setOnClickListener(new TestExplainCorrectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_note, "method 'onClick'");
        noteView = view;
        view.setOnClickListener(new TestExplainNoteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TestExplainActivity target = this.target;
        // target is nulled before anything else, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_special_titile = null;
        target.mTvCurrentNum = null;
        target.mTvTotalNum = null;
        // Nulling the fields stops the activity from holding the views after unbind.
        target.iv_shoucang = null;
        target.vp_explain = null;
        target.fl_content = null;

        // Removing the listeners drops the references they hold to this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        shoucangView.setOnClickListener(null);
        shoucangView = null;
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        correctView.setOnClickListener(null);
        correctView = null;
        noteView.setOnClickListener(null);
        noteView = null;
    }
}
