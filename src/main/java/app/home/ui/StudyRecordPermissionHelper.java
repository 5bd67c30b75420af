/*
 * Gets the phone-state permission for the study record fragment. When it is already granted, the
 * device ID is read at once. Otherwise the fragment asks for it, and handlePermissionResult turns
 * the answer into one of three fragment calls: read the ID, report a permanent denial, or report a
 * plain denial.
 */
package app.home.ui;

import androidx.annotation.NonNull;

import com.zalvetra.doctor.fragment.StudyRecordFragment;

import permissions.dispatcher.PermissionUtils;

/**
 * 拿到手机敏感信息需要授权
 */
public final class StudyRecordPermissionHelper {

    public static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_PHONE_STATE"
    };
    /**
     * Request code used when asking; handlePermissionResult ignores any result that carries a
     * different code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    public static void requestPhoneStatePermission(@NonNull StudyRecordFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS)) {
            // Already have permission, do the thing
            fragment.getDeviceId();
        } else {
            // Do not have permissions, request them now
            fragment.requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    public static void handlePermissionResult(@NonNull StudyRecordFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // The grant results must all be granted to count as success.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.getDeviceId();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.onPhoneStatePermissionNeverAsk();
        } else {
            fragment.onPhoneStatePermissionDenied();
        }
    }
}
