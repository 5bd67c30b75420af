/*
 * Shows a small tappable in-call image as a popup near the bottom-right corner of the activity's
 * window and reports taps through OnlineClickListener. initView loads the image with Glide and
 * gives the popup an empty ColorDrawable background. show places it 15 dp from the right and 132
 * dp above the navigation bar.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalvetra.doctor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.DensityUtils;

/**
 * 通话中悬浮提示框
 */

public class OnlinePopupWindow extends PopupWindow implements View.OnClickListener {
    public Context mContext;

    public OnlinePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OnlineClickListener listener;

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_window_on_line, null);
        ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        iv_bg.setOnClickListener(this);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(R.drawable.icon_live_voice_ing_min)
                .apply(options)
                .into(iv_bg);

        // An empty ColorDrawable gives the popup a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        setContentView(view);
    }

    public void setClickListener(OnlineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // setClickListener must be called before the image can be tapped.
            case R.id.iv_bg:
                listener.onClick();
        }
    }

    public interface OnlineClickListener {
        void onClick();
    }

    public void show() {
        int x = DensityUtils.dip2px(mContext, 15.0F);
        int y = DensityUtils.getNavigationBarHeight(mContext) + DensityUtils.dip2px(mContext, 132.0F);
        // The context must be an Activity, since its decor view anchors the popup. With
        // BOTTOM|RIGHT gravity, x and y are offsets from the right and bottom edges.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, x, y);
    }
}
