/*
 * Binds WordsCollectActivity's title, labels, collect button and paraphrase list, and clears them
 * on unbind. tv_shoucang is the only clickable view here. It is kept in collectView so unbind can
 * remove the WordsCollectClickListener attached in the constructor.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.WordsCollectClickListener;

public class WordsCollectActivity_ViewBinding implements Unbinder {

    public WordsCollectActivity target;

    public View collectView;

    @UiThread
    public WordsCollectActivity_ViewBinding(WordsCollectActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the activity's
        // content has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsCollectActivity_ViewBinding(final WordsCollectActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvTodayPlan = Utils.findRequiredViewAsType(source, R.id.tv_today_plan, "field 'tvTodayPlan'", TextView.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        // One lookup yields both the tvShoucang field and the click target, and castView checks
        // that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
        target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
        collectView = view;
        view.setOnClickListener(new WordsCollectClickListener(this, target));
        target.rvParaPhrase = Utils.findRequiredViewAsType(source, R.id.rv_paraPhrase, "field 'rvParaPhrase'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsCollectActivity target = this.target;
        // A second call throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTodayPlan = null;
        target.tvWord = null;
        target.tvShoucang = null;
        target.rvParaPhrase = null;

        // Removes the listener before dropping the view reference.
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
