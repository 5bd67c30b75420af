/*
 * RecyclerView adapter that lists Lelink cast devices by name, from a list the adapter owns.
 * setServices copies a new device list in and triggers a full rebind. onBindViewHolder fills each
 * row's text and attaches a DeviceItemClickListener built from the adapter, the row position and
 * the device. Code holding only the adapter can then reach the registered DeviceSelectListener
 * through getItemClickListener. selectedInfo is only stored and returned here.
 */
package app.player.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.listener.DeviceSelectListener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalvetra.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐播投屏设备选择
 */
public class LelinkDeviceAdapter extends RecyclerView.Adapter<LelinkDeviceAdapter.DeviceViewHolder> {

    public Context mContext;
    public List<LelinkServiceInfo> services;
    public LelinkServiceInfo selectedInfo;

    public DeviceSelectListener itemClickListener;

    public LelinkDeviceAdapter(Context context) {
        this.mContext = context;
        this.services = new ArrayList<LelinkServiceInfo>();
    }

    /**
     * Static accessor for the registered listener, which stays null until setItemClickListener is
     * called.
     */
    public static DeviceSelectListener getItemClickListener(LelinkDeviceAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, parent, false);
        return new DeviceViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Guards a null list, which can only arise if the public field is reassigned from outside.
        return services == null ? 0 : services.size();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, final int position) {
        LelinkServiceInfo element = services.get(position);
        // A null entry is skipped, so a recycled row keeps its previous text and click listener.
        if (element == null) {
            return;
        }
        String name = element.getName();
        holder.getPlayerItemText().setText(name);
        holder.getPlayerItemText().setTextColor(mContext.getResources().getColor(com.zalvetra.doctor.R.color.tg_color1));

        // A new listener on each bind captures this row's position and device, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setOnClickListener(new DeviceItemClickListener(this, position, element));
    }

    public List<LelinkServiceInfo> getServices() {
        // Recreates the list lazily if the public field was set to null.
        if (services == null)
            services = new ArrayList<LelinkServiceInfo>();
        return services;
    }

    public void setServices(List<LelinkServiceInfo> services) {
        // A null argument is ignored and the current contents kept. Otherwise the items are copied
        // into the existing list, so later changes to the caller's list do not reach the adapter.
        // Example: passing three devices replaces all previous entries, and getItemCount becomes
        // 3.
        if (services != null) {
            this.services.clear();
            this.services.addAll(services);
            notifyDataSetChanged();
        }
    }

    public LelinkServiceInfo getSelectedInfo() {
        return selectedInfo;
    }

    public void setSelectedInfo(LelinkServiceInfo selectedInfo) {
        this.selectedInfo = selectedInfo;
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView player_item_image;
        public TextView player_item_text;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            player_item_text = (TextView) itemView.findViewById(R.id.player_item_text);

            player_item_image = (ImageView) itemView.findViewById(R.id.player_item_image);
            // The row image is always hidden; only the device name is shown.
            player_item_image.setVisibility(View.GONE);
        }

        public TextView getPlayerItemText() {
            return player_item_text;
        }
    }

    public void setItemClickListener(DeviceSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
