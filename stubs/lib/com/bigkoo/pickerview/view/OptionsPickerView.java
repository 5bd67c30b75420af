/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): OptionsPickerView shows one wheel of
 * options (Android's NumberPicker) under a 取消 / title / 确定 bar in a dialog at the bottom of the screen. Moving the wheel
 * calls the change listener; 确定 closes the dialog and calls the select listener with the chosen index.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Unlike the library, whose picker can show up to three linked wheels, this stub has one
 * NumberPicker, so both listeners always get 0 for the second and third indexes.
 */
public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private final LinearLayout contentContainer;
    private final NumberPicker wheel;
    private Dialog dialog;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        contentContainer = new LinearLayout(pickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(pickerOptions.context);
        TextView btnCancel = button("取消", pickerOptions.textColorCancel);
        TextView title = button(pickerOptions.textContentTitle, 0xFF000000);
        TextView btnSubmit = button("确定", pickerOptions.textColorConfirm);
        bar.addView(btnCancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        contentContainer.addView(bar);
        wheel = new NumberPicker(pickerOptions.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        contentContainer.addView(wheel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mPickerOptions.optionsSelectListener != null) {
                    mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
                }
            }
        });
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(mPickerOptions.context);
        int pad = (int) (15 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        String[] labels = new String[optionsItems.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(optionsItems.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
    }

    /**
     * This stub always shows the picker in a Dialog, unlike the library, which attaches it to the
     * activity's window unless it is set up as a dialog.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
