/*
 * Shows the user's collected words in a pull-to-refresh list that mirrors ShouCangListFragment but
 * calls loadCollectedWords on WordsPresenter. showWords receives each result, replaces the list on
 * page 1, appends on later pages, and sets loadMore from the reported total count. showResultAt
 * belongs to WordsView and does nothing here.
 */
package com.zalvetra.doctor.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpFragment;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;
import app.home.ui.CollectWordsLoadMoreListener;
import app.home.ui.CollectWordsEmptyView;
import app.home.ui.CollectWordsAdapter;
import app.home.ui.CollectWordsItemListener;
import app.doctor.presenter.WordsPresenter;
import app.view.callback.WordsView;
import app.util.AppPrefs;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list backed by WordsPresenter. It refetches on "refresh_tag" and fetches whenever it
 * becomes visible with an empty list.
 */
public class ShouCangWordsFragment extends BaseMvpFragment<WordsView, WordsPresenter> implements WordsView {
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;

    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public ListEmptyView emptyView;

    /**
     * Page 1 makes showWords replace the list rather than append to it, so a refresh needs
     * pageIndex back at 1 first.
     */
    public int pageIndex = 1;
    public List<WordsBean.InfoBean> mList;
    /**
     * Raw CommonAdapter type holding a CollectWordsAdapter over mList. It draws from that same
     * list, which showWords changes in place before notifying.
     */
    public com.zhy.adapter.recyclerview.CommonAdapter adapter;
    /**
     * True while mList is shorter than the reported total, for example 10 of 30 after page 1. It
     * becomes false once all 30 are held.
     */
    public boolean loadMore;

    /**
     * Never assigned in this class, so it stays 0 unless set from outside. requestCollection sends
     * position + 1, which is 1 in that case.
     */
    public int position;

    // Accessors used by the empty view, refresh handler, adapter and item listener of this fragment
    public static void triggerRequest(ShouCangWordsFragment fragment) {
        fragment.requestCollection();
    }

    public static boolean isLoadMore(ShouCangWordsFragment fragment) {
        return fragment.loadMore;
    }

    public static int getPageIndex(ShouCangWordsFragment fragment) {
        return fragment.pageIndex;
    }

    public static Activity getHostActivity(ShouCangWordsFragment fragment) {
        return fragment.mContext;
    }

    public static Activity getContextActivity(ShouCangWordsFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns a raw List, so callers get elements typed as Object and must cast them to
     * WordsBean.InfoBean.
     */
    public static List getList(ShouCangWordsFragment fragment) {
        return fragment.mList;
    }

    public static Activity getActivity(ShouCangWordsFragment fragment) {
        return fragment.mContext;
    }

    public static int setPageIndex(ShouCangWordsFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The empty view is added to flContent and the adapter is built before the refresh handler is
     * installed. A refresh started through that handler therefore finds mList and emptyView ready.
     */
    @Override
    public void initView() {
        emptyView = new CollectWordsEmptyView(this, mContext);
        flContent.addView(emptyView);


        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);

        final RefreshFooterView footerView = new RefreshFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        // Header and footer are each set and also passed to addPtrUIHandler(...).
        fragmentConsultationPtr.addPtrUIHandler(footerView);
        final PtrClassicHeader header = new PtrClassicHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new CollectWordsLoadMoreListener(this));
    }

    @Override
    public WordsPresenter createPresenter() {
        return new WordsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
        // Only the "refresh_tag" string acts. autoRefresh starts a header refresh that goes
        // through CollectWordsLoadMoreListener.
        if (s.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        if (isVisible && mList.size() == 0) {
            requestCollection();
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onFirstVisible() {


    }

    @Override
    public void onReady() {

    }

    @Override
    public void onHide() {
    }


    @Override
    public void showWords(WordsBean bean) {
        // Code "002" or a null info list shows the empty view without clearing mList, so items
        // from earlier pages remain behind it.
        if (bean.getMsgCode().equals("002") || bean.getInfo() == null) {
            showEmptyView();
            return;
        }
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getInfo());
        // An empty first page lands here. The adapter is told the list is now empty before the
        // empty view is shown.
        if (mList.size() == 0) {
            adapter.notifyDataSetChanged();
            showEmptyView();
            return;
        } else {
            if (mList.size() >= bean.getTotalCount()) {
                loadMore = false;
            } else {
                loadMore = true;
            }
        }
        adapter.notifyDataSetChanged();
        rvPaper.setVisibility(View.VISIBLE);

    }

    @Override
    public void showResultAt(BaseResult result, int pos) {

    }


    private void showEmptyView() {
        emptyView.showEmpty("你还没有收藏任何题目");
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new CollectWordsAdapter(this, mContext, R.layout.item_my_collect_words, mList);
        adapter.setOnItemClickListener(new CollectWordsItemListener(this));
        rvPaper.setAdapter(adapter);
    }


    private void requestCollection() {
        // No request goes out while the empty view's canRequest() returns false.
        if (emptyView.canRequest()) {
            presenter.loadCollectedWords(pageIndex, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), position + 1);
        }
    }
}
