package app.api;

import e.d.a.d_2;

public class SaveImageTask implements Runnable {public final JsBridge jsBridge;public final String url;public final String path;public final String fileName;public SaveImageTask(JsBridge jsBridge, String url, String path, String fileName) {this.jsBridge = jsBridge;this.url = url;this.path = path;this.fileName = fileName;}@Override public void run() {d_2.z(JsBridge.getActivity(jsBridge)).asBitmap().load(url).c(new SaveBitmapTarget(this));}}
