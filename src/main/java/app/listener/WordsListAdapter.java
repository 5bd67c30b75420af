/*
 * Word list adapter whose item clicks ask the words presenter to collect the clicked word for the
 * stored user and learning plan.
 */
package app.listener;

import android.content.Context;

import app.adapter.WordsAdapterBase;
import app.doctor.presenter.WordsPresenter;
import app.util.AppPrefs;
import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.bean.result.WordsBean;

import java.util.List;

public class WordsListAdapter extends WordsAdapterBase {

    public final WordsActivity activity;

    public WordsListAdapter(WordsActivity activity, Context context, List list){
        super(context,list);
        this.activity=activity;
    }

    @Override
    public void onItemClick(int position) {
        // The word comes from the activity's list by position, and the position is also passed to
        // collectWord. getPresenter must return a WordsPresenter, or the cast throws
        // ClassCastException.
        WordsBean.InfoBean s=WordsActivity.getList(activity).get(position);
        ((WordsPresenter)WordsActivity.getPresenter(activity))
                .collectWord(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan(), s.getId(),position);
    }
}
