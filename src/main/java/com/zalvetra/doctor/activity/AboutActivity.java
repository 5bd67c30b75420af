/*
 * Static about page: it supplies only a layout, and createPresenter returns null, so this activity
 * holds no presenter to request data.
 */
package com.zalvetra.doctor.activity;

import com.zalvetra.doctor.R;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.base.BaseView;

/**
 * 关于我们：应用名称和版本号（与设置页相同的 V1.0.3）。标题栏左键返回。
 */
public class AboutActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }
}
