package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class for TiKuKaoShiActivity permission handling
 * 
 * TiKuKaoShiActivity权限处理的辅助类
 */
public final class TiKuPermissionHelper {
    /**
     * The same constant is used to request and to check results, so the two always agree.
     */
    public static final int REQUEST_CODE_PHONE_STATE = 4;
    public static final String[] PHONE_STATE_PERMISSIONS = {
        "android.permission.READ_PHONE_STATE"
    };

    /**
     * Handles permission result for TiKuKaoShiActivity
     * 
     * 处理TiKuKaoShiActivity的权限结果
     */
    public static void handlePermissionResult(@NonNull TiKuKaoShiActivity activity, int requestCode, int[] grantResults) {
        // Results with any other request code are ignored.
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            // When the results grant it, the id is read. Otherwise the rationale check picks between
            // permanent and ordinary denial.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.readDeviceId();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                activity.onPhoneStateDeniedPermanently();
            } else {
                activity.onPhoneStateDenied();
            }
        }
    }

    /**
     * Requests phone state permission for TiKuKaoShiActivity
     * 
     * 为TiKuKaoShiActivity请求电话状态权限
     */
    public static void requestPhoneStatePermission(@NonNull TiKuKaoShiActivity activity) {
        // If already granted, the id is read at once with no prompt. Otherwise permission is
        // requested with REQUEST_CODE_PHONE_STATE.
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.readDeviceId();
        } else {
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, REQUEST_CODE_PHONE_STATE);
        }
    }
}
