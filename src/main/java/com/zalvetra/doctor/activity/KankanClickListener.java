/*
 * Debounced click listener that passes each click accepted by DebouncingOnClickListener straight
 * to LoginGuidanceActivity.onClick, so rapid repeated taps reach the activity once. It holds the
 * binding and the activity it was created with.
 */
package com.zalvetra.doctor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on tv_kankan to the login guidance screen's onClick.
 */
public class KankanClickListener extends DebouncingOnClickListener {
    public final LoginGuidanceActivity_ViewBinding binding;
    public final LoginGuidanceActivity activity;

    public KankanClickListener(LoginGuidanceActivity_ViewBinding binding, LoginGuidanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
