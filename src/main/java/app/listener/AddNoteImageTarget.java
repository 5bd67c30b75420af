/*
 * Receives a bitmap loaded by Glide, writes it to disk, asks the media scanner to index the
 * written file, and appends it to the activity's selected-media list so the image grid redraws
 * with it. The path and file name given at construction fix where the file lands and what the grid
 * entry points at.
 */
package app.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.util.BitmapUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.doctor.activity.AddNoteActivity;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class AddNoteImageTarget extends SimpleTarget<Bitmap> {

    public final AddNoteActivity activity;
    public final String path;
    public final String fileName;

    public AddNoteImageTarget(AddNoteActivity activity, String path, String fileName) {
        this.activity = activity;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // 保存图片并通知系统相册扫描
        BitmapUtil.saveBitmap(resource, path, fileName);
        Intent intent_album = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanned file and the media entry use the same joined path, path + "/" + fileName; a
        // path of /x and a name of y.jpg give /x/y.jpg in both places.
        intent_album.setData(Uri.fromFile(new File(path + "/" + fileName)));
        activity.mContext.sendBroadcast(intent_album);
        LocalMedia media = new LocalMedia();
        media.setPath(path + "/" + fileName);
        AddNoteActivity.getSelectedMedia(activity).add(media);
        // Notifying after the add is what makes the grid show the new entry.
        AddNoteActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
