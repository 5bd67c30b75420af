/*
 * Builds every server address the app uses: fixed page and chat addresses, path fragments, and
 * three base addresses (www, api, mobile) picked once at class load from the environment constant,
 * or from the zalvetra.server system property when it is set. Static initialisers run top to
 * bottom, so environment is assigned before the getters choose a base, and freePlayingUrl is
 * derived from mobileBaseUrl. getAppId maps the same environment to an app id, and buildUrl
 * appends user id, source and channel as query parameters to a page path.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.utils.ContextUtil;

import app.util.AppPrefs;

/**
 * 统一设置请求地址
 */
public class ApiConfig {

    //下载页
    public static final String downloadPageUrl = "http://m.coursesite.example/share/zy_download.html";

    //cdn地址
    public static final String cdnBaseUrl = "http://cdnaliyunv.coursesite.example/";
    /**
     * Each fragment starts with '/' and has no host, matching wwwBaseUrl and mobileBaseUrl, which
     * end without a slash; those ending in '=' take an id appended directly, e.g. orderDetailPath
     * + 42 gives "/pages/myorderdes.html?oid=42".
     */
    public static final String orderDetailPath = "/pages/myorderdes.html?oid=";
    public static final String payOrderPath = "/pay/order_info.aspx?oid=";
    public static final String payErrorPath = "/pay/a_error.htm";
    public static final String payPendingPath = "/pay/a_pendpay.htm";
    public static final String androidOrderPath = "/tgmobile/package/Android_order.aspx?oid=";
    public static final String courseDetailPath = "/course/coursedetails.html?pid=";

    public final static String chatUrl = "http://chat.looyuoms.com/chat/chat/p.do?";
    public final static String privacyPolicyUrl = "https://m.coursesite.example/bk/yszc.html";
    public final static String registerAgreementUrl = "http://www.coursesite.example/zhucexieyi.html";

    //当前环境，须在各地址初始化之前赋值
    public final static Environment environment = Environment.Formal;

    /**
     * Computed once, during class initialisation; Java runs static initialisers in source order,
     * so environment already holds Formal here, whereas a switch on a still-null enum would throw
     * NullPointerException. Setting zalvetra.server after the class has loaded changes what the
     * getters return, but not these fields.
     */
    public static final String wwwBaseUrl = getWwwBaseUrl();
    public static final String apiBaseUrl = getApiBaseUrl();
    public static final String mobileBaseUrl = getMobileBaseUrl();
    /**
     * Fixed at class load from the already-built mobileBaseUrl, so it follows the same environment
     * or override.
     */
    public final static String freePlayingUrl = mobileBaseUrl + "/pages/kt_freeplaying.html";

    //获取当前环境的appId
    public static int getAppId() {
        // Formal and wz share one id and the three test environments share another; the final
        // return is reached only when no case matches.
        switch (environment) {
            case Formal:
            case wz:
                return 1173;
            case test:
            case test2:
            case test3:
                return 3849;
        }
        return 1173;
    }

    //系统属性 zalvetra.server 指向本机的服务器时，各地址都用它
    public static String getWwwBaseUrl() {
        // The override beats every environment and is returned unchanged, so it has to be given
        // without a trailing slash to fit the path constants.
        if (System.getProperty("zalvetra.server") != null) return System.getProperty("zalvetra.server");
        switch (environment) {
            case Formal:
                return "https://www.coursesite.example";
            case wz:
                return "https://wz.coursesite.example";
            case test:
                return "https://test.coursesite.example";
            case test2:
                return "https://test2.coursesite.example";
            case test3:
                return "https://test3.coursesite.example";
        }
        return "https://www.coursesite.example";
    }

    //获取环境下的的apiBaseUrl
    public static String getApiBaseUrl() {
        // Unlike the www and mobile getters, this one appends '/' to the override, so every branch
        // here yields a base that ends in a slash.
        if (System.getProperty("zalvetra.server") != null) return System.getProperty("zalvetra.server") + "/";
        switch (environment) {
            case Formal:
                return "https://api.coursesite.example/";
            case wz:
                return "https://wzapi.coursesite.example/";
            case test:
                return "https://testapi.coursesite.example/";
            case test2:
                return "https://testapi2.coursesite.example/";
            case test3:
                return "https://testapi3.coursesite.example/";
        }
        return "https://www.api.coursesite.example/";
    }

    public static String getMobileBaseUrl() {
        if (System.getProperty("zalvetra.server") != null) return System.getProperty("zalvetra.server");
        switch (environment) {
            case Formal:
                return "https://m.coursesite.example";
            case wz:
                return "https://wzm.coursesite.example";
            case test:
                return "https://mtest.coursesite.example";
            case test2:
                return "https://mtest2.coursesite.example";
            case test3:
                return "https://mtest3.coursesite.example";
        }
        return "https://m.coursesite.example";
    }


    /**
     * A path ending in "tel=" just gets the stored phone number appended. Otherwise uid (skipped
     * if the path already has "uid="), source=25 and the UMENG_CHANNEL value from the
     * application's manifest meta-data are joined, and the path gains '&' if it already contains
     * '?' or '?' if not. Example: "/a.html?oid=7" with user 12 and channel c becomes
     * "/a.html?oid=7&uid=12&source=25&channelStr=c".
     */
    public static String buildUrl(String path, Context context) {
        StringBuilder params = new StringBuilder();

        //不为电话联系情况下
        if (!path.endsWith("tel=")) {
            if (!path.contains("uid=")) {
                params.append("uid=" + AppPrefs.getUserTableId());
            }
            params.append("&source=25");
        } else {
            return path + AppPrefs.getUserPhone();
        }

        // If the package lookup fails, only the stack trace is printed; the URL is still returned,
        // just without channelStr.
        try {
            String umengChannel = context.getPackageManager()
                    .getApplicationInfo(ContextUtil.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
            params.append("&channelStr=" + umengChannel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String p = params.toString();
        // After '&' is appended the path still contains '?', so the next check adds nothing; only
        // a path with no '?' receives '?'.
        if (path.contains("?")) {
            path += "&";
        }
        if (!path.contains("?")) {
            path += "?";
        }
        if (p == null || p.equals("")) {
            return path + p;
        } else {
            return path + p;
        }
    }


    public enum Environment {
        Formal("正式站"),
        wz("外正站"),
        test("测试站test"),
        test2("测试站test2"),
        test3("测试站test3");

        public final String label;

        Environment(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

}
