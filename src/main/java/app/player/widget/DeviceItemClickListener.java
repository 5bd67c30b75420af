/*
 * One instance per device row, fixed at construction to that row's position and device. A click
 * first stores the device as the adapter's selection, then tells the adapter's listener, if one is
 * set.
 */
package app.player.widget;

import android.view.View;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备行点击：记下选中的设备并交给列表的选择监听。
 */
public class DeviceItemClickListener implements View.OnClickListener {

    private final LelinkDeviceAdapter adapter;
    private final int position;
    private final LelinkServiceInfo info;

    public DeviceItemClickListener(LelinkDeviceAdapter adapter, int position, LelinkServiceInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedInfo(info);
        // The listener comes from a static accessor and is checked for null, so a click with no
        // listener only updates the selection.
        if (LelinkDeviceAdapter.getItemClickListener(adapter) != null) {
            LelinkDeviceAdapter.getItemClickListener(adapter).onDeviceSelected(position, info);
        }
    }
}
