/*
 * Builds a plain-text ACTION_SEND intent from a URL, title and optional description and shows it
 * through the system chooser from the held activity.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a link through Android's share sheet (ACTION_SEND): the title, an optional description
 * and the URL as plain text.
 */
public class ShareDialog {

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void share(String url, String title) {
        share(url, title, null);
    }

    public void share(String url, String title, String content) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            // Empty parts are skipped and each present part takes one line: share("u", "T") sends
            // "T\nu".
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(content)) {
            text.append(content).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is set even when title is null or empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
