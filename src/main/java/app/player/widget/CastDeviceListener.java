/*
 * Reacts to a cast device being chosen from the device list by driving ZPlayer. It shows the
 * controls, updates the cast view, connects to the device, records the selection and closes the
 * popup.
 */
package app.player.widget;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalvetra.doctor.media.view.ZPlayer;

import app.player.listener.DeviceSelectListener;

//选择设备成功回调
public class CastDeviceListener implements DeviceSelectListener {

    private final ZPlayer zPlayer;

    public CastDeviceListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onDeviceSelected(int index, LelinkServiceInfo info) {
        zPlayer.show(zPlayer.defaultTimeout);
        zPlayer.updateCastView(false, index);
        zPlayer.connectDevice(info);
        zPlayer.setSelectedDevice(index);
        zPlayer.dismissPopup();
    }
}
