/*
 * Tests the request layer under Robolectric. One test sends three ApiService calls through a
 * Retrofit client with ParamSignInterceptor to a local HttpServer. It then checks each recorded
 * query, signature and user agent. The other test checks how ApiConfig.buildUrl extends web links
 * with values taken from the stored prefs.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;
import com.zalvetra.doctor.bean.request.PostNickNameRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import app.util.PrefsHelper;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import stubserver.StubServer;

/** Rules of the request layer every server job rests on: signing and web links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRulesTest {

    /** Requests seen by the local server: query, timestamp and signature headers, user agent. */
    final List<String[]> seen = new ArrayList<>();

    /** ApiConfig reads the server setting once per run: start the stand-in before this class loads it. */
    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void everyRequestIsSignedOverItsLowerCasedParameterNames() throws Exception {
        // Port 0 lets the system pick a free port, and the base URL below reads it back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // Records the raw query, the timestamp and signature headers and the User-Agent in
                // arrival order. The loop below indexes this list by call order, which holds
                // because each call blocks until it is answered.
                seen.add(new String[]{exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("timestamp"),
                        exchange.getRequestHeaders().getFirst("signature"), exchange.getRequestHeaders().getFirst("User-Agent")});
                // Every request gets the same JSON reply with MsgCode 001, which the login
                // assertion reads back through the Gson converter.
                byte[] reply = "{\"MsgCode\":\"001\",\"ErrMsg\":\"\"}".getBytes(StandardCharsets.UTF_8);
                // sendResponseHeaders fixes the Content-Length, so the body must be written in
                // full and the stream closed to finish the exchange.
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        try {
            // Builds the client as the app does but points it at this server. The scalar converter
            // comes before Gson, and the RxJava adapter lets toBlocking().first() run each call
            // synchronously.
            ApiService api = new Retrofit.Builder()
                    .client(new OkHttpClient.Builder().addInterceptor(new ParamSignInterceptor()).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .build().create(ApiService.class);
            // form bodies, whose field names are not signed, and JSON body keys
            assertEquals("001", api.login(25, "13800000000", "pw").toBlocking().first().getMsgCode());
            api.postNickName(new PostNickNameRequest(5, "nick")).toBlocking().first();
            api.sendCode("13800000000", 4).toBlocking().first();
        } finally {
            // Stopping in finally with no delay frees the port even when a call throws.
            server.stop(0);
        }
        // The last signed part for each call: login and sendCode add nothing, and postNickName's
        // JSON body adds its lower-cased key names joined as shown. The expected signature is the
        // MD5 of timestamp, secret and this string.
        String[] names = {"", "nicknameuserid", ""};
        for (int i = 0; i < 3; i++) {
            String[] request = seen.get(i);
            // Each call's query ends with the same AppId and Edition pair.
            assertTrue(request[0].endsWith("AppId=YOUR_APP_ID&Edition=1.0.3"));
            // Builds the expected signature from the recorded timestamp, so the check does not
            // depend on the clock.
            assertEquals(md5(request[1] + "YOUR_API_SECRET" + names[i]), request[2]);
            assertEquals("android", request[3]);
        }
        // the password goes in the body, not the address
        assertEquals("AppId=YOUR_APP_ID&Edition=1.0.3", seen.get(0)[0]);
    }

    @Test
    public void bannerLinksCarryUserSourceAndChannel() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.init(context);
        // As after the privacy consent (LauncherPrivacyListener): the UMeng SDK holds the app's context.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, null);
        // buildUrl takes uid from the stored user table id and the phone from the stored phone, as
        // the expected links show.
        AppPrefs.setUserTableId("7");
        AppPrefs.setUserPhone("13800000000");
        // A link ending in '=' only gets the phone appended. Other links get uid, source and
        // channelStr after '?', or after '&' when a query already exists. An escaped query is kept
        // as it is.
        assertEquals("http://m.h/call?tel=13800000000", ApiConfig.buildUrl("http://m.h/call?tel=", context));
        assertEquals("http://m.h/a.html?uid=7&source=25&channelStr=official", ApiConfig.buildUrl("http://m.h/a.html", context));
        assertEquals("http://m.h/a.html?id=3&uid=7&source=25&channelStr=official", ApiConfig.buildUrl("http://m.h/a.html?id=3", context));
        assertEquals("http://m.h/a.html?q=%E8%82%BA&uid=7&source=25&channelStr=official", ApiConfig.buildUrl("http://m.h/a.html?q=%E8%82%BA", context));
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes. The %032x format restores the leading zeros that
     * BigInteger drops.
     */
    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
