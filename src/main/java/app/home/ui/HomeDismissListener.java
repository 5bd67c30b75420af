/*
 * Closes the home fragment's directory popup when the view it is attached to is clicked.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.doctor.fragment.HomeFragment;

/**
 * Dismisses the directory popup on click.
 */
public class HomeDismissListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.getCategoryPopup(fragment).dismiss();
    }
}
