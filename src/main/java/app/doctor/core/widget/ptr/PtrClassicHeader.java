/*
 * Draws the pull-to-refresh header for PtrFrameLayout as two stacked text views built in code: a
 * status line and a last-update line. The frame's PtrUIHandler callbacks switch the status text
 * between the pull, release, loading and complete strings. The time of the last refresh is saved
 * to SharedPreferences on completion and read back on reset and prepare.
 * setLastUpdateTimeRelateObject must be called first; without a key nothing is saved and the time
 * line stays hidden.
 */
package app.doctor.core.widget.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新的头部：随下拉显示 下拉刷新 / 释放刷新 / 正在刷新，并显示同一页面上次刷新的时间。
 */
public class PtrClassicHeader extends LinearLayout implements PtrUIHandler {

    private static final String PREFS = "ptr_last_update";

    public final TextView titleView;
    public final TextView timeView;
    private final String pullText, releaseText, loadingText, completeText;
    private String lastUpdateKey;

    public PtrClassicHeader(Context context) {
        this(context, "下拉刷新", "释放刷新", "正在刷新...", "刷新完成");
    }

    /**
     * Protected so a subclass can supply its own four strings with the same layout. The onUIReset
     * call at the end starts the view in the pull state with the time line already set.
     */
    protected PtrClassicHeader(Context context, String pullText, String releaseText, String loadingText, String completeText) {
        super(context);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
        this.completeText = completeText;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels for the screen density, used as top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#666666"));
        addView(titleView);
        timeView = new TextView(context);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        timeView.setTextColor(Color.parseColor("#999999"));
        addView(timeView);
        onUIReset(null);
    }

    /**
     * 按对象的类名（头部和底部分开）记录上次刷新时间，同一页面再次刷新时显示。
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        // Example: with the page class app.HomeFragment this header gets the key
        // app.HomeFragment/PtrClassicHeader, and a RefreshFooterView on that page gets
        // app.HomeFragment/RefreshFooterView. All instances of one page class share a key. A null
        // object throws NullPointerException.
        lastUpdateKey = object.getClass().getName() + "/" + getClass().getSimpleName();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showLastUpdateTime() {
        // A stored 0 and a missing key look the same: both hide the time line.
        long time = lastUpdateKey == null ? 0 : prefs().getLong(lastUpdateKey, 0);
        timeView.setVisibility(time == 0 ? View.GONE : View.VISIBLE);
        if (time != 0) {
            // The pattern gives month-day and 24-hour time, for example 03-07 14:05.
            timeView.setText("上次更新：" + DateFormat.format("MM-dd HH:mm", time));
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText(pullText);
        showLastUpdateTime();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        titleView.setText(pullText);
        showLastUpdateTime();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        titleView.setText(loadingText);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        titleView.setText(completeText);
        // Only a header with a key saves the time. The saved time is shown from the next reset or
        // prepare on.
        if (lastUpdateKey != null) {
            prefs().edit().putLong(lastUpdateKey, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // 拉过头部高度后松手即刷新
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // The text switches both ways as the finger moves across the refresh offset. Once the
            // finger is released, this method leaves the text alone.
            titleView.setText(ptrIndicator.isOverOffsetToRefresh() ? releaseText : pullText);
        }
    }
}
