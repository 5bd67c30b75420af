/*
 * Fills rows of the layout passed to the constructor from exam question beans found by a search.
 * CommonAdapter inflates the rows and calls convert with each item of datas and its position.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.SearchActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 搜索结果列表：每行显示题型和题干。
 */
public class SearchPaperAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {
    private final SearchActivity activity;

    public SearchPaperAdapter(SearchActivity activity, Context context, int layoutId, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, int position) {
        // Both texts are set exactly as the bean returns them, with no formatting or null handling
        // here.
        holder.setText(R.id.tv_type, question.getSbjTypeName());
        holder.setText(R.id.tv_content, question.getSbjContent());
    }
}
