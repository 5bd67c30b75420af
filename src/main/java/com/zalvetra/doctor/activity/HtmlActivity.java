/*
 * Shows a web page in a WebView whose address, share flag and share link come from intent extras.
 * initData reads those extras and must run before initView uses them. initView enables JavaScript
 * and DOM storage, exposes a JsBridge to page scripts under the name android, and lets
 * TitleChromeClient copy each page title into the title bar. The back icon and the back key both
 * step through the WebView history before leaving the activity, and onDestroy destroys the
 * WebView.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import app.api.JsBridge;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.util.ShareDialog;

/**
 * 网页页面：打开 webview_url，页面可经 JsBridge（window.android）去登录、保存图片、分享；
 * WEBVIEW_ISSHARE 为 1 时标题栏显示分享，分享 WEBVIEW_SHARE_URL。
 */
public class HtmlActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> implements View.OnClickListener {

    public WebView webView;
    public TextView tvTitle;
    public TextView tvShare;

    public String url;
    public int isShare;
    public String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("webview_url");
        // Any value other than 1 hides the share button, including a missing extra, which defaults
        // to 0.
        isShare = getIntent().getIntExtra("WEBVIEW_ISSHARE", 0);
        shareUrl = getIntent().getStringExtra("WEBVIEW_SHARE_URL");
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);
        tvShare = findViewById(R.id.tv_share);
        tvShare.setVisibility(isShare == 1 ? View.VISIBLE : View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new TitleChromeClient(this));
        // Page scripts reach the bridge as window.android; it is registered before loadUrl so the
        // first loaded page already sees it.
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share) {
            // Shares the intent's share link with the current title text, which TitleChromeClient
            // keeps in step with the page.
            new ShareDialog(this).share(shareUrl, tvTitle.getText().toString());
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 标题栏显示网页标题
     */
    public static class TitleChromeClient extends WebChromeClient {
        public final HtmlActivity activity;

        public TitleChromeClient(HtmlActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Runs for each page title the WebView reports, so the title bar always shows the
            // latest page's title.
            activity.tvTitle.setText(title);
        }
    }
}
