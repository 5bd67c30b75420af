/*
 * Attaches the views of SearchActivity's layout to its fields and installs click listeners, and
 * unbind undoes both. The constructor looks up each id under the given root and assigns the
 * fields, keeping the three clickable views in its own fields. unbind clears the target, nulls
 * every bound field and removes those listeners. Bind once after the layout is set, and call
 * unbind at most once: a second call throws IllegalStateException.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.FlowLayout;
import com.zalvetra.doctor.customView.PtrLayout.PtrClassicRefreshLayout;

import app.listener.SearchBackClickListener;
import app.listener.SearchClearHistoryClickListener;
import app.listener.SearchSubmitClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  public SearchActivity target;

  /**
   * Clickable views are kept here so that unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  public View viewTvSearch;

  public View viewSearchBack;

  public View viewIvDel;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source, and
    // castView throws when the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'search_back' and method 'onClick'");
    target.search_back = Utils.castView(view, R.id.search_back, "field 'search_back'", ImageView.class);
    viewSearchBack = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new SearchBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new SearchSubmitClickListener(this, target));
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    // iv_del is click-only: it has no activity field, just the listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new SearchClearHistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_back = null;
    target.tv_search = null;
    target.fl_search = null;
    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.et_search = null;
    target.ll_history = null;
    target.fl_history = null;

    // Listeners are removed after the activity's fields are nulled; this works because the views
    // are reached through this binding's own fields.
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
