/*
 * Shows the user's notes in a paged, pull-to-refresh list and reloads it when another screen asks.
 * requestNotes sends pageIndex to the presenter when the empty view allows it, and showNotesList
 * merges the page into mList and sets loadMore. The activity registers on the default EventBus in
 * initData and unregisters in onDestroy; while registered, a posted "refresh_tag" string, as
 * NoteDetailActivity sends on every back press, makes the pull layout refresh itself. The static
 * helpers let other classes start a load and read or set pageIndex and loadMore.
 */
package com.zalvetra.doctor.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.NotesListResult;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.doctor.presenter.NotesPresenter;
import app.view.callback.NotesListView;
import app.listener.MyNoteListItemListener;
import app.listener.MyNoteListLoadMoreListener;
import app.listener.MyNoteListEmptyView;
import app.listener.MyNoteListTitleListener;
import app.listener.NoteListAdapter;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNoteListActivity extends BaseMvpActivity<NotesListView, NotesPresenter> implements NotesListView {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title)
    public TGTitle mTitle;

    @BindView(R.id.x_recyclerview_question_set)
    public RecyclerView rlv;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Created in initView and added to fl_content; canRequest() gates each load and showEmpty() is
     * called when no notes can be listed.
     */
    public ListEmptyView stateLayout;
    /**
     * Shared by reference with the adapter, so showNotesList edits it in place and then notifies
     * the adapter.
     */
    public List<NotesListResult.InfoBean> mList;

    public CommonAdapter adapter;
    /**
     * Recomputed by showNotesList: false once mList holds at least totalCount notes.
     */
    public boolean loadMore = true;
    /**
     * One-based page sent to the presenter; the value 1 makes the next result replace mList
     * instead of appending.
     */
    public int pageIndex = 1;

    // 静态访问方法
    public static void invokeLoadData(MyNoteListActivity activity) {
        // Public entry to the private requestNotes; it loads nothing unless the empty view allows
        // a request.
        activity.requestNotes();
    }

    public static boolean isLoadMore(MyNoteListActivity activity) {
        return activity.loadMore;
    }

    public static int getPageIndex(MyNoteListActivity activity) {
        return activity.pageIndex;
    }

    public static int setPageIndex(MyNoteListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        // Returns the stored value so a caller can set and use the page in one expression.
        return pageIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_note_list;
    }

    @Override
    public void onRetry() {
        requestNotes();
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; onEvent only receives posts made between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        stateLayout = new MyNoteListEmptyView(this, mContext);
        fl_content.addView(stateLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        // The adapter gets this same list instance, which showNotesList later fills.
        mList = new ArrayList<>();
        adapter = new NoteListAdapter(this, mContext, R.layout.item_note, mList);
        adapter.setOnItemClickListener(new MyNoteListItemListener(this));
        rlv.setAdapter(adapter);

        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        RefreshFooterView refreshFooterView = new RefreshFooterView(mContext);
        refreshFooterView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(refreshFooterView);
        fragmentConsultationPtr.addPtrUIHandler(refreshFooterView);
        PtrClassicHeader header = new PtrClassicHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        // Header and footer are each registered as UI handlers so they follow the pull state; pull
        // actions go to MyNoteListLoadMoreListener built with this activity.
        fragmentConsultationPtr.setPtrHandler(new MyNoteListLoadMoreListener(this));
    }

    @Override
    public void initListener() {
        mTitle.setTitleListener(new MyNoteListTitleListener(this));
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Receives every String posted on the default bus, on the main thread because autoRefresh
     * touches views; any value other than "refresh_tag" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering to, or holding on to,
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void launchActivity(MyNoteListActivity activity, Class<?> intentClass, Bundle bundle) {
        activity.openActivity(intentClass, bundle);
    }

    private void requestNotes() {
        // A request is sent only when canRequest() returns true. The user id is not passed here,
        // unlike the message list.
        if (stateLayout.canRequest()) {
            presenter.loadNotes(pageIndex);
        }
    }

    @Override
    public NotesPresenter createPresenter() {
        return new NotesPresenter();
    }

    @Override
    public void showNotesList(NotesListResult result) {
        List<NotesListResult.InfoBean> info = result.getInfo();
        // A null info list shows the empty text and returns with mList and the adapter unchanged,
        // so earlier rows remain in mList.
        if (info == null) {
            stateLayout.showEmpty("您还没有添加任何笔记");
            return;
        }
        // Page 1 replaces the list and later pages append; for example, 10 held plus a second page
        // of 10 gives 20.
        if (pageIndex == 1)
            mList.clear();
        mList.addAll(info);

        // The list is empty only when no notes exist at all. The adapter drops any earlier rows
        // before this path returns.
        if (mList.size() == 0) {
            adapter.notifyDataSetChanged();
            stateLayout.showEmpty("您还没有添加任何笔记");
            return;
        }

        // With totalCount 15 and pages of 10, size 10 keeps loadMore true and size 15 sets it
        // false; a totalCount of 0 marks any non-empty list as complete.
        if (mList.size() >= result.getTotalCount())
            loadMore = false;
        else
            loadMore = true;
        adapter.notifyDataSetChanged();
    }
}
