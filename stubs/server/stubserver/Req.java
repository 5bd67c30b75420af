/*
 * Part of the server stand-in for the app's backend: one HTTP request as the backend reads it (query and form
 * values, JSON body, multipart files) and the check of the signature headers that app/api/ParamSignInterceptor adds.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {
    static final String SECRET = "YOUR_API_SECRET";

    final String method;
    final String path;
    final String rawQuery;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    JsonObject json;
    final byte[] body;
    final String timestamp;
    final String signature;

    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        path = decode(p);
        rawQuery = ex.getRequestURI().getRawQuery();
        parseForm(rawQuery);
        body = readAll(ex.getRequestBody());
        timestamp = ex.getRequestHeaders().getFirst("timestamp");
        signature = ex.getRequestHeaders().getFirst("signature");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.trim().startsWith("{")) {
            json = parseObject(text);
        }
    }

    /** A value from the query, the form or the JSON body; names match exactly, else ignoring case. */
    String str(String name) {
        String v = params.get(name);
        if (v == null) {
            for (Map.Entry<String, String> e : params.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
                }
            }
        }
        return v;
    }

    /** The query and form values without the AppId and Edition that ParamSignInterceptor appends. */
    Map<String, String> signedParams() {
        Map<String, String> m = new LinkedHashMap<>(params);
        m.remove("AppId");
        m.remove("Edition");
        return m;
    }

    int num(String name) {
        return toInt(str(name));
    }

    static int toInt(String s) {
        if (s == null) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * ParamSignInterceptor signs md5(timestamp + secret + the sorted lower-case names of the query parameters and of
     * the JSON body's top-level keys), then appends AppId and Edition (unsigned) to the query.
     */
    boolean signatureValid() {
        if (timestamp == null || signature == null) return false;
        List<String> names = new ArrayList<>();
        List<String> added = new ArrayList<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                String n = pair.split("=")[0];
                if ((n.equals("AppId") || n.equals("Edition")) && !added.contains(n.toLowerCase(Locale.ROOT))) added.add(n.toLowerCase(Locale.ROOT));
                names.add(n.toLowerCase(Locale.ROOT));
            }
        }
        List<String> keys = new ArrayList<>();
        if (json != null) for (String k : json.keySet()) keys.add(k.toLowerCase(Locale.ROOT));
        // the appended AppId/Edition are either added after the signed names or set in place of a signed AppId
        List<List<String>> candidates = new ArrayList<>();
        List<String> withoutAdded = new ArrayList<>(names);
        for (String a : added) withoutAdded.remove(withoutAdded.lastIndexOf(a));
        candidates.add(withoutAdded);
        List<String> withoutEdition = new ArrayList<>(names);
        if (withoutEdition.contains("edition")) withoutEdition.remove(withoutEdition.lastIndexOf("edition"));
        candidates.add(withoutEdition);
        candidates.add(names);
        for (List<String> c : candidates) {
            c.addAll(keys);
            Collections.sort(c);
            String expected = md5(timestamp + SECRET + String.join("", c));
            String given = signature.trim().toLowerCase(Locale.ROOT);
            if (given.equals(expected) || given.equals(expected.replaceFirst("^0+", ""))) return true;
        }
        return false;
    }

    static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String n = decode(i < 0 ? pair : pair.substring(0, i));
            params.putIfAbsent(n, i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), fileName = attr(head, "filename"), type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (fileName != null) files.add(new Part(name, fileName, type, data));
            else if (name != null) params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
