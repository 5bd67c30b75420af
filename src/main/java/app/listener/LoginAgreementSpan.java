/*
 * Turns a span of login-screen text into a link. Tapping it opens HtmlActivity with a fixed web
 * page address in the bundle under "webview_url". The text is drawn in the paint's link color.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.LoginActivity;

public class LoginAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle mBundle = new Bundle();
        mBundle.putString("webview_url", "http://www.edu-site.example/zhucexieyi.html");
        LoginActivity.openActivity(activity, HtmlActivity.class, mBundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super keeps the link color but drops the underline that ClickableSpan draws
        // by default.
        ds.setColor(ds.linkColor);
    }
}
