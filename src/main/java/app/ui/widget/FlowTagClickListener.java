/*
 * Forwards a click on one tag view to the FlowLayout's listener, passing the list element at the
 * bound position.
 */
package app.ui.widget;

import android.view.View;

import com.zalvetra.doctor.customView.FlowLayout;

import java.util.List;

/**
 * 标签点击监听
 */
public class FlowTagClickListener implements View.OnClickListener {
    public final FlowLayout flowLayout;
    public final List tags;
    public final int position;

    public FlowTagClickListener(FlowLayout flowLayout, List tags, int position) {
        this.flowLayout = flowLayout;
        this.tags = tags;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (flowLayout.listener != null) {
            // The list is raw, so each element must be a String or this cast throws.
            flowLayout.listener.onTagClick((String) tags.get(position));
        }
    }
}
