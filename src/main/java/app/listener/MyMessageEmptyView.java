/*
 * ListEmptyView for the message list whose refresh hook reloads data through
 * MyMessageListActivity's static invokeLoadData.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.activity.MyMessageListActivity;

import app.ui.widget.ListEmptyView;

/**
 * 消息页空视图刷新时重新加载数据。
 */
public class MyMessageEmptyView extends ListEmptyView {

    private final MyMessageListActivity activity;

    public MyMessageEmptyView(MyMessageListActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // The load is reached through a static helper that takes the activity as its argument.
        MyMessageListActivity.invokeLoadData(activity);
    }
}
