/*
 * A ViewPager adapter that builds one page per word from mList and hands taps on a page's collect
 * button to the subclass's onItemClick with that page's position. Pages are keyed by their own
 * root view, which is added in instantiateItem and removed in destroyItem.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.WordsBean;

import java.util.List;

/**
 * One page per word of today's batch: progress, the word, its paraphrases and the collect button, whose tap goes to
 * onItemClick with the page's position.
 */
public abstract class WordsAdapterBase extends PagerAdapter {

    public final Context mContext;
    public final List<WordsBean.InfoBean> mList;

    /**
     * The list is untyped and stored by reference, so it must hold only WordsBean.InfoBean items.
     * Changes made to it show up after notifyDataSetChanged.
     */
    public WordsAdapterBase(Context context, List list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract void onItemClick(int position);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, so a new batch or a changed collect flag shows at once.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View page = LayoutInflater.from(mContext).inflate(R.layout.item_words, container, false);
        WordsBean.InfoBean word = mList.get(position);
        ((TextView) page.findViewById(R.id.tv_today_plan)).setText("今日计划 " + (position + 1) + "/" + getCount());
        ((TextView) page.findViewById(R.id.tv_word)).setText(word.getLexicon());
        ((TextView) page.findViewById(R.id.tv_paraphrase)).setText(TextUtils.join("\n", word.getParaPhrase()));
        TextView collect = page.findViewById(R.id.tv_shoucang);
        collect.setText(word.getIsCollect() ? "已收藏" : "收藏");
        // The top drawable follows the same collect flag as the text, so both have to be rebound
        // together.
        collect.setCompoundDrawablesWithIntrinsicBounds(0, word.getIsCollect() ? R.drawable.shoucang_words : R.drawable.weishoucang_words, 0, 0);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page's position is captured when the page is built. Because getItemPosition
                // forces a rebuild on every refresh, the captured position stays current.
                onItemClick(position);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
