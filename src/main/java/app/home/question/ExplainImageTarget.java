/*
 * Glide target for one explanation image. When the drawable is ready it shows the bitmap, records
 * it in the adapter's shared list, and only then makes the image clickable.
 */
package app.home.question;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ExplainImageTarget extends SimpleTarget<Drawable> {
    public ExplainImageTarget(ExplainImageAdapter adapter, ImageView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
    public final ExplainImageAdapter adapter;
    public final ImageView view;
    public final int position;

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        int width;
        // Casts to BitmapDrawable, so a drawable of any other type throws ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
        width = bitmap.getWidth();
        int height = bitmap.getHeight();
        view.setImageBitmap(bitmap);
        // Fills the slot reserved by CaseExplainAdapter. The list is fixed-size, so position must
        // be below the image count.
        adapter.images.set(position,bitmap);
        // Attached only after the bitmap is stored, so the preview finds this slot filled.
        view.setOnClickListener(new ExplainImageClickListener(this));
    }
}
