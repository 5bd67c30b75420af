/*
 * Lets the user edit their nickname and save it through the presenter. initView fills the field
 * with the stored nickname. The save button sends the trimmed text along with the user table id,
 * and showNickNameResult stores the returned name and closes the screen with a result for the
 * caller.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.PostNickNameBean;

import app.base.BaseMvpActivity;
import app.doctor.presenter.NickNamePresenter;
import app.view.callback.NickNameView;
import app.util.AppPrefs;
import app.util.ToastUtil;

public class ModifyNickNameActivity extends BaseMvpActivity<NickNameView, NickNamePresenter> implements NickNameView {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.activity_modify_nick_name_et)
    public EditText activityModifyNickNameEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick_name;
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
        refresh();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initData() {

    }

    @Override
    public NickNamePresenter createPresenter() {
        return new NickNamePresenter();
    }

    @OnClick({R.id.btn_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                String nickName = activityModifyNickNameEt.getText().toString().trim();
                // Input made only of whitespace trims to empty and is rejected with a toast before
                // any request is made.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.show("请填写昵称");
                    return;
                }
                // Integer.parseInt throws NumberFormatException when the stored user table id is
                // not a decimal integer.
                presenter.updateNickName(Integer.parseInt(AppPrefs.getUserTableId()), nickName);
                break;
        }
    }

    private void refresh() {
        String nickName = AppPrefs.getNickName();
        activityModifyNickNameEt.setText(nickName);
        activityModifyNickNameEt.requestFocus();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showNickNameResult(PostNickNameBean bean) {
        // Success needs the code "001" and a non-null info; anything else shows the server's error
        // message and keeps the screen open.
        if (bean.getMsgCode().equals("001") && bean.getInfo() != null) {
            // The saved nickname comes from the response, but the result extra below carries the
            // edit text, so the two differ if the server returns a different name.
            AppPrefs.setNickName(bean.getInfo().getNickName());
            ToastUtil.show("修改成功");
            Intent intent = new Intent();
            intent.putExtra("nick_name", activityModifyNickNameEt.getText().toString().trim());
            // RESULT_OK with the "nick_name" extra goes back to whoever started this screen for a
            // result.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.show(bean.getErrMsg());
        }
    }

    @Override
    public void showError(String error) {

    }
}
