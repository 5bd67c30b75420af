/*
 * Holds the image view of one grid cell, the adapter that owns the cell and the cell's index, so
 * code that has only the holder can reach all three.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;

/**
 * One image cell of the note detail grid; position is the cell's index in the adapter's images.
 */
public class NoteImageHolder extends RecyclerView.ViewHolder {

    public final NoteImageAdapter adapter;
    public final ImageView image;
    /**
     * Not final, so it can be changed when a recycled holder shows a different cell.
     */
    public int position;

    public NoteImageHolder(NoteImageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null if the inflated item has no R.id.iv_img view.
        this.image = itemView.findViewById(R.id.iv_img);
    }
}
