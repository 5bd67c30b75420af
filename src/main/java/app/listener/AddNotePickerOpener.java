package app.listener;

import app.adapter.GridImageAdapter;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.AddNoteActivity;

import e.h.a.a.d.b_2;
import e.h.a.a.x;

/**
 * Opens the picker for the add-note grid and limits how many more images may be added.
 */
public class AddNotePickerOpener implements GridImageAdapter.OnAddPicClickListener {

    public final AddNoteActivity activity;

    public AddNotePickerOpener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openPicker() {
        // A note holds at most 4 images. With 1 already selected, 3 more can be picked; with 4
        // selected, 0 can be picked.
        int maxSelectNum = 4 - AddNoteActivity.getSelectedMedia(activity).size(); //最大图片选择数量
        // 打开相册选择图片
        x.B(activity)
                .rh(b_2.PD())
                .nh(R.style.picture_white_style)//自定义相册UI风格
                .ih(maxSelectNum) // 最大图片选择数量
                .jh(1)
                .hh(4)
                .mh(2)
                .Ac(true)
                .fh(80)
                .kh(400)
                .gh(188);
    }
}
