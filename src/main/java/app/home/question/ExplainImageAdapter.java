package app.home.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Lists the images of one explanation and keeps their loaded bitmaps for preview.
 */
public class ExplainImageAdapter extends b_2<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {
    /**
     * bitmaps must be at least as long as datas, because each loaded image is written into bitmaps
     * at its row position.
     */
    public ExplainImageAdapter(CaseExplainAdapter caseExplainAdapter, Context context, int layoutId, List datas, List bitmaps) {
        super(context, layoutId, datas);
        this.caseExplainAdapter = caseExplainAdapter;
        this.images = bitmaps;
    }

    public final CaseExplainAdapter caseExplainAdapter;
    public final List images;

    /**
     * Gives the click listener this adapter's context for the preview.
     */
    public static Context getContext(ExplainImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void a(c_2 holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean item, int position) {

        // The same jiexi_defult drawable is also used when loading fails.
        g_2 options = new g_2().ug(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        ImageView imageView = (ImageView) holder.La(R.id.fiv);
        d_2.ya(mContext).load(item.getSrc()).b(options) .c(new ExplainImageTarget(this , imageView, position ));
    }
}
