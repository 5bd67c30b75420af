/*
 * Hosts a tabbed pager whose title and adapter are picked by the integer "TiKU_TYPE" extra read in
 * initData. A value of 2 selects the collection adapter with three tab titles, and 3 selects the
 * answer-record adapter with two. Any other value selects the wrong-question adapter with two
 * titles, and that includes a missing extra, which defaults to 1. The back icon just closes the
 * screen.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;

import app.base.BaseMvpActivity;
import app.base.BaseFragmentPagerAdapter;
import app.base.BasePresenter;
import app.listener.ViewPagerCollectAdapter;
import app.listener.ViewPagerErrorListPagerAdapter;
import app.listener.ViewPagerStudyRecordAdapter;

/**
 * 首页“我的错题”(TiKU_TYPE 1)、“我的收藏”(2)、“答题记录”(3) 的页面容器，按试卷种类分页：
 * 每页的 TiKU_TYPE 参数是它的页码（0 历年真题、1 章节练习；收藏第 0 页是单词，1 历年真题、2 章节练习）。
 */
public class ViewPagerActivity extends BaseMvpActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.vp_content)
    public ViewPager vp_content;

    public int tikuType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        tikuType = getIntent().getIntExtra("TiKU_TYPE", 1);
    }

    @Override
    public void initView() {
        // This reads tikuType, so initData must have run first; for example, an intent with
        // TiKU_TYPE 5 falls to the default branch and shows 我的错题.
        BaseFragmentPagerAdapter adapter;
        switch (tikuType) {
            case 2:
                tv_title.setText("我的收藏");
                adapter = new ViewPagerCollectAdapter(this, getSupportFragmentManager());
                adapter.setTitles("单词", "历年真题", "章节练习");
                break;
            case 3:
                tv_title.setText("答题记录");
                adapter = new ViewPagerStudyRecordAdapter(this, getSupportFragmentManager());
                adapter.setTitles("历年真题", "章节练习");
                break;
            default:
                tv_title.setText("我的错题");
                adapter = new ViewPagerErrorListPagerAdapter(this, getSupportFragmentManager());
                adapter.setTitles("历年真题", "章节练习");
                break;
        }
        // Each branch gives the adapter its titles before the adapter is attached to the pager.
        vp_content.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
