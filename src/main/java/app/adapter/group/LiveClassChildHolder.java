/*
 * Holds and binds the views of one live-class row; the cover is turned on or off for the holder's
 * whole life by the showCover flag given at construction.
 */
package app.adapter.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.LiveClassResult;

/**
 * 一节直播课：名称、时间、老师、状态（直播中为主题色），showCover 时显示封面。
 */
public class LiveClassChildHolder extends RecyclerView.ViewHolder {

    public final boolean showCover;
    public final ImageView ivCover;
    public final TextView tvName, tvTime, tvTeacher, tvStatue;

    public LiveClassChildHolder(View itemView, boolean showCover) {
        super(itemView);
        this.showCover = showCover;
        ivCover = itemView.findViewById(R.id.iv_live_cover);
        tvName = itemView.findViewById(R.id.tv_live_name);
        tvTime = itemView.findViewById(R.id.tv_live_time);
        tvTeacher = itemView.findViewById(R.id.tv_live_teacher);
        tvStatue = itemView.findViewById(R.id.tv_live_statue);
        // Visibility is set only here, since showCover never changes for a holder.
        ivCover.setVisibility(showCover ? View.VISIBLE : View.GONE);
    }

    public void bind(LiveClassResult.InfoBean.LiveListsBean live) {
        tvName.setText(live.getLiveName());
        tvTime.setText(live.getLiveTime());
        tvTeacher.setText(live.getTeacherName());
        tvStatue.setText(live.getStatueText());
        // Status 1 gets tg_color1 and any other status gets tg_color6. The colour is set on every
        // bind so recycled rows lose the previous one.
        tvStatue.setTextColor(itemView.getResources().getColor(live.getStatue() == 1 ? R.color.tg_color1 : R.color.tg_color6));
        // When covers are hidden, no image request is made.
        if (showCover) Glide.with(itemView.getContext()).load(live.getBigImagePath()).into(ivCover);
    }
}
