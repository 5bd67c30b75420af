/*
 * Shows the signed-in user's messages in a paged, pull-to-refresh list on top of the shared MVP
 * activity base. initView builds the empty-state view, the divided vertical list and the refresh
 * header and footer. requestMessages asks the presenter for the page in pageIndex, and
 * showMessages merges the returned page into mList and decides whether more pages remain. The
 * public static helpers let other classes start a load and read or set pageIndex and loadMore, so
 * the page number is shared state: a caller sets it before invoking a load, and showMessages reads
 * it to tell a first page from a later one.
 */
package com.zalvetra.doctor.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.MessageBean;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.doctor.presenter.MessagePresenter;
import app.view.callback.MessageView;
import app.listener.MessageItemClickListener;
import app.listener.MessageListAdapter;
import app.listener.MessageRefreshListener;
import app.listener.MyMessageListTitleListener;
import app.listener.MyMessageEmptyView;
import app.util.AppPrefs;
import app.util.DensityUtils;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMessageListActivity extends BaseMvpActivity<MessageView, MessagePresenter> implements MessageView {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title)
    public TGTitle mTitle;

    @BindView(R.id.x_recyclerview_question_set)
    public RecyclerView rlv;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Created in initView and added on top of fl_content; its canRequest() gates every load, and
     * showMessages calls showEmpty() on it when there is nothing to list.
     */
    public ListEmptyView stateLayout;
    /**
     * Handed to the adapter by reference in initView, so showMessages changes this list in place
     * and then notifies the adapter instead of replacing it.
     */
    public List<MessageBean.InfoBean> mList;

    public CommonAdapter adapter;
    /**
     * Set by showMessages after each page: false once mList holds at least the server's totalCount
     * items.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent with each request; the value 1 makes the next result replace
     * mList instead of appending to it.
     */
    public int pageIndex = 1;

    // 静态访问方法
    public static void invokeLoadData(MyMessageListActivity activity) {
        // The only way from outside this class into the private requestMessages; nothing is sent
        // unless the empty view allows a request.
        activity.requestMessages();
    }

    public static boolean isLoadMore(MyMessageListActivity activity) {
        return activity.loadMore;
    }

    public static int getPageIndex(MyMessageListActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Returns the value it stored, so a caller can set and use the page in one expression, such as
     * setPageIndex(a, getPageIndex(a) + 1).
     */
    public static int setPageIndex(MyMessageListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    public void onRetry() {
        // A retry reloads whatever pageIndex currently holds, not necessarily page 1.
        requestMessages();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        stateLayout = new MyMessageEmptyView(this, mContext);
        fl_content.addView(stateLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.divider_thin);
        // 15dp is converted to pixels and applied to the left and right of the divider only, so
        // each line stops 15dp short of both list edges.
        int inset = DensityUtils.dip2px(mContext, 15);
        InsetDrawable drawable = new InsetDrawable(dividerDrawable, inset, 0, inset, 0);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(drawable);
        rlv.addItemDecoration(dividerItemDecoration);
        mList = new ArrayList<>();
        adapter = new MessageListAdapter(this, mContext, R.layout.item_message, mList);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        rlv.setAdapter(adapter);

        // The footer and the header are each set on the layout and also registered as UI handlers
        // so they receive its pull state changes; the handler set last receives this activity.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        RefreshFooterView refreshFooterView = new RefreshFooterView(mContext);
        refreshFooterView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(refreshFooterView);
        fragmentConsultationPtr.addPtrUIHandler(refreshFooterView);
        PtrClassicHeader header = new PtrClassicHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new MessageRefreshListener(this));

    }

    @Override
    public void initListener() {
        mTitle.setTitleListener(new MyMessageListTitleListener(this));
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }


    public static void launchActivity(MyMessageListActivity activity, Class<?> intentClass, Bundle bundle) {
        activity.openActivity(intentClass,bundle);
    }

    private void requestMessages() {
        // A request is sent only when canRequest() returns true. Otherwise nothing is loaded.
        if (stateLayout.canRequest()){
            // pageIndex is read at call time, so a caller paging forward must update it before
            // calling.
            presenter.loadMessages(AppPrefs.getUserID(),pageIndex);
        }
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showMessages(MessageBean beans) {
        List<MessageBean.InfoBean> info = beans.getInfo();
        // A null info list shows the empty text and returns without touching mList or the adapter,
        // so rows from earlier pages stay in mList.
        if (info == null){
            stateLayout.showEmpty("暂无消息");
            return;
        }
        // Page 1 replaces the list and later pages append; for example, pageIndex 2 with 10 rows
        // held and 10 new rows gives 20.
        if (pageIndex == 1)
            mList.clear();
        mList.addAll(info);
        // The list is empty only when no page has delivered items. The adapter drops any earlier
        // rows before this path returns.
        if (mList.size() == 0){
            adapter.notifyDataSetChanged();
            stateLayout.showEmpty("暂无消息");
            return;
        }
        // With totalCount 25 and pages of 10, a size of 20 keeps loadMore true; after the third
        // page adds 5, 25 >= 25 sets it false. A totalCount of 0 marks any non-empty list as
        // complete.
        if (mList.size() >= beans.getTotalCount())
            loadMore = false;
        else
            loadMore = true;
        adapter.notifyDataSetChanged();
    }

}
