/*
 * Stand-in for Android-PickerView (not served): called each time the options picker's wheel moves.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
