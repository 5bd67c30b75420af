/*
 * Runnable that makes the phone button visible, reaching the activity through the page callback
 * that holds it.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.HtmlLeyuActivity;

public class HtmlLeyuShowPhoneTask implements Runnable {

    public final HtmlLeyuActivity.PageCallback parent;

    public HtmlLeyuShowPhoneTask(HtmlLeyuActivity.PageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.btnPhone.setVisibility(View.VISIBLE);
    }
}
