package app.home.ui;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.fragment.HomeFragment;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Shows one free class: its name, learner count and cover image.
 */
public class FreeClassAdapter extends b_2<FreeClassListBean.InfoBean> {
    public FreeClassAdapter(HomeFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.homeFragment = fragment;
    }
    public final HomeFragment homeFragment;
    @Override
    public void a(c_2 holder, FreeClassListBean.InfoBean item, int position) {
        holder.m(R.id.tv_class_name, item.getClassName());
        // The count is joined with 人 as text, so 12 learners show as "12人".
        holder.m(R.id.tv_renshu, (item.getLearnCount() + "人"));
        ImageView iv_img = (ImageView) holder.La(R.id.iv_img);
        //占位图和加载失败图
        g_2 options = new g_2();
        options.ug(R.drawable.zhanweitu_shipin)
                .error(R.drawable.zhanweitu_shipin)
                .qA();
        // The cover comes from item.getClassImg() and uses the options built above.
        d_2.ya(mContext).load(item.getClassImg()).b(options)
        .i(iv_img);
    }
}
