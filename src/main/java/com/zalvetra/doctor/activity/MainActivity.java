/*
 * Hosts the app's three main tabs and runs the home screen's start-up checks. initView checks
 * permissions and puts the home, find and mine fragments into a pager whose page indices 0, 1 and
 * 2 match the bottom radio group. It then asks the presenter for version and notice data, which
 * come back through showVersionInfo and showNotice and may open update or notice dialogs. Back
 * presses leave the app only when two of them arrive within the interval, and permission results
 * are handed to a helper.
 */
package com.zalvetra.doctor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.NoticeBean;
import com.zalvetra.doctor.bean.result.VersionBeen;
import com.zalvetra.doctor.customView.ViewPagerUtils;
import com.zalvetra.doctor.fragment.FindFragment;
import com.zalvetra.doctor.fragment.HomeFragment;
import com.zalvetra.doctor.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

import com.zalvetra.doctor.activity.PermissionHelper;
import app.core.main.adapter.MainPagerAdapter;
import app.base.BaseMvpActivity;
import app.core.main.dialog.UpdateDialog;
import app.ui.widget.NoticeDialog;
import app.manager.AppManager;
import app.doctor.presenter.MainPresenter;
import app.view.callback.NoticeView;
import app.util.AppPrefs;
import app.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseMvpActivity<NoticeView, MainPresenter> implements NoticeView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.home_frame_layout)
    public ViewPagerUtils homeFrameLayout;
    @BindView(R.id.home_bottom_layout)
    public RadioGroup homeBottomLayout;

    public static final int backPressInterval = 2000; //退出间隔时长
    /**
     * Starts at 0, so the first back press falls far outside the interval and only shows the hint.
     */
    public long lastBackPressTime = 0L;//上次点击返回键时刻
    public List<Fragment> mList;
    public MainPagerAdapter mAdapter;


    /**
     * Formats the current date in the default time zone at day precision, so two calls on the same
     * day give equal strings and calls on different days do not; showNotice relies on this to
     * compare against the stored value.
     */
    private String formatToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date());
    }

    //应用更新
    @Override
    public void showVersionInfo(VersionBeen versionBeen) {
        // The update dialog opens only when getIsUpdate() equals 1 and the download URL is
        // non-empty; every other case shows nothing.
        if (1 == versionBeen.getIsUpdate() && !TextUtils.isEmpty(versionBeen.getDownloadUrl())) {
            UpdateDialog dialog = new UpdateDialog(this.mContext, versionBeen);
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean needStatusBar() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void initView() {
        PermissionHelper.checkPermissions(this);//检测权限
        homeFrameLayout.setScanScroll(false);
        homeBottomLayout.setOnCheckedChangeListener(this);
        mList = new ArrayList<>();
        mList.add(new HomeFragment());
        mList.add(new FindFragment());
        mList.add(new MineFragment());
        // The order of the list fixes the page indices that onCheckedChanged selects: 0 home, 1
        // find, 2 mine.
        mAdapter = new MainPagerAdapter(getSupportFragmentManager(), mList);
        homeFrameLayout.setAdapter(mAdapter);
        homeFrameLayout.setCurrentItem(0);
        // Asks the pager to keep up to 3 pages off screen; with three pages in total, that covers
        // all of them.
        homeFrameLayout.setOffscreenPageLimit(3);
        presenter.getVersion(); //检查更新
        presenter.getNotice();//获取公告信息
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initData() {

    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    //连续点击两次退出应用程序
    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms stores that time. A second press at 11,500 ms is 1,500 ms
        // later, under 2,000, and exits. A second press at 12,500 ms is 2,500 ms later, so it
        // starts a new window and shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime < backPressInterval) {
            AppManager.getInstance().exitApp();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show("再按一次回到桌面");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_home:
                // The false argument switches pages without the scroll animation; a checked id not
                // listed below leaves the page unchanged and logs no event.
                homeFrameLayout.setCurrentItem(0, false);
                MobclickAgent.onEvent(mContext, "navigation_HOME");
                break;
            case R.id.tab_find:
                homeFrameLayout.setCurrentItem(1, false);
                MobclickAgent.onEvent(mContext, "navigation_FIND");
                break;
            case R.id.tab_mine:
                homeFrameLayout.setCurrentItem(2, false);
                MobclickAgent.onEvent(mContext, "navigation_MINE");
                break;
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to PermissionHelper, the counterpart of the checkPermissions call made in
        // initView.
        PermissionHelper.onRequestPermissionsResult(MainActivity.this, requestCode, grantResults);
    }

    /**
     * These three empty methods are the hooks the permissions library annotations attach to the
     * same five permissions; on never-ask-again, grant or denial they do nothing.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionsNeverAskAgain() {}

    @NeedsPermission({ Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionsGranted() {

    }

    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionsDenied() {

    }

    @Override
    public void onRetry() {

    }

    //获取公告信息,一天只弹一次
    @Override
    public void showNotice(NoticeBean bean) {
        // Nothing is shown unless the message code is "001" and info is present; the null check on
        // getInfo() must come before getNoticeId() is called.
        if ("001".equals(bean.getMsgCode())) {
            // The value stored per notice id is the date it was last shown. If it equals today's
            // string the notice is skipped; otherwise the dialog opens and today's string is
            // saved. Each notice id therefore opens at most once per day, and a different id is
            // handled on its own.
            if (bean.getInfo() != null && !TextUtils.equals(formatToday(), AppPrefs.getNoticeContent(bean.getInfo().getNoticeId()))) {
                NoticeDialog dialog = new NoticeDialog(this.mContext, bean.getInfo());
                dialog.show();
                AppPrefs.setNotice(bean.getInfo().getNoticeId(), formatToday());
            }
        }
    }

}
