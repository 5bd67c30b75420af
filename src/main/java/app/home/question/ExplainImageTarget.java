package app.home.question;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.a.F;
import c.a.G;
import e.d.a.h.a.m_2;
import e.d.a.h.b.f_2;

/**
 * Shows a loaded explanation image and records its bitmap for the preview.
 */
public class ExplainImageTarget extends m_2<Drawable> {
    public ExplainImageTarget(ExplainImageAdapter adapter, ImageView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
    public final ExplainImageAdapter adapter;
    public final ImageView view;
    public final int position;

    @Override
    public void a(@F Drawable resource, @G f_2<? super Drawable> transition) {
        int width;
        // The cast assumes the loaded drawable is a BitmapDrawable; any other Drawable type throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
        width = bitmap.getWidth();
        int height = bitmap.getHeight();
        view.setImageBitmap(bitmap);
        // Writes to the slot for this row, so the preview list keeps the same order as the image
        // data.
        adapter.images.set(position,bitmap);
        // Tapping is wired up only after the image has arrived.
        view.setOnClickListener(new ExplainImageClickListener(this));
    }
}
