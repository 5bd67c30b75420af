/*
 * Binds the free class list on the home screen. Each row shows the class name, the learner count
 * with a suffix, and the cover image loaded through Glide.
 */
package app.home.ui;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.fragment.HomeFragment;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FreeClassAdapter extends CommonAdapter<FreeClassListBean.InfoBean> {
    public FreeClassAdapter(HomeFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.homeFragment = fragment;
    }
    public final HomeFragment homeFragment;
    @Override
    public void convert(ViewHolder holder, FreeClassListBean.InfoBean item, int position) {
        holder.setText(R.id.tv_class_name, item.getClassName());
        // Appends the 人 suffix to the count, e.g. a count of 120 displays as 120人.
        holder.setText(R.id.tv_renshu, (item.getLearnCount() + "人"));
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        //占位图和加载失败图
        RequestOptions options = new RequestOptions();
        // The same drawable serves as placeholder and error image, and centerCrop fills the cell
        // by cropping the image's overflow.
        options.placeholder(R.drawable.zhanweitu_shipin)
                .error(R.drawable.zhanweitu_shipin)
                .centerCrop();
        // Loads into the ImageView directly, so Glide cancels an earlier request for the same view
        // when the row is reused.
        Glide.with(mContext).load(item.getClassImg()).apply(options)
        .into(iv_img);
    }
}
