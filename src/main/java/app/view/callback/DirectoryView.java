/*
 * Adds to BaseView one callback that hands a DirectoryListBean to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.DirectoryListBean;

import app.base.BaseView;

public interface DirectoryView extends BaseView {
    public void showDirectory(DirectoryListBean result);
}
