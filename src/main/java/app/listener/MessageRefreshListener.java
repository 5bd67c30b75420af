package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.MyMessageListActivity;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * 消息列表刷新和加载更多监听。
 */
public class MessageRefreshListener extends g_2 {

    private final MyMessageListActivity activity;

    public MessageRefreshListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(l_2 frame) {

        activity.fragmentConsultationPtr.Dk();
        // Pull-down refresh always restarts from page 1 before loading.
        MyMessageListActivity.setPageIndex(activity, 1);

        MyMessageListActivity.invokeLoadData(activity);
    }

    @Override
    public void d(l_2 frame) {

        activity.fragmentConsultationPtr.Dk();
        // Load more advances the page only while isLoadMore holds; otherwise it shows a bottom
        // notice and loads nothing.
        if (MyMessageListActivity.isLoadMore(activity)) {
            MyMessageListActivity.setPageIndex(activity, MyMessageListActivity.getPageIndex(activity) + 1);

            MyMessageListActivity.invokeLoadData(activity);
        } else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
