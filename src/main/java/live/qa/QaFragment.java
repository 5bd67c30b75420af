/*
 * A centred text view, coloured from a resource, that shows the fixed no-Q&A text set in its
 * constructor and holds no other data.
 */
package live.qa;

import android.view.Gravity;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

/**
 * 问答页（直播页的“问答”标签）。直播间的问答由老师发布，尚无问答时显示提示。
 */
public class QaFragment extends TextView {

    public QaFragment(LiveCCDocActivity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setTextColor(activity.getResources().getColor(R.color.tg_color6));
        setText("暂无问答");
    }
}
