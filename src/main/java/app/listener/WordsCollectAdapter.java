/*
 * Fills one row of the given layout per string in the list, putting the string into
 * R.id.tv_paraphrase. CommonAdapter inflates the rows and calls convert for each item.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.WordsCollectActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row per paraphrase of the collected word.
 */
public class WordsCollectAdapter extends CommonAdapter<String> {

    public final WordsCollectActivity activity;

    public WordsCollectAdapter(WordsCollectActivity activity, Context context, int mLayoutId, List<String> mDatas) {
        super(context, mLayoutId, mDatas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, String paraPhrase, int position) {
        // The string is shown as it is; position is not used.
        holder.setText(R.id.tv_paraphrase, paraPhrase);
    }
}
