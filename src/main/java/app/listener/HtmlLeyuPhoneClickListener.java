/*
 * Debounced ButterKnife listener bound to the HtmlLeyu phone view. Accepted taps reach
 * HtmlLeyuActivity.onClick with the tapped view unchanged.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.HtmlLeyuActivity;
import com.zalvetra.doctor.activity.HtmlLeyuActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target bound to a view on the HtmlLeyu screen.
 */
public class HtmlLeyuPhoneClickListener extends DebouncingOnClickListener {

    public final HtmlLeyuActivity_ViewBinding binding;
    /**
     * onClick also handles the back button, so the action depends on which view is passed in.
     */
    public final HtmlLeyuActivity activity;

    public HtmlLeyuPhoneClickListener(HtmlLeyuActivity_ViewBinding binding, HtmlLeyuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks are forwarded unchanged to the activity's onClick.
        activity.onClick(view);
    }
}
