/*
 * Opens the notice page for a tapped message. The row's notice id is put into a web page address,
 * and that address is passed to HtmlActivity in a bundle.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.MyMessageListActivity;

import app.api.ApiConfig;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 消息列表点击监听。
 */
public class MessageItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    private final MyMessageListActivity activity;

    public MessageItemClickListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        final int source = 1;
        // position indexes activity.mList, so that list must match the rows the adapter shows. A
        // notice id of 12 gives mobileBaseUrl followed by /bk/msg.html?id=12&source=1.
        String url = ApiConfig.mobileBaseUrl + "/bk/msg.html?id=" + activity.mList.get(position).getNoticeId() + "&source="
                + source;

        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        MyMessageListActivity.openActivity(activity, HtmlActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are left unconsumed.
        return false;
    }
}
