/*
 * Shows the signed-in user's avatar, nickname and phone from AppPrefs, and lets the user change
 * the avatar or the nickname. Tapping the head row starts PhotoPickerHelper. The picker's result
 * arrives in onActivityResult, where each compressed item is uploaded as a multipart "file" part
 * through PictureDataPresenter. showUploadResult then updates the image and the stored URL, or
 * handles an expired login. Tapping the name row opens ModifyNickNameActivity and shows the
 * "nick_name" it returns.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.UploadPictureDataResult;
import com.zalvetra.doctor.customView.TGTitle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import app.listener.PersonalTitleListener;
import app.base.BaseMvpActivity;
import app.doctor.presenter.PictureDataPresenter;
import app.view.callback.UploadPictureView;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.util.PhotoPickerHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseMvpActivity<UploadPictureView, PictureDataPresenter> implements UploadPictureView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.activity_personal_head_iv)
    public ImageView activityPersonalHeadIv;
    @BindView(R.id.activity_personal_name_tv)
    public TextView activityPersonalNameTv;
    @BindView(R.id.activity_personal_phone_tv)
    public TextView activityPersonalPhoneTv;

    public static final int REQUEST_CODE_ALT_A = 10001;
    /**
     * Request code that onActivityResult matches for the nickname screen's result.
     */
    public static final int REQUEST_NICK_NAME = 10002;
    public static final int REQUEST_CODE_ALT_B = 10003;
    /**
     * Replaced by the picker's result list each time a selection returns.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void initView() {
        title.setTitleListener(new PersonalTitleListener(this));
        refresh();
    }

    private void refresh() {
        // The default avatar serves as both placeholder and error image; circleCrop makes the
        // avatar round.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.touxiang_denglu)
                .error(R.drawable.touxiang_denglu)
                .circleCrop();
        Glide.with(this).load(AppPrefs.getHeadPortrait()).apply(options).into(activityPersonalHeadIv);
        activityPersonalNameTv.setText(AppPrefs.getNickName());
        activityPersonalPhoneTv.setText(AppPrefs.getUserPhone());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择图片
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia item : selectedMedia) {
                        // Only compressed items are uploaded and uncompressed picks are skipped.
                        // Each item sends its own request, so two picked images give two uploads.
                        if (item.isCompressed()) {
                            String path = item.getCompressPath();
                            File file = new File(path);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            // The user table id is stored as a string; parseInt throws
                            // NumberFormatException if it is not numeric.
                            presenter.uploadPicture(Integer.parseInt(AppPrefs.getUserTableId()), photo);
                        }
                    }
                    break;
                case REQUEST_NICK_NAME://修改昵称
                    // Only the label changes here; AppPrefs is not written by this screen.
                    activityPersonalNameTv.setText(data.getStringExtra("nick_name"));
                    break;
            }
        }
    }

    @OnClick({R.id.activity_personal_head_rl, R.id.activity_personal_name_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_personal_head_rl:
                PhotoPickerHelper.pickPhoto(this);
                break;
            case R.id.activity_personal_name_rl:
                startActivityForResult(ModifyNickNameActivity.class, REQUEST_NICK_NAME);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public PictureDataPresenter createPresenter() {
        return new PictureDataPresenter();
    }

    @Override
    public void initListener() {
    }


    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showUploadResult(UploadPictureDataResult uploadPictureDataResult) {
        // A result without a msgCode is dropped silently.
        if (uploadPictureDataResult.getMsgCode() == null) {
            return;
        }
        // "100" goes to onLoginExpired and "001" is handled as success; any other code shows the
        // server's errMsg.
        if (uploadPictureDataResult.getMsgCode().equals("100")) {
            onLoginExpired();
        } else if (uploadPictureDataResult.getMsgCode().equals("001")) {
            ToastUtil.show("修改成功");
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.touxiang_denglu)
                    .circleCrop();
            // The returned info is loaded as the new avatar and saved, so refresh shows it the
            // next time this screen opens.
            Glide.with(this).load(uploadPictureDataResult.getInfo()).apply(options).into(activityPersonalHeadIv);
            AppPrefs.setHeadPortrait(uploadPictureDataResult.getInfo());
        } else {
            ToastUtil.show(uploadPictureDataResult.getErrMsg());
        }
    }

    public void onLoginExpired() {
        // Stored user data is cleared before the login guidance screen opens.
        AppPrefs.clearUserData();
        openActivity(LoginGuidanceActivity.class);
        Toast.makeText(mContext, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
    }

}
