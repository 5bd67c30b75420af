/*
 * Binds HtmlLeyuActivity's WebView and phone button from the layout. It also sets click listeners
 * on the phone button and the back icon, each built with this binding and the activity. unbind
 * reverses all of this once and throws if called again.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.HtmlLeyuPhoneClickListener;
import app.listener.HtmlLeyuBackClickListener;

public class HtmlLeyuActivity_ViewBinding implements Unbinder {
  public HtmlLeyuActivity target;

  public View btnPhoneView;
  public View ivBackView;

  @UiThread
  public HtmlLeyuActivity_ViewBinding(HtmlLeyuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlLeyuActivity_ViewBinding(HtmlLeyuActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // One lookup serves both the btnPhone field and its click listener; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    btnPhoneView = view;
    view.setOnClickListener(new HtmlLeyuPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Only the binding keeps this view, since the activity has no field for it, so unbind can
    // still remove its listener.
    ivBackView = view;
    view.setOnClickListener(new HtmlLeyuBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlLeyuActivity target = this.target;
    // A second unbind fails here because target was already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnPhone = null;

    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
