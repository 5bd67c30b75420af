package app.doctor.presenter;

import app.api.service.PictureUploadApi;
import app.base.BasePresenter;
import app.view.callback.UploadPictureView;
import okhttp3.MultipartBody;

public class PictureDataPresenter extends BasePresenter<UploadPictureView> {

    public static final String TAG = "MainPresenter";
    public PictureUploadApi model;

    public PictureDataPresenter() {
        model = new PictureUploadApi();
    }

    /**
     * userId and file go to uploadPicture unchanged; PictureDataSubscriber shows and hides the
     * loading text itself.
     */
    public void uploadPicture(int userId,MultipartBody.Part file) {
        addSubscription(model.uploadPicture(userId,file).subscribe(new PictureDataSubscriber(PictureDataPresenter.this)));
    }
}
