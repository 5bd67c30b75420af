/*
 * Starts PictureSelector's gallery limited to one image with compression on; the activity receives
 * the pick in onActivityResult under PictureConfig.CHOOSE_REQUEST, which AddNoteActivity checks
 * before reading it with PictureSelector.obtainMultipleResult.
 */
package app.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the gallery to pick one image; the result comes back to the activity's onActivityResult
 * with request code 188, compressed (the head portrait upload takes only compressed images).
 */
public class PhotoPickerHelper {

    public static void pickPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
