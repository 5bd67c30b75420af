/*
 * Binds WordsSettingActivity's title and two digit labels, and attaches click listeners to
 * rl_setting and tv_commit, which have no fields of their own. Those two views are kept in
 * settingView and commitView so unbind can clear their listeners. unbind also nulls the activity
 * fields and refuses a second call.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.WordsSettingPickerClickListener;
import app.listener.WordsSettingCommitClickListener;

public class WordsSettingActivity_ViewBinding implements Unbinder {

    public WordsSettingActivity target;

    public View settingView;

    public View commitView;

    @UiThread
    public WordsSettingActivity_ViewBinding(WordsSettingActivity target) {
        // Looks views up under the window's decor view, so the activity's content has to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsSettingActivity_ViewBinding(final WordsSettingActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
        target.tvGe = Utils.findRequiredViewAsType(source, R.id.tv_ge, "field 'tvGe'", TextView.class);
        // Found only as click targets. The picker listener and the commit listener are both built
        // with this binding and the activity.
        View view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new WordsSettingPickerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new WordsSettingCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsSettingActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvShi = null;
        target.tvGe = null;

        // Listeners are removed before the view references are dropped.
        settingView.setOnClickListener(null);
        settingView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
