/*
 * Robolectric tests drive three screens against a local StubServer: the message list, the generic
 * web page with its JavaScript bridge, and the customer-service chat with its photo chooser. The
 * server is started once and reset before every test. Each test builds an activity, waits with
 * waitFor for background replies, then checks started intents, view state or files on disk. The
 * web tests never run a script. They take the registered JavaScript interface and the chrome and
 * web clients from ShadowWebView and call them directly, as a page would.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.showsText;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.MessageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import app.api.ApiConfig;
import app.api.JsBridge;
import app.listener.MessageRefreshListener;
import app.ui.widget.LoadingDialogManager;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/** Messages, a web page with its JsBridge, the customer-service chat with its photo choice. */
@RunWith(RobolectricTestRunner.class)
public class MessagesWebTest {

    /**
     * Base URL returned by StubServer.ensureStarted; page and image URLs served by the stub are
     * built on it.
     */
    String root;

    @Before
    public void setUp() throws Exception {
        root = StubServer.ensureStarted();
        // reset comes after ensureStarted, so every test sees the server as reset, whatever
        // earlier tests added.
        StubServer.reset();
        freshState();
    }

    /**
     * Statics that outlive a test in the sandbox: the prefs file opened by an earlier test, the shared loading dialog,
     * FileProvider's roots (the earlier test's temporary folders).
     */
    static void freshState() throws Exception {
        // The helper is reset before init, so it binds to this test's application rather than
        // keeping the one an earlier test opened.
        PrefsHelper.resetInstance();
        PrefsHelper.init(RuntimeEnvironment.getApplication());
        // Dropping the static dialog keeps a dialog created for an earlier test's activity from
        // being reused here.
        LoadingDialogManager.dialog = null;
        // FileProvider keeps its path roots in a private static map, reached by reflection and
        // emptied so the camera output URI is built from this test's folders. If the field is
        // absent, getDeclaredField throws and setUp fails.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void messagesArePagedAndATapOpensTheMessagePage() throws Exception {
        // The login and a user id known to the server must be in place before the activity is
        // built, because the list starts loading during setup.
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(StubServer.addAccount("13800000001", "123456").UserTableId));
        // Ten messages fill the first page, so isLoadMore is true. The next page brings three more
        // rows (13 in all); a page shorter than full turns isLoadMore off.
        for (int i = 0; i < 10; i++) StubServer.addMessage("通知" + i, "系统通知", "内容" + i);
        final MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> a.mList.size() == 10);
        assertTrue(MyMessageListActivity.isLoadMore(a));

        // The listener is called directly instead of simulating a pull-up gesture.
        new MessageRefreshListener(a).onLoadMoreBegin(a.fragmentConsultationPtr);
        waitFor(() -> a.mList.size() == 13);
        assertFalse(MyMessageListActivity.isLoadMore(a));

        // RecyclerView creates view holders only after measure and layout. Without a fixed-size
        // pass, findViewHolderForAdapterPosition(0) would return null.
        a.rlv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        a.rlv.layout(0, 0, 1080, 1920);
        a.rlv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
        // The message page URL carries the tapped row's notice id plus source=1.
        assertEquals(ApiConfig.mobileBaseUrl + "/bk/msg.html?id=" + a.mList.get(0).getNoticeId() + "&source=1", next.getStringExtra("webview_url"));

        // a refresh whose first page comes back empty takes the old rows off
        MessageBean none = new MessageBean();
        none.setInfo(new ArrayList<>());
        // pageIndex 1 marks the reply as a first page, so it replaces the rows instead of
        // appending to them.
        a.pageIndex = 1;
        a.showMessages(none);
        // Idling runs the adapter change posted to the main looper before the children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.rlv.getChildCount());
        assertTrue(showsText(a.fl_content, "暂无消息"));
    }

    @Test
    public void aReplyWithoutMessagesShowsTheEmptyText() {
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        // Here info is never set at all, unlike the empty list above, and the same empty text must
        // still appear.
        a.showMessages(new MessageBean());
        assertTrue(showsText(a.fl_content, "暂无消息"));
    }

    @Test
    public void webPageLoadsAndItsBridgeLogsInSharesAndSavesImages() throws Exception {
        // The share URL is the page's own URL, so the shared text is expected to end with it.
        String url = root + "/static/activity.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra("webview_url", url).putExtra("WEBVIEW_ISSHARE", 1).putExtra("WEBVIEW_SHARE_URL", url);
        HtmlActivity a = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(a.webView);
        // ShadowWebView only records the URL it was asked to load; nothing is rendered.
        assertEquals(url, web.getLastLoadedUrl());
        ShadowActivity shadow = shadowOf(a);

        a.findViewById(R.id.tv_share).performClick();
        // The share button starts a chooser, and the real share intent is wrapped under
        // EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

        // The object the activity registered under the name "android" is the same one page scripts
        // would call.
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("android");
        bridge.ToLogin();
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        bridge.toShare("{\"url\":\"http://s.example/a\",\"title\":\"标题\",\"description\":\"说明\"}");
        share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins title, description and url with newlines, in that order.
        assertEquals("标题\n说明\nhttp://s.example/a", share.getStringExtra(Intent.EXTRA_TEXT));

        // downCode fetches the image in the background and writes it under Pictures/TGIMG with the
        // URL's file name. waitFor polls until that file has bytes.
        bridge.downCode("{\"url\":\"" + root + "/static/code.png\"}");
        final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TGIMG/code.png");
        waitFor(() -> saved.length() > 0);
    }

    @Test
    public void chatPagePicksAPhotoFromTheGalleryOrTheCamera() throws Exception {
        HtmlLeyuActivity a = Robolectric.buildActivity(HtmlLeyuActivity.class).setup().get();
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(ApiConfig.chatUrl, web.getLastLoadedUrl());
        ((WebViewClient) web.getWebViewClient()).onPageFinished(a.webView, ApiConfig.chatUrl);
        assertEquals(View.VISIBLE, a.btnPhone.getVisibility());

        // A one-element array lets the lambda store the URIs the chooser delivers.
        final Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> chosen[0] = value;
        WebChromeClient chrome = web.getWebChromeClient();
        ShadowActivity shadow = shadowOf(a);

        // With null chooser params the activity shows a two-item dialog. Item 1 starts ACTION_PICK
        // under request code 2, and the picked data URI reaches the callback as the first array
        // element.
        chrome.onShowFileChooser(a.webView, callback, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(2, pick.requestCode);
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, chosen[0][0]);

        // Item 0 first requests the camera permission under code 3. Only the granted result starts
        // ACTION_IMAGE_CAPTURE under code 1, with an output URI as EXTRA_OUTPUT; that is where the
        // cleared FileProvider roots matter.
        chrome.onShowFileChooser(a.webView, callback, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1, camera.requestCode);
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }
}
