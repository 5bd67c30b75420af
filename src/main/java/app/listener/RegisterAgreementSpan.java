/*
 * Makes a span on the SMS login screen open a fixed web page in HtmlActivity, the same address
 * LoginGuidanceAgreementSpan uses.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.SMSLoginActivity;

public class RegisterAgreementSpan extends ClickableSpan {
    public final SMSLoginActivity activity;

    public RegisterAgreementSpan(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "http://www.site.example/zhucexieyi.html");
        SMSLoginActivity.openActivity(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves the span without an underline; only the paint's link color is
        // applied.
        ds.setColor(ds.linkColor);
    }
}
