/*
 * Hosts a web chat page loaded from ApiConfig.chatUrl and answers the page's file-picker requests
 * with a photo. When the page asks for a file, FileChooserClient stores the WebView's callback in
 * filePathCallback and offers a camera or gallery choice. A taken or picked image comes back
 * through onActivityResult, and a denied camera permission comes back through
 * onRequestPermissionsResult. deliverFile then hands the result to the page at most once per
 * request. PageCallback shows the phone button each time a page finishes loading.
 */
package com.zalvetra.doctor.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;

import app.api.ApiConfig;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.listener.HtmlLeyuPhotoDialogListener;
import app.listener.HtmlLeyuShowPhoneTask;
import app.util.AppUtils;

import java.io.File;

/**
 * 在线客服：网页聊天（ApiConfig.chatUrl）。页面选图片时可拍照（需相机权限，请求码 3）或从相册选（请求码 2），
 * 页面加载完后显示客服电话按钮。
 */
public class HtmlLeyuActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    /**
     * The three codes must stay distinct: onActivityResult and onRequestPermissionsResult use them
     * alone to tell which step finished.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_PICK_IMAGE = 2;
    public static final int REQUEST_CAMERA_PERMISSION = 3;

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.btn_phone)
    public TextView btnPhone;

    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by takePhoto before the camera starts and read back on REQUEST_TAKE_PHOTO, because the
     * result intent is not read for photos.
     */
    public Uri photoUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_leyu;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PageCallback(this));
        webView.setWebChromeClient(new FileChooserClient(this));
        webView.loadUrl(ApiConfig.chatUrl);
    }

    @OnClick({R.id.iv_back, R.id.btn_phone})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_phone) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
        } else {
            finish();
        }
    }

    /**
     * 拍照，照片存到应用目录 chat 下，经 FileProvider 交给相机
     */
    public void takePhoto() {
        // The name is the current time in milliseconds, so each photo gets a fresh file in the
        // chat directory.
        File file = new File(AppUtils.getDirectory(this, "chat"), System.currentTimeMillis() + ".jpg");
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws.
        photoUri = FileProvider.getUriForFile(this, getString(R.string.fileProviderAuthorities), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Grants the camera app write access to the content uri so it can store the picture there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // A denied permission, or an empty result from a cancelled request, still answers
                // the page with null so its file input is not left waiting.
                deliverFile(null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // A cancelled or failed result leaves uri null, which deliverFile passes to the page as a
        // cancel.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                uri = photoUri;
            } else if (requestCode == REQUEST_PICK_IMAGE && data != null) {
                uri = data.getData();
            }
        }
        // Only the two image requests answer the page; any other request code leaves
        // filePathCallback untouched.
        if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_PICK_IMAGE) {
            deliverFile(uri);
        }
    }

    /**
     * 把选中的图片（null 为取消）交给网页
     */
    public void deliverFile(Uri uri) {
        if (filePathCallback != null) {
            // WebView expects an array of uris or null. The callback is cleared afterwards so a
            // later call cannot answer the same request twice.
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 聊天页加载完后显示电话按钮
     */
    public static class PageCallback extends WebViewClient {
        public final HtmlLeyuActivity activity;

        public PageCallback(HtmlLeyuActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs the button task on the UI thread because it changes a view.
            activity.runOnUiThread(new HtmlLeyuShowPhoneTask(this));
        }
    }

    /**
     * 网页选文件时弹出拍照/相册选择
     */
    public static class FileChooserClient extends WebChromeClient implements DialogInterface.OnCancelListener {
        public final HtmlLeyuActivity activity;

        public FileChooserClient(HtmlLeyuActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Any earlier request still pending is answered with null first, so replacing
            // filePathCallback never leaves one unanswered.
            activity.deliverFile(null);
            activity.filePathCallback = filePathCallback;
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"拍照", "从相册选择"}, new HtmlLeyuPhotoDialogListener(activity))
                    .setOnCancelListener(this)
                    .show();
            // Returning true tells WebView that this client will invoke the callback itself.
            return true;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Dismissing the dialog without choosing an item answers the page with null.
            activity.deliverFile(null);
        }
    }
}
