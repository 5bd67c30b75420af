/*
 * Handles pull-to-refresh and load-more on the message list by setting the activity's page index
 * and asking the activity to load that page.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.MyMessageListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 消息列表刷新和加载更多监听。
 */
public class MessageRefreshListener extends PtrDefaultHandler2 {

    private final MyMessageListActivity activity;

    public MessageRefreshListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        // refreshComplete is called before the load is requested, so the pull indicator closes
        // before the new page is asked for.
        activity.fragmentConsultationPtr.refreshComplete();
        MyMessageListActivity.setPageIndex(activity, 1);

        MyMessageListActivity.invokeLoadData(activity);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {

        activity.fragmentConsultationPtr.refreshComplete();
        // When more pages exist, the index goes up by one (for example from 3 to 4) and that page
        // is loaded. Otherwise only a bottom-reached toast is shown.
        if (MyMessageListActivity.isLoadMore(activity)) {
            MyMessageListActivity.setPageIndex(activity, MyMessageListActivity.getPageIndex(activity) + 1);

            MyMessageListActivity.invokeLoadData(activity);
        } else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
