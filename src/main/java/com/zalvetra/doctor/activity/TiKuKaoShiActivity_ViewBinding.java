/*
 * Binds the exam screen's views into a TiKuKaoShiActivity, wires its five buttons, and undoes all
 * of it in unbind. The constructor looks up nine views by id from a source view and assigns them
 * to the activity's fields. It fails at once if any of them is missing. Each button gets its own
 * listener, which is given both this binding and the activity. The button views are kept in fields
 * of the binding, so that unbind can detach their listeners after it has nulled the activity's
 * fields.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

import app.listener.TiKuKaoShiBackClickListener;
import app.listener.TiKuKaoShiMoreClickListener;
import app.listener.TiKuKaoShiCloseAnswerCardClickListener;
import app.listener.TiKuKaoShiAnswerCardClickListener;
import app.listener.TiKuKaoShiSubmitClickListener;

public class TiKuKaoShiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already released.
     */
    public TiKuKaoShiActivity target;

    /**
     * These five button references are kept only so unbind can remove their click listeners; the
     * activity holds no field for these buttons.
     */
    public View backView;
    public View moreView;
    public View datikaView;
    public View submitView;
    public View closeDatikaView;

    @UiThread
    public TiKuKaoShiActivity_ViewBinding(TiKuKaoShiActivity target) {
        // The window's decor view is the search root, so every id below must be somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiKuKaoShiActivity_ViewBinding(final TiKuKaoShiActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the member in that error.
        target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        target.mVpTikukaoshiContent = Utils.findRequiredViewAsType(source, R.id.vp_tikukaoshi_content, "field 'mVpTikukaoshiContent'", ViewPager.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.ll_datika = Utils.findRequiredViewAsType(source, R.id.ll_datika, "field 'll_datika'", LinearLayout.class);
        target.rv_datika = Utils.findRequiredViewAsType(source, R.id.rv_datika, "field 'rv_datika'", RecyclerView.class);
        // This one is bound as a plain View, so the activity can use only View methods on it
        // unless it casts.
        target.iv_question_mask = Utils.findRequiredView(source, R.id.iv_question_mask, "field 'iv_question_mask'");
        // The same local is reused for each button: look it up, remember it in a field, then
        // attach a listener built from this binding and the activity.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new TiKuKaoShiBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        moreView = view;
        view.setOnClickListener(new TiKuKaoShiMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_datika, "method 'onClick'");
        datikaView = view;
        view.setOnClickListener(new TiKuKaoShiAnswerCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new TiKuKaoShiSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_close_datika, "method 'onClick'");
        closeDatikaView = view;
        view.setOnClickListener(new TiKuKaoShiCloseAnswerCardClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TiKuKaoShiActivity target = this.target;
        // A second call finds target null and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_special_titile = null;
        target.mTvCurrentNum = null;
        target.mTvTotalNum = null;
        target.tv_total_time = null;
        target.mVpTikukaoshiContent = null;
        target.fl_content = null;
        target.ll_datika = null;
        target.rv_datika = null;
        target.iv_question_mask = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point at the activity.
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        datikaView.setOnClickListener(null);
        datikaView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        closeDatikaView.setOnClickListener(null);
        closeDatikaView = null;
    }
}
