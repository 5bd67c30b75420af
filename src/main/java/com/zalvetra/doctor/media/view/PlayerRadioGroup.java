/*
 * A LinearLayout that keeps one RadioButton checked among buttons nested at any depth; a plain
 * RadioGroup does this only for its direct children. After inflation it walks the view tree once,
 * gives every RadioButton a RadioCheckListener and remembers the button checked in XML. The static
 * setCheckedButton unchecks the previous button and records the new one.
 */
package com.zalvetra.doctor.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.player.widget.RadioCheckListener;

/**
 * 单选组：RadioButton 可以放在任意层的子布局里，同一时间只有一个选中。
 */
public class PlayerRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(PlayerRadioGroup group, int checkedId);
    }

    private RadioButton checkedButton;
    private OnCheckedChangeListener checkedChangeListener;

    public PlayerRadioGroup(Context context) {
        this(context, null);
    }

    public PlayerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once, after inflation. Buttons added later get no listener and are not tracked.
        bindButtons(this);
    }

    private void bindButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setOnClickListener(new RadioCheckListener(this, (RadioButton) child));
                // If several buttons are checked in XML, the last one found in depth-first order
                // is the one kept.
                if (((RadioButton) child).isChecked()) checkedButton = (RadioButton) child;
            } else if (child instanceof ViewGroup) {
                bindButtons((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public static OnCheckedChangeListener getCheckedChangeListener(PlayerRadioGroup group) {
        return group.checkedChangeListener;
    }

    public static void setCheckedButton(PlayerRadioGroup group, RadioButton button) {
        // Passing the current button again leaves it checked. Passing null unchecks the previous
        // button and clears the record.
        if (group.checkedButton != null && group.checkedButton != button) group.checkedButton.setChecked(false);
        group.checkedButton = button;
    }
}
