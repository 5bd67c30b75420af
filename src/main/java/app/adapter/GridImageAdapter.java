/*
 * Shows the picked media as a grid of image cells, followed by a single add cell while fewer than
 * selectMax are picked. setList stores the caller's list by reference, so removing an item through
 * its del view changes that same list. The add cell only calls openPicker; this adapter never adds
 * items itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked images of a note, then an add cell while fewer than selectMax are picked. The add cell opens the picker,
 * an image opens the item listener, its × removes it from the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface OnAddPicClickListener {
        void openPicker();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    private OnItemClickListener onItemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private final int selectMax = 4;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while under the cap. With 3 picked there are 4 cells and
        // the add cell is at position 3; with 4 picked there are exactly 4 image cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The add cell is always the position just past the last item. All three views get their
        // visibility set on every bind, because recycled holders move between add cells and image
        // cells.
        boolean addCell = position == list.size();
        holder.add.setVisibility(addCell ? View.VISIBLE : View.GONE);
        holder.del.setVisibility(addCell ? View.GONE : View.VISIBLE);
        holder.image.setVisibility(addCell ? View.GONE : View.VISIBLE);
        if (addCell) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so the constructor must be given a non-null listener.
                    onAddPicClickListener.openPicker();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Loads the compressed file when there is one, otherwise the original path.
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).centerCrop().into(holder.image);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time, because earlier removals shift the
                // items and the bound position goes stale. The check drops taps on a holder that
                // is no longer in the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh also recomputes getItemCount, so going from 4 items to 3
                    // brings the add cell back.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView add;
        public final TextView del;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            add = itemView.findViewById(R.id.tv_add);
            del = itemView.findViewById(R.id.tv_del);
        }
    }
}
