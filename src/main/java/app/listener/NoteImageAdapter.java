/*
 * RecyclerView adapter over a list of image URLs. Each bound position gets a NoteImageHolder, a
 * click listener and a Glide bitmap load with placeholder and error drawables. When a bitmap
 * arrives, it is written into the parallel images list at the same index. The item count comes
 * from urls, while images must already hold a slot for each index because entries are replaced
 * with set, never added.
 */
package app.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.NoteDetailActivity;

import java.util.List;

/**
 * Image grid of the note detail: loads each URL and keeps the loaded bitmap in its slot of images, which the
 * preview (NoteItemClickListener) shows.
 */
public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageHolder> {

    public final NoteDetailActivity activity;
    public final Context context;
    public final int layoutId;
    /**
     * Decides getItemCount and what each position loads; index i here pairs with index i in
     * images.
     */
    public final List<String> urls;
    /**
     * Must already hold at least urls.size() slots: with 3 URLs and 2 slots, set throws
     * IndexOutOfBoundsException when the third bitmap lands.
     */
    public final List<Bitmap> images;

    public NoteImageAdapter(NoteDetailActivity activity, Context context, int layoutId, List<String> urls, List<Bitmap> images) {
        this.activity = activity;
        this.context = context;
        this.layoutId = layoutId;
        this.urls = urls;
        this.images = images;
    }

    /**
     * Static accessor that returns the adapter's context to callers outside the class.
     */
    public static Context contextOf(NoteImageAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public NoteImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is given this adapter, so it can reach the adapter's context and lists.
        return new NoteImageHolder(this, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteImageHolder holder, final int position) {
        // The holder keeps the bound position for the NoteItemClickListener built from it on the
        // next line.
        holder.position = position;
        holder.itemView.setOnClickListener(new NoteItemClickListener(holder));
        // The placeholder shows while loading, the error drawable shows if the load fails, and
        // centerCrop fills the cell.
        RequestOptions ops = new RequestOptions().placeholder(R.drawable.wodebiji_zhuanweitu).error(R.drawable.wodebiji_tupian).centerCrop();
        Glide.with(context).asBitmap().load(urls.get(position)).apply(ops).into(new BitmapImageViewTarget(holder.image) {
            @Override
            protected void setResource(Bitmap resource) {
                // super.setResource puts the bitmap into the ImageView; a null resource leaves the
                // images slot unchanged.
                super.setResource(resource);
                if (resource != null) {
                    // The captured position is the one bound when the load started, so the bitmap
                    // goes into that slot.
                    images.set(position, resource);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
