/*
 * Signs every outgoing request. It collects the parameter names from the query string and the
 * top-level keys of a JSON body, lowercases and sorts them, and joins them after the current Unix
 * time in seconds and a fixed key. The MD5 of that string is sent as the signature header, next to
 * a timestamp header. Only names are signed, never values. AppId and Edition are added to the URL
 * after signing, so they are not covered by the signature.
 */
package app.api;

import app.util.LogUtil;
import app.util.Md5Utils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example: for "?b=2&A=1" with the body {"c":3}, the collected names are "b", "a" and "c", which
 * sort to "abc", so the hashed string is the timestamp, then the key, then "abc". Duplicates are
 * kept, so "?a=1&a=2" contributes "aa". A segment without "=" counts whole as a name. The body
 * charset comes from the content type and falls back to UTF-8. A body that is not JSON adds no
 * names. header() replaces any existing User-Agent.
 */
public class ParamSignInterceptor implements Interceptor{public static final Charset UTF8 = Charset.forName("UTF-8");@Override public Response intercept(Interceptor.Chain chain) throws IOException {Request request = chain.request();List<String> paramsList = new ArrayList<>();HttpUrl httpUrl = request.url();String url = httpUrl.toString();if (ApiConfig.environment != ApiConfig.Environment.Formal) LogUtil.i("HttpParamInterceptor", url);if (url.contains("?")) {String[] paramsArr = url.substring(url.indexOf("?") + 1).split("&");for (String aParamsArr : paramsArr) {String paramName = aParamsArr.split("=")[0];paramsList.add(paramName.toLowerCase());}}RequestBody requestBody = request.body();if (requestBody != null) {okio.Buffer buffer = new okio.Buffer();requestBody.writeTo(buffer);Charset charset = UTF8;MediaType contentType = requestBody.contentType();if (contentType != null) charset = contentType.charset(UTF8);String requestStr = buffer.readString(charset);if (ApiConfig.environment != ApiConfig.Environment.Formal) LogUtil.i("HttpParamInterceptor", requestStr);try {JSONObject jsonObject = new JSONObject(requestStr);Iterator<String> it = jsonObject.keys();while (it.hasNext()) paramsList.add(String.valueOf(it.next()).toLowerCase());} catch (JSONException e) {e.printStackTrace();}}Collections.sort(paramsList);StringBuffer paramStr = new StringBuffer();for (String param : paramsList) {LogUtil.i("HttpParamInterceptor", param);paramStr.append(param);}long timestamp = System.currentTimeMillis() / 1000;/* 签名：时间戳 + 密钥 + 排序后的小写参数名，取 md5 */String tempStr = String.valueOf(timestamp) + "YOUR_API_SECRET" + paramStr.toString();String signature = Md5Utils.md5(tempStr);LogUtil.i("HttpParamInterceptor", signature);LogUtil.i("HttpParamInterceptor", paramStr.toString());LogUtil.i("HttpParamInterceptor", String.valueOf(timestamp));HttpUrl tempUrl = httpUrl.newBuilder().addQueryParameter("AppId", "YOUR_APP_ID").addQueryParameter("Edition", "1.0.3").build();return chain.proceed(request.newBuilder().header("User-Agent", "android").addHeader("timestamp", String.valueOf(timestamp)).addHeader("signature", signature).method(request.method(), request.body()).url(tempUrl).build());}}
