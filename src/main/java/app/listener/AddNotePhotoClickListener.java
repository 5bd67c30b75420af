/*
 * Handles taps on the note's image grid: when media has been selected, it looks up the tapped
 * entry and, if that entry is an image, opens the picture library's full-screen preview over the
 * whole selection, starting at the tapped position.
 */
package app.listener;

import android.view.View;

import app.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.AddNoteActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class AddNotePhotoClickListener implements GridImageAdapter.OnItemClickListener {

    public final AddNoteActivity activity;

    public AddNotePhotoClickListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (AddNoteActivity.getSelectedMedia(activity).size() > 0) {
            LocalMedia media = (LocalMedia) AddNoteActivity.getSelectedMedia(activity).get(position);
            // pictureToVideo maps the entry's stored picture type to a media type code, which the
            // check below compares with the image type.
            int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
            // Only an image leads to the call below; any other type ignores the tap.
            if (mimeType == PictureConfig.TYPE_IMAGE) {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_white_style)
                        .openExternalPreview(position, AddNoteActivity.getSelectedMedia(activity));
            }
        }
    }
}
