/*
 * Opens the image previewer when a note image is tapped. It shows the adapter's image list
 * starting at the holder's position, which is read at click time.
 */
package app.listener;

import android.view.View;

import app.util.ImagePreviewUtils;

public class NoteItemClickListener implements View.OnClickListener {

    public final NoteImageHolder holder;

    public NoteItemClickListener(NoteImageHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        ImagePreviewUtils.preview(NoteImageAdapter.contextOf(holder.adapter), holder.adapter.images, holder.position);
    }
}
