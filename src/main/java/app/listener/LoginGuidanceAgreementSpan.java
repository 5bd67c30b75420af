/*
 * Makes a span of the login guidance text open a fixed web page in HtmlActivity when tapped, drawn
 * in the link color.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.LoginGuidanceActivity;

public class LoginGuidanceAgreementSpan extends ClickableSpan {
    public final LoginGuidanceActivity activity;

    public LoginGuidanceAgreementSpan(LoginGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Bundle bundle = new Bundle();
        // The address goes under the "webview_url" key of the bundle handed to the opened
        // activity.
        bundle.putString("webview_url", "http://www.site.example/zhucexieyi.html");
        LoginGuidanceActivity.openActivity(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super is not called, so the span gets no underline and keeps
        // the text's other styling.
        ds.setColor(ds.linkColor);
    }
}
