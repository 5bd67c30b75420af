/*
 * A Runnable that holds the image URL and destination; run starts a Glide bitmap load from the
 * bridge's Activity into a SaveBitmapTarget, which reads these fields.
 */
package app.api;

import com.bumptech.glide.Glide;

public class SaveImageTask implements Runnable {public final JsBridge jsBridge;public final String url;public final String path;public final String fileName;public SaveImageTask(JsBridge jsBridge, String url, String path, String fileName) {this.jsBridge = jsBridge;this.url = url;this.path = path;this.fileName = fileName;}@Override public void run() {Glide.with(JsBridge.getActivity(jsBridge)).asBitmap().load(url).into(new SaveBitmapTarget(this));}}
