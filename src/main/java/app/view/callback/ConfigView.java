/*
 * Adds to BaseView two callbacks, one delivering a TgConfigBean and one a DirectoryListBean, each
 * called on its own.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.TgConfigBean;

import app.base.BaseView;

public interface ConfigView extends BaseView {
    public void showConfig(TgConfigBean result);
    public void showDirectoryList(DirectoryListBean result);

}
