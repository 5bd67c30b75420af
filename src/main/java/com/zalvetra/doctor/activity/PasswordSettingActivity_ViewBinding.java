/*
 * Binds the title, the two password fields and the next button of PasswordSettingActivity. Button
 * clicks are routed to a PasswordSettingClickListener built from this binding and the activity.
 * The button view is also kept here so that unbind can remove its listener; unbind clears the
 * fields and throws if it is called a second time.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.PasswordSettingClickListener;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
    public PasswordSettingActivity target;

    public View btnNextView;

    @UiThread
    public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password_2, "field 'etPassword2'", ClearEditText.class);
        // The view is fetched untyped to attach the listener, then cast for the Button field. The
        // quoted text names both the field and the click method for the error raised when the view
        // is missing.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new PasswordSettingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etPassword = null;
        target.etPassword2 = null;
        target.btnNext = null;

        // Removing the click listener drops the listener's hold on this binding and the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
