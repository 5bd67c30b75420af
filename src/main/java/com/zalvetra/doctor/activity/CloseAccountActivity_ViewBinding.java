/*
 * Looks up the close-account screen's views in a root view, stores them in the activity's public
 * fields, and attaches a listener to each of the two buttons; every listener receives this binding
 * and the activity. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must be set before it runs. Each lookup is a required one, so a layout
 * missing any of these IDs fails at construction time instead of leaving a null field.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.CloseAccountButtonClickListener;
import app.listener.CloseAccountCancelClickListener;

/**
 * Binds the title, the agreement box and the close-account button; the button and the cancel button go to onViewClicked.
 */
public class CloseAccountActivity_ViewBinding implements Unbinder {
    public CloseAccountActivity target;

    public View btnCloseAccountView;
    public View btnCancelView;

    @UiThread
    public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        // The button is looked up once as a plain View and then cast, so one object serves as the
        // activity field, as the kept View and as the listener's host.
        view = Utils.findRequiredView(source, R.id.btn_close_account, "field 'btnCloseAccount' and method 'onViewClicked'");
        target.btnCloseAccount = Utils.castView(view, R.id.btn_close_account, "field 'btnCloseAccount'", Button.class);
        btnCloseAccountView = view;
        view.setOnClickListener(new CloseAccountButtonClickListener(this, target));
        // btn_cancel has no field in the activity; its View is kept here only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        view.setOnClickListener(new CloseAccountCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseAccountActivity target = this.target;
        // target also records whether the views are bound: once unbind has set it to null, a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.cbAgree = null;
        target.btnCloseAccount = null;

        // Listeners are removed through the Views kept by this binding, because the activity
        // fields were cleared above and cancel never had one.
        btnCloseAccountView.setOnClickListener(null);
        btnCloseAccountView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
