/*
 * Lists the user's study records in a pull-to-refresh RecyclerView and loads them through
 * StudyRecordPresenter. initView starts the phone-state permission flow, reads the question-bank
 * type into position, adds a status view and binds an adapter over mList. Loading starts when the
 * page turns visible while mList is empty. It passes deviceId and position to the presenter, which
 * answers through showStudyRecords. deviceId is filled by getDeviceId under READ_PHONE_STATE, and
 * the static accessors let outside listener and helper classes reach this page's members.
 */
package com.zalvetra.doctor.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import app.base.BaseMvpFragment;
import app.home.ui.StudyRecordAdapter;
import app.home.ui.StudyRecordEmptyView;
import app.home.ui.StudyRecordPermissionHelper;
import app.home.ui.StudyRecordItemListener;
import app.home.ui.StudyRecordLoadMoreListener;
import app.doctor.presenter.StudyRecordPresenter;
import app.view.callback.StudyRecordView;
import app.ui.widget.ListEmptyView;
import app.doctor.core.widget.ptr.PtrClassicHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Pairs with the READ_PHONE_STATE annotations on getDeviceId and on the two denial handlers at the
 * end of the class.
 */
@RuntimePermissions//加了这个注解,申请权限所需的模版就自动生成了
public class StudyRecordFragment extends BaseMvpFragment<StudyRecordView, StudyRecordPresenter>
              implements StudyRecordView {
    /**
     * The three bound views are filled by StudyRecordFragment_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    /**
     * The adapter receives this list when it is built. showStudyRecords clears and refills this
     * same instance, so assigning a new list here would leave the adapter showing the old one.
     */
    public List<StudyRecordListBean.InfoBean> mList;
    public ListEmptyView statusView;
    public com.zhy.adapter.recyclerview.CommonAdapter adapter;
    /**
     * Question-bank type from the TiKU_TYPE argument, 0 when the key is absent; it is sent with
     * every load request.
     */
    public int position;
    /**
     * Stays null until getDeviceId runs, and requestRecords sends whatever value it holds at that
     * moment.
     */
    public String deviceId;

    // 供外部回调类访问本页面的成员
    public static void requestRecordsFor(StudyRecordFragment fragment) {
        fragment.requestRecords();
    }

    public static List<StudyRecordListBean.InfoBean> getRecordListOf(StudyRecordFragment fragment) {
        return fragment.mList;
    }

    public static Activity getHostActivity(StudyRecordFragment fragment) {
        return fragment.mContext;
    }

    public static int getPositionOf(StudyRecordFragment fragment) {
        return fragment.position;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // Starts the permission flow first; nothing here waits for its answer, so a load can run
        // before deviceId is set.
        StudyRecordPermissionHelper.requestPhoneStatePermission(this);//调用权限的方法，检查状态
        Bundle bundle = getArguments();
        // getArguments must be non-null here; a missing key gives position 0.
        position = bundle.getInt("TiKU_TYPE", 0);
        statusView = new StudyRecordEmptyView(this, mContext);
        flContent.addView(statusView);
        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        // Only pull-down refresh is enabled; a pull triggers the StudyRecordLoadMoreListener set
        // below.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.REFRESH);

        // The header is both set as the header view and registered as a UI handler, so it is drawn
        // and also receives pull-state changes. The relate object ties its last-update time to
        // this fragment.
        PtrClassicHeader ptrClassicHeader = new PtrClassicHeader(mContext);
        ptrClassicHeader.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(ptrClassicHeader);
        fragmentConsultationPtr.addPtrUIHandler(ptrClassicHeader);
        fragmentConsultationPtr.setPtrHandler(new StudyRecordLoadMoreListener(this));
    }
    //这个特么是用来接受权限申请回调接受的
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to StudyRecordPermissionHelper after the
        // base class has handled them.
        StudyRecordPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onFirstVisible() {
    }


    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        // Fetches only when the page becomes visible with nothing loaded, so returning to a page
        // that already shows records does not request again. mList is created in initView, which
        // must run before this.
        if (isVisibleToUser && mList.size() == 0) {
            requestRecords();
        }
    }


    @Override
    public void onVisibleToUser() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recyclerview;
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new StudyRecordAdapter(this, mContext,
                R.layout.pagers_record_item, mList);
        adapter.setOnItemClickListener(new StudyRecordItemListener(this));
        rvPaper.setAdapter(adapter);
    }

    private void requestRecords() {
        // statusView decides whether a request may start; when canRequest is false the call is
        // dropped.
        if (statusView.canRequest())
            presenter.loadStudyRecords(deviceId, position);
    }


    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void getDeviceId() {
            TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE); //获取设备id

            deviceId = tm.getDeviceId();

            // Falls back to the Settings.Secure ANDROID_ID when the telephony ID comes back null.
            if (deviceId == null) {

                deviceId = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID); //获取androidid

            }
    }

    @Override
    public void showStudyRecords(StudyRecordListBean listBean) {
        // A code of "002" or a null info list only shows the empty message and leaves mList and
        // the adapter untouched, so earlier rows remain.
        if (!listBean.getMsgCode().equals("002") && listBean.getInfo() != null) {
            mList.clear();
            mList.addAll(listBean.getInfo());
           // The adapter is refreshed in both branches so old rows disappear when the new list is
           // empty. For example, any code other than 002 with an empty info list clears the rows
           // and shows the empty message.
           if(mList.size() == 0){
               adapter.notifyDataSetChanged();
               statusView.showEmpty("你还没有开始做题，抓紧做题吧！");
            }else {
               adapter.notifyDataSetChanged();
               rvPaper.setVisibility(View.VISIBLE);
           }
        } else {
            statusView.showEmpty("你还没有开始做题，抓紧做题吧！");
        }
    }

    @Override
    public StudyRecordPresenter createPresenter() {
        return new StudyRecordPresenter();
    }

    /**
     * Denial leaves deviceId as it is, so later loads send whatever it holds, possibly null.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStatePermissionDenied() {
    }

    @SuppressLint("WrongConstant")
    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStatePermissionNeverAsk() {
    }
}
