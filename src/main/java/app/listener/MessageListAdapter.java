/*
 * Binds each message entry to a list row by writing its notice title, notice type and creation
 * time into three text views of the given layout. The base adapter supplies the data list and the
 * view holder.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.MyMessageListActivity;
import com.zalvetra.doctor.bean.result.MessageBean;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 消息列表适配器。
 */
public class MessageListAdapter extends CommonAdapter<MessageBean.InfoBean> {

    private final MyMessageListActivity activity;

    public MessageListAdapter(MyMessageListActivity activity, Context context, int layoutId, List<MessageBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, MessageBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getNoticeTitle());
        holder.setText(R.id.tv_type, bean.getNoticeType());
        holder.setText(R.id.tv_time, bean.getCreateTime());
    }
}
