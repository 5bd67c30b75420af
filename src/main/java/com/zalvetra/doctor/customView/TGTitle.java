/*
 * Inflates a title bar into itself and reads the title, the right text and the left-button
 * visibility from XML attributes once, at construction. A left click goes to the listener if one
 * is set, otherwise to the hosting Activity's back handling. A right click does nothing until a
 * listener is set.
 */
package com.zalvetra.doctor.customView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetra.doctor.R;

/**
 * 页面标题栏：左侧返回、中间标题、右侧按钮（有文字时显示）。
 * XML: app:tg_title, app:tg_rightText, app:tg_showLeft (默认 true)。
 */
public class TGTitle extends RelativeLayout implements View.OnClickListener {

    public interface OnTitleClickListener {
        void onLeftClick();

        void onRightClick();
    }

    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private OnTitleClickListener listener;

    public TGTitle(Context context) {
        this(context, null);
    }

    public TGTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tg_title, this, true);
        tvLeft = (TextView) findViewById(R.id.tv_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title_text);
        tvRight = (TextView) findViewById(R.id.tv_title_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TGTitle);
        tvTitle.setText(a.getString(R.styleable.TGTitle_tg_title));
        String right = a.getString(R.styleable.TGTitle_tg_rightText);
        tvLeft.setVisibility(a.getBoolean(R.styleable.TGTitle_tg_showLeft, true) ? VISIBLE : GONE);
        // Recycled only after all three attributes are read, because the TypedArray must not be
        // used after recycle.
        a.recycle();
        // With no right text the right view keeps the visibility defined in the layout; only
        // non-empty text forces it visible.
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText(right);
            tvRight.setVisibility(VISIBLE);
        }
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == tvLeft) {
            // Without a listener, the left click falls back to onBackPressed only when the view's
            // context is an Activity; with any other context it does nothing.
            if (listener != null) {
                listener.onLeftClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        } else if (listener != null) {
            listener.onRightClick();
        }
    }
}
