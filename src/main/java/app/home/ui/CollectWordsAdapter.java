package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import java.util.List;

import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

public class CollectWordsAdapter extends b_2<WordsBean.InfoBean> {

    public final ShouCangWordsFragment fragment;

    public CollectWordsAdapter(ShouCangWordsFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 holder, WordsBean.InfoBean ib, int position) {
        holder.m(R.id.tv_word, ib.getLexicon());
        // Shows only the first paraphrase; each word must have at least one, or get(0) fails while
        // binding.
        holder.m(R.id.tv_translate, ib.getParaPhrase().get(0));
    }
}
