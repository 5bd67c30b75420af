/*
 * Collects request parameters in insertion order and serialises them as a JSON object with an
 * added Sign field.
 */
package app.api;

import app.util.Md5Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * api/APIService.aspx 接口的参数。encode 生成请求的 req：参数的 JSON 对象，另加签名 Sign =
 * md5(按参数名排序后依次相连的 "名=值" + 密钥)，所以参数要在 encode 之前加完。
 */
public class RequestParams {

    public final Map<String, Object> params = new LinkedHashMap<>();

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void addInt(String key, int value) {
        params.put(key, value);
    }

    public void addLong(String key, long value) {
        params.put(key, value);
    }

    /**
     * Only the argument's parameters are used, not this instance's.
     */
    public String encode(RequestParams requestParams) {
        // Keys are sorted in natural String order. For {b=2, a=x} the signed text is a=xb=2, and
        // numbers are appended through their toString.
        List<String> keys = new ArrayList<>(requestParams.params.keySet());
        Collections.sort(keys);
        StringBuilder signStr = new StringBuilder();
        for (String key : keys) {
            signStr.append(key).append('=').append(requestParams.params.get(key));
        }
        // The copy keeps Sign out of params, so encode can be called again without Sign being
        // folded into the next signature. A parameter named Sign would be overwritten here.
        Map<String, Object> values = new LinkedHashMap<>(requestParams.params);
        values.put("Sign", Md5Utils.md5(signStr + "YOUR_API_SECRET"));
        return new JSONObject(values).toString();
    }
}
