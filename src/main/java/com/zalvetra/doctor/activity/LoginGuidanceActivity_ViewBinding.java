/*
 * Binds the login guidance screen's four clickable views to listener objects and later undoes that
 * binding. Each view is found in the source view by id and kept in a field so unbind can reach it.
 * It then gets a listener built from this binding and the target activity. The one-argument
 * constructor uses the activity's window decor view as the source, so the layout must already be
 * set.
 */
package com.zalvetra.doctor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import com.zalvetra.doctor.activity.DuanxinClickListener;
import app.listener.LoginGuidanceLoginClickListener;
import app.listener.LoginGuidanceRegisterClickListener;
import com.zalvetra.doctor.activity.KankanClickListener;

public class LoginGuidanceActivity_ViewBinding implements Unbinder {
    public LoginGuidanceActivity target;

    public View loginView;
    public View registerView;
    public View kankanView;
    public View duanxinView;

    @UiThread
    public LoginGuidanceActivity_ViewBinding(LoginGuidanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginGuidanceActivity_ViewBinding(final LoginGuidanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the source hierarchy, so all four ids must
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new LoginGuidanceLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new LoginGuidanceRegisterClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_kankan, "method 'onClick'");
        kankanView = view;
        view.setOnClickListener(new KankanClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_duanxin, "method 'onClick'");
        duanxinView = view;
        view.setOnClickListener(new DuanxinClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call fails here instead of touching fields that are already null; the
        // four listeners below are therefore detached once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        kankanView.setOnClickListener(null);
        kankanView = null;
        duanxinView.setOnClickListener(null);
        duanxinView = null;
    }
}
