/*
 * Shows a pageable list of exam papers for one special id, loaded through PaperPresenter and drawn
 * by PaperListAdapter inside a pull-to-refresh layout that allows both pull-down and pull-up.
 * Listener classes outside the activity reach its state through the static accessors at the end:
 * they read and set pageIndex, check loadMore, and call requestPapersFrom. requestPapersFrom asks
 * the presenter for a page only when the status view allows it. showPapers merges each returned
 * page into mList and recomputes loadMore from the server's total count. A "refresh_tag" string
 * posted on the default EventBus triggers an automatic refresh while the activity is registered,
 * from initView until onDestroy.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.PaperListBean;
import com.zalvetra.doctor.bean.result.TiKuResult;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.PaperListLoadListener;
import app.listener.PaperListAdapter;
import app.listener.PaperListEmptyView;
import app.listener.PaperListTitleListener;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;
import app.ui.widget.ListEmptyView;
import app.doctor.presenter.PaperPresenter;
import app.view.callback.PaperListView;
import app.util.AppPrefs;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperListActivity extends BaseMvpActivity<PaperListView, PaperPresenter> implements PaperListView {
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;

    /**
     * Read from the "special_id" extra, defaulting to 0 when it is absent; it picks the title and
     * is sent with every page request.
     */
    public int specialId;
    /**
     * Backing list shared with the adapter. It is created once in setupAdapter and then changed in
     * place, so the adapter sees new rows only after notifyDataSetChanged.
     */
    public List<PaperListBean.InfoBean> mList;
    public com.zhy.adapter.recyclerview.CommonAdapter adapter;
    public ListEmptyView statusView;
    /**
     * Page to request next. It starts at 1, and a value of 1 makes showPapers clear the list
     * before adding rows; outside code changes it through setPageIndex.
     */
    public int pageIndex = 1;
    /**
     * Becomes false once the loaded rows reach the server's total count; listeners read it through
     * isLoadMoreEnabled.
     */
    public boolean loadMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_list;
    }

    @Override
    public PaperPresenter createPresenter() {
        return new PaperPresenter();
    }

    @Override
    public void initData() {
        specialId = getIntent().getIntExtra("special_id", 0);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new PaperListTitleListener(this));
    }

    @Override
    public void initView() {
        // Ids 2 and 6 each get their own title; any other id, including the default 0, gets the
        // third.
        if (specialId == 2) {
            title.setTitle("历年真题");
        } else if (specialId == 6) {
            title.setTitle("入营摸底考试");
        } else {
            title.setTitle("章节练习");
        }
        // The status view is placed in fl_content and also gates every request through canRequest.
        statusView = new PaperListEmptyView(this, mContext);
        fl_content.addView(statusView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        setupAdapter();
        // BOTH enables pull-down refresh and pull-up loading. The header and footer are also added
        // as UI handlers so that they receive the pull state changes.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        RefreshFooterView footerView = new RefreshFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        fragmentConsultationPtr.addPtrUIHandler(footerView);
        PtrClassicHeader headerView = new PtrClassicHeader(mContext);
        headerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerView);
        fragmentConsultationPtr.addPtrUIHandler(headerView);
        // Refresh and load-more gestures go to PaperListLoadListener, which works on this activity
        // through the static accessors below.
        fragmentConsultationPtr.setPtrHandler(new PaperListLoadListener(this));
        // Must be matched by the unregister in onDestroy, or the bus keeps holding this activity.
        EventBus.getDefault().register(this);
    }

    private void setupAdapter() {
        mList = new ArrayList<>();
        adapter = new PaperListAdapter(this, mContext, R.layout.item_paper, mList);
        rvPaper.setAdapter(adapter);
    }

    private void requestPapers() {
        // When canRequest is false, nothing is sent and no callback follows.
        if (statusView.canRequest()) {
            presenter.loadPaperList(specialId, AppPrefs.getDirectoryId3(), pageIndex, AppPrefs.getUserID());
        }
    }

    @Override
    public void onRetry() {
        requestPapers();
    }

    @Override
    public void showPapers(PaperListBean paperListBean) {
        // A msgCode of "002" sets the empty text, but the page is still merged below, so getInfo
        // must not be null here either.
        if (paperListBean.getMsgCode().equals("002")) {
            statusView.showEmpty("暂无考题");
        }
        // Page 1 replaces the list and later pages append to it. For example, 10 existing rows on
        // page 2 plus 10 new rows give 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(paperListBean.getInfo());
        // The adapter drops any earlier rows, and the method returns before the list is made
        // visible.
        if (mList.size() == 0) {
            adapter.notifyDataSetChanged();
            statusView.showEmpty("暂无考题");
            return;
        }
        // Example: with a total count of 25 and pages of 10, loadMore stays true after 10 and 20
        // rows; the third page brings the list to 25, and 25 >= 25 sets it false.
        if (mList.size() >= paperListBean.getTotalCount()) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        adapter.notifyDataSetChanged();
        rvPaper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuestions(TiKuResult tiKuResult) {
        // Opens the report screen with the returned extData as "reportID" and the fixed
        // "moni_linian" tag.
        Intent intent=new Intent(mContext, TestReportActivity.class);
        intent.putExtra("reportID",tiKuResult.getExtData());
        intent.putExtra("tag", "moni_linian");
        startActivity(intent);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    /**
     * 收到刷新事件时自动刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Only the exact "refresh_tag" string acts; other String events are ignored. autoRefresh
        // starts the same refresh path as a manual pull-down.
        if (tag.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 供列表的监听类访问本页面
    public static int getSpecialId(PaperListActivity activity) {
        return activity.specialId;
    }

    public static ListEmptyView getStatusView(PaperListActivity activity) {
        return activity.statusView;
    }

    public static BasePresenter getPresenter(PaperListActivity activity) {
        return activity.presenter;
    }

    public static int getPageIndex(PaperListActivity activity) {
        return activity.pageIndex;
    }

    public static void setPageIndex(PaperListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    public static boolean isLoadMoreEnabled(PaperListActivity activity) {
        return activity.loadMore;
    }

    /**
     * Goes through requestPapers, so the canRequest gate applies to listener-triggered loads as
     * well.
     */
    public static void requestPapersFrom(PaperListActivity activity) {
        activity.requestPapers();
    }
}
