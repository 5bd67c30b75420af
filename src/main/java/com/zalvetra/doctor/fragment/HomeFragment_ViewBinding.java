/*
 * Performs the ButterKnife view binding for HomeFragment. The constructor looks up each required
 * view in the inflated layout and assigns the seven annotated fields on the fragment. It also
 * keeps references to twelve clickable views and gives each one its own listener object. unbind
 * clears the fragment's fields, detaches every listener and then drops those references; it may be
 * called only once per binding.
 */
package com.zalvetra.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.youth.banner.Banner;

import app.home.ui.HomeWodeshoucangClickListener;
import app.home.ui.HomeDatijiluClickListener;
import app.home.ui.HomeTitleClickListener;
import app.home.ui.HomeXialaClickListener;
import app.home.ui.HomeSearchClickListener;
import app.home.ui.HomeZhinengClickListener;
import app.home.ui.HomeWodebijiClickListener;
import app.home.ui.HomeReportBeidanciClickListener;
import app.home.ui.HomeZhangjieClickListener;
import app.home.ui.HomeZhentiClickListener;
import app.home.ui.HomeWodecuotiClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, and its null value is what makes a second unbind call fail.
   */
  public HomeFragment target;

  /**
   * These view references exist only so unbind can remove the click listeners it set.
   */
  public View tvTitleView;
  public View ivXialaView;
  public View ivSearchView;
  public View ivZhinengView;
  public View ivWodebijiView;
  public View ivReportView;

  public View ivBeidanciView;
  public View tvZhangjieView;
  public View tvZhentiView;
  public View tvWodecuotiView;
  public View tvWodeshoucangView;
  public View tvDatijiluView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // tvTitle is both a field and a click target, so it is found as a plain View, kept for unbind,
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new HomeTitleClickListener(this, target));
    // These six views are fields only, so they get no listener and are not kept here.
    target.tv_exam_countdown = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown, "field 'tv_exam_countdown'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvShipinke = Utils.findRequiredViewAsType(source, R.id.tv_shipinke, "field 'tvShipinke'", TextView.class);
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xiala, "method 'onViewClicked'");
    ivXialaView = view;
    view.setOnClickListener(new HomeXialaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new HomeSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_zhineng, "method 'onViewClicked'");
    ivZhinengView = view;
    view.setOnClickListener(new HomeZhinengClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wodebiji, "method 'onViewClicked'");
    ivWodebijiView = view;
    view.setOnClickListener(new HomeWodebijiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    ivReportView = view;
    // iv_report and iv_beidanci both use HomeReportBeidanciClickListener, each with its own
    // instance.
    view.setOnClickListener(new HomeReportBeidanciClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_beidanci, "method 'onViewClicked'");
    ivBeidanciView = view;
    view.setOnClickListener(new HomeReportBeidanciClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zhangjie, "method 'onViewClicked'");
    tvZhangjieView = view;
    view.setOnClickListener(new HomeZhangjieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zhenti, "method 'onViewClicked'");
    tvZhentiView = view;
    view.setOnClickListener(new HomeZhentiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wodecuoti, "method 'onViewClicked'");
    tvWodecuotiView = view;
    view.setOnClickListener(new HomeWodecuotiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wodeshoucang, "method 'onViewClicked'");
    tvWodeshoucangView = view;
    view.setOnClickListener(new HomeWodeshoucangClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_datijilu, "method 'onViewClicked'");
    tvDatijiluView = view;
    view.setOnClickListener(new HomeDatijiluClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference before clearing anything else.
    this.target = null;

    // The fragment's view fields go back to null, so code that touches them after unbind gets a
    // NullPointerException.
    target.tvTitle = null;
    target.tv_exam_countdown = null;
    target.tv_study_time = null;
    target.homeBanner = null;
    target.tvShipinke = null;
    target.rvClasses = null;
    target.fl_content = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // at this binding or its fragment.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivXialaView.setOnClickListener(null);
    ivXialaView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivZhinengView.setOnClickListener(null);
    ivZhinengView = null;
    ivWodebijiView.setOnClickListener(null);
    ivWodebijiView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivBeidanciView.setOnClickListener(null);
    ivBeidanciView = null;
    tvZhangjieView.setOnClickListener(null);
    tvZhangjieView = null;
    tvZhentiView.setOnClickListener(null);
    tvZhentiView = null;
    tvWodecuotiView.setOnClickListener(null);
    tvWodecuotiView = null;
    tvWodeshoucangView.setOnClickListener(null);
    tvWodeshoucangView = null;
    tvDatijiluView.setOnClickListener(null);
    tvDatijiluView = null;
  }
}
