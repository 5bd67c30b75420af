/*
 * Supplies one question page per list entry to a ViewPager. getItem picks a fragment class from
 * the entry's sbjType and packs the entry plus two flags into that fragment's arguments. The state
 * pager adapter then saves and rebuilds pages as they leave and return to view. setData swaps in a
 * new list and tells the pager to recount.
 */
package app.home.question;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题页、错题练习和解析页的题目，一题一页，按题型选页面：2 多选，16/51 不定项，5/10 病例分析，其余单选。
 * The pages hide their own title bar ("IsNoteView"), because the screen shows the type and the counter.
 */
public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Copied into every page's arguments under "IsExam", so all pages built by one adapter share
     * the same value.
     */
    public final boolean isExam;
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas = new ArrayList<>();

    public QuestionPagerAdapter(FragmentManager fm, boolean isExam) {
        super(fm);
        this.isExam = isExam;
    }

    /**
     * The list is stored by reference, and a null list would make getCount throw. Pages that
     * already exist keep their fragments, because getItemPosition is left at its default of
     * POSITION_UNCHANGED.
     */
    public void setData(List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Fragment getItem(int position) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = datas.get(position);
        Fragment fragment;
        // Worked cases: sbjType 16 or 51 gives IndefiniteFragment, and 5 or 10 gives
        // CaseAnalysisFragment. An unlisted value such as 3 falls through to SingleFragment.
        switch (question.getSbjType()) {
            case 2:
                fragment = MultiselectFragment.newInstance();
                break;
            case 16:
            case 51:
                fragment = IndefiniteFragment.newInstance();
                break;
            case 5:
            case 10:
                fragment = CaseAnalysisFragment.newInstance();
                break;
            default:
                fragment = SingleFragment.newInstance();
                break;
        }
        Bundle bundle = new Bundle();
        // Each page gets its own question object through arguments, which are restored with the
        // fragment when the pager rebuilds it.
        bundle.putSerializable("question", question);
        bundle.putBoolean("IsNoteView", true);
        bundle.putBoolean("IsExam", isExam);
        // Arguments are set before the fragment is returned and added, so every page starts with
        // its question and both flags.
        fragment.setArguments(bundle);
        return fragment;
    }
}
