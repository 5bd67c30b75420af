/*
 * Binds each collected word to a list row, showing the word itself and only the first of its
 * paraphrases. The fragment reference is stored on the adapter but is not read while binding.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CollectWordsAdapter extends CommonAdapter<WordsBean.InfoBean> {

    public final ShouCangWordsFragment fragment;

    public CollectWordsAdapter(ShouCangWordsFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, WordsBean.InfoBean ib, int position) {
        holder.setText(R.id.tv_word, ib.getLexicon());
        // Only element 0 of the paraphrase list is shown, so any further meanings are left out of
        // the row.
        holder.setText(R.id.tv_translate, ib.getParaPhrase().get(0));
    }
}
