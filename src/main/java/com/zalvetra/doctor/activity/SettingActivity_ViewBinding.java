/*
 * Attaches SettingActivity's layout views to its fields and puts a click listener on each of six
 * clickable rows, and unbind reverses this. btn_logout and item_close_account are both fields and
 * clickable, so they are assigned to the activity and also kept here. The other four clickable
 * rows are kept only here, so that unbind can reach them. unbind runs once: it nulls the seven
 * activity fields and removes the six listeners.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.SettingLogoutClickListener;
import app.listener.SettingCloseAccountClickListener;
import app.listener.SettingClearCacheClickListener;
import app.listener.SettingCheckUpgradeClickListener;
import app.listener.SettingAboutClickListener;
import app.listener.Setting4gPlayClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and then rejects any further call.
   */
  public SettingActivity target;

  /**
   * Kept so that unbind can detach each row's listener; four of these rows have no activity field.
   */
  public View viewItem4gPlay;

  public View viewBtnLogout;

  public View viewItemClearCache;

  public View viewItemCloseAccount;

  public View viewItemCheckUpgrade;

  public View viewItemAbout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong type.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.ivNeedUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_need_upgrade, "field 'ivNeedUpgrade'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.switchButtonPlay = Utils.findRequiredViewAsType(source, R.id.switch_button_play, "field 'switchButtonPlay'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    viewBtnLogout = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    view = Utils.findRequiredView(source, R.id.item_close_account, "field 'item_close_account' and method 'onClick'");
    // item_close_account is declared as a plain View, so no cast is needed.
    target.item_close_account = view;
    viewItemCloseAccount = view;
    view.setOnClickListener(new SettingCloseAccountClickListener(this, target));
    // The clear-cache, check-upgrade, about and 4G-play rows are click-only.
    view = Utils.findRequiredView(source, R.id.item_clear_cache, "method 'onClick'");
    viewItemClearCache = view;
    view.setOnClickListener(new SettingClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_check_upgrade, "method 'onClick'");
    viewItemCheckUpgrade = view;
    view.setOnClickListener(new SettingCheckUpgradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onClick'");
    viewItemAbout = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_4g_play, "method 'onClick'");
    viewItem4gPlay = view;
    // Every listener receives both this binding and the activity.
    view.setOnClickListener(new Setting4gPlayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSize = null;
    target.ivNeedUpgrade = null;
    target.tvVersion = null;
    target.switchButtonPlay = null;
    target.btnLogout = null;
    target.title = null;
    target.item_close_account = null;

    // Listeners are removed through this binding's own view fields, each of which is nulled right
    // after its listener is cleared.
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewItemCloseAccount.setOnClickListener(null);
    viewItemCloseAccount = null;
    viewItemClearCache.setOnClickListener(null);
    viewItemClearCache = null;
    viewItemCheckUpgrade.setOnClickListener(null);
    viewItemCheckUpgrade = null;
    viewItemAbout.setOnClickListener(null);
    viewItemAbout = null;
    viewItem4gPlay.setOnClickListener(null);
    viewItem4gPlay = null;
  }
}
