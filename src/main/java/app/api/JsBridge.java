/*
 * Exposes methods to a WebView's JavaScript. Each JavaScript-facing method takes a JSON string and
 * acts on the hosting Activity. ToLogin opens LoginActivity only when the user is not logged in.
 * toShare passes the url, title and description fields to ShareDialog. downCode checks where the
 * image would be saved and then posts a SaveImageTask to the UI thread, which downloads the image
 * and saves it.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import com.zalvetra.doctor.activity.LoginActivity;

import app.util.AppPrefs;
import app.util.FileUtil;
import app.util.ShareDialog;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In downCode, a null file name stops the save. The target is resolved to a canonical path and
 * must start with the TGIMG folder plus a separator, so a name like "../x.png", which resolves to
 * Pictures/x.png, is rejected. The task receives the raw path string, not the canonical one. JSON
 * and IO errors are only printed. getActivity lets SaveImageTask and SaveBitmapTarget reach the
 * Activity.
 */
public class JsBridge {public Activity mActivity;public JsBridge(Activity activity) {mActivity = activity;}public static Activity getActivity(JsBridge bridge) {return bridge.mActivity;}/*** 未登录时打开登录页*/@JavascriptInterface public void ToLogin() {if (!AppPrefs.isLogin()) {Intent intent = new Intent(mActivity, LoginActivity.class);mActivity.startActivity(intent);}}/*** 下载图片并保存到图片目录下的 TGIMG*/@JavascriptInterface public void downCode(String json) {try {JSONObject jsonObject = new JSONObject(json);String url = (String) jsonObject.opt("url");String fileName = FileUtil.getFileName(url);String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getCanonicalPath() + "/TGIMG";if (fileName == null) return;String basePath = new File(path).getCanonicalPath();String targetPath = new File(basePath, fileName).getCanonicalPath();if (!targetPath.startsWith(basePath + File.separator)) return;mActivity.runOnUiThread(new SaveImageTask(this, url, path, fileName));} catch (JSONException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}}@JavascriptInterface public void toShare(String json) {try {JSONObject jsonObject = new JSONObject(json);String url = (String) jsonObject.opt("url");String title = (String) jsonObject.opt("title");String content = (String) jsonObject.opt("description");new ShareDialog(mActivity).share(url, title, content);} catch (JSONException e) {e.printStackTrace();}}}
