/*
 * Adds to BaseView one callback that hands an UploadPictureDataResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.UploadPictureDataResult;

import app.base.BaseView;

public interface UploadPictureView extends BaseView {
	public void showUploadResult(UploadPictureDataResult result);
}
