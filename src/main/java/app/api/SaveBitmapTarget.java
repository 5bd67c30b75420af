/*
 * A Glide target that runs once the bitmap has loaded. It writes the bitmap to the task's folder
 * and file name, broadcasts a media scan for that file so it shows up in the gallery, and shows a
 * toast naming the folder.
 */
package app.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BitmapUtil;
import app.util.ToastUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * The file path is built as path + "/" + fileName, the same pair passed to BitmapUtil.saveBitmap,
 * so the scan points at the saved file.
 */
public class SaveBitmapTarget extends SimpleTarget<Bitmap>{public final SaveImageTask task;public SaveBitmapTarget(SaveImageTask task) {this.task = task;}@Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {BitmapUtil.saveBitmap(resource, task.path, task.fileName);Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);intent.setData(Uri.fromFile(new File(task.path + "/" + task.fileName)));JsBridge.getActivity(task.jsBridge).sendBroadcast(intent);ToastUtil.show("图片已保存至" + task.path);}}
