package app.api;

import c.a.F;

import e.g.c.q;
import e.g.c.r;

import h.M;

import java.util.concurrent.TimeUnit;

import l.x;

public class ApiClientFactory {public static volatile ApiClientFactory instance;public q retrofit;public ZalveTraApi apiService;public static ApiClientFactory getInstance() {if (instance == null) synchronized (ApiClientFactory.class) {if (instance == null) instance = new ApiClientFactory();}return instance;}private q buildRetrofit() {if (retrofit == null) {r builder = new r();builder.lD();builder.eD();retrofit = builder.create();}return retrofit;}@F private M buildOkHttpClient() {h.b.a_2 loggingInterceptor = new h.b.a_2();loggingInterceptor.a(h.b.a_2.a_3.BODY);ParamSignInterceptor signInterceptor = new ParamSignInterceptor();return new M.a_2().be(true).B(10L, TimeUnit.SECONDS).D(30L, TimeUnit.SECONDS).E(30L, TimeUnit.SECONDS).a(loggingInterceptor).a(signInterceptor).build();}public ZalveTraApi createApiService() {final M okHttpClient = buildOkHttpClient();String apiBaseUrl = ApiConfig.apiBaseUrl;apiService = new x.a_2().b(okHttpClient).a(l.b.b.c_2.create()).a(l.b.a.a_2.a(buildRetrofit())).a(l.a.a.j_2.create()).Nf(apiBaseUrl).build().g(ZalveTraApi.class);return apiService;}public ZalveTraApi createBackupApiService() {final M okHttpClient = buildOkHttpClient();String apiBackBaseUrl = ApiConfig.wwwBaseUrl;apiService = new x.a_2().b(okHttpClient).a(l.b.b.c_2.create()).a(l.b.a.a_2.a(buildRetrofit())).a(l.a.a.j_2.create()).Nf(apiBackBaseUrl).build().g(ZalveTraApi.class);return apiService;}}
