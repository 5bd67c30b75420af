package app.listener;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.MyMessageListActivity;
import com.zalvetra.doctor.bean.result.MessageBean;

import java.util.List;

import e.p.a.a.b_2;
import e.p.a.a.a.c_2;

/**
 * 消息列表适配器。
 */
public class MessageListAdapter extends b_2<MessageBean.InfoBean> {

    private final MyMessageListActivity activity;

    public MessageListAdapter(MyMessageListActivity activity, Context context, int layoutId, List<MessageBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(c_2 holder, MessageBean.InfoBean bean, int position) {
        holder.m(R.id.tv_name, bean.getNoticeTitle());
        holder.m(R.id.tv_type, bean.getNoticeType());
        holder.m(R.id.tv_time, bean.getCreateTime());
    }
}
