/*
 * Exam picker fed by DirectoryPresenter. showDirectory fills the category list and the subjects of
 * the chosen category, listener classes in app.listener switch category and toggle subjects
 * through the static accessors, and handleTitleRightClick writes the choice to AppPrefs. Selection
 * state lives on the beans themselves through setSelecd, which prepareSubDirectories resets from
 * what was saved.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.customView.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseMvpActivity;
import app.doctor.presenter.DirectoryPresenter;
import app.listener.ChooseExamAdapter;
import app.listener.ChooseExamItemClickListener;
import app.listener.ChooseExamMultiAdapter;
import app.listener.ChooseExamSelectListener;
import app.listener.ChooseExamTitleListener;
import app.manager.AppManager;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.DirectoryView;

/**
 * 选择考试：左边考试类别（单选），右边该类别的科目（多选），标题栏右侧“确定”保存。
 * 保存的是首页读取的 DirectoryId2（类别）、DirectoryList3（科目）、DirectoryId3 / DirectoryName3（当前科目）。
 */
public class ChooseExamActivity extends BaseMvpActivity<DirectoryView, DirectoryPresenter> implements DirectoryView {

    /**
     * Found with findViewById in initView, not by a binder.
     */
    public TGTitle title;
    public RecyclerView rvDirectory;
    public RecyclerView rvSubDirectory;

    public List<DirectoryListBean.InfoBean> directoryList = new ArrayList<>();
    public List<DirectoryListBean.InfoBean> subDirectoryList = new ArrayList<>();
    public ChooseExamAdapter directoryAdapter;
    public ChooseExamMultiAdapter subDirectoryAdapter;
    /**
     * Category id kept apart from the lists so the save step knows which category the chosen
     * subjects belong to.
     */
    public int selectedDirectoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_exam;
    }

    @Override
    public DirectoryPresenter createPresenter() {
        return new DirectoryPresenter();
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        rvDirectory = findViewById(R.id.rv_directory);
        rvSubDirectory = findViewById(R.id.rv_sub_directory);
        // Both adapters are given the activity and the two lists that showDirectory later clears,
        // refills and notifies.
        directoryAdapter = new ChooseExamAdapter(this, mContext, R.layout.item_choose_exam, directoryList);
        subDirectoryAdapter = new ChooseExamMultiAdapter(this, mContext, R.layout.item_choose_exam_multi, subDirectoryList);
        rvDirectory.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubDirectory.setLayoutManager(new LinearLayoutManager(mContext));
        rvDirectory.setAdapter(directoryAdapter);
        rvSubDirectory.setAdapter(subDirectoryAdapter);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new ChooseExamTitleListener(this));
        directoryAdapter.setOnItemClickListener(new ChooseExamItemClickListener(this));
        subDirectoryAdapter.setOnItemClickListener(new ChooseExamSelectListener(this));
    }

    @Override
    public void onRetry() {
        presenter.loadDirectory();
    }

    @Override
    public void showDirectory(DirectoryListBean result) {
        // Any other code or an empty list keeps whatever the lists already show.
        if (!"001".equals(result.getMsgCode()) || result.getInfo() == null || result.getInfo().isEmpty()) {
            return;
        }
        directoryList.clear();
        directoryList.addAll(result.getInfo());
        // 默认选中上次保存的类别，没有则选第一个
        DirectoryListBean.InfoBean selected = directoryList.get(0);
        for (DirectoryListBean.InfoBean bean : directoryList) {
            // The last match wins and no match keeps the first: with categories [3, 5, 8], saved
            // category 5 selects 5 and saved 9 selects 3.
            if (bean.getDirectoryID() == AppPrefs.getDirectoryId2()) {
                selected = bean;
            }
        }
        selectedDirectoryId = selected.getDirectoryID();
        subDirectoryList.clear();
        // Runs before the subjects are added, so their flags are set when the adapter first draws
        // them.
        prepareSubDirectories(this, selected.getSub());
        subDirectoryList.addAll(selected.getSub());
        directoryAdapter.notifyDataSetChanged();
        subDirectoryAdapter.notifyDataSetChanged();
    }

    public static List<DirectoryListBean.InfoBean> getDirectoryList(ChooseExamActivity activity) {
        return activity.directoryList;
    }

    public static int getSelectedDirectoryId(ChooseExamActivity activity) {
        return activity.selectedDirectoryId;
    }

    public static void setSelectedDirectoryId(ChooseExamActivity activity, int directoryId) {
        activity.selectedDirectoryId = directoryId;
    }

    public static ChooseExamAdapter getDirectoryAdapter(ChooseExamActivity activity) {
        return activity.directoryAdapter;
    }

    public static List<DirectoryListBean.InfoBean> getSubDirectoryList(ChooseExamActivity activity) {
        return activity.subDirectoryList;
    }

    public static ChooseExamMultiAdapter getSubDirectoryAdapter(ChooseExamActivity activity) {
        return activity.subDirectoryAdapter;
    }

    /**
     * 科目列表换成 subs 之前：已保存的科目标为选中，其余不选。
     */
    public static void prepareSubDirectories(ChooseExamActivity activity, List<DirectoryListBean.InfoBean> subs) {
        List<DirectoryListBean.InfoBean> saved = AppPrefs.getDirectoryList3();
        for (DirectoryListBean.InfoBean sub : subs) {
            // Reset first so a flag left over from an earlier visit can't survive; a null saved
            // list leaves every subject unselected.
            sub.setSelecd(false);
            if (saved != null) {
                for (DirectoryListBean.InfoBean s : saved) {
                    // Matched by id, so a saved subject counts however its bean was obtained.
                    if (s.getDirectoryID() == sub.getDirectoryID()) {
                        sub.setSelecd(true);
                    }
                }
            }
        }
    }

    /**
     * 确定：保存类别和选中的科目。首页“更多科目”打开时带结果返回，其余入口进入首页。
     */
    public static void handleTitleRightClick(ChooseExamActivity activity) {
        List<DirectoryListBean.InfoBean> chosen = new ArrayList<>();
        // Only the subjects of the category currently shown can be chosen.
        for (DirectoryListBean.InfoBean sub : activity.subDirectoryList) {
            if (sub.isSelecd()) {
                chosen.add(sub);
            }
        }
        if (chosen.isEmpty()) {
            ToastUtil.show("请至少选择一个科目");
            // Nothing is saved when no subject is ticked.
            return;
        }
        AppPrefs.setDirectoryId2(activity.selectedDirectoryId);
        AppPrefs.setDirectoryList3(chosen);
        // 当前科目不在新选的科目里时换成第一个
        boolean keep = false;
        for (DirectoryListBean.InfoBean sub : chosen) {
            // Checks every chosen subject: with current 12, chosen [10, 12] keeps 12, while [10,
            // 11] makes 10 and its name current.
            keep |= sub.getDirectoryID() == AppPrefs.getDirectoryId3();
        }
        if (!keep) {
            AppPrefs.setDirectoryId3(chosen.get(0).getDirectoryID());
            AppPrefs.setDirectoryName3(chosen.get(0).getDirectoryName());
        }
        AppPrefs.setHasChooseExam(true);
        // getCallingActivity is non-null only when this page was started for a result.
        if (activity.getCallingActivity() != null) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the pages above
            // it instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            // 关掉登录、注册流程里的页面
            AppManager.getInstance().goTo(MainActivity.class);
        }
    }
}
