/*
 * Binds each explanation item of a case question to a row showing its title, its text and an
 * optional grid of images. When the item has images, a nested RecyclerView gets an
 * ExplainImageAdapter and a bitmap list of the same size. The image targets fill that list as
 * images load, and the click listener later hands it to the preview.
 */
package app.home.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.adapter.FullyGridLayoutManager;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;

import java.util.Arrays;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class CaseExplainAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> {
    public CaseExplainAdapter(CaseAnalysisFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    public final CaseAnalysisFragment fragment;
    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean item, int position) {
        List bitmaps;
        TextView explainTitle = (TextView) holder.getView(R.id.tv_explain_title);
        TextView explainContent = (TextView) holder.getView(R.id.tv_explain_content);
        explainTitle.setText(item.getExplainTitle());
        // Trims the content and turns each literal backslash-n pair into a real line break, so
        // escaped newlines in the data show as separate lines.
        explainContent.setText(item.getExplainContent().trim().replace("\\n", "\n"));

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> el_images = item.getFullExplainImg();
        RecyclerView rv_el_images = (RecyclerView) holder.getView(R.id.rv_explain_imgs);
        // A null or empty image list hides the grid with GONE, so a reused row does not keep
        // showing the previous item's images.
        if (el_images!=null&&el_images.size()>0){
            rv_el_images.setVisibility(View.VISIBLE);
            // Three columns, laid out vertically.
            rv_el_images.setLayoutManager(new FullyGridLayoutManager(mContext,3, OrientationHelper.VERTICAL,false));
            // A fixed-size list of nulls with one slot per image, e.g. 4 images give 4 empty
            // slots. It cannot grow or shrink, but set works, which ExplainImageTarget relies on.
            bitmaps = Arrays.asList(new Bitmap[el_images.size()]);
            rv_el_images.setAdapter(new ExplainImageAdapter(this,mContext,R.layout.item_problem_detail_img,el_images, bitmaps));
        }else {
            rv_el_images.setVisibility(View.GONE);
        }
    }
}
