/*
 * Adds nothing to UpdateDialog: the constructor hands the context and VersionBeen straight to the
 * superclass, so all behaviour comes from there.
 */
package app.ui.widget;

import android.content.Context;

import com.zalvetra.doctor.bean.result.VersionBeen;

import app.core.main.dialog.UpdateDialog;

/**
 * The settings screen's update offer: the same dialog as the home screen's UpdateDialog (立即更新 opens the download
 * URL, 以后再说 closes).
 */
public class VersionUpdateDialog extends UpdateDialog {

    public VersionUpdateDialog(Context context, VersionBeen versionBeen) {
        super(context, versionBeen);
    }
}
