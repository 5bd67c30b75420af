/*
 * Built the same way as LoginAgreementSpan, but points at a different fixed page. Tapping the span
 * opens HtmlActivity with that address in the bundle under "webview_url".
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.LoginActivity;

public class LoginPrivacySpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginPrivacySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle mBundle = new Bundle();
        mBundle.putString("webview_url", "https://m.edu-site.example/bk/yszc.html");
        LoginActivity.openActivity(activity, HtmlActivity.class, mBundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super gives the link color without the default underline.
        ds.setColor(ds.linkColor);
    }
}
