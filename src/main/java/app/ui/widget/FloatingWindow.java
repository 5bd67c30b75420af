/*
 * Hosts caller-supplied content in a PopupWindow that is sized from dp values, pinned to the
 * screen's right edge and dragged by FloatingTouchListener. The constructor converts the size to
 * pixels, inflates the layout and attaches the touch listener. addView then fills the inner
 * RelativeLayout, and showAtLocation places the window. The touch listener keeps its drag state
 * (last raw touch point and multi-pointer flag) in this object's fields through the static
 * accessors at the bottom.
 */
package app.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zalvetra.doctor.R;

import app.util.DensityUtils;

/**
 * 悬浮窗
 */
public class FloatingWindow {
    /**
     * These are static, so each new instance overwrites the size used by every instance and by
     * FloatingTouchListener's centring.
     */
    public static int floatingWidth = 300;      // 悬浮窗口宽度
    public static int floatingHeight = 225;

    public boolean moved = false;

    public PopupWindow popupWindow;
    public Context mContext;

    public View popupView;
    public View contentView;

    public RelativeLayout contentLayout;

    public float touchX, touchY;

    public FloatingWindow(Context context, int widthDP, int heightDP) {
        mContext = context;
        // Must run before initWindow, which sizes the PopupWindow from these fields.
        floatingWidth = DensityUtils.dip2px(mContext, widthDP);
        floatingHeight = DensityUtils.dip2px(mContext, heightDP);
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public void clearContent() {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
        }
    }

    /**
     * 悬浮窗初始化
     */
    private void initWindow() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_floating, null);
        popupWindow = new PopupWindow(popupView, floatingWidth, floatingHeight);
        contentLayout = (RelativeLayout) popupView.findViewById(R.id.floating_layout);
        popupView.setOnTouchListener(new FloatingTouchListener(this));
    }

    public void showAtLocation(View parent, int y) {
        if (isShowing()) {
            return;
        }
        // x is the screen width minus the popup width, so the right edges line up; e.g. 1080 - 300
        // = 780. A call while already showing is ignored.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, DensityUtils.getScreenWidth(mContext) - floatingWidth, y);
    }

    public void addView(View view) {
        // Only the last added view is kept for getContentView, while earlier views stay in the
        // layout until clearContent.
        contentView = view;
        if (contentLayout != null) {
            contentLayout.addView(view);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public static float setTouchX(FloatingWindow floatingWindow, float rawX) {
        floatingWindow.touchX = rawX;
        return rawX;
    }

    public static float getTouchX(FloatingWindow floatingWindow) {
        return floatingWindow.touchX;
    }

    public static float setTouchY(FloatingWindow floatingWindow, float rawY) {
        floatingWindow.touchY = rawY;
        return rawY;
    }

    public static float getTouchY(FloatingWindow floatingWindow) {
        return floatingWindow.touchY;
    }

    public static boolean isMoved(FloatingWindow floatingWindow) {
        return floatingWindow.moved;
    }

    public static boolean setMoved(FloatingWindow floatingWindow, boolean moved) {
        floatingWindow.moved = moved;
        return moved;
    }

    public static PopupWindow getPopupWindow(FloatingWindow floatingWindow) {
        return floatingWindow.popupWindow;
    }
}
