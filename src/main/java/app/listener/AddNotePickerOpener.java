/*
 * Opens the gallery picker when the grid's add button is pressed, limiting the pick to images and
 * to the room left under a cap of four per note; chosen files come back to the activity under the
 * CHOOSE_REQUEST code.
 */
package app.listener;

import app.adapter.GridImageAdapter;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.AddNoteActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class AddNotePickerOpener implements GridImageAdapter.OnAddPicClickListener {

    public final AddNoteActivity activity;

    public AddNotePickerOpener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openPicker() {
        // With one image already selected this allows 4 - 1 = 3 more.
        int maxSelectNum = 4 - AddNoteActivity.getSelectedMedia(activity).size(); //最大图片选择数量
        // 打开相册选择图片
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//自定义相册UI风格
                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(400)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
