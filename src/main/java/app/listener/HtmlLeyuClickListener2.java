package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.HtmlLeyuActivity;
import com.zalvetra.doctor.activity.HtmlLeyuActivity_ViewBinding;

import d.a.c_2;

/**
 * Second click target on the HtmlLeyu screen.
 */
public class HtmlLeyuClickListener2 extends c_2 {

    public final HtmlLeyuActivity_ViewBinding binding;
    public final HtmlLeyuActivity activity;

    public HtmlLeyuClickListener2(HtmlLeyuActivity_ViewBinding binding, HtmlLeyuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        // Clicks are forwarded unchanged to the activity's onClick.
        activity.onClick(view);
    }
}
