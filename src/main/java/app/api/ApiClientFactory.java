/*
 * Builds Retrofit ApiService instances that share one request setup. Each create call builds a new
 * OkHttpClient with a logging interceptor and a signing interceptor. It registers a scalars
 * converter, a Gson converter and an RxJava call adapter, and points the service at either the
 * main or the backup base URL from ApiConfig. getInstance makes the single factory lazily. The
 * Gson instance is made once and reused, while apiService holds whichever service was created
 * last.
 */
package app.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * getInstance checks instance a second time inside the lock, so two threads racing past the first
 * null check still create only one factory. Logging is BODY in every environment except Formal,
 * where it is NONE. The logging interceptor is added before the signing one, so it logs the
 * request before the timestamp and signature headers and the AppId and Edition parameters exist.
 * The scalars converter comes first so String bodies go through as plain text instead of through
 * Gson.
 */
public class ApiClientFactory {public static volatile ApiClientFactory instance;public Gson gson;public ApiService apiService;public static ApiClientFactory getInstance() {if (instance == null) synchronized (ApiClientFactory.class) {if (instance == null) instance = new ApiClientFactory();}return instance;}private Gson buildGson() {if (gson == null) {GsonBuilder builder = new GsonBuilder();builder.setLenient();builder.disableHtmlEscaping();gson = builder.create();}return gson;}@NonNull private OkHttpClient buildOkHttpClient() {okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();loggingInterceptor.setLevel(ApiConfig.environment == ApiConfig.Environment.Formal ? okhttp3.logging.HttpLoggingInterceptor.Level.NONE : okhttp3.logging.HttpLoggingInterceptor.Level.BODY);ParamSignInterceptor signInterceptor = new ParamSignInterceptor();return new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).addInterceptor(signInterceptor).build();}public ApiService createApiService() {final OkHttpClient okHttpClient = buildOkHttpClient();String apiBaseUrl = ApiConfig.apiBaseUrl;apiService = new Retrofit.Builder().client(okHttpClient).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(buildGson())).addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create()).baseUrl(apiBaseUrl).build().create(ApiService.class);return apiService;}public ApiService createBackupApiService() {final OkHttpClient okHttpClient = buildOkHttpClient();String apiBackBaseUrl = ApiConfig.wwwBaseUrl;apiService = new Retrofit.Builder().client(okHttpClient).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(buildGson())).addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create()).baseUrl(apiBackBaseUrl).build().create(ApiService.class);return apiService;}}
