/*
 * Handles the choice made in a photo-source dialog for the web page screen. The first item takes a
 * photo, asking for camera permission first if it is not held; any other item launches the system
 * image picker, whose result returns to the activity under REQUEST_PICK_IMAGE.
 */
package app.listener;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvetra.doctor.activity.HtmlLeyuActivity;

public class HtmlLeyuPhotoDialogListener implements DialogInterface.OnClickListener {

    public final HtmlLeyuActivity activity;

    public HtmlLeyuPhotoDialogListener(HtmlLeyuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the camera choice; every other index, not only 1, falls through to the
        // gallery branch.
        if (which == 0) {
            int permission = ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.CAMERA);
            // Without the camera permission no photo is taken here; the request code identifies this
            // request when the result comes back.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity.mContext, new String[]{Manifest.permission.CAMERA}, HtmlLeyuActivity.REQUEST_CAMERA_PERMISSION);
            } else {
                // takePhoto is reached only when the camera permission is already granted.
                activity.takePhoto();
            }
        } else {
            //选择本地图库
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.mContext.startActivityForResult(intent, HtmlLeyuActivity.REQUEST_PICK_IMAGE);
        }
    }
}
