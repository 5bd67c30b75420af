/*
 * Shows the shared dialog_common layout as a new-version prompt. onCreate sets the title, body and
 * both button texts in code, and one onClick handles both buttons. The confirm button opens
 * versionBeen's download URL with an ACTION_VIEW intent, and every click then closes the dialog.
 */
package app.core.main.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.VersionBeen;

import app.util.ToastUtil;

/**
 * 版本更新弹窗：提示有新版本，"立即更新"交给浏览器打开下载地址，"以后再说"关闭。
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    public final VersionBeen versionBeen;

    public UpdateDialog(Context context, VersionBeen versionBeen) {
        super(context, R.style.Dialog);
        this.versionBeen = versionBeen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("发现新版本");
        ((TextView) findViewById(R.id.tv_dialog_body)).setText("有新版本可以下载，是否立即更新？");
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);
        tvCancel.setText("以后再说");
        tvConfirm.setText("立即更新");
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            try {
                // If no app can open the URL, ActivityNotFoundException is caught and a toast is
                // shown, so the app does not crash.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBeen.getDownloadUrl())));
            } catch (ActivityNotFoundException e) {
                ToastUtil.show("未找到可以下载的应用");
            }
        }
        // Runs for both buttons; for confirm it runs after the intent attempt, whether or not that
        // attempt succeeded.
        dismiss();
    }
}
