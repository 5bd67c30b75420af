/*
 * TextUtils.htmlEncode turns characters such as <, > and & into entities, so "a<b" becomes
 * "a&lt;b".
 */
package app.ui.widget.emotion;

import android.text.TextUtils;

/**
 * Encoding of chat input for the live room, whose messages are rich text (HTML): the typed
 * text is escaped so that it shows as written.
 */
public class EmotionUtil {

    public static String encode(String content) {
        return TextUtils.htmlEncode(content);
    }
}
