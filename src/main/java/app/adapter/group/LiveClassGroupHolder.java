/*
 * Holds a group header's title view and fills it from the group bean.
 */
package app.adapter.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.LiveClassResult;

/**
 * 直播分组的组头：组名（正在直播、即将开始、精彩回放……）。
 */
public class LiveClassGroupHolder extends RecyclerView.ViewHolder {

    public final TextView tvTitle;

    public LiveClassGroupHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_group_title);
    }

    public void bind(LiveClassResult.InfoBean group) {
        // Binding only sets the title text.
        tvTitle.setText(group.getTitle());
    }
}
