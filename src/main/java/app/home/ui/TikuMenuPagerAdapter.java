/*
 * Builds a two-page menu pager whose page views are inflated once in the constructor and reused
 * for the pager's whole life. The first page has four tappable entries and the second has one. The
 * adapter itself is the click listener for all five, and onClick maps each view ID to one
 * TikuMenuListener callback. instantiateItem and destroyItem only attach and detach these prebuilt
 * views.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.NonNull;

import com.zalvetra.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库菜单的viewPager适配器
 */

public class TikuMenuPagerAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Holds the two prebuilt pages in pager order, so getCount is 2 and position indexes this list
     * directly.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * May stay null; onClick checks it before every callback, so taps before setListener are
     * dropped.
     */
    public TikuMenuListener listener;
    public void setListener(TikuMenuListener listener) {
        this.listener = listener;
    }

    public TikuMenuPagerAdapter(Context mContext) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null root, so the layout parameters declared on the layout's root are
        // not applied until the view is added to a container.
        View pageView0 = inflater.inflate(R.layout.layout_tiku_menu0, null);
        pageView0.findViewById(R.id.tv_wodebiji).setOnClickListener(this);
        pageView0.findViewById(R.id.tv_wodecuoti).setOnClickListener(this);
        pageView0.findViewById(R.id.tv_datijilu).setOnClickListener(this);
        pageView0.findViewById(R.id.tv_wodeshoucang).setOnClickListener(this);
        pageViews.add(pageView0);
        View pageView1 = inflater.inflate(R.layout.layout_tiku_menu1, null);
        pageView1.findViewById(R.id.tv_report).setOnClickListener(this);
        pageViews.add(pageView1);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check is correct because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wodebiji:
                if (listener != null) listener.onNoteClick();
                break;
            case R.id.tv_wodecuoti:
                if (listener != null) listener.onWrongClick();
                break;
            case R.id.tv_datijilu:
                if (listener != null) listener.onExerciseRecordClick();
                break;
            case R.id.tv_wodeshoucang:
                if (listener != null) listener.onFavoriteClick();
                break;
            case R.id.tv_report:
                if (listener != null) listener.onReportClick();
                break;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is only detached, not dropped from pageViews, so the same instance can be added
        // again later.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Adding a view that still has a parent throws IllegalStateException, which is why
        // destroyItem must detach each page before it is shown again.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    /**
     * Receives one callback for each tappable menu entry, five in all across the two pages.
     */
    public interface TikuMenuListener {
        void onReportClick();
        void onFavoriteClick();
        void onNoteClick();
        void onWrongClick();
        void onExerciseRecordClick();
    }
}
