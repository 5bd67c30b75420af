/*
 * Picks the compression format from the file name, compresses at quality 100 and closes the stream
 * in every case. Callers get no result, so a failed save shows up only in the log.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to path/fileName (PNG when the name ends in .png, JPEG otherwise).
 */
public class BitmapUtil {

    /**
     * The directory is created when missing; a write failure is only logged.
     */
    public static void saveBitmap(Bitmap bitmap, String path, String fileName) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The check ignores case: "Photo.PNG" is saved as PNG, while "photo.webp" is written as
        // JPEG despite its name.
        Bitmap.CompressFormat format = fileName != null && fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // Quality 100 is the highest for JPEG; PNG is lossless and ignores the value.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.e("BitmapUtil", "save failed: " + e);
        } finally {
            if (out != null) {
                try {
                    // A failing close is ignored, since the data was already flushed or the
                    // earlier failure logged.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
