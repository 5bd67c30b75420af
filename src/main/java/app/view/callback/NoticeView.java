/*
 * Adds to BaseView separate callbacks for a NoticeBean and for VersionBeen version data.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.NoticeBean;
import com.zalvetra.doctor.bean.result.VersionBeen;

import app.base.BaseView;

public interface NoticeView extends BaseView {
    public void showNotice(NoticeBean result);
    public void showVersionInfo(VersionBeen version);
}
