/*
 * Binds the nickname screen's back button, text field and save button to ModifyNickNameActivity.
 * The back button is both stored in a field and given a listener, and the text field is only
 * stored. The save button, with id iv_share, only gets a listener. The one-argument constructor
 * uses the window's decor view as the lookup root.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.ModifyNickNameBackClickListener;
import app.listener.ModifyNickNameSaveClickListener;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
    public ModifyNickNameActivity target;

    public View backView;
    public View shareView;

    @UiThread
    public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
        this.target = target;

        View view;
        // castView checks that the found view is an ImageView and throws otherwise, before the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new ModifyNickNameBackClickListener(this,target));
        target.activityModifyNickNameEt = Utils.findRequiredViewAsType(source, R.id.activity_modify_nick_name_et, "field 'activityModifyNickNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new ModifyNickNameSaveClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNickNameActivity target = this.target;
        // A second unbind throws; otherwise the activity's two fields are nulled and both
        // listeners removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.activityModifyNickNameEt = null;

        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
