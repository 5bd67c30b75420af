/*
 * Extracts a file name from a URL string by cutting off any query and fragment, then keeping what
 * follows the last slash.
 */
package app.util;

import android.text.TextUtils;

/**
 * File names taken from URLs.
 */
public class FileUtil {

    /**
     * The last path segment without query or fragment: "http://h/a/b.png?x=1" gives "b.png".
     * Null when the URL is empty or ends with "/".
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        // Only an earlier '#' wins: in "a/b.png#x?y" the fragment at index 7 ends the path before
        // the query at 9, giving "b.png".
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String path = url.substring(0, end);
        // With no slash, lastIndexOf gives -1, so the whole path is the name.
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? null : name;
    }
}
