/*
 * Loads each explanation image with Glide into a grid cell. A custom target shows the bitmap,
 * stores it in the shared list at the row's position and attaches a click handler for preview.
 */
package app.home.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class ExplainImageAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {
    public ExplainImageAdapter(CaseExplainAdapter caseExplainAdapter, Context context, int layoutId, List datas, List bitmaps) {
        super(context, layoutId, datas);
        this.caseExplainAdapter = caseExplainAdapter;
        this.images = bitmaps;
    }

    public final CaseExplainAdapter caseExplainAdapter;
    /**
     * The list passed in by CaseExplainAdapter, with one slot per image. A slot stays null until
     * its image finishes loading.
     */
    public final List images;

    /**
     * Static accessor that lets ExplainImageClickListener reach the inherited mContext field.
     */
    public static Context getContext(ExplainImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean item, int position) {

        // One default drawable serves as both the placeholder and the error image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        ImageView imageView = (ImageView) holder.getView(R.id.fiv);
        // Each bind creates a new target carrying the position, so the loaded bitmap lands in the
        // matching slot.
        Glide.with(mContext).load(item.getSrc()).apply(options) .into(new ExplainImageTarget(this , imageView, position ));
    }
}
