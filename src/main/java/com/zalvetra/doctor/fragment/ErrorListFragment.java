/*
 * Shows a paged, pull-to-refresh list of the user's wrong questions for the question-bank type
 * passed in the arguments. initView builds the list, the empty view, the header and footer, and
 * hands refresh handling to ErrorListLoadMoreListener. A load starts from onVisibleChanged, from
 * triggerRequestData, or from autoRefresh after a "refresh_tag" bus event. requestData asks the
 * presenter for the current pageIndex, and the reply comes back through showErrorList, which fills
 * mList and sets loadMore. pageIndex, loadMore and mList are state shared with the helper classes
 * through the static accessors.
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
import app.doctor.presenter.ErrorListPresenter;
import app.view.callback.ErrorListView;
import app.home.ui.ErrorListAdapter;
import app.home.ui.ErrorListItemListener;
import app.home.ui.ErrorListLoadMoreListener;
import app.home.ui.ErrorListEmptyView;
import app.util.AppPrefs;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的错题
 */

public class ErrorListFragment extends BaseMvpFragment<ErrorListView, ErrorListPresenter> implements ErrorListView {

    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public ListEmptyView emptyView;
    public CommonAdapter adapter;
    public List<ErrorListBean.InfoBean> mList;
    /**
     * One-based page number sent with each request; showErrorList treats 1 as a fresh load that
     * clears mList first.
     */
    public int pageIndex = 1;
    /**
     * Written only by showErrorList: true while fewer items are held than the server's total
     * count.
     */
    public boolean loadMore;
    /**
     * Question-bank type read from the TiKU_TYPE argument and sent as the last request parameter.
     */
    public int position;

    // Accessors used by the helper classes of this fragment
    public static void triggerRequestData(ErrorListFragment fragment) {
        // Routes outside callers through the private requestData, so the emptyView.canRequest()
        // gate still applies to their loads.
        fragment.requestData();
    }

    public static boolean getLoadMore(ErrorListFragment fragment) {
        return fragment.loadMore;
    }

    public static int getPageIndex(ErrorListFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * contextActivityOf, activityOf and hostActivityOf all return the same mContext.
     */
    public static Activity contextActivityOf(ErrorListFragment fragment) {
        return fragment.mContext;
    }

    public static Activity activityOf(ErrorListFragment fragment) {
        return fragment.mContext;
    }

    public static List<ErrorListBean.InfoBean> getList(ErrorListFragment fragment) {
        return fragment.mList;
    }

    public static int getPosition(ErrorListFragment fragment) {
        return fragment.position;
    }

    public static Activity hostActivityOf(ErrorListFragment fragment) {
        return fragment.mContext;
    }

    public static int setPageIndex(ErrorListFragment fragment, int pageIndex) {
        // Returns the new value so a caller can set and use it in one step, e.g. setPageIndex(f,
        // getPageIndex(f) + 1) moves from page 2 to 3 and yields 3.
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null; if the key is absent, Bundle.getInt yields 0.
        position = getArguments().getInt("TiKU_TYPE");
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        emptyView = new ErrorListEmptyView(this, mContext);
        flContent.addView(emptyView);
        // initAdapter creates mList here, and onVisibleChanged and showErrorList rely on it being
        // non-null.
        initAdapter();

        // Header and footer are both attached and passed to addPtrUIHandler(...), and each takes this fragment
        // as its last-update-time key.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        RefreshFooterView footerV = new RefreshFooterView(mContext);
        fragmentConsultationPtr.setFooterView(footerV);
        fragmentConsultationPtr.addPtrUIHandler(footerV);
        footerV.setLastUpdateTimeRelateObject(this);

        PtrClassicHeader headerV = new PtrClassicHeader(mContext);
        fragmentConsultationPtr.setHeaderView(headerV);
        fragmentConsultationPtr.addPtrUIHandler(headerV);
        headerV.setLastUpdateTimeRelateObject(this);

        fragmentConsultationPtr.setPtrHandler(new ErrorListLoadMoreListener(this));
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new ErrorListAdapter(this, mContext, R.layout.item_my_error, mList);
        adapter.setOnItemClickListener(new ErrorListItemListener(this));
        rvPaper.setAdapter(adapter);
    }


    private void requestData() {
        if (emptyView.canRequest()) {
            // Sends whatever pageIndex holds now, so the page must be set before the call; the
            // AppPrefs values are read fresh on each request.
            presenter.loadWrongProblems(pageIndex, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String result) {
        // Any String posted on the bus reaches this method. Only "refresh_tag" triggers autoRefresh().
        if (result.equals("refresh_tag")) {
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public ErrorListPresenter createPresenter() {
        return new ErrorListPresenter();
    }


    @Override
    public void extraSetup() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onVisibleChanged(boolean isOnly) {
        // A load runs only when isOnly is true and nothing is held yet, so returning after data
        // arrived does not reload, while a first page that came back empty is asked for again on
        // the next such call.
        if (isOnly && mList.size() == 0) {
            requestData();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean hasExtraSetup() {
        return false;
    }

    @Override
    public void showErrorList(ErrorListBean info) {
        // Code "002" or a null list ends here without clearing mList, notifying the adapter or
        // changing loadMore, so rows from earlier pages stay.
        if (info.getMsgCode().equals("002") || info.getInfo() == null) {
            showNoErrorToast();
            return;
        }
        // Page 1 replaces the list and any later page appends: 10 rows held plus a page 2 of 10
        // gives 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(info.getInfo());
        // When the merged list is empty the adapter drops its rows and the empty view shows.
        if (mList.size() == 0) {
            adapter.notifyDataSetChanged();
            showNoErrorToast();
        } else {
            // With a total count of 25, holding 20 after page 2 keeps loadMore true, and holding
            // 25 after page 3 sets it false.
            if (mList.size() >= info.getTotalCount()) {
                loadMore = false;
            } else {
                loadMore = true;
            }
            adapter.notifyDataSetChanged();
            rvPaper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the fixed "no wrong questions yet" text through emptyView, not as a toast.
     */
    private void showNoErrorToast() {
        emptyView.showEmpty("你还没有错题，继续刷题库吧！");
    }
}
