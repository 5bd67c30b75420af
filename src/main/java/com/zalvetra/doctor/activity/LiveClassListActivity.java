/*
 * Shows the live classes grouped as the server returns them and sends a tapped item either
 * straight to LiveActivity or through a live-room login first. initView builds the list, the empty
 * view and the title listener. The empty view's retry calls onRetry, which asks the presenter for
 * the list, and the presenter answers through showLiveClass. loginLiveRoom leaves the next step to
 * LiveLoginListener once DWLive reports the login result.
 */
package com.zalvetra.doctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.LiveClassResult;
import com.zalvetra.doctor.customView.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseMvpActivity;
import app.doctor.presenter.LiveClassPresenter;
import app.listener.LiveClassGroupAdapter;
import app.listener.LiveClassItemClickListener;
import app.listener.LiveClassListEmptyView;
import app.listener.LiveClassTitleListener;
import app.listener.LiveLoginListener;
import app.ui.widget.ListEmptyView;
import app.ui.widget.LoginPromptDialog;
import app.util.AppPrefs;
import app.view.callback.LiveClassView;

/**
 * 直播公开课列表：按服务器给的分组（正在直播、即将开始、精彩回放）显示；点直播中的课进直播间，点回放看回放。
 */
public class LiveClassListActivity extends BaseMvpActivity<LiveClassView, LiveClassPresenter> implements LiveClassView {

    /**
     * The adapter is given this same list object, so showLiveClass edits it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public final List<LiveClassResult.InfoBean> groups = new ArrayList<>();
    public LiveClassGroupAdapter adapter;
    public ListEmptyView emptyView;
    public LoginPromptDialog loginDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class_list;
    }

    @Override
    public LiveClassPresenter createPresenter() {
        return new LiveClassPresenter();
    }

    @Override
    public void initView() {
        ((TGTitle) findViewById(R.id.title)).setTitleListener(new LiveClassTitleListener(this));
        RecyclerView recyclerView = findViewById(R.id.rv_live_class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveClassGroupAdapter(this, groups, getLayoutInflater());
        adapter.setOnChildClickListener(new LiveClassItemClickListener(this));
        recyclerView.setAdapter(adapter);
        emptyView = new LiveClassListEmptyView(this, this);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(emptyView);
    }

    @Override
    public void onRetry() {
        requestLiveClassList();
    }

    public void requestLiveClassList() {
        // The empty view decides whether a request may go out now; when canRequest is false
        // nothing is sent and no callback follows.
        if (emptyView.canRequest()) {
            presenter.loadLiveClasses(AppPrefs.getUserID());
        }
    }

    @Override
    public void showLiveClass(LiveClassResult result) {
        // Cleared first, so a failed or empty response also removes groups from an earlier load.
        // Only msgCode "001" with a non-empty info list fills it. Any other response, including
        // "001" with a null or empty list, shows the empty view with the server's error text, or
        // "暂无直播" when that text is empty.
        groups.clear();
        if ("001".equals(result.getMsgCode()) && result.getInfo() != null && !result.getInfo().isEmpty()) {
            groups.addAll(result.getInfo());
        } else {
            emptyView.showEmpty(TextUtils.isEmpty(result.getErrMsg()) ? "暂无直播" : result.getErrMsg());
        }
        // Runs in both branches, so the list is redrawn empty when nothing was added.
        adapter.notifyDataSetChanged();
    }

    public void toLogin() {
        // One dialog is created lazily and reused; the isShowing check keeps a repeated tap from
        // calling show while it is already up.
        if (loginDialog == null) {
            loginDialog = new LoginPromptDialog(this);
        }
        loginDialog.setContent("请先登录后观看直播");
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /** 互动直播（TypeLiveId 3）：LiveActivity 自己加入直播间 */
    public void playLive(LiveClassResult.InfoBean.LiveListsBean liveBean) {
        Bundle bundle = new Bundle();
        bundle.putString("LiveId", liveBean.getLiveId() + "");
        bundle.putString("LiveName", liveBean.getLiveName());
        bundle.putString("EndTime", liveBean.getEndTime());
        bundle.putString("Domain", liveBean.getDomain());
        bundle.putString("Num", liveBean.getNum());
        bundle.putString("Code", liveBean.getCode());
        bundle.putString("ServiceType", liveBean.getServiceType());
        bundle.putString("ZhiBoUrl", liveBean.getZhiBoUrl());
        openActivity(LiveActivity.class, bundle);
    }

    /** CC 直播（TypeLiveId 4）：先登录直播间，成功后 LiveLoginListener 打开 LiveCCDocActivity */
    public void loginLiveRoom(LiveClassResult.InfoBean.LiveListsBean liveBean) {
        showLoading("正在进入直播间...", false);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(liveBean.getCCLiveId());
        // The room login uses the user table id and nickname, while the list request uses
        // getUserID; these are separate stored values.
        loginInfo.setUserId(AppPrefs.getUserTableId());
        loginInfo.setViewerName(AppPrefs.getNickName());
        // The login result arrives asynchronously in LiveLoginListener, which receives both this
        // activity and the chosen item.
        DWLive.getInstance().startLogin(loginInfo, new LiveLoginListener(this, liveBean));
    }
}
