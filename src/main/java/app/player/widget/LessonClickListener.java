/*
 * Handles a tap on one lesson row. It makes that row the only recorded item in the adapter's list,
 * tells the adapter's selection listener, and redraws the rows.
 */
package app.player.widget;

import android.view.View;

import com.zalvetra.doctor.R;

public class LessonClickListener implements View.OnClickListener{

    private final LessonAdapter lessonAdapter;
    private final int position;

    private final LessonAdapter.LessonViewHolder holder;

    public LessonClickListener(LessonAdapter lessonAdapter, int position, LessonAdapter.LessonViewHolder holder) {
        this.lessonAdapter = lessonAdapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        // Clearing every flag first leaves at most one recorded item. For example, tapping row 2
        // after row 0 leaves only row 2 marked.
        for (LessonBean model : lessonAdapter.getmList()) {
            model.setRecorded(false);
        }
        lessonAdapter.itemSelectListener.onItemSelected(position);
        lessonAdapter.getmList().get(position).setRecorded(true);
        holder.getPlayerItemText().setTextColor(lessonAdapter.getmContext().getResources().getColor(R.color.tg_color1));
        holder.getPlayerItemImage().setVisibility(View.VISIBLE);
        lessonAdapter.notifyDataSetChanged();
    }
}
