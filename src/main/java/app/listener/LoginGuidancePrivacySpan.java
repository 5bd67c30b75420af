/*
 * Makes a span of the login guidance text open a fixed web page in HtmlActivity when tapped, the
 * same address SMSLoginPrivacySpan uses.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.LoginGuidanceActivity;

public class LoginGuidancePrivacySpan extends ClickableSpan {
    public final LoginGuidanceActivity activity;

    public LoginGuidancePrivacySpan(LoginGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://m.site.example/bk/yszc.html");
        LoginGuidanceActivity.openActivity(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves the span without an underline; only the paint's link color is
        // applied.
        ds.setColor(ds.linkColor);
    }
}
