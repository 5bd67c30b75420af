/*
 * Shows a paged, pull-to-refresh list of collected items fetched through ErrorListPresenter.
 * requestCollection sends the current page, two AppPrefs values and position to loadDonePapers.
 * The result comes back in showErrorList, which replaces the list on page 1, appends on later
 * pages, and sets loadMore from the server's total count. A fetch starts when the fragment becomes
 * visible with an empty list, or when a "refresh_tag" string event arrives on the main thread.
 */
package com.zalvetra.doctor.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.ErrorListBean;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpFragment;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;
import app.home.ui.CollectListLoadMoreListener;
import app.home.ui.CollectListEmptyView;
import app.home.ui.CollectListAdapter;
import app.home.ui.CollectListItemListener;
import app.doctor.presenter.ErrorListPresenter;
import app.view.callback.ErrorListView;
import app.util.AppPrefs;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouCangListFragment extends BaseMvpFragment<ErrorListView, ErrorListPresenter> implements ErrorListView {
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;

    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public ListEmptyView emptyView;

    /**
     * 1 means the first page. showErrorList clears the list only at that value, so a refresh must
     * reset it to 1 before requesting.
     */
    public int pageIndex = 1;
    /**
     * Created once in initAdapter and handed to the adapter. showErrorList mutates it in place and
     * then notifies, so replacing it with a new list would leave the adapter drawing the old one.
     */
    public List<ErrorListBean.InfoBean> mList;
    public com.zhy.adapter.recyclerview.CommonAdapter adapter;
    /**
     * True while fewer items are held than the server's total. For example, a total of 25 with 10
     * items after page 1 gives true, and 25 items after page 3 gives false.
     */
    public boolean loadMore;
    /**
     * Overwritten in initView from the "TiKU_TYPE" argument and passed unchanged to loadDonePapers.
     */
    public int position = 1;

    // Accessors used by the empty view, refresh handler, adapter and item listener of this fragment
    public static void triggerRequest(ShouCangListFragment fragment) {
        fragment.requestCollection();
    }

    public static boolean isLoadMore(ShouCangListFragment fragment) {
        return fragment.loadMore;
    }

    public static int getPageIndex(ShouCangListFragment fragment) {
        return fragment.pageIndex;
    }

    public static Activity getHostActivity(ShouCangListFragment fragment) {
        return fragment.mContext;
    }

    public static Activity getActivity(ShouCangListFragment fragment) {
        return fragment.mContext;
    }

    public static List<ErrorListBean.InfoBean> getList(ShouCangListFragment fragment) {
        return fragment.mList;
    }

    public static int getPosition(ShouCangListFragment fragment) {
        return fragment.position;
    }

    public static Activity getContextActivity(ShouCangListFragment fragment) {
        return fragment.mContext;
    }

    public static int setPageIndex(ShouCangListFragment fragment, int pageIndex) {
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

    @Override
    public void initView() {
        // getArguments() must be non-null here. getInt yields 0 when the key is absent, which
        // replaces the field's default of 1.
        position = getArguments().getInt("TiKU_TYPE");

        emptyView = new CollectListEmptyView(this, mContext);
        flContent.addView(emptyView);


        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);

        final RefreshFooterView footerView = new RefreshFooterView(mContext);
        footerView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footerView);
        // Header and footer are each set and also passed to addPtrUIHandler(...). Both steps are repeated for
        // the header.
        fragmentConsultationPtr.addPtrUIHandler(footerView);
        final PtrClassicHeader header = new PtrClassicHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new CollectListLoadMoreListener(this));

    }

    @Override
    public void onReady() {

    }

    @Override
    public ErrorListPresenter createPresenter() {
        return new ErrorListPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
        // Any String event delivered here is checked, but only "refresh_tag" acts. It starts the
        // header refresh, which runs through the handler set in initView.
        if (s.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        // mList exists only after initView, so this relies on initView running first. A list that
        // already holds items is kept as it is when the fragment shows again.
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
    public void onHide() {

    }

    @Override
    public void showErrorList(ErrorListBean bean) {
        // Code "002" or a null info list shows the empty view and returns before touching the
        // list, loadMore or the adapter, so earlier pages stay in mList.
        if (bean.getMsgCode().equals("002") || bean.getInfo() == null) {
            showEmptyView();
            return;
        }
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getInfo());
        // Reached, for example, when page 1 returns no items. The cleared list is redrawn empty
        // under the empty view.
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

    private void showEmptyView() {
        emptyView.showEmpty("你还没有收藏任何题目");
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new CollectListAdapter(this, mContext, R.layout.item_my_error, mList);
        adapter.setOnItemClickListener(new CollectListItemListener(this));
        rvPaper.setAdapter(adapter);
    }

    private void requestCollection() {
        // The empty view decides whether a request may go out. When it says no, nothing is sent
        // and no callback follows.
        if (emptyView.canRequest()) {
            presenter.loadDonePapers(pageIndex, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), position);
        }
    }
}
