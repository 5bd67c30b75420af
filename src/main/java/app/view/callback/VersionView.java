/*
 * Adds to BaseView one callback that hands a VersionBeen to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.VersionBeen;

import app.base.BaseView;

public interface VersionView extends BaseView{
	public void showVersion(VersionBeen result);
}
