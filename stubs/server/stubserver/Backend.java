/*
 * Stand-in for the app's backend (the servers behind ApiConfig's api and www hosts): accounts, SMS codes, content,
 * the question bank with grading and reports, wrong-question book, collections, notes, words, learning progress and
 * feedback. State lives in memory, seeded from seed.json; each route answers one endpoint of app/api/ApiService in
 * the shapes of the app's beans (com.zalvetra.doctor.bean.*), computed from the requests made before.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class Backend {
    interface Route {
        Object handle(Req r);
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final Gson gson = new Gson();
    final String base;
    final long startedAt = System.currentTimeMillis();
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();

    // content, from the seed
    final JsonObject config;
    final List<JsonObject> categories = new ArrayList<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> parentOf = new HashMap<>();
    final Map<Integer, Paper> papers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> words = new LinkedHashMap<>();
    final List<JsonObject> freeClasses = new ArrayList<>();
    final List<JsonObject> lives = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    JsonObject notice;
    String edition, downloadUrl;

    // state
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Codes checked by Android.Auth.JiaoYanMa, which the registration then sends again as XiaoYanMa. */
    final Map<String, String> checkedCodes = new HashMap<>();
    /** Paths whose next request fails (StubServer.failNext). */
    final Set<String> failing = new LinkedHashSet<>();
    final Map<Integer, UserData> users = new HashMap<>();
    final Map<String, Report> reports = new LinkedHashMap<>();
    final Map<Integer, Note> notes = new LinkedHashMap<>();
    final Map<Integer, int[]> stats = new HashMap<>();
    final Map<String, JsonObject> feedback = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> logs = new HashMap<>();
    final Map<String, StubServer.StoredFile> files = new HashMap<>();
    int nextUserId = 1001, nextReportId = 5001, nextNoteId = 1, nextPaperId = 900001, nextFileId = 1;

    /** An account as the server keeps it (public for tests). */
    public static final class Account {
        public int UserTableId;
        public String Mobile, Password, NickName, ImgUrl, AuthKey;
    }

    /** A graded submission (public for tests). JudgeResult: 0 unanswered or not answerable, 1 right, 2 wrong. */
    public static final class Report {
        public String ReportID, PaperName, CreateTime;
        public int UserId, PaperID, SpecialId, DirectoryId, TotalUseTime, RightCount, WrongCount, NoAnswerCount;
        public final List<Item> Items = new ArrayList<>();

        public static final class Item {
            public int SbjId, SbjType, JudgeResult;
            public String DefineNO, ReplyAnswer, RightAnswer;
        }
    }

    /** A user's note on one question (public for tests). */
    public static final class Note {
        public int NoteId, UserId, SbjId;
        public String NoteContent;
        public List<String> ImgList = new ArrayList<>();
        long time;
    }

    static final class Paper {
        int id, specialId, directoryId, degree;
        String title;
        List<Integer> subjects = new ArrayList<>();
    }

    static final class Attempt {
        final Map<Integer, String> answers = new LinkedHashMap<>();
        int useTime;
    }

    static final class UserData {
        final Map<Integer, Attempt> saved = new HashMap<>();
        final Set<Integer> submitted = new LinkedHashSet<>();
        final Map<Integer, Integer> wrong = new LinkedHashMap<>();   // question -> paper
        final Map<Integer, Integer> collect = new LinkedHashMap<>(); // question -> paper
        final Set<Integer> learned = new LinkedHashSet<>();
        final Set<Integer> collectedWords = new LinkedHashSet<>();
        int wordPlan, learnedToday;
        String learnedDay = "";
        final Map<Integer, long[]> progress = new LinkedHashMap<>(); // lesson -> {position, total, lastPlayTime}
    }

    Backend(String base, String seedText) {
        this.base = base;
        JsonObject seed = Req.parseObject(seedText.replace("{base}", base));
        config = seed.getAsJsonObject("config");
        edition = seed.getAsJsonObject("version").get("Edition").getAsString();
        downloadUrl = seed.getAsJsonObject("version").get("DownloadUrl").getAsString();
        notice = seed.getAsJsonObject("notice");
        for (JsonElement e : seed.getAsJsonArray("directories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            questions.put(q.get("SbjId").getAsInt(), q);
            for (JsonObject s : subs(q)) parentOf.put(s.get("SbjId").getAsInt(), q);
        }
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject();
            Paper paper = new Paper();
            paper.id = p.get("PaperId").getAsInt();
            paper.title = p.get("PaperTitle").getAsString();
            paper.specialId = p.get("SpecialId").getAsInt();
            paper.directoryId = p.get("DirectoryId").getAsInt();
            paper.degree = p.get("Degree").getAsInt();
            for (JsonElement s : p.getAsJsonArray("Subjects")) paper.subjects.add(s.getAsInt());
            papers.put(paper.id, paper);
        }
        for (JsonElement e : seed.getAsJsonArray("words")) words.put(e.getAsJsonObject().get("Id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("freeClasses")) freeClasses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("lives")) lives.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        registerRoutes();
    }

    void registerRoutes() {
        routes.put("GET api/config", r -> ok("Info", config));
        routes.put("GET SupervisingEngineer/Supervising", r -> directories());
        routes.put("GET ExamArticle/AppCountDown", this::countDown);
        routes.put("GET api/popNotice", r -> notice == null ? res("002", "暂无公告") : ok("Info", notice));
        routes.put("GET api/appbanner", r -> banners());
        routes.put("GET api/notice", this::messages);
        routes.put("GET architecture/liveTime", this::liveTime);
        routes.put("GET api/LiveClassList", this::liveClassList);
        routes.put("GET api/LiveClassMultiple", this::liveMultiple);
        routes.put("POST api/LiveRoom", r -> { log("liveRoom", jsonMap(r.json)); return gson.toJson(res("001", "")); });
        routes.put("GET HomePage/HomeAudition", this::freeClassList);
        routes.put("GET SkyTurtleClass/GetDianBoDetail", this::freeClassDetail);
        // accounts
        routes.put("POST UserInfo/SMSLogin", this::sendSms);
        routes.put("POST UserInfo/Login/LoginOrRegister", this::smsLogin);
        routes.put("POST api/login", this::login);
        routes.put("POST api/Users", this::nickName);
        routes.put("POST api/Upload", this::uploadAvatar);
        routes.put("POST api/AccountCancel", this::cancelAccount);
        routes.put("GET api/APIService.aspx", this::signed);
        routes.put("POST api/APIService.aspx", this::signed);
        // question bank
        routes.put("GET api/paperList", this::paperList);
        routes.put("GET architecture/paperSubjects", this::paperSubjects);
        routes.put("GET architecture/brushProblem", this::brushProblem);
        routes.put("POST architecture/submitProblem", this::submitProblem);
        routes.put("GET architecture/report", this::report);
        routes.put("GET architecture/wrongAnalysis", this::wrongAnalysis);
        routes.put("GET architecture/studyRecord", this::studyRecord);
        routes.put("GET architecture/myWrongProblem", r -> paperGroups(r, true, "typeId"));
        routes.put("GET api/donePaper", r -> paperGroups(r, false, "doType"));
        routes.put("GET architecture/brushWrongProblem", this::brushWrongProblem);
        routes.put("POST architecture/addSubjectsCollection", this::toggleCollect);
        routes.put("GET architecture/subjectsCollection", this::subjectsCollection);
        routes.put("GET api/SearchResult", this::search);
        routes.put("GET ZalveTraClassApp/SpecialExam", r -> { log("errorReport", r.signedParams()); return res("001", "提交成功"); });
        routes.put("GET architecture/dostatistics", this::statistics);
        // notes
        routes.put("GET Pharmacist/myNotelist", this::noteList);
        routes.put("GET Pharmacist/NoteDetails", this::noteDetails);
        routes.put("POST Pharmacist/AddNote", this::addNote);
        routes.put("GET Pharmacist/DelNote", this::deleteNote);
        routes.put("POST api/uploadFiles", this::uploadFiles);
        // words
        routes.put("GET KaoYanApp/PlanPerform", this::planPerform);
        routes.put("GET KaoYanApp/Lexicon", this::todayWords);
        routes.put("POST KaoYanApp/Lexicon", this::commitWords);
        routes.put("POST KaoYanApp/LexiconCollect", this::toggleWord);
        routes.put("GET KaoYanApp/LexiconCollect", this::collectedWords);
        // learning
        routes.put("POST XueXi/Learn", this::saveProgress);
        routes.put("GET XueXi/Learn", this::readProgress);
        routes.put("POST SkyTurtleClass/AppFeedback", this::saveFeedback);
        routes.put("GET SkyTurtleClass/GetWhetherFeedback", this::whetherFeedback);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> res(String code, String msg) {
        return o("MsgCode", code, "ErrMsg", msg, "MsgContent", msg);
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = res("001", "");
        m.putAll(o(kv));
        return m;
    }

    static Map<String, Object> expired() {
        return res("100", "登录已过期，请重新登录");
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        if (size < 1) size = 20;
        int from = Math.min(all.size(), (Math.max(index, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    Map<String, Object> paged(List<?> all, int index, int size) {
        if (size < 1) size = 20;
        Map<String, Object> m = all.isEmpty() ? res("002", "暂无数据") : res("001", "");
        m.putAll(o("PageCount", (all.size() + size - 1) / size, "PageIndex", Math.max(index, 1), "PageSize", size,
                "TotalCount", all.size(), "Info", page(all, index, size)));
        return m;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    void log(String kind, Map<String, ?> entry) {
        Map<String, Object> copy = new LinkedHashMap<>(entry);
        copy.put("time", now());
        logs.computeIfAbsent(kind, k -> new ArrayList<>()).add(copy);
    }

    Map<String, Object> jsonMap(JsonObject json) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (json != null) for (Map.Entry<String, JsonElement> e : json.entrySet()) m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        return m;
    }

    Account accountById(int id) {
        for (Account a : accounts.values()) if (a.UserTableId == id) return a;
        return null;
    }

    /** The data of a user id; 0 is the logged-out user. */
    UserData data(int userId) {
        return users.computeIfAbsent(userId, k -> new UserData());
    }

    /** A user id the request names, or -1 when it names an account that doesn't exist (login expired). */
    int user(Req r, String name) {
        int id = r.num(name);
        return id == 0 || accountById(id) != null ? id : -1;
    }

    /** A known user id for reads that don't handle "100": unknown ids read as the logged-out user. */
    int reader(Req r, String name) {
        return Math.max(0, user(r, name));
    }

    static List<JsonObject> subs(JsonObject q) {
        List<JsonObject> l = new ArrayList<>();
        if (q.has("LstTExamSubjects")) for (JsonElement e : q.getAsJsonArray("LstTExamSubjects")) l.add(e.getAsJsonObject());
        return l;
    }

    static int type(JsonObject q) {
        return q.get("SbjType").getAsInt();
    }

    static boolean answerable(JsonObject q) {
        return type(q) != 5 && type(q) != 10;
    }

    /** The id an answer is kept under: the question's own, or for types 16/51 its first sub-question's. */
    static int answerId(JsonObject q) {
        List<JsonObject> s = subs(q);
        return (type(q) == 16 || type(q) == 51) && !s.isEmpty() ? s.get(0).get("SbjId").getAsInt() : q.get("SbjId").getAsInt();
    }

    static String rightAnswer(JsonObject q) {
        List<JsonObject> s = subs(q);
        JsonObject src = (type(q) == 16 || type(q) == 51) && !s.isEmpty() ? s.get(0) : q;
        return src.has("RightAnswer") ? src.get("RightAnswer").getAsString() : "";
    }

    /** Letters of an answer, upper case, sorted, once each: "ca" -> "AC". */
    static String letters(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c = 'A'; c <= 'Z'; c++) if (s.toUpperCase(Locale.ROOT).indexOf(c) >= 0) sb.append(c);
        return sb.toString();
    }

    /** The top-level question of an id (its own, or the one a sub-question belongs to). */
    JsonObject question(int id) {
        JsonObject q = questions.get(id);
        return q != null ? q : parentOf.get(id);
    }

    int kind(Paper p) {
        return p.specialId == 2 ? 0 : 1;
    }

    /** typeId 0: past papers (special 2); 1: chapter practice (special 4) and smart practice; other values: all. */
    boolean ofType(Paper p, int typeId) {
        return (typeId != 0 && typeId != 1) || kind(p) == typeId;
    }

    /** A question as the exam screens read it, for this user, with the answer statistics and an optional reply. */
    JsonObject render(JsonObject q, int userId, int defineNo, String reply) {
        JsonObject c = q.deepCopy();
        int id = q.get("SbjId").getAsInt();
        c.addProperty("DefineNO", String.valueOf(defineNo));
        c.addProperty("IsCollect", userId > 0 && data(userId).collect.containsKey(id) ? "1" : "0");
        if (!c.has("FullImg")) c.add("FullImg", new JsonArray());
        if (!c.has("LstSubjectOptions")) c.add("LstSubjectOptions", new JsonArray());
        if (!c.has("RightAnswer")) c.addProperty("RightAnswer", rightAnswer(q));
        addStats(c, answerId(q));
        if (reply != null) c.addProperty("ReplyAnswer", reply);
        for (JsonElement e : c.has("LstTExamSubjects") ? c.getAsJsonArray("LstTExamSubjects") : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("FullImg")) s.add("FullImg", new JsonArray());
            addStats(s, s.get("SbjId").getAsInt());
            if (reply != null) s.addProperty("ReplyAnswer", reply);
        }
        return c;
    }

    void addStats(JsonObject c, int answerId) {
        int[] s = stats.get(answerId);
        c.addProperty("TimeUse", s == null || s[0] == 0 ? 0 : s[2] / s[0]);
        c.addProperty("CorrectRate", s == null || s[0] == 0 ? "" : String.valueOf(Math.round(100.0 * s[1] / s[0])));
    }

    Map<String, Object> examBean(List<JsonObject> list, Object... extra) {
        Map<String, Object> m = list.isEmpty() ? res("002", "暂无试题") : res("001", "");
        m.putAll(o(extra));
        m.put("ListContainer", List.of(o("LstTExamSubjects", list)));
        return m;
    }

    Map<String, Object> loginInfo(Account a) {
        return ok("Info", o("IsVIP", 0, "AuthKey", a.AuthKey, "NickName", a.NickName, "Mobile", a.Mobile, "ImgUrl", a.ImgUrl,
                "UserId", String.valueOf(a.UserTableId), "UserTableId", String.valueOf(a.UserTableId)));
    }

    Account createAccount(String phone, String password) {
        Account a = new Account();
        a.UserTableId = nextUserId++;
        a.Mobile = phone;
        a.Password = password;
        a.NickName = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        a.ImgUrl = base + "/static/avatar.png";
        a.AuthKey = Req.md5(phone + a.UserTableId + random.nextLong());
        accounts.put(phone, a);
        return a;
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    String storeFile(Req.Part p) {
        String name = (nextFileId++) + "_" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new StubServer.StoredFile(p.contentType, p.data));
        return base + "/files/" + name;
    }

    // ---------------------------------------------------------------- content

    Object directories() {
        List<Object> info = new ArrayList<>();
        for (JsonObject c : categories) {
            List<Object> sub = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("Sub")) {
                JsonObject s = e.getAsJsonObject();
                sub.add(o("DirectoryName", s.get("DirectoryName").getAsString(), "DirectoryID", s.get("DirectoryID").getAsInt(), "Sub", List.of()));
            }
            info.add(o("DirectoryName", c.get("DirectoryName").getAsString(), "DirectoryID", c.get("DirectoryID").getAsInt(), "Sub", sub));
        }
        return ok("Info", info);
    }

    /** The category (level 2) a subject (level 3) or category id belongs to, or null. */
    JsonObject category(int dirId) {
        for (JsonObject c : categories) {
            if (c.get("DirectoryID").getAsInt() == dirId) return c;
            for (JsonElement e : c.getAsJsonArray("Sub")) if (e.getAsJsonObject().get("DirectoryID").getAsInt() == dirId) return c;
        }
        return null;
    }

    Object countDown(Req r) {
        JsonObject c = category(r.num("directoryId"));
        if (c == null) return o("MsgCode", "002", "ErrMsg", "未选择考试", "Info", o("DayNum", 0, "DictionaryName", "", "ExamTime", ""));
        LocalDate today = LocalDate.now();
        LocalDate exam = MonthDay.parse("--" + c.get("ExamDate").getAsString()).atYear(today.getYear());
        if (exam.isBefore(today)) exam = exam.plusYears(1);
        return ok("Info", o("DayNum", (int) ChronoUnit.DAYS.between(today, exam), "DictionaryName", c.get("DirectoryName").getAsString(), "ExamTime", exam.toString()));
    }

    Object banners() {
        Map<String, Object> m = ok("PageCount", 1, "PageIndex", 1, "PageSize", banners.size(), "TotalCount", banners.size());
        m.put("Info", banners);
        return m;
    }

    Object messages(Req r) {
        List<JsonObject> all = new ArrayList<>(messages);
        all.sort((a, b) -> b.get("CreateTime").getAsString().compareTo(a.get("CreateTime").getAsString()));
        return paged(all, r.num("pageIndex"), r.num("pageSize"));
    }

    /** A live class with its times and status (1 on now, 2 not started, 3 replay) computed from the clock. */
    Map<String, Object> live(JsonObject l) {
        long start = startedAt + l.get("StartMinutes").getAsLong() * 60000L, end = start + l.get("Minutes").getAsLong() * 60000L;
        long now = System.currentTimeMillis();
        int statue = now < start ? 2 : now < end ? 1 : 3;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"LiveId", "LiveName", "TeacherName", "Person", "TypeLiveId", "Code", "Num", "Domain", "ServiceType", "LessonID", "WebUrl", "CCLiveId", "CCRecordId"}) {
            m.put(k, l.has(k) ? (l.get(k).getAsJsonPrimitive().isNumber() ? (Object) l.get(k).getAsInt() : l.get(k).getAsString()) : "");
        }
        m.put("LiveTime", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(start), ZoneId.systemDefault()).format(MINUTE));
        m.put("EndTime", String.valueOf(end));
        m.put("Statue", statue);
        m.put("StatueText", statue == 1 ? "直播中" : statue == 2 ? "未开始" : "回放");
        m.put("ZhiBoUrl", base + "/static/live.html?id=" + l.get("LiveId").getAsInt());
        m.put("BigImagePath", base + "/static/live" + l.get("LiveId").getAsInt() + ".png");
        m.put("start", start);
        return m;
    }

    List<Map<String, Object>> liveNow(int containsCC) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject j : lives) if (containsCC == 1 || j.get("TypeLiveId").getAsInt() != 4) l.add(live(j));
        return l;
    }

    Object liveTime(Req r) {
        Long next = null;
        for (Map<String, Object> l : liveNow(r.num("IsContainsCC"))) {
            if ((int) l.get("Statue") == 1) return ok("Info", "正在直播");
            if ((int) l.get("Statue") == 2 && (next == null || (long) l.get("start") < next)) next = (long) l.get("start");
        }
        String text = next == null ? "" : LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(next), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")) + " 开播";
        return ok("Info", text);
    }

    Object liveClassList(Req r) {
        List<Object> groups = new ArrayList<>();
        String[] titles = {"正在直播", "即将开始", "精彩回放"};
        List<Map<String, Object>> all = liveNow(r.num("IsContainsCC"));
        for (int s = 1; s <= 3; s++) {
            List<Object> group = new ArrayList<>();
            for (Map<String, Object> l : all) {
                if ((int) l.get("Statue") == s) {
                    Map<String, Object> copy = new LinkedHashMap<>(l);
                    copy.remove("start");
                    group.add(copy);
                }
            }
            if (!group.isEmpty()) groups.add(o("Title", titles[s - 1], "LiveLists", group));
        }
        return groups.isEmpty() ? o("MsgCode", "002", "ErrMsg", "暂无直播", "Info", groups) : ok("Info", groups);
    }

    Object liveMultiple(Req r) {
        for (JsonObject l : lives) {
            if (String.valueOf(l.get("LiveId").getAsInt()).equals(r.str("liveID"))) return gson.toJson(ok("Info", o("IsShowCount", l.get("IsShowCount").getAsBoolean())));
        }
        return gson.toJson(o("MsgCode", "002", "ErrMsg", "直播不存在", "Info", o("IsShowCount", false)));
    }

    int learners(JsonObject cls) {
        int n = 0;
        for (UserData d : users.values()) {
            for (JsonElement e : cls.getAsJsonArray("LessonList")) {
                if (d.progress.containsKey(e.getAsJsonObject().get("LessonId").getAsInt())) {
                    n++;
                    break;
                }
            }
        }
        return cls.get("LearnCount").getAsInt() + n;
    }

    Object freeClassList(Req r) {
        List<Object> l = new ArrayList<>();
        for (JsonObject c : freeClasses) {
            if (c.get("DirectoryId").getAsInt() != r.num("DirectoryId")) continue;
            String img = c.get("ClassImg").getAsString();
            l.add(o("ClassId", c.get("ClassId").getAsInt(), "ClassName", c.get("ClassName").getAsString(), "ClassImg", img, "LearnCount", learners(c),
                    "ExamId", c.get("ExamId").getAsInt(), "ExamName", c.get("ExamName").getAsString(), "ClassShowType", c.get("ClassShowType").getAsInt(), "ImagePath", List.of(img)));
        }
        return paged(l, r.num("PageIndex"), r.num("PageSize"));
    }

    Object freeClassDetail(Req r) {
        JsonObject c = null;
        for (JsonObject f : freeClasses) if (f.get("ClassId").getAsInt() == r.num("ClassId")) c = f;
        if (c == null) return res("002", "课程不存在");
        UserData d = data(reader(r, "UserTableId"));
        List<Object> lessons = new ArrayList<>();
        int playIndex = 0, playPosition = 0, i = 0;
        long last = -1;
        for (JsonElement e : c.getAsJsonArray("LessonList")) {
            JsonObject l = e.getAsJsonObject();
            int id = l.get("LessonId").getAsInt();
            String path = base + "/cdn/lesson/" + id;
            lessons.add(o("LessonId", id, "IsShiTing", l.get("IsShiTing").getAsInt(), "LessonName", l.get("LessonName").getAsString(),
                    "LessonTeacher", l.get("LessonTeacher").getAsString(), "TwoPath", path + "/two.mp4", "OnePointHalfPath", path + "/onehalf.mp4",
                    "HighPath", path + "/high.mp4", "MidPath", path + "/mid.mp4", "LowPath", path + "/low.mp4", "TSTopUrl", path + "/top.ts", "KeShi", l.get("KeShi").getAsString()));
            long[] p = d.progress.get(id);
            if (p != null && p[2] > last) {
                last = p[2];
                playIndex = i;
                playPosition = (int) p[0];
            }
            i++;
        }
        return ok("Info", o("ClassId", c.get("ClassId").getAsInt(), "ClassTeacher", c.get("ClassTeacher").getAsString(), "ClassName", c.get("ClassName").getAsString(),
                "PlayPosition", playPosition, "PlayIndex", playIndex, "LearnCount", learners(c), "IsPay", 0, "JiangYiUrl", c.get("JiangYiUrl").getAsString(), "LessonList", lessons));
    }

    // ---------------------------------------------------------------- accounts

    Object sendSms(Req r) {
        String phone = r.str("Mobile");
        int type = r.num("Type");
        if (!isPhone(phone)) return res("003", "请输入正确的手机号");
        if (type == 1 && accounts.containsKey(phone)) return res("003", "该手机号已注册，请直接登录");
        if (type == 2 && !accounts.containsKey(phone)) return res("003", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub server] 短信验证码 " + phone + " (Type " + type + "): " + code);
        return res("001", "验证码已发送");
    }

    boolean takeCode(String phone, String code) {
        if (phone == null || code == null || !code.trim().equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    Object smsLogin(Req r) {
        String phone = r.str("UserName");
        if (!isPhone(phone)) return res("003", "请输入正确的手机号");
        if (!takeCode(phone, r.str("AuthCode"))) return res("003", "验证码错误");
        Account a = accounts.get(phone);
        return loginInfo(a != null ? a : createAccount(phone, null));
    }

    Object login(Req r) {
        Account a = accounts.get(r.str("userName"));
        if (a == null) return res("103", "该手机号未注册");
        if (a.Password == null || !a.Password.equals(r.str("password"))) return res("103", "账号或密码错误");
        return loginInfo(a);
    }

    Object nickName(Req r) {
        Account a = accountById(r.num("UserId"));
        if (a == null) return expired();
        String name = r.str("NickName") == null ? "" : r.str("NickName").trim();
        if (name.isEmpty()) return res("003", "请填写昵称");
        a.NickName = name;
        return ok("Info", o("NickName", name));
    }

    Object uploadAvatar(Req r) {
        Account a = accountById(r.num("UserId"));
        if (a == null) return expired();
        if (r.files.isEmpty()) return res("003", "请选择图片");
        a.ImgUrl = storeFile(r.files.get(0));
        return ok("Info", a.ImgUrl);
    }

    Object cancelAccount(Req r) {
        Account a = accountById(r.num("UserId"));
        if (a == null) return res("003", "账号不存在");
        accounts.remove(a.Mobile);
        users.remove(a.UserTableId);
        notes.values().removeIf(n -> n.UserId == a.UserTableId);
        return res("001", "账号已注销");
    }

    /** The named values of a signed call's req, the JSON object RequestParams.encode makes. */
    static Map<String, String> decodeParams(String req) {
        Map<String, String> m = new LinkedHashMap<>();
        JsonObject j = req == null ? null : Req.parseObject(req);
        if (j != null) for (Map.Entry<String, JsonElement> e : j.entrySet()) if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    static String get(Map<String, String> p, String name) {
        for (Map.Entry<String, String> e : p.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    static Map<String, Object> signedResult(boolean ok, String message) {
        return o("Result", ok ? "true" : "false", "Message", message, "errCode", ok ? "0" : "1", "MsgCode", ok ? "001" : "003", "ErrMsg", message, "MsgContent", message);
    }

    /** RequestParams' own signature: Sign = md5(the other values as "name=value", sorted by name, joined, + secret). */
    static boolean paramsSigned(Map<String, String> p) {
        List<String> names = new ArrayList<>(p.keySet());
        names.remove("Sign");
        java.util.Collections.sort(names);
        StringBuilder sb = new StringBuilder();
        for (String n : names) sb.append(n).append('=').append(p.get(n));
        return p.get("Sign") != null && p.get("Sign").equalsIgnoreCase(Req.md5(sb + Req.SECRET));
    }

    Object signed(Req r) {
        Map<String, String> p = decodeParams(r.str("req"));
        String method = r.str("method") == null ? "" : r.str("method");
        Map<String, Object> out;
        if (!paramsSigned(p)) {
            out = signedResult(false, "签名验证失败");
            out.put("MsgCode", "104");
            System.out.println("[stub server] refused (req Sign): " + method);
            return gson.toJson(out);
        }
        switch (method) {
            case "Android.Auth.Register": out = register(p); break;
            case "Android.Users.UpdateUserPwd": out = updatePassword(p); break;
            case "Android.Auth.JiaoYanMa":
                boolean checked = takeCode(get(p, "UserName"), get(p, "Code"));
                if (checked) checkedCodes.put(get(p, "UserName"), get(p, "Code").trim());
                out = checked ? signedResult(true, "") : signedResult(false, "验证码错误"); break;
            case "Android.Users.AppEdition": out = appEdition(p); break;
            case "Android.Product.SubmitCosumerSuggestion": out = suggestion(p); break;
            case "Android.SpecialExam.SubmitExamPaperExercise": out = submitSaved(p); break;
            default: out = signedResult(false, "未知的方法：" + method);
        }
        return gson.toJson(out);
    }

    Map<String, Object> register(Map<String, String> p) {
        String phone = get(p, "UserName"), pwd = get(p, "Password");
        if (!isPhone(phone)) return signedResult(false, "请输入正确的手机号");
        if (accounts.containsKey(phone)) return signedResult(false, "该手机号已注册");
        if (!Objects.equals(checkedCodes.remove(phone), get(p, "XiaoYanMa"))) return signedResult(false, "验证码错误");
        if (pwd == null || pwd.length() < 6 || pwd.length() > 16) return signedResult(false, "请输入6-16位中英文字符");
        Account a = createAccount(phone, pwd);
        Map<String, Object> m = signedResult(true, "");
        m.putAll(o("AuthKey", a.AuthKey, "UserTableId", String.valueOf(a.UserTableId), "NicName", a.NickName, "Mobile", phone));
        return m;
    }

    Map<String, Object> updatePassword(Map<String, String> p) {
        Account a = accounts.get(get(p, "Mobile"));
        String pwd = get(p, "NewPwd");
        if (a == null) return signedResult(false, "该手机号未注册");
        if (pwd == null || !pwd.equals(get(p, "ConfirmPwd"))) return signedResult(false, "两次密码输入不一致");
        if (pwd.length() < 6 || pwd.length() > 16) return signedResult(false, "请输入6-16位中英文字符");
        a.Password = pwd;
        return signedResult(true, "");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Req.toInt(x[i]) : 0, i < y.length ? Req.toInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    Map<String, Object> appEdition(Map<String, String> p) {
        String have = get(p, "Edition") == null ? "0" : get(p, "Edition");
        boolean newer = compareVersions(edition, have) > 0;
        Map<String, Object> m = signedResult(newer, newer ? "发现新版本" : "已是最新版本");
        m.putAll(o("IsUpdate", newer ? 1 : 0, "DownloadUrl", newer ? downloadUrl : "", "Edition", edition));
        return m;
    }

    Map<String, Object> suggestion(Map<String, String> p) {
        String content = get(p, "Content");
        if (content == null || content.trim().isEmpty()) return signedResult(false, "请填写反馈内容");
        log("suggestion", p);
        return signedResult(true, "提交成功");
    }

    /** BtnStatus 2 on the paper list: hands in the answers saved for the paper and answers the new report's id. */
    Map<String, Object> submitSaved(Map<String, String> p) {
        Account a = accountById(Req.toInt(get(p, "UserID")));
        if (a == null || !a.AuthKey.equals(get(p, "UserAuthKey"))) return o("MsgCode", "100", "MsgContent", "登录已过期，请重新登录", "ExtData", "");
        Paper paper = papers.get(Req.toInt(get(p, "PaperID")));
        Attempt saved = paper == null ? null : data(a.UserTableId).saved.get(paper.id);
        if (saved == null) return o("MsgCode", "002", "MsgContent", "没有可提交的答案", "ExtData", "");
        Report rep = grade(a.UserTableId, paper, saved.answers, saved.useTime, true);
        return o("MsgCode", "001", "MsgContent", "提交成功", "ExtData", rep.ReportID);
    }

    // ---------------------------------------------------------------- question bank

    int btnStatus(int userId, Paper p) {
        UserData d = data(userId);
        Attempt a = d.saved.get(p.id);
        if (a != null) {
            for (int id : p.subjects) {
                JsonObject q = questions.get(id);
                if (answerable(q) && a.answers.getOrDefault(answerId(q), "").isEmpty()) return 1;
            }
            return 2;
        }
        return d.submitted.contains(p.id) ? 3 : 0;
    }

    Object paperList(Req r) {
        int userId = reader(r, "userId");
        List<Object> l = new ArrayList<>();
        for (Paper p : papers.values()) {
            if (p.specialId != r.num("specialID") || p.directoryId != r.num("parentSpecialID")) continue;
            l.add(o("PaperId", p.id, "PaperTitle", p.title, "BtnStatus", btnStatus(userId, p), "Degree", p.degree));
        }
        return paged(l, r.num("pageIndex"), r.num("pageSize"));
    }

    List<JsonObject> paperQuestions(Paper p, int userId, Attempt replies) {
        List<JsonObject> l = new ArrayList<>();
        int n = 1;
        for (int id : p.subjects) {
            JsonObject q = questions.get(id);
            l.add(render(q, userId, n++, replies == null ? null : replies.answers.getOrDefault(answerId(q), "")));
        }
        return l;
    }

    Object paperSubjects(Req r) {
        int userId = user(r, "userId");
        if (userId < 0) return expired();
        Paper p = papers.get(r.num("paperId"));
        if (p == null) return res("002", "试卷不存在");
        Attempt saved = r.num("IsContinue") == 1 ? data(userId).saved.get(p.id) : null;
        return examBean(paperQuestions(p, userId, saved), "PaperID", p.id, "PaperName", p.title, "TotalUseTime", saved == null ? 0 : saved.useTime, "IsContinue", saved == null ? 0 : 1);
    }

    /** Smart practice: up to ten questions of the subject, those in the wrong book first, then those never answered. */
    Object brushProblem(Req r) {
        int userId = user(r, "userId");
        if (userId < 0) return expired();
        UserData d = data(userId);
        Set<Integer> wrongFirst = new LinkedHashSet<>(), fresh = new LinkedHashSet<>(), rest = new LinkedHashSet<>();
        for (Paper p : new ArrayList<>(papers.values())) {
            if (p.directoryId != r.num("directoryId") || p.id >= 900000) continue;
            for (int id : p.subjects) {
                JsonObject q = questions.get(id);
                (d.wrong.containsKey(id) ? wrongFirst : stats.containsKey(answerId(q)) ? rest : fresh).add(id);
            }
        }
        List<Integer> pick = new ArrayList<>(wrongFirst);
        for (int id : fresh) if (!pick.contains(id)) pick.add(id);
        for (int id : rest) if (!pick.contains(id)) pick.add(id);
        if (pick.isEmpty()) return res("002", "该科目暂无试题");
        Paper p = new Paper();
        p.id = nextPaperId++;
        p.title = "智能练习";
        p.directoryId = r.num("directoryId");
        p.subjects = new ArrayList<>(pick.subList(0, Math.min(10, pick.size())));
        papers.put(p.id, p);
        return examBean(paperQuestions(p, userId, null), "PaperID", p.id, "PaperName", p.title, "TotalUseTime", 0, "IsContinue", 0);
    }

    /**
     * architecture/submitProblem. SaveStatus 0 keeps the answers to continue later (BtnStatus 1, or 2 when all are
     * answered); any other SaveStatus hands them in: graded, stored as a report, wrong answers into the wrong book.
     * TypeId 3 is wrong-question practice: graded into the wrong book (right answers leave it), no report.
     */
    Object submitProblem(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        int userId = b.has("UserID") ? b.get("UserID").getAsInt() : 0;
        if (userId != 0 && accountById(userId) == null) return expired();
        Paper paper = papers.get(b.has("PaperID") ? b.get("PaperID").getAsInt() : 0);
        Map<Integer, String> answers = new LinkedHashMap<>();
        List<Integer> asked = new ArrayList<>();
        for (JsonElement e : b.has("LstTExamSubjects") && b.get("LstTExamSubjects").isJsonArray() ? b.getAsJsonArray("LstTExamSubjects") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = a.has("SbjId") ? question(a.get("SbjId").getAsInt()) : null;
            if (q == null && paper != null && a.has("DefineNO")) {
                int n = Req.toInt(a.get("DefineNO").getAsString());
                if (n >= 1 && n <= paper.subjects.size()) q = questions.get(paper.subjects.get(n - 1));
            }
            if (q == null) continue;
            String reply = a.has("ReplyAnswer") && !a.get("ReplyAnswer").isJsonNull() ? letters(a.get("ReplyAnswer").getAsString()) : "";
            answers.put(answerId(q), reply);
            if (!asked.contains(q.get("SbjId").getAsInt())) asked.add(q.get("SbjId").getAsInt());
        }
        if (paper == null) {
            paper = new Paper();
            paper.id = b.has("PaperID") ? b.get("PaperID").getAsInt() : 0;
            paper.title = b.has("PaperName") && !b.get("PaperName").isJsonNull() ? b.get("PaperName").getAsString() : "智能练习";
            paper.subjects = asked;
        }
        int useTime = b.has("TotalUseTime") ? b.get("TotalUseTime").getAsInt() : 0;
        int typeId = b.has("TypeId") ? b.get("TypeId").getAsInt() : 0;
        if (typeId != 3 && (!b.has("SaveStatus") || b.get("SaveStatus").getAsInt() == 0)) {
            Attempt a = new Attempt();
            a.answers.putAll(answers);
            a.useTime = useTime;
            data(userId).saved.put(paper.id, a);
            return o("MsgCode", "001", "ErrMsg", "保存成功", "MsgContent", "保存成功", "ExtData", "", "ReportID", "");
        }
        Report rep = grade(userId, paper, answers, useTime, typeId != 3);
        Map<String, Object> m = o("MsgCode", "001", "ErrMsg", "提交成功", "MsgContent", "提交成功");
        m.putAll(o("ExtData", rep.ReportID == null ? "" : rep.ReportID, "ReportID", rep.ReportID == null ? "" : rep.ReportID,
                "RightCount", rep.RightCount, "WrongCount", rep.WrongCount, "NoAnswerCount", rep.NoAnswerCount));
        return m;
    }

    /** Grades answers (answer id -> letters) against the right answers of the paper's questions. */
    Report grade(int userId, Paper paper, Map<Integer, String> answers, int useTime, boolean keepReport) {
        UserData d = data(userId);
        Report rep = new Report();
        rep.UserId = userId;
        rep.PaperID = paper.id;
        rep.PaperName = paper.title;
        rep.SpecialId = paper.specialId;
        rep.DirectoryId = paper.directoryId;
        rep.TotalUseTime = useTime;
        rep.CreateTime = now();
        int answered = 0;
        for (String a : answers.values()) if (!a.isEmpty()) answered++;
        int n = 1;
        for (int id : paper.subjects) {
            JsonObject q = questions.get(id);
            Report.Item it = new Report.Item();
            it.SbjId = id;
            it.SbjType = type(q);
            it.DefineNO = String.valueOf(n++);
            it.ReplyAnswer = answers.getOrDefault(answerId(q), "");
            it.RightAnswer = rightAnswer(q);
            boolean right = letters(it.RightAnswer).equals(it.ReplyAnswer);
            it.JudgeResult = !answerable(q) || it.ReplyAnswer.isEmpty() ? 0 : right ? 1 : 2;
            rep.Items.add(it);
            if (!answerable(q)) continue;
            if (it.JudgeResult == 0) {
                rep.NoAnswerCount++;
                continue;
            }
            int[] s = stats.computeIfAbsent(answerId(q), k -> new int[3]);
            s[0]++;
            s[1] += right ? 1 : 0;
            s[2] += useTime / Math.max(answered, 1);
            if (right) {
                rep.RightCount++;
                if (!keepReport) d.wrong.remove(id);
            } else {
                rep.WrongCount++;
                d.wrong.put(id, paper.id);
            }
        }
        if (keepReport) {
            rep.ReportID = String.valueOf(nextReportId++);
            reports.put(rep.ReportID, rep);
            d.saved.remove(paper.id);
            d.submitted.add(paper.id);
        }
        return rep;
    }

    Object report(Req r) {
        Report rep = reports.get(r.str("reportID"));
        if (rep == null) return res("002", "报告不存在");
        int total = rep.RightCount + rep.WrongCount + rep.NoAnswerCount;
        int rate = total == 0 ? 0 : Math.round(100f * rep.RightCount / total);
        List<Object> items = new ArrayList<>();
        for (Report.Item it : rep.Items) {
            items.add(o("SbjId", it.SbjId, "DefineNO", it.DefineNO, "SbjType", it.SbjType, "JudgeResult", it.JudgeResult, "ReplyAnswer", it.ReplyAnswer, "RightAnswer", it.RightAnswer));
        }
        return ok("Info", o("ReportID", rep.ReportID, "PaperID", rep.PaperID, "PaperName", rep.PaperName, "CreateTime", rep.CreateTime,
                "TotalUseTime", rep.TotalUseTime, "TotalCount", total, "RightCount", rep.RightCount, "WrongCount", rep.WrongCount,
                "NoAnswerCount", rep.NoAnswerCount, "Accuracy", String.valueOf(rate), "Score", rate, "LstTExamSubjects", items));
    }

    /** The questions of a report with the reply and its judgement; IsWhole 1: all, otherwise the wrong ones only. */
    Object wrongAnalysis(Req r) {
        int userId = user(r, "userId");
        if (userId < 0) return expired();
        Report rep = reports.get(r.str("reportID"));
        if (rep == null) return o("MsgCode", "002", "ErrMsg", "报告不存在", "Info", o("LstTExamSubjects", List.of()));
        List<JsonObject> l = new ArrayList<>();
        for (Report.Item it : rep.Items) {
            if (r.num("IsWhole") != 1 && it.JudgeResult != 2) continue;
            JsonObject q = render(questions.get(it.SbjId), userId > 0 ? userId : rep.UserId, Req.toInt(it.DefineNO), it.ReplyAnswer);
            q.addProperty("JudgeResult", it.JudgeResult);
            l.add(q);
        }
        return o("MsgCode", l.isEmpty() ? "002" : "001", "ErrMsg", l.isEmpty() ? "没有错题" : "", "Info", o("LstTExamSubjects", l));
    }

    Object studyRecord(Req r) {
        int userId = reader(r, "userId"), dir = r.num("directoryId");
        List<Object> l = new ArrayList<>();
        for (Report rep : reports.values()) {
            Paper p = papers.get(rep.PaperID);
            if (rep.UserId != userId || (dir > 0 && rep.DirectoryId != dir) || (p != null && !ofType(p, r.num("typeId")))) continue;
            l.add(0, o("PaperName", rep.PaperName, "CreateTime", rep.CreateTime, "ReportID", rep.ReportID, "PaperID", rep.PaperID));
        }
        return l.isEmpty() ? o("MsgCode", "002", "ErrMsg", "暂无记录", "Info", l) : ok("Info", l);
    }

    /** Wrong-question book (wrong = true; typeId = kind) or collections (doType = kind + 1, the collections tab), grouped by paper. */
    Object paperGroups(Req r, boolean wrong, String typeName) {
        UserData d = data(reader(r, "userId"));
        int dir = r.num("directoryId");
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int paperId : (wrong ? d.wrong : d.collect).values()) {
            Paper p = papers.get(paperId);
            if (p == null || (dir > 0 && p.directoryId != dir) || !ofType(p, r.num(typeName) - (wrong ? 0 : 1))) continue;
            counts.merge(paperId, 1, Integer::sum);
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) l.add(o("doNum", e.getValue(), "paperId", e.getKey(), "paperTitle", papers.get(e.getKey()).title));
        return paged(l, r.num("pageIndex"), r.num("pageSize"));
    }

    Object brushWrongProblem(Req r) {
        int userId = user(r, "userId");
        if (userId < 0) return expired();
        List<JsonObject> l = new ArrayList<>();
        int n = 1;
        for (Map.Entry<Integer, Integer> e : data(userId).wrong.entrySet()) {
            if (r.num("paperId") != 0 && e.getValue() != r.num("paperId")) continue;
            l.add(render(questions.get(e.getKey()), userId, n++, null));
        }
        Map<String, Object> m = examBean(l, "PaperID", r.num("paperId"));
        if (l.isEmpty()) m.putAll(res("002", "暂无错题"));
        return m;
    }

    /** Adds the question to the user's collection, or takes it out when it is there already. */
    Object toggleCollect(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        int userId = b.has("userId") ? b.get("userId").getAsInt() : 0;
        if (accountById(userId) == null) return expired();
        int paperId = b.has("paperId") ? b.get("paperId").getAsInt() : 0;
        JsonObject q = question(b.has("sbjId") ? b.get("sbjId").getAsInt() : 0);
        if (q == null) q = question(b.has("typeId") ? b.get("typeId").getAsInt() : 0); // sbjId and typeId swapped by the caller
        if (q == null) return res("003", "试题不存在");
        int id = q.get("SbjId").getAsInt();
        if (!papers.containsKey(paperId)) {
            paperId = 0;
            for (Paper p : papers.values()) if (paperId == 0 && p.subjects.contains(id)) paperId = p.id;
        }
        Map<Integer, Integer> c = data(userId).collect;
        if (c.remove(id) != null) return res("001", "已取消收藏");
        c.put(id, paperId);
        return res("001", "收藏成功");
    }

    Object subjectsCollection(Req r) {
        int userId = user(r, "userId");
        if (userId <= 0) return expired();
        List<JsonObject> l = new ArrayList<>();
        int n = 1;
        for (Map.Entry<Integer, Integer> e : data(userId).collect.entrySet()) {
            Paper p = papers.get(e.getValue());
            if ((r.num("paperId") == 0 || e.getValue() == r.num("paperId")) && (p == null || ofType(p, r.num("typeId")))) l.add(render(questions.get(e.getKey()), userId, n++, null));
        }
        return o("MsgCode", l.isEmpty() ? "002" : "001", "ErrMsg", l.isEmpty() ? "暂无收藏" : "", "Info", o("LstTExamSubjects", l));
    }

    static boolean contains(JsonElement e, String text) {
        return e != null && e.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    Object search(Req r) {
        String text = r.str("text") == null ? "" : r.str("text").trim();
        JsonObject cat = category(r.num("directoryId"));
        Set<Integer> found = new LinkedHashSet<>();
        for (Paper p : papers.values()) {
            if (p.id >= 900000 || (cat != null && category(p.directoryId) != cat)) continue;
            for (int id : p.subjects) {
                JsonObject q = questions.get(id);
                boolean hit = !text.isEmpty() && (contains(q.get("SbjContent"), text) || contains(q.get("LstSubjectOptions"), text));
                for (JsonObject s : subs(q)) hit |= !text.isEmpty() && (contains(s.get("SbjContent"), text) || contains(s.get("LstSubjectOptions"), text));
                if (hit) found.add(id);
            }
        }
        int userId = reader(r, "userid"), size = r.num("pageSize") < 1 ? 20 : r.num("pageSize"), n = 1;
        List<JsonObject> all = new ArrayList<>();
        for (int id : found) all.add(render(questions.get(id), userId, n++, null));
        return ok("PageCount", (all.size() + size - 1) / size, "TotalCount", all.size(), "ListContainer", List.of(o("LstTExamSubjects", page(all, r.num("pageindex"), size))));
    }

    Object statistics(Req r) {
        int userId = reader(r, "userId"), dir = r.num("directoryId"), done = 0, right = 0, papersDone = 0;
        for (Report rep : reports.values()) {
            if (rep.UserId != userId || (dir > 0 && rep.DirectoryId != dir && category(rep.DirectoryId) != category(dir))) continue;
            papersDone++;
            done += rep.RightCount + rep.WrongCount;
            right += rep.RightCount;
        }
        return ok("Info", o("PaperCount", papersDone, "DoCount", done, "RightCount", right, "Accuracy", done == 0 ? "0" : String.valueOf(Math.round(100f * right / done))));
    }

    // ---------------------------------------------------------------- notes

    Note note(int userId, int sbjId) {
        for (Note n : notes.values()) if (n.UserId == userId && n.SbjId == sbjId) return n;
        return null;
    }

    Object noteList(Req r) {
        List<Note> mine = new ArrayList<>();
        for (Note n : notes.values()) if (n.UserId == r.num("userId")) mine.add(n);
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> l = new ArrayList<>();
        for (Note n : mine) {
            l.add(o("NoteId", n.NoteId, "SbjId", String.valueOf(n.SbjId), "SbjContent", question(n.SbjId).get("SbjContent").getAsString(),
                    "NoteContent", n.NoteContent, "ImgUrl", n.ImgList.isEmpty() ? "" : n.ImgList.get(0)));
        }
        return paged(l, r.num("pageIndex"), r.num("pageSize"));
    }

    Object noteDetails(Req r) {
        Note n = note(r.num("UserID"), r.num("SbiId"));
        if (n == null) return o("MsgCode", "002", "ErrMsg", "暂无笔记", "Info", o("LstTExamSubjects", List.of()));
        JsonObject q = question(n.SbjId);
        JsonObject item = render(q, n.UserId, 1, null);
        item.addProperty("NoteId", n.NoteId);
        item.addProperty("NoteContent", n.NoteContent);
        item.addProperty("ImgUrl", String.join(",", n.ImgList));
        return ok("Info", o("LstTExamSubjects", List.of(item)));
    }

    Object addNote(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        int userId = b.has("userId") ? b.get("userId").getAsInt() : 0, sbjId = b.has("SbjId") ? b.get("SbjId").getAsInt() : 0;
        if (accountById(userId) == null) return expired();
        if (question(sbjId) == null) return res("003", "试题不存在");
        String text = b.has("NoteContent") && !b.get("NoteContent").isJsonNull() ? b.get("NoteContent").getAsString().trim() : "";
        List<String> imgs = new ArrayList<>();
        if (b.has("ImgList") && b.get("ImgList").isJsonArray()) for (JsonElement e : b.getAsJsonArray("ImgList")) if (!e.isJsonNull() && !e.getAsString().isEmpty()) imgs.add(e.getAsString());
        if (text.isEmpty() && imgs.isEmpty()) return res("003", "请输入笔记内容");
        if (text.length() > 100) return res("003", "最多输入100字");
        Note n = notes.get(b.has("NoteId") ? b.get("NoteId").getAsInt() : 0);
        if (n == null || n.UserId != userId) n = note(userId, sbjId);
        if (n == null) {
            n = new Note();
            n.NoteId = nextNoteId++;
            n.UserId = userId;
            n.SbjId = sbjId;
            notes.put(n.NoteId, n);
        }
        n.NoteContent = text;
        n.ImgList = imgs;
        n.time = System.nanoTime();
        Map<String, Object> m = res("001", "保存成功");
        m.put("NoteId", n.NoteId);
        return m;
    }

    Object deleteNote(Req r) {
        return notes.remove(r.num("NoteId")) == null ? res("003", "笔记不存在") : res("001", "删除成功");
    }

    Object uploadFiles(Req r) {
        if (r.files.isEmpty()) return res("003", "请选择图片");
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.files) urls.add(storeFile(p));
        return ok("Info", urls);
    }

    // ---------------------------------------------------------------- words

    Map<String, Object> word(int id, UserData d) {
        JsonObject w = words.get(id);
        List<String> para = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("ParaPhrase")) para.add(e.getAsString());
        return o("Id", id, "Lexicon", w.get("Lexicon").getAsString(), "ParaPhrase", para, "IsCollect", d.collectedWords.contains(id));
    }

    /** Today's batch: the next num words the user hasn't learned; when all are learned a new round starts. */
    Object todayWords(Req r) {
        int userId = reader(r, "userId"), num = r.num("num");
        if (num <= 0) return o("MsgCode", "002", "ErrMsg", "请设置每天学习的单词个数", "Info", null);
        UserData d = data(userId);
        if (d.learned.containsAll(words.keySet())) d.learned.clear();
        d.wordPlan = num;
        List<Object> l = new ArrayList<>();
        for (int id : words.keySet()) if (!d.learned.contains(id) && l.size() < num) l.add(word(id, d));
        return ok("TotalCount", l.size(), "Info", l);
    }

    Object commitWords(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        int userId = b.has("userId") ? b.get("userId").getAsInt() : 0;
        if (userId != 0 && accountById(userId) == null) return expired();
        UserData d = data(userId);
        if (!d.learnedDay.equals(today())) {
            d.learnedDay = today();
            d.learnedToday = 0;
        }
        if (b.has("lstLexicon") && b.get("lstLexicon").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("lstLexicon")) if (words.containsKey(e.getAsInt()) && d.learned.add(e.getAsInt())) d.learnedToday++;
        }
        return res("001", "");
    }

    Object planPerform(Req r) {
        UserData d = data(reader(r, "userId"));
        return ok("Info", o("IsPerform", d.wordPlan > 0 && d.learnedDay.equals(today()) && d.learnedToday >= d.wordPlan));
    }

    Object toggleWord(Req r) {
        int userId = r.num("userId"), id = r.num("lexiconId");
        if (accountById(userId) == null) return expired();
        if (!words.containsKey(id)) return res("003", "单词不存在");
        Set<Integer> c = data(userId).collectedWords;
        if (c.remove(id)) return res("001", "已取消收藏");
        c.add(id);
        return res("001", "收藏成功");
    }

    Object collectedWords(Req r) {
        UserData d = data(reader(r, "userId"));
        List<Object> l = new ArrayList<>();
        for (int id : d.collectedWords) l.add(word(id, d));
        return paged(l, r.num("pageIndex"), r.num("pageSize"));
    }

    // ---------------------------------------------------------------- learning

    Object saveProgress(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        int userId = b.has("UserId") ? b.get("UserId").getAsInt() : 0;
        if (userId != 0 && accountById(userId) == null) return expired();
        UserData d = data(userId);
        if (b.has("Record") && b.get("Record").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("Record")) {
                JsonObject x = e.getAsJsonObject();
                d.progress.put(x.get("LessonId").getAsInt(), new long[]{x.has("PlayLength") ? x.get("PlayLength").getAsLong() : 0,
                        x.has("TotalLength") ? x.get("TotalLength").getAsLong() : 0, x.has("LastPlayTime") ? x.get("LastPlayTime").getAsLong() : 0});
            }
        }
        return res("001", "");
    }

    Object readProgress(Req r) {
        long[] p = data(reader(r, "userId")).progress.get(r.num("lessonId"));
        Map<String, Object> m = p == null ? res("002", "暂无学习记录") : res("001", "");
        m.put("Info", o("LessonId", r.num("lessonId"), "PlayPosition", p == null ? 0 : (int) p[0]));
        return m;
    }

    static String feedbackKey(String phone, int classId, int classType) {
        return phone + "|" + classId + "|" + classType;
    }

    Object saveFeedback(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        String phone = b.has("UserName") && !b.get("UserName").isJsonNull() ? b.get("UserName").getAsString() : "";
        int classId = b.has("ClassId") ? b.get("ClassId").getAsInt() : 0, classType = b.has("ClassType") ? b.get("ClassType").getAsInt() : 0;
        feedback.put(feedbackKey(phone, classId, classType), b.deepCopy());
        log("feedback", jsonMap(b));
        return res("001", "感谢您的评价");
    }

    Object whetherFeedback(Req r) {
        JsonObject f = feedback.get(feedbackKey(r.str("Mobile"), r.num("ClassId"), r.num("ClassType")));
        if (f == null) return ok("Info", o("IsHave", 0, "TeaEvaluate", 0, "FeedbackContent", ""));
        return ok("Info", o("IsHave", 1, "TeaEvaluate", f.has("TeaEvaluate") ? f.get("TeaEvaluate").getAsInt() : 0,
                "FeedbackContent", f.has("FeedbackContent") && !f.get("FeedbackContent").isJsonNull() ? f.get("FeedbackContent").getAsString() : ""));
    }
}
