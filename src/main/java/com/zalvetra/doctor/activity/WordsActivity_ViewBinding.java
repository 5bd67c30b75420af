/*
 * Wires WordsActivity's fields and click handlers to views in its layout, and undoes that wiring
 * on unbind. The one-argument constructor looks views up under the window's decor view, while the
 * two-argument form takes any root view. Each clickable view is kept in a field so unbind can
 * clear its listener, and each delegate is built with both this binding and the activity.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.WordsChangePlanClickDelegate;
import app.listener.WordsAgainClickDelegate;
import app.listener.WordsBackClickDelegate;

public class WordsActivity_ViewBinding implements Unbinder {

    public WordsActivity target;

    public View tvChangePlanView;

    public View tvAginView;

    public View tvBackView;

    @UiThread
    public WordsActivity_ViewBinding(WordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsActivity_ViewBinding(final WordsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout; the quoted text names
        // the field or method for that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.vpWords = Utils.findRequiredViewAsType(source, R.id.vp_words, "field 'vpWords'", ViewPager.class);
        target.layout_resoult = Utils.findRequiredView(source, R.id.layout_resoult, "field 'layout_resoult'");
        // tv_change_plan is both a field and a click target, so one lookup serves both; tv_agin
        // and tv_back are click targets only.
        View view = Utils.findRequiredView(source, R.id.tv_change_plan, "field 'tvChangePlan' and method 'onViewClicked'");
        target.tvChangePlan = Utils.castView(view, R.id.tv_change_plan, "field 'tvChangePlan'", TextView.class);
        tvChangePlanView = view;
        view.setOnClickListener(new WordsChangePlanClickDelegate(this, target));
        view = Utils.findRequiredView(source, R.id.tv_agin, "method 'onViewClicked'");
        tvAginView = view;
        view.setOnClickListener(new WordsAgainClickDelegate(this, target));
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new WordsBackClickDelegate(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsActivity target = this.target;
        // target is nulled on the first call, so any later unbind fails here instead of touching
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.vpWords = null;
        target.layout_resoult = null;
        target.tvChangePlan = null;

        // Clears the click listeners set in the constructor before dropping the view references.
        tvChangePlanView.setOnClickListener(null);
        tvChangePlanView = null;
        tvAginView.setOnClickListener(null);
        tvAginView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
