/*
 * Stand-in for the app's backend servers (api, www and m hosts of app/api/ApiConfig), run in-process on a loopback
 * port: the endpoints of app/api/ApiService on one root, the signed api/APIService.aspx calls, uploaded files served
 * back, and plain generated pages, images and PDFs for the web links. Requests whose ParamSignInterceptor signature
 * doesn't match are refused. Tests start it with ensureStarted() and read or put state with the static
 * methods below.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {
    private static HttpServer server;
    private static String root;
    private static volatile Backend backend;
    private static final Gson GSON = new Gson();

    static final class StoredFile {
        final String type;
        final byte[] data;

        StoredFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private StubServer() {
    }

    /** Starts the server once per JVM (class loader) and sets System property zalvetra.server to its root URL. */
    public static synchronized String ensureStarted() {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                root = "http://127.0.0.1:" + s.getAddress().getPort();
                backend = new Backend(root, seed());
                // the dispatcher thread inherits the daemon flag, so the server never keeps the JVM alive
                Thread starter = new Thread(s::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                System.out.println("[stub server] listening on " + root);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty("zalvetra.server", root);
        return root;
    }

    private static String seed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File f = new File("stubs/server/stubserver/seed.json");
        if (!f.exists()) {
            // from target/test-classes up to the project directory
            File dir = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().getPath());
            f = new File(dir.getParentFile().getParentFile(), "stubs/server/stubserver/seed.json");
        }
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Backend b = backend;
            boolean fail;
            synchronized (StubServer.class) {
                fail = b.failing.remove(r.path);
            }
            if (fail) {
                send(ex, 500, "application/json", GSON.toJson(Backend.res("500", "服务器错误")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Backend.Route route = b.routes.get(r.method + " " + r.path);
            if (route == null) {
                serveStatic(ex, r);
                return;
            }
            if (!r.signatureValid()) {
                System.out.println("[stub server] refused (signature): " + r.method + " /" + r.path);
                send(ex, 403, "application/json", GSON.toJson(Backend.res("104", "签名验证失败")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out;
            synchronized (StubServer.class) {
                out = route.handle(r);
            }
            String body = out instanceof String ? (String) out : GSON.toJson(out);
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(Backend.res("500", "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Uploaded files, and for other GET paths a plain page, image or PDF made from the path (web links, banners). */
    private static void serveStatic(HttpExchange ex, Req r) throws IOException {
        String p = r.path;
        StoredFile stored;
        synchronized (StubServer.class) {
            stored = r.method.equals("GET") && p.startsWith("files/") ? backend.files.get(p.substring(6)) : null;
        }
        if (stored != null) {
            send(ex, 200, stored.type, stored.data);
        } else if (!r.method.equals("GET") || !p.substring(p.lastIndexOf('/') + 1).contains(".")) {
            send(ex, 404, "application/json", GSON.toJson(Backend.res("404", "接口不存在：" + p)).getBytes(StandardCharsets.UTF_8));
        } else if (p.endsWith(".png") || p.endsWith(".jpg")) {
            BufferedImage img = new BufferedImage(320, 128, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x40000000 | (p.hashCode() & 0x7f7f7f) + 0x303030);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (p.endsWith(".pdf")) {
            send(ex, 200, "application/pdf", pdf(p));
        } else if (p.endsWith(".html") || p.endsWith(".htm")) {
            String title = "页面", text = "/" + p;
            String id = r.str("id");
            synchronized (StubServer.class) {
                for (com.google.gson.JsonObject m : backend.messages) {
                    if (p.endsWith("msg.html") && String.valueOf(m.get("NoticeId").getAsInt()).equals(id)) {
                        title = m.get("NoticeTitle").getAsString();
                        text = m.get("Content").getAsString();
                    }
                }
                if (p.endsWith("msg.html") && backend.notice != null && String.valueOf(backend.notice.get("NoticeId").getAsInt()).equals(id)) {
                    title = backend.notice.get("NoticeTitle").getAsString();
                    text = backend.notice.get("Content").getAsString();
                }
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", ("stub content of /" + p).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A one-page PDF naming the file. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9./_-]", "");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- test-facing API

    private static Backend b() {
        ensureStarted();
        return backend;
    }

    /** Puts the state back to the seed (accounts, answers, notes, words, feedback, ... all gone). */
    public static synchronized void reset() {
        try {
            backend = new Backend(b().base, seed());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next request to this path (as "architecture/submitProblem") fails with HTTP 500, as in a server outage. */
    public static synchronized void failNext(String path) {
        b().failing.add(path);
    }

    /** Registers an account as Android.Auth.Register would; returns it (UserTableId, AuthKey, NickName, ...). */
    public static synchronized Backend.Account addAccount(String phone, String password) {
        Backend.Account a = b().accounts.get(phone);
        return a != null ? a : b().createAccount(phone, password);
    }

    /** The account of a phone, or null (never registered, or cancelled). */
    public static synchronized Backend.Account account(String phone) {
        return b().accounts.get(phone);
    }

    /** The last SMS code sent to a phone and not used yet, or null. */
    public static synchronized String lastSmsCode(String phone) {
        return b().smsCodes.get(phone);
    }

    /** The reports of a user (0: logged out), oldest first. */
    public static synchronized List<Backend.Report> reports(int userId) {
        List<Backend.Report> l = new ArrayList<>();
        for (Backend.Report r : b().reports.values()) if (r.UserId == userId) l.add(r);
        return l;
    }

    /** The wrong-question book of a user: question id -> paper id. */
    public static synchronized Map<Integer, Integer> wrongBook(int userId) {
        return new LinkedHashMap<>(b().data(userId).wrong);
    }

    /** The collected questions of a user: question id -> paper id. */
    public static synchronized Map<Integer, Integer> collections(int userId) {
        return new LinkedHashMap<>(b().data(userId).collect);
    }

    /** The answers saved (not handed in) for a paper: answer id -> letters; null when none. */
    public static synchronized Map<Integer, String> savedAnswers(int userId, int paperId) {
        Backend.Attempt a = b().data(userId).saved.get(paperId);
        return a == null ? null : new LinkedHashMap<>(a.answers);
    }

    /** The notes of a user. */
    public static synchronized List<Backend.Note> notes(int userId) {
        List<Backend.Note> l = new ArrayList<>();
        for (Backend.Note n : b().notes.values()) if (n.UserId == userId) l.add(n);
        return l;
    }

    /** Word ids a user has committed as learned, and those collected. */
    public static synchronized List<Integer> learnedWords(int userId) {
        return new ArrayList<>(b().data(userId).learned);
    }

    public static synchronized List<Integer> collectedWords(int userId) {
        return new ArrayList<>(b().data(userId).collectedWords);
    }

    /** The play position saved for a lesson (XueXi/Learn), or null. */
    public static synchronized Long playPosition(int userId, int lessonId) {
        long[] p = b().data(userId).progress.get(lessonId);
        return p == null ? null : p[0];
    }

    /**
     * What the server logged, by kind: "feedback" (class ratings), "suggestion" (app feedback), "errorReport"
     * (ZalveTraClassApp/SpecialExam), "liveRoom" (api/LiveRoom); each entry holds the request's values by name.
     */
    public static synchronized List<Map<String, Object>> log(String kind) {
        return new ArrayList<>(b().logs.getOrDefault(kind, List.of()));
    }

    /** The newest app version the server offers (Android.Users.AppEdition); the seed has 1.0.3, the app's own. */
    public static synchronized void setAppVersion(String edition, String downloadUrl) {
        b().edition = edition;
        b().downloadUrl = downloadUrl;
    }

    /** The pop-up notice (api/popNotice); a null title removes it. */
    public static synchronized void setNotice(int noticeId, String title, String content) {
        b().notice = title == null ? null : GSON.toJsonTree(Backend.o("NoticeId", noticeId, "NoticeTitle", title, "Content", content)).getAsJsonObject();
    }

    /** Adds a message to everyone's message list (api/notice); returns its NoticeId. */
    public static synchronized int addMessage(String title, String type, String content) {
        int id = 100 + b().messages.size();
        b().messages.add(GSON.toJsonTree(Backend.o("NoticeId", id, "NoticeTitle", title, "NoticeType", type, "CreateTime", Backend.now().substring(0, 16), "Content", content)).getAsJsonObject());
        return id;
    }
}
