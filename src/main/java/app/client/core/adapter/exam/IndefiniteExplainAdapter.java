/*
 * Builds the explanation rows for one sub-question and binds each to an item_case_anwser row. The
 * constructor passes the caller's list through withPoint, which returns a new list, so the adapter
 * holds its own rows rather than the caller's list. convert then fills the title and content of
 * each row and always hides the image list.
 */
package app.client.core.adapter.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 小题的解析：有考点时先列考点，再逐条列出解析的标题和内容。
 */
public class IndefiniteExplainAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> {

    public IndefiniteExplainAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> datas, String explainPoint) {
        super(context, R.layout.item_case_anwser, withPoint(datas, explainPoint));
    }

    /**
     * Example: explainPoint "X" with two explanations yields three rows, the made-up one first. A
     * null or empty explainPoint yields just the two. A null datas yields only the point row, or
     * an empty list when there is also no point.
     */
    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> withPoint(List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> datas, String explainPoint) {
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> rows = new ArrayList<>();
        if (!TextUtils.isEmpty(explainPoint)) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean point = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean();
            point.setExplainTitle("考点");
            point.setExplainContent(explainPoint);
            rows.add(point);
        }
        if (datas != null) {
            rows.addAll(datas);
        }
        return rows;
    }

    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean item, int position) {
        holder.setText(R.id.tv_explain_title, item.getExplainTitle());
        String content = item.getExplainContent() == null ? "" : item.getExplainContent();
        // A null content shows as empty text. Otherwise the content is trimmed, and each
        // two-character sequence backslash-n is turned into a real line break.
        holder.setText(R.id.tv_explain_content, content.trim().replace("\\n", "\n"));
        // Hidden for every row, including the made-up exam-point row.
        holder.getView(R.id.rv_explain_imgs).setVisibility(View.GONE);
    }
}
