/*
 * Stand-in for LuckSiege's PictureSelector 2.2 (not served; the served 2.7/3.x have another API): opens Android's own
 * gallery for a result (see PictureSelectionModel), turns the returned Uris into
 * LocalMedia backed by files copied into the app's cache (compressed when asked), and previews picked images full
 * screen in a dialog.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** The settings of the last picker started; obtainMultipleResult reads them. */
    static PictureSelectionModel selection;

    private final Activity activity;
    private int themeStyleId;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** Shows the picked image at position full screen; a tap closes it. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // The library opens its own preview screen that pages through every media; this dialog
        // shows just the one image.
        if (position < 0 || position >= medias.size()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    /** The files returned to onActivityResult by the picker that forResult started; empty when none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads this list from the result intent's extras; here the returned Uris are
        // copied into cache files, keeping only the first maxSelectNum, as the system picker sets
        // no limit.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = selection;
        if (data == null || model == null) return result;
        Context context = model.activity.getApplicationContext();
        File dir = new File(context.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        String stamp = "IMG_" + System.currentTimeMillis() + "_";
        try {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
            for (int i = 0; i < uris.size() && i < model.maxSelectNum; i++) {
                Uri uri = uris.get(i);
                String type = context.getContentResolver().getType(uri);
                if (type == null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                }
                if (type == null) type = "image/jpeg";
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                File file = new File(dir, stamp + i + "." + (ext == null ? "jpg" : ext));
                try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                result.add(media(model, file, type));
            }
        } catch (IOException | RuntimeException e) {
            Log.w("PictureSelector", "reading the picked files failed", e);
        }
        return result;
    }

    private static LocalMedia media(PictureSelectionModel model, File file, String type) throws IOException {
        int mimeType = PictureMimeType.pictureToVideo(type);
        LocalMedia media = new LocalMedia(file.getPath(), type);
        // Compression here is a plain JPEG re-encode to a _c.jpg file, unlike the library's own
        // compressor; small or undecodable images keep their own path as compressPath.
        if (model.compress && mimeType == PictureMimeType.ofImage()) {
            String compressed = file.getPath();
            Bitmap bitmap = file.length() > model.minimumCompressSize * 1024L ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap != null) {
                File out = new File(file.getParent(), file.getName().replaceAll("\\.[^.]*$", "") + "_c.jpg");
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, model.cropCompressQuality, stream);
                }
                compressed = out.getPath();
            }
            media.setCompressPath(compressed);
            media.setCompressed(true);
        }
        return media;
    }
}
