/*
 * Asks for five runtime permissions on behalf of MainActivity and reports the outcome through one
 * of three MainActivity callbacks. checkPermissions starts the flow. MainActivity must forward its
 * onRequestPermissionsResult here, where the request code ties the answer to this request.
 */
package com.zalvetra.doctor.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Helper class for MainActivity permission handling
 *
 * MainActivity权限处理的辅助类（电话状态、相机、录音、存储）
 */
public final class PermissionHelper {
    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0;
    public static final String[] PERMISSIONS = {
        "android.permission.READ_PHONE_STATE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * 已全部授权时直接回调，否则发起请求
     */
    public static void checkPermissions(@NonNull MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * 处理MainActivity的权限结果
     */
    public static void onRequestPermissionsResult(@NonNull MainActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Counts as granted only when every result is granted. Otherwise, if no permission
            // still qualifies for a rationale, the never-ask path runs; else the result is a plain
            // denial.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onPermissionsGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.onPermissionsNeverAskAgain();
            } else {
                activity.onPermissionsDenied();
            }
        }
    }
}
