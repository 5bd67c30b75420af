/*
 * Starts hidden and clickable, so while it is shown it covers the list and takes touches meant for
 * rows beneath it. Every visible state goes through showState, which sets the message and the
 * retry button's visibility together. Only the offline state shows the retry button, so refresh
 * can be reached only after a failed canRequest.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import app.util.AppUtils;

/**
 * 列表的状态视图，加入列表所在的容器。请求前调用 canRequest()：有网络时隐藏自己（加载中由加载弹窗/下拉头显示）并返回 true，
 * 无网络时显示“网络不可用”和重试按钮并返回 false；showEmpty(msg) 显示空数据提示；重试按钮调用 refresh()，由子类实现。
 */
public class ListEmptyView extends FrameLayout implements View.OnClickListener {

    private final TextView tvMessage;
    private final TextView tvRetry;

    public ListEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_list_empty, this, true);
        tvMessage = (TextView) findViewById(R.id.tv_empty_message);
        tvRetry = (TextView) findViewById(R.id.tv_empty_retry);
        tvRetry.setOnClickListener(this);
        setClickable(true);
        // Stays hidden until canRequest fails or showEmpty is called.
        setVisibility(GONE);
    }

    /**
     * The gate before each request.
     */
    public boolean canRequest() {
        if (AppUtils.isNetworkConnected(getContext())) {
            // reset also clears an earlier empty or offline state, so a successful retry removes
            // the message before any data arrives.
            reset();
            return true;
        }
        showState("网络不可用，请检查网络设置", true);
        return false;
    }

    public void showEmpty(String message) {
        showState(message, false);
    }

    public void reset() {
        setVisibility(GONE);
    }

    private void showState(String message, boolean retry) {
        tvMessage.setText(message);
        tvRetry.setVisibility(retry ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the retry button has this listener, so taps elsewhere on the clickable frame are
        // taken but do nothing.
        refresh();
    }

    /**
     * Reloads the list; the page's subclass implements it.
     */
    public void refresh() {
    }
}
