/*
 * Opens the image preview for a tapped explanation image, passing the adapter's shared bitmap list
 * and the tapped position.
 */
package app.home.question;

import android.view.View;

import app.util.ImagePreviewUtils;

public class ExplainImageClickListener implements View.OnClickListener {
    public ExplainImageClickListener(ExplainImageTarget holder) {
        this.holder = holder;
    }
    public final ExplainImageTarget holder;
    @Override
    public void onClick(View view) {
        // Slots for images that are still loading are null in the list passed here.
        ImagePreviewUtils.preview(ExplainImageAdapter.getContext(holder.adapter), holder.adapter.images, holder.position);
    }
}
