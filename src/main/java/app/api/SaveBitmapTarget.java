package app.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import c.a.F;
import c.a.G;

import app.util.ImageUtil;
import app.util.ToastUtil;

import e.d.a.h.a.m_2;
import e.d.a.h.b.f_2;

import java.io.File;

public class SaveBitmapTarget extends m_2<Bitmap>{public final SaveImageTask task;public SaveBitmapTarget(SaveImageTask task) {this.task = task;}@Override public void a(@F Bitmap resource, @G f_2<? super Bitmap> glideAnimation) {ImageUtil.saveBitmap(resource, task.path, task.fileName);Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);intent.setData(Uri.fromFile(new File(task.path + "/" + task.fileName)));JsBridge.getActivity(task.jsBridge).sendBroadcast(intent);ToastUtil.show("图片已保存至" + task.path);}}
