package app.api;

import app.util.LogUtil;
import app.util.Md5Util;

import h.H;
import h.I;
import h.J;
import h.P;
import h.U;
import h.V;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamSignInterceptor implements I{public static final Charset UTF8 = Charset.forName("UTF-8");@Override public V a(I.a_2 chain) throws IOException {P request = chain.Xb();List<String> paramsList = new ArrayList<>();H httpUrl = request.nQ();String url = httpUrl.toString();LogUtil.i("HttpParamInterceptor", url);if (url.contains("?")) {String[] paramsArr = url.substring(url.indexOf("?") + 1).split("&");for (String aParamsArr : paramsArr) {String paramName = aParamsArr.split("=")[0];paramsList.add(paramName.toLowerCase());}}U requestBody = request.Od();if (requestBody != null) {i.g_2 buffer = new i.g_2();requestBody.a(buffer);Charset charset = UTF8;J contentType = requestBody.WR();if (contentType != null) charset = contentType.c(UTF8);String requestStr = buffer.a(charset);LogUtil.i("HttpParamInterceptor", requestStr);try {JSONObject jsonObject = new JSONObject(requestStr);Iterator<String> it = jsonObject.keys();while (it.hasNext()) paramsList.add(String.valueOf(it.next()).toLowerCase());} catch (JSONException e) {e.printStackTrace();}}Collections.sort(paramsList);StringBuffer paramStr = new StringBuffer();for (String param : paramsList) {LogUtil.i("HttpParamInterceptor", param);paramStr.append(param);}long timestamp = System.currentTimeMillis() / 1000;/* 签名：时间戳 + 密钥 + 排序后的小写参数名，取 md5 */String tempStr = String.valueOf(timestamp) + "YOUR_API_SECRET" + paramStr.toString();String signature = Md5Util.md5(tempStr);LogUtil.i("HttpParamInterceptor", signature);LogUtil.i("HttpParamInterceptor", paramStr.toString());LogUtil.i("HttpParamInterceptor", String.valueOf(timestamp));H tempUrl = httpUrl.newBuilder().S("AppId", "YOUR_APP_ID").S("Edition", "1.0.3").build();return chain.a(request.newBuilder().header("User-Agent", "android").addHeader("timestamp", String.valueOf(timestamp)).addHeader("signature", signature).a(request.method(), request.Od()).d(tempUrl).build());}}
