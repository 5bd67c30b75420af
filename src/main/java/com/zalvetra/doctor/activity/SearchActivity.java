/*
 * Lets the user search exam questions by keyword, page through results with pull-to-refresh and
 * load-more, and keep up to five recent keywords. initView loads saved history, adds the
 * empty-state view and sets up the refresh layout and list. The submit click resets paging, saves
 * history and calls search, which asks SearchPresenter for a page. showOldExam then merges that
 * page into datas and sets loadMore. History is stored in AppPrefs as a JSON array and held in
 * memory in historyList, and the static accessors expose datas, the state view, loadHistory and
 * search to code outside the class.
 */
package com.zalvetra.doctor.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;
import com.zalvetra.doctor.customView.FlowLayout;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpActivity;
import app.listener.PtrRefreshHandler;
import app.listener.SearchEmptyView;
import app.listener.SearchHistoryTypeToken;
import app.listener.SearchItemClickListener;
import app.listener.SearchPaperAdapter;
import app.listener.SearchTagClickListener;
import app.listener.SearchTextWatcher;
import app.doctor.presenter.SearchPresenter;
import app.view.callback.TiKuOldView;
import app.util.AppPrefs;
import app.util.DensityUtils;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;
import app.doctor.core.widget.ptr.RefreshFooterView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<TiKuOldView, SearchPresenter> implements TiKuOldView {

    @BindView(R.id.search_back)
    public ImageView search_back;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.fl_search)
    public FrameLayout fl_search;

    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;

    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.ll_history)
    public LinearLayout ll_history;

    @BindView(R.id.fl_history)
    public FlowLayout fl_history;

    public CommonAdapter adapter;
    /**
     * Result rows for the current keyword. initAdapter creates the list and passes it to
     * SearchPaperAdapter; it is then cleared or appended to in place, and each change is followed
     * by notifyDataSetChanged.
     */
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas;
    public ListEmptyView searchStateView;
    /**
     * Becomes false once the last page has been shown. Only showOldExam sets it, from the page
     * count, and a search that finds nothing leaves it as it was.
     */
    public boolean loadMore = true;
    /**
     * 1-based page to request. The submit click resets it to 1, and showOldExam treats page 1 as a
     * fresh result set that replaces datas.
     */
    public int pageIndex = 1;
    /**
     * Trimmed text of the search box at the last submit. Both saveHistory and search read it, so
     * it must be set before either one runs.
     */
    public String keyword;

    /**
     * At most five recent keywords, oldest first. loadHistory may replace this list object with a
     * freshly parsed one.
     */
    public List<String> historyList = new ArrayList<>();

    // Accessors used by the helper classes of this screen
    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getDatas(SearchActivity activity) {
        return activity.datas;
    }

    public static ListEmptyView getSearchStateView(SearchActivity activity) {
        return activity.searchStateView;
    }

    public static void refreshHistory(SearchActivity activity) {
        activity.loadHistory();
    }

    /**
     * Runs search with the current pageIndex and keyword; nothing is sent if the state view
     * refuses the request.
     */
    public static void requestSearch(SearchActivity activity) {
        activity.search();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {

        // Reads the saved keywords and shows or hides the history panel before the result list is
        // built.
        loadHistory();

        // The state view sits inside fl_search. search asks it canRequest before every request,
        // and showOldExam uses it to show the no-result message.
        searchStateView = new SearchEmptyView(SearchActivity.this, mContext);
        fl_search.addView(searchStateView);

        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);  //支持下拉刷新和上拉加载更多
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_thin); //分割线
        // The divider is inset by 15 dp, converted to pixels, on the left and the right, so it
        // stops short of the list edges.
        int margin = DensityUtils.dip2px(mContext, 15);
        Drawable inset = new InsetDrawable(drawable, margin, 0, margin, 0);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(inset);
        rvPaper.addItemDecoration(itemDecoration);

        // Must run before any result arrives, because showOldExam writes straight into datas.
        initAdapter();

        // The footer and the header are each also registered as UI handlers so that they follow
        // the pull state; PtrRefreshHandler receives the refresh and load-more gestures for this
        // activity.
        RefreshFooterView refreshFooterView = new RefreshFooterView(mContext);
        refreshFooterView.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(refreshFooterView);
        fragmentConsultationPtr.addPtrUIHandler(refreshFooterView);

        PtrClassicHeader ptrClassicHeader = new PtrClassicHeader(mContext);
        ptrClassicHeader.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(ptrClassicHeader);
        fragmentConsultationPtr.addPtrUIHandler(ptrClassicHeader);
        fragmentConsultationPtr.setPtrHandler(new PtrRefreshHandler(this));
    }

    private void initAdapter() {
        datas = new ArrayList<>();
        adapter = new SearchPaperAdapter(this, mContext, R.layout.item_search, datas);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        rvPaper.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        et_search.addTextChangedListener(new SearchTextWatcher(this));

        fl_history.setListener(new SearchTagClickListener(this));

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_del, R.id.search_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_del: //清除历史记录
                clearHistory();
                break;

            case R.id.search_back: //返回
                onBackPressed();
                break;

            case R.id.tv_search:  //搜索
                // A box holding only blanks gives an empty keyword, which still goes through
                // saveHistory and search.
                keyword = et_search.getText().toString().trim();
                pageIndex = 1;
                // Rows from the previous keyword are removed at once, so they are not shown while
                // the new first page loads.
                if (datas != null && datas.size() > 0) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                }
                // History is saved before search() checks canRequest, so the keyword is stored even
                // when no request goes out.
                saveHistory();
                search();
                break;
        }
    }

    private void search() {
        // canRequest on the state view gates every request, both for new searches and for further
        // pages.
        if (searchStateView.canRequest()) {
            String userId = AppPrefs.getUserTableId();
            int id = 0;
            // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer.
            if(!TextUtils.isEmpty(userId)) {
                id = Integer.parseInt(userId); //从持久化存储中获取userID
            }
            // Requests page pageIndex for the keyword; showOldExam is the place where this screen
            // consumes result pages.
            presenter.search(pageIndex, keyword);
        }
    }

    private void saveHistory() {  //保存最近的搜索历史
        // Keeps up to five distinct keywords and drops the oldest first: with [a, b, c, d, e] and
        // keyword f, a is removed, giving [b, c, d, e, f]. A keyword that is already present keeps
        // its old position.
        if (!historyList.contains(keyword)) {
            if (historyList.size() >= 5) {
                historyList.remove(0);
            }
            historyList.add(keyword);
        }
        // The whole list is written to AppPrefs on every call, even when nothing changed; the
        // shown tags are not redrawn here.
        String json = new Gson().toJson(historyList);
        AppPrefs.setHistory(json);
    }

    private void clearHistory() {
        // An empty string is what loadHistory treats as no history, so the panel gets hidden.
        AppPrefs.setHistory("");
        loadHistory();
    }

    private void loadHistory() { //加载历史记录
        String history = AppPrefs.getHistory();
        // Clearing first leaves historyList empty when nothing is stored; when JSON is present,
        // the list is replaced by the parsed one.
        historyList.clear();
        if (!TextUtils.isEmpty(history)) {
            // The JSON is parsed with the Type from SearchHistoryTypeToken; malformed JSON makes
            // Gson throw JsonSyntaxException.
            historyList = new Gson().fromJson(history, new SearchHistoryTypeToken(this).getType());
            ll_history.setVisibility(View.VISIBLE);
            fl_history.setData(historyList);
        } else {
            ll_history.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void showOldExam(TiKuKaoShiBeanOld tiKuKaoShiBean) {

        // Only the first container is read, and an empty container list throws
        // IndexOutOfBoundsException.
        TiKuKaoShiBean.ListContainerBean listContainerBean = tiKuKaoShiBean.getListContainer().get(0);
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> exams = listContainerBean.getLstTExamSubjects();
        // Page 1 replaces the existing rows, and later pages are appended to them.
        if (pageIndex == 1) {
            datas.clear();
        }
        datas.addAll(exams);
        // The list is empty only when nothing has been found. The early return leaves loadMore
        // untouched; the adapter drops any earlier rows.
        if (datas.size() == 0) {
            adapter.notifyDataSetChanged();
            searchStateView.showEmpty("未找到与关键词相关的题目");
            return;
        }

        // Example: page 3 of 3 stops further loading, while page 2 of 3 keeps it on.
        if (pageIndex >= tiKuKaoShiBean.getPageCount()) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showOldSubmitError(String message) {

    }




}
