/*
 * Shows the live-class status line and two entry rows. Each visibility change with isOnly set asks
 * the presenter for the live time, and showLiveTime hides ll_info or fills it from the returned
 * text. onViewClicked handles the open-class and assessment rows listed in its @OnClick: it logs
 * an analytics event and opens the matching screen, with the assessment behind a login check.
 */
package com.zalvetra.doctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.LiveClassListActivity;
import com.zalvetra.doctor.bean.result.LiveTimeBean;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiConfig;
import app.base.BaseMvpFragment;
import app.doctor.presenter.LiveTimePresenter;
import app.view.callback.LiveTimeView;
import app.util.AppPrefs;
import app.util.DensityUtils;
import app.ui.widget.LoginPromptDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FindFragment extends BaseMvpFragment<LiveTimeView, LiveTimePresenter> implements LiveTimeView {

  @BindView(R.id.tv_zhibo)
  public TextView tvZhibo;
  @BindView(R.id.iv_living)
  public ImageView iv_living;
  @BindView(R.id.ll_info)
  public LinearLayout ll_info;
  @BindView(R.id.ll_openclass)
  public LinearLayout ll_openclass;
  public OptionsPickerView pickerView;

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_find;
  }

  @Override
  public void extraSetup() {

  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {

  }

  @Override
  public void onVisibleChanged(boolean isOnly) {
    // The status is fetched again on every call with isOnly true, not only the first.
    if (isOnly) {
      presenter.getLiveTime();
    }
  }

  @Override
  public LiveTimePresenter createPresenter() {
    return new LiveTimePresenter();
  }

  @Override
  public boolean isEventBusEnabled() {
    return false;
  }

  @Override
  public boolean hasExtraSetup() {
    return false;
  }

  @Override
  public void showLiveTime(LiveTimeBean info) {
    // Putting the constant first keeps a null code on the else branch, which hides the row.
    if ("001".equals(info.getMsgCode())) {
      String str = info.getInfo();
      if (TextUtils.isEmpty(str)) {
        ll_info.setVisibility(View.GONE);
      } else {
        ll_info.setVisibility(View.VISIBLE);
        // Only this exact text switches to the animated state; any other non-empty text is shown
        // as-is in red with a static icon.
        if (TextUtils.equals(str, "正在直播")) {
          tvZhibo.setText("直播中");
          tvZhibo.setTextColor(getResources().getColor(R.color.tg_color1));
          RequestOptions options;
          // The GIF is sized to 12dp square, converted to pixels for the screen density.
          options = new RequestOptions().override(DensityUtils.dip2px(DensityUtils.getContext(), 12), DensityUtils.dip2px(DensityUtils.getContext(), 12));
          Glide.with(mContext).asGif().apply(options).load(R.drawable.living).into(iv_living);
        } else {
          tvZhibo.setText(str);
          tvZhibo.setTextColor(0xffff0000);
          iv_living.setImageResource(R.drawable.faxian_jinryouzhibofanhui);
        }
      }
    } else {
      ll_info.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.ll_openclass,
      R.id.ll_nengli
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_openclass:
        MobclickAgent.onEvent(mContext,"FIND_LiveOpenClass");
        startActivity(new Intent(mContext, LiveClassListActivity.class));
        break;
      case R.id.ll_nengli:
        MobclickAgent.onEvent(mContext,"FIND_LearningAssessment");
        // The analytics event is logged before the login check, so it is counted even when the
        // dialog appears instead.
        if (!AppPrefs.isLogin()) {
          showLoginDialog();
          return;
        }
        Intent intent = new Intent(mContext, HtmlActivity.class);
        intent.putExtra("webview_url", ApiConfig.mobileBaseUrl + "/bk/zytest/index.html");
        startActivity(intent);
        break;
    }
  }

  /**
   * Created on first need and then reused; the content is set again on each use, and show runs
   * only when the dialog is not already visible, so repeated taps do not stack dialogs.
   */
  public LoginPromptDialog loginDialog;

  private void showLoginDialog() {
    if (null == loginDialog) {
      loginDialog = new LoginPromptDialog(mContext);
    }
    loginDialog.setContent("请先登录开始测评");
    if (!loginDialog.isShowing()) {
      loginDialog.show();
    }
  }
}
