/*
 * Both operations cover the same two roots, getCacheDir and getExternalCacheDir; the external one
 * is null when no external storage is available, and both helpers treat that as empty. sizeOf sums
 * file lengths recursively, and deleteContents empties directories depth-first but keeps the two
 * roots.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A null root or a file that has since vanished counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or missing permission, and that subtree then
        // counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because File.delete fails on a directory that is not empty.
                deleteContents(child);
            }
            // The delete result is ignored, so a file that cannot be removed stays and still
            // counts in getCacheSize.
            child.delete();
        }
    }

    /**
     * "0K" for an empty cache, then K, M or G with two decimals, e.g. 1536 bytes give "1.50K".
     */
    private static String formatSize(long size) {
        if (size <= 0) {
            return "0K";
        }
        // DecimalFormat follows the default locale, so the decimal separator may be a comma.
        DecimalFormat format = new DecimalFormat("0.00");
        double kb = size / 1024.0;
        if (kb < 1024) {
            return format.format(kb) + "K";
        }
        double mb = kb / 1024.0;
        // For example, 5242880 bytes is 5120 K, which is not under 1024, so it is shown as
        // "5.00M".
        if (mb < 1024) {
            return format.format(mb) + "M";
        }
        return format.format(mb / 1024.0) + "G";
    }
}
