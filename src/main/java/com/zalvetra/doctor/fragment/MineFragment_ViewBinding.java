/*
 * Binds MineFragment's views from the inflated layout, wires click listeners, and undoes that in
 * unbind. The constructor fills the fragment's four view fields and attaches one listener object
 * per clickable id, each given this binding and the target fragment. Most clickable views are also
 * kept in fields so unbind can detach their listeners. unbind may run at most once, because a
 * second call finds target null and throws.
 */
package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.doctor.R;

import butterknife.internal.Utils;

import app.home.ui.MineFankuiKefuClickListener;
import app.home.ui.MineStudyUtilsClickListener;
import app.home.ui.MineFulibaoClickListener;
import app.home.ui.MinePersonalDataClickListener;
import app.home.ui.MineSettingClickListener;
import app.home.ui.MineXiaoxiClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View studyUtilsView;

  public View personalDataView;

  public View fulibaoView;

  public View fankuiView;

  public View xiaoxiView;

  public View settingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception carrying its description string if the id is
    // missing from the layout. The typed forms also fail if the view is of another class.
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_my_photo, "field 'ivMyPhoto'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    // ll_study_utils is both a field and a click target, so the view is found once, cast into the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_study_utils, "field 'll_study_utils' and method 'onViewClicked'");
    target.ll_study_utils = Utils.castView(view, R.id.ll_study_utils, "field 'll_study_utils'", LinearLayout.class);
    studyUtilsView = view;
    view.setOnClickListener(new MineStudyUtilsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_personal_data, "method 'onViewClicked'");
    personalDataView = view;
    view.setOnClickListener(new MinePersonalDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fulibao, "method 'onViewClicked'");
    fulibaoView = view;
    view.setOnClickListener(new MineFulibaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onViewClicked'");
    fankuiView = view;
    // The feedback and customer-service views each get their own instance of the same listener
    // class.
    view.setOnClickListener(new MineFankuiKefuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    view.setOnClickListener(new MineFankuiKefuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "method 'onViewClicked'");
    xiaoxiView = view;
    view.setOnClickListener(new MineXiaoxiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyPhoto = null;
    target.tvMyName = null;
    target.tv_my_phone = null;
    target.ll_study_utils = null;

    studyUtilsView.setOnClickListener(null);
    studyUtilsView = null;
    personalDataView.setOnClickListener(null);
    personalDataView = null;
    fulibaoView.setOnClickListener(null);
    fulibaoView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
