/*
 * Callback that gets both the row position and the device, so receivers need no lookup.
 */
package app.player.listener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备列表中选中一台设备
 */
public interface DeviceSelectListener {
    void onDeviceSelected(int index, LelinkServiceInfo info);
}
