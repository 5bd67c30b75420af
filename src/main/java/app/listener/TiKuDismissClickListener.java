/*
 * Closes the activity's menu popup when the attached view is clicked, with no other effect.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

/**
 * Click listener for closing dialog
 * 
 * 关闭对话框的点击监听器
 */
public class TiKuDismissClickListener implements View.OnClickListener {
    private final TiKuKaoShiActivity activity;

    public TiKuDismissClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TiKuKaoShiActivity.getMenuPopup(activity).dismiss();
    }
}
