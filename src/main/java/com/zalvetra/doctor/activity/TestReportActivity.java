/*
 * Shows a test report as a five-column grid of questions and opens the explanation screen for the
 * same report. Loading starts in onRetry, which asks the permission helper for phone access.
 * readDeviceId, onPermissionDenied and onPermissionNeverAskAgain all end in loadReport, so the
 * report loads with or without a device id. The grid adapter shares the list field, and
 * showTestReport refills that same list in place.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TestReportBean;
import com.zalvetra.doctor.customView.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseMvpActivity;
import app.doctor.presenter.TestReportPresenter;
import app.listener.TestReportGridAdapter;
import app.listener.TestReportPermissionHelper;
import app.listener.TestReportEmptyView;
import app.listener.TestReportTitleListener;
import app.ui.widget.ListEmptyView;
import app.util.AppPrefs;
import app.view.callback.TestReportView;

/**
 * 测试报告：一题一格，答对、答错、未答和不计分的题颜色不同；可查看全部题目的解析。
 * Extras: "reportID", "tag" (moni_linian for past papers).
 */
public class TestReportActivity extends BaseMvpActivity<TestReportView, TestReportPresenter> implements TestReportView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.rv_report)
    public RecyclerView rv_report;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    public String reportID;
    public String tag;
    /**
     * Stays null when only the denial callbacks run, and loadReport sends it as it is.
     */
    public String deviceId;
    public List<TestReportBean.InfoBean.LstTExamSubjectsBean> list = new ArrayList<>();
    public TestReportGridAdapter adapter;
    public ListEmptyView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_report;
    }

    @Override
    public TestReportPresenter createPresenter() {
        return new TestReportPresenter();
    }

    @Override
    public void initData() {
        reportID = getIntent().getStringExtra("reportID");
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        statusView = new TestReportEmptyView(this, mContext);
        fl_content.addView(statusView);
        // Five per row, so twelve questions, for example, fill rows of 5, 5 and 2.
        rv_report.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The adapter gets the list reference itself, which is why showTestReport must not replace
        // the list.
        adapter = new TestReportGridAdapter(this, mContext, R.layout.item_datika, list);
        rv_report.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new TestReportTitleListener(this));
    }

    @Override
    public void onRetry() {
        // Retrying repeats the permission request rather than calling loadReport directly.
        TestReportPermissionHelper.requestPhonePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TestReportPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    public void readDeviceId() {
        // Uses the same lookup as the answering screen, which falls back to ANDROID_ID.
        deviceId = TiKuKaoShiActivity.deviceIdOf(this);
        loadReport();
    }

    public void onPermissionDenied() {
        loadReport();
    }

    public void onPermissionNeverAskAgain() {
        loadReport();
    }

    public void loadReport() {
        // statusView decides whether a request may be sent.
        if (statusView.canRequest()) {
            // The type is 0 for moni_linian and 1 for any other tag, including null.
            presenter.loadTestReport(deviceId, reportID, AppPrefs.getDirectoryId3(), "moni_linian".equals(tag) ? 0 : 1, AppPrefs.getUserID());
        }
    }

    public List<TestReportBean.InfoBean.LstTExamSubjectsBean> getList() {
        return list;
    }

    @Override
    public void showTestReport(TestReportBean.InfoBean result) {
        // Cleared and refilled instead of reassigned, so the adapter sees the new rows on
        // notifyDataSetChanged.
        list.clear();
        list.addAll(result.getLstTExamSubjects());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showReportError(String errorMsg) {
        // Report failures stay on screen in the status view, while showError also opens login.
        statusView.showEmpty(errorMsg);
    }

    @Override
    public void showError(String errorMsg) {
        onError(errorMsg);
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @OnClick({R.id.tv_back, R.id.tv_view_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_view_explain:
                Intent intent = new Intent(mContext, TestExplainActivity.class);
                // The same reportID and tag are passed on, so the explanation screen loads this
                // report with the same type.
                intent.putExtra("reportID", reportID);
                intent.putExtra("tag", tag);
                startActivity(intent);
                break;
        }
    }
}
