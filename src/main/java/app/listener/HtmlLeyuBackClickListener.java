/*
 * Debounced ButterKnife listener for the HtmlLeyu screen's back button. The base class filters
 * repeat taps and calls doClick, which passes the view to HtmlLeyuActivity.onClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.HtmlLeyuActivity;
import com.zalvetra.doctor.activity.HtmlLeyuActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target of the back button on the HtmlLeyu screen.
 */
public class HtmlLeyuBackClickListener extends DebouncingOnClickListener {

    public final HtmlLeyuActivity_ViewBinding binding;
    /**
     * The phone listener shares this activity's onClick, so that method must distinguish the two
     * buttons by view.
     */
    public final HtmlLeyuActivity activity;

    public HtmlLeyuBackClickListener(HtmlLeyuActivity_ViewBinding binding, HtmlLeyuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks are forwarded unchanged to the activity's onClick.
        activity.onClick(view);
    }
}
