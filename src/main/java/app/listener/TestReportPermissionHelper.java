/*
 * Gates reading the device id on the phone state permission: if it is already granted,
 * readDeviceId runs at once; otherwise a request with code 3 is made, and handlePermissionResult
 * routes the answer.
 */
package app.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.zalvetra.doctor.activity.TestReportActivity;

import androidx.annotation.NonNull;

/**
 * 读取手机状态权限的请求与结果处理
 */

public final class TestReportPermissionHelper {
    public static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    public static final int PERMISSION_REQUEST_CODE= 3;
    public static void requestPhonePermission(@NonNull TestReportActivity testReportActivity) {
        if( permissions.dispatcher.PermissionUtils.hasSelfPermissions(testReportActivity, PHONE_PERMISSIONS) ) {
            testReportActivity.readDeviceId();
        }else {
            ActivityCompat.requestPermissions(testReportActivity, PHONE_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    public static void handlePermissionResult(@NonNull TestReportActivity testReportActivity, int requestCode, int[] grantResults) {
        // Results for any request code other than 3 are ignored, so the activity's other
        // permission requests pass through untouched.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if( permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults) ) {
                testReportActivity.readDeviceId();
            }else {
                // After a denial, a false rationale answer is taken as the user declining further
                // prompts, which leads to the never-ask path; true counts as a plain denial.
                if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(testReportActivity, PHONE_PERMISSIONS)) {
                    testReportActivity.onPermissionNeverAskAgain();
                }else {
                    testReportActivity.onPermissionDenied();
                }
            }
        }
    }

}
