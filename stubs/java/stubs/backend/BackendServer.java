/*
 * Stand-in for the app's backend (the API host behind Constants.getBaseUrl() and the log host
 * behind Constants.getLogUrl()), which can't be had here. It is a small working HTTP server on
 * loopback, written from the app's own calls (com.ixdatia.datasdk.service.BasicService,
 * TDLogService, LogService and app.tracking.OfflineLogUploader): it answers api.php?mod=..&ac=..,
 * log.php and log/offline in the BaseModel envelope {code, msg, data} (code 0 = data, 2 = login
 * expired), from the small data files in stubs/data (config, evaluation pages, courses, plans,
 * topics, release) and from what clients sent before (an SMS code, accounts, profile edits,
 * feedback, evaluation answers, reports). It is not the vendor's server.
 *
 * Start: BackendServer.start(port) (0 = any free port) returns the port; stop(); baseUrl().
 * From a shell: java -cp <classes:gson.jar> stubs.backend.BackendServer [port] [dataDir].
 * The data directory is the system property backend.data, else stubs/data. A "${base}" in a data
 * file stands for this server's own URL, so no answer names another host.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static BackendServer backend;

    /** The data files, read once at start. */
    private final Map<String, JsonElement> data = new HashMap<>();

    // What clients sent.
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> accountsByMobile = new HashMap<>();
    private final Map<String, Account> accountsByOpenid = new HashMap<>();
    private final Set<String> evaluatedDevices = new LinkedHashSet<>();
    private final List<JsonElement> evaluations = new ArrayList<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private int nextUid = 10001;

    private static final class Account {
        String uid;
        String token;
        String mobile = "";
        String name = "";
        String avatar = "";
        String gender = "0";
        String age = "";
        String type = "";
        String openid = "";
        String unionid = "";
        final Set<String> owned = new LinkedHashSet<>();

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("token", token);
            o.addProperty("mobile", mobile);
            o.addProperty("name", name);
            o.addProperty("avatar", avatar);
            o.addProperty("gender", gender);
            o.addProperty("age", age);
            o.addProperty("type", type);
            o.addProperty("openid", openid);
            o.addProperty("unionid", unionid);
            return o;
        }
    }

    private static final class Report {
        final String kind;
        final Map<String, String> params;

        Report(String kind, Map<String, String> params) {
            this.kind = kind;
            this.params = params;
        }
    }

    /** An answer other than code 0. */
    private static final class Failure extends Exception {
        final int code;
        final JsonElement data;

        Failure(int code, String msg) {
            this(code, msg, null);
        }

        Failure(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its query (and form body) parameters, JSON body and the caller's account. */
    private final class Call {
        final Map<String, String> q;
        final String body;
        final String base;

        Call(Map<String, String> q, String body, String base) {
            this.q = q;
            this.body = body;
            this.base = base;
        }

        String p(String name) {
            String v = q.get(name);
            return v == null ? "" : v;
        }

        /** The account of the token common parameter, or null when the caller sent none. */
        Account account() throws Failure {
            String token = p("token");
            if (token.isEmpty()) {
                return null;
            }
            Account a = accountsByToken.get(token);
            if (a == null) {
                throw new Failure(2, "登录已过期");
            }
            return a;
        }

        Account loggedIn() throws Failure {
            Account a = account();
            if (a == null) {
                throw new Failure(2, "请先登录");
            }
            return a;
        }
    }

    private BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String name : new String[]{"config", "evaluation", "courses", "home", "plans", "topics", "release"}) {
            File file = new File(dataDir, name + ".json");
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            data.put(name, JsonParser.parseString(text));
        }
    }

    /** The data folder; download/ under it holds the files served under /download/. */
    private final File dataDir;

    // ---- start / stop ----

    public static synchronized int start(int port) throws IOException {
        return start(port, new File(System.getProperty("backend.data", "stubs/data")));
    }

    public static synchronized int start(int port, File dataDir) throws IOException {
        stop();
        backend = new BackendServer(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::dispatch);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The URL to give the app as its API and log base URL, e.g. http://127.0.0.1:8080/. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to a mobile number (a phone would have received it). */
    public static String smsCode(String mobile) {
        synchronized (backend) {
            return backend.smsCodes.get(mobile);
        }
    }

    /** The parameters of every report of one kind, e.g. "stat/event", "log/miss_commonparams". */
    public static List<Map<String, String>> reports(String kind) {
        synchronized (backend) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Report r : backend.reports) {
                if (r.kind.equals(kind)) {
                    list.add(new LinkedHashMap<>(r.params));
                }
            }
            return list;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        if (args.length > 1) {
            start(port, new File(args[1]));
        } else {
            start(port);
        }
        System.out.println("backend stand-in on " + baseUrl());
    }

    // ---- HTTP ----

    private static void dispatch(HttpExchange exchange) throws IOException {
        BackendServer b;
        synchronized (BackendServer.class) {
            b = backend;
        }
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(parseQuery(body));
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
            if (path.startsWith("/download/")) {
                // The files the release info names (the update package), as they are on disk.
                File file = new File(new File(b.dataDir, "download"), new File(path).getName());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            String answer;
            String contentType = "application/json; charset=utf-8";
            int status = 200;
            synchronized (b) {
                Call call = b.new Call(q, body, base);
                if (path.endsWith("/api.php")) {
                    answer = b.api(call);
                } else if (path.endsWith("/log.php") || path.endsWith("/log/offline")) {
                    answer = b.log(path, call);
                } else if (path.startsWith("/h5/")) {
                    answer = b.h5(path.substring(4), call);
                    contentType = "text/html; charset=utf-8";
                    if (answer == null) {
                        status = 404;
                        answer = "not found";
                    }
                } else {
                    status = 404;
                    answer = "not found";
                }
            }
            byte[] bytes = answer.replace("${base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8").trim();
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!map.containsKey(key)) {
                map.put(key, value);
            }
        }
        return map;
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("pagesize", 30);
        return GSON.toJson(o);
    }

    // ---- api.php: one handler per mod ----

    private String api(Call c) {
        String mod = c.p("mod");
        String ac = c.p("ac");
        try {
            JsonElement result;
            switch (mod) {
                case "home": result = home(ac, c); break;
                case "assess": result = assess(ac, c); break;
                case "course": result = course(ac, c); break;
                case "special": result = special(ac, c); break;
                case "auth": result = auth(ac, c); break;
                case "user": result = user(ac, c); break;
                case "owner": result = owner(ac, c); break;
                case "pay": result = pay(ac, c); break;
                case "main": result = main(ac, c); break;
                case "video": result = video(ac, c); break;
                case "top": result = top(ac, c); break;
                case "live": case "stat": case "push": case "lite":
                    result = report(mod + "/" + ac, c);
                    break;
                default: throw unknown(mod, ac);
            }
            return envelope(0, "success", result);
        } catch (Failure f) {
            return envelope(f.code, f.getMessage(), f.data);
        }
    }

    private static Failure unknown(String mod, String ac) {
        return new Failure(1, "接口不存在: " + mod + "/" + ac);
    }

    /** Stores what the client reported and answers an empty object. */
    private JsonElement report(String kind, Call c) {
        Map<String, String> params = new LinkedHashMap<>(c.q);
        if (!c.body.isEmpty()) {
            params.put("body", c.body);
        }
        reports.add(new Report(kind, params));
        return new JsonObject();
    }

    private JsonElement home(String ac, Call c) throws Failure {
        switch (ac) {
            case "start": {
                JsonObject config = data.get("config").deepCopy().getAsJsonObject();
                String diu = c.p("diu");
                config.addProperty("device_id", diu);
                // The questionnaire is offered until this device has sent its answers.
                if (evaluatedDevices.contains(diu)) {
                    config.addProperty("assess", "0");
                }
                Account a = c.account();
                config.addProperty("payment", a != null && !a.owned.isEmpty() ? 1 : 0);
                return config;
            }
            case "index": {
                JsonObject index = withCourses(data.get("home"), c.account()).getAsJsonObject();
                Account a = c.account();
                JsonObject free7 = index.getAsJsonObject("free7");
                if (free7 != null) {
                    free7.addProperty("payed", a != null && a.owned.contains(free7.get("course_id").getAsString()) ? 1 : 0);
                }
                return index;
            }
            case "getusercourselist": {
                Account a = c.account();
                JsonObject plan = data.get("plans").deepCopy().getAsJsonObject();
                plan.getAsJsonObject("plan_course_info").addProperty("is_buy", a != null && !a.owned.isEmpty() ? 1 : 0);
                return plan;
            }
            case "getcoursedetail": {
                for (JsonElement e : data.get("plans").getAsJsonObject().getAsJsonObject("plan_course_info").getAsJsonArray("course_list")) {
                    JsonObject course = e.getAsJsonObject();
                    if (course.get("course_id").getAsString().equals(c.p("course_id"))) {
                        JsonObject detail = new JsonObject();
                        detail.add("mp_url_link", course.get("mp_url_link"));
                        return detail;
                    }
                }
                throw new Failure(1, "课程不存在");
            }
            default: throw unknown("home", ac);
        }
    }

    private JsonElement assess(String ac, Call c) throws Failure {
        switch (ac) {
            case "pages":
                return data.get("evaluation");
            case "submit": {
                JsonElement answers;
                try {
                    answers = JsonParser.parseString(c.body.isEmpty() ? "[]" : c.body);
                } catch (RuntimeException e) {
                    throw new Failure(1, "答案格式不正确");
                }
                if (!answers.isJsonArray()) {
                    throw new Failure(1, "答案格式不正确");
                }
                evaluations.add(answers);
                evaluatedDevices.add(c.p("diu"));
                Map<String, String> params = new LinkedHashMap<>(c.q);
                params.put("body", c.body);
                reports.add(new Report("assess/submit", params));
                int id = evaluations.size();
                JsonObject result = new JsonObject();
                result.addProperty("h5_url", "${base}h5/evaluation_result?id=" + id);
                result.addProperty("pay_url", "${base}h5/pay?id=" + id);
                return result;
            }
            default: throw unknown("assess", ac);
        }
    }

    private JsonElement course(String ac, Call c) throws Failure {
        JsonObject courses = data.get("courses").getAsJsonObject();
        Account a = c.account();
        switch (ac) {
            case "index":
                return withCourses(courses.get("index"), a);
            case "detailapp": {
                JsonObject course = findCourse(c.p("id"), a);
                if (course == null) {
                    throw new Failure(1, "课程不存在");
                }
                return course;
            }
            case "filteroptions":
                return courses.get("filters");
            case "filterlist": {
                JsonArray list = new JsonArray();
                if (!c.p("page").isEmpty() && !c.p("page").equals("1")) {
                    return list;
                }
                for (JsonElement e : courses.getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject();
                    JsonObject filters = course.getAsJsonObject("filters");
                    boolean match = true;
                    for (JsonElement f : courses.getAsJsonArray("filters")) {
                        String name = f.getAsJsonObject().get("param_name").getAsString();
                        String wanted = c.p(name);
                        if (!wanted.isEmpty() && !wanted.equals("0")
                                && (filters == null || !filters.has(name) || !filters.get(name).getAsString().equals(wanted))) {
                            match = false;
                        }
                    }
                    if (match) {
                        list.add(findCourse(course.get("id").getAsString(), a));
                    }
                }
                return list;
            }
            default: throw unknown("course", ac);
        }
    }

    private JsonElement special(String ac, Call c) throws Failure {
        if (!ac.equals("index")) {
            throw unknown("special", ac);
        }
        return withCourses(data.get("topics"), c.account());
    }

    private JsonElement auth(String ac, Call c) throws Failure {
        switch (ac) {
            case "smscode": {
                String mobile = c.p("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Failure(1, "手机号格式不正确");
                }
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("backend stand-in: SMS code for " + mobile + " is " + code);
                return new JsonObject();
            }
            case "smslogin": {
                String mobile = c.p("mobile");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(c.p("code"))) {
                    throw new Failure(1, "验证码错误");
                }
                smsCodes.remove(mobile);
                Account a = accountsByMobile.get(mobile);
                if (a == null) {
                    a = newAccount("mobile");
                    a.mobile = mobile;
                    a.name = "用户" + mobile.substring(mobile.length() - 4);
                    accountsByMobile.put(mobile, a);
                }
                return login(a);
            }
            default: throw unknown("auth", ac);
        }
    }

    private JsonElement user(String ac, Call c) throws Failure {
        switch (ac) {
            case "login_new": {
                String key = c.p("type") + ":" + c.p("openid");
                if (c.p("openid").isEmpty()) {
                    throw new Failure(1, "登录信息不完整");
                }
                Account a = accountsByOpenid.get(key);
                if (a == null) {
                    a = newAccount(c.p("type"));
                    a.openid = c.p("openid");
                    a.unionid = c.p("unionid");
                    a.name = c.p("name");
                    a.avatar = c.p("avatar");
                    accountsByOpenid.put(key, a);
                }
                return login(a);
            }
            case "account_other_bind": {
                Account a = c.loggedIn();
                String key = c.p("type") + ":" + c.p("openid");
                Account bound = accountsByOpenid.get(key);
                if (bound != null && bound != a) {
                    throw new Failure(1, "该账号已绑定其他用户");
                }
                a.openid = c.p("openid");
                a.unionid = c.p("unionid");
                accountsByOpenid.put(key, a);
                return new JsonObject();
            }
            case "account_bind_status": {
                Account bound = accountsByOpenid.get(c.p("type") + ":" + c.p("openid"));
                JsonObject status = new JsonObject();
                status.addProperty("uid", bound == null ? "" : bound.uid);
                if (bound != null) {
                    throw new Failure(10001, "该账号已绑定", status);
                }
                return status;
            }
            case "share":
            case "share_fail":
                return report("user/" + ac, c);
            default: throw unknown("user", ac);
        }
    }

    private JsonElement owner(String ac, Call c) throws Failure {
        switch (ac) {
            case "editpersonal": {
                Account a = c.loggedIn();
                if (c.q.containsKey("age")) {
                    a.age = c.p("age");
                }
                if (c.q.containsKey("gender")) {
                    a.gender = c.p("gender");
                }
                return a.toJson();
            }
            case "feedback": {
                if (c.p("content").trim().isEmpty()) {
                    throw new Failure(1, "反馈内容不能为空");
                }
                return report("owner/feedback", c);
            }
            case "purchasedcourse": {
                Account a = c.loggedIn();
                JsonArray list = new JsonArray();
                for (String id : a.owned) {
                    JsonObject course = findCourse(id, a);
                    if (course != null) {
                        list.add(course);
                    }
                }
                return list;
            }
            default: throw unknown("owner", ac);
        }
    }

    private JsonElement pay(String ac, Call c) throws Failure {
        switch (ac) {
            case "free7": {
                Account a = c.loggedIn();
                String courseId = data.get("home").getAsJsonObject().getAsJsonObject("free7").get("course_id").getAsString();
                if (!a.owned.add(courseId)) {
                    throw new Failure(1, "已经领取过了");
                }
                return new JsonObject();
            }
            case "checkpayment": {
                Account a = c.account();
                JsonObject payment = new JsonObject();
                payment.addProperty("payment", a != null && !a.owned.isEmpty() ? "1" : "0");
                payment.add("contact", data.get("config").getAsJsonObject().get("contact_phone"));
                return payment;
            }
            default: throw unknown("pay", ac);
        }
    }

    private JsonElement main(String ac, Call c) throws Failure {
        switch (ac) {
            case "device":
                return report("main/device", c);
            case "update": {
                JsonObject release = data.get("release").deepCopy().getAsJsonObject();
                boolean newer = compareVersions(release.get("version").getAsString(), c.p("version")) > 0;
                release.addProperty("new", newer ? "1" : "0");
                return release;
            }
            default: throw unknown("main", ac);
        }
    }

    private JsonElement video(String ac, Call c) throws Failure {
        switch (ac) {
            case "mp4_hd": {
                String url = null;
                for (JsonElement e : data.get("courses").getAsJsonObject().getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject();
                    if (course.has("vid") && course.get("vid").getAsString().equals(c.p("vid"))) {
                        url = course.get("video_url").getAsString();
                    }
                    if (course.has("part_videos")) {
                        for (JsonElement v : course.getAsJsonArray("part_videos")) {
                            if (v.getAsJsonObject().get("vid").getAsString().equals(c.p("vid"))) {
                                url = v.getAsJsonObject().get("videourl").getAsString();
                            }
                        }
                    }
                }
                if (url == null) {
                    throw new Failure(1, "视频不存在");
                }
                JsonObject definition = new JsonObject();
                for (String define : new String[]{"sd", "hd"}) {
                    JsonObject playUrl = new JsonObject();
                    playUrl.addProperty("define", define);
                    playUrl.addProperty("url", url);
                    playUrl.addProperty("cdn_source", "backend");
                    JsonArray urls = new JsonArray();
                    urls.add(playUrl);
                    definition.add(define, urls);
                }
                return definition;
            }
            case "playspeed":
                return report("video/playspeed", c);
            default: throw unknown("video", ac);
        }
    }

    private JsonElement top(String ac, Call c) throws Failure {
        switch (ac) {
            case "uplay":
            case "ushare": {
                String key = ac + ":" + c.p("vid");
                Integer n = counters.get(key);
                counters.put(key, n == null ? 1 : n + 1);
                JsonObject count = new JsonObject();
                count.addProperty("num", counters.get(key));
                return count;
            }
            default: throw unknown("top", ac);
        }
    }

    private Account newAccount(String type) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.type = type;
        return a;
    }

    /** A fresh token for every login; the earlier one stays valid. */
    private JsonElement login(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(a.token, a);
        return a.toJson();
    }

    // ---- data helpers ----

    private JsonObject findCourse(String id, Account a) {
        for (JsonElement e : data.get("courses").getAsJsonObject().getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.get("id").getAsString().equals(id)) {
                JsonObject copy = course.deepCopy();
                copy.remove("filters");
                // As the app reads them: is_buy, whether the account owns a course; owned_course_id, which.
                boolean owns = a != null && !a.owned.isEmpty();
                copy.addProperty("is_buy", owns ? "1" : "0");
                copy.addProperty("owned_course_id", owns ? a.owned.iterator().next() : "");
                return copy;
            }
        }
        return null;
    }

    /**
     * A copy of a data tree in which a course id stands for the course: every string in a
     * "data_list" array and a string "data" value.
     */
    private JsonElement withCourses(JsonElement tree, Account a) {
        JsonElement copy = tree.deepCopy();
        expand(copy, a);
        return copy;
    }

    private void expand(JsonElement e, Account a) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                expand(item, a);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().equals("data_list") && value.isJsonArray()) {
                    JsonArray list = new JsonArray();
                    for (JsonElement id : value.getAsJsonArray()) {
                        JsonObject course = id.isJsonPrimitive() ? findCourse(id.getAsString(), a) : null;
                        if (course != null) {
                            list.add(course);
                        }
                    }
                    entry.setValue(list);
                } else if (entry.getKey().equals("data") && value.isJsonPrimitive()) {
                    JsonObject course = findCourse(value.getAsString(), a);
                    entry.setValue(course == null ? new JsonObject() : course);
                } else {
                    expand(value, a);
                }
            }
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? toInt(x[i]) : 0;
            int q = i < y.length ? toInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- log host ----

    private String log(String path, Call c) {
        if (path.endsWith("/log/offline")) {
            // [{ts, data}] from OfflineLogUploader
            for (JsonElement e : parseArray(c.body)) {
                Map<String, String> params = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                    params.put(entry.getKey(), text(entry.getValue()));
                }
                reports.add(new Report("log/offline", params));
            }
        } else if (c.body.isEmpty()) {
            // a GET log.php?key=..: one entry in the query
            reports.add(new Report("log/" + c.p("key"), new LinkedHashMap<>(c.q)));
        } else {
            // POST log.php: [{time, key, param}]
            for (JsonElement e : parseArray(c.body)) {
                JsonObject entry = e.getAsJsonObject();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("time", text(entry.get("time")));
                JsonElement param = entry.get("param");
                if (param != null && param.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> p : param.getAsJsonObject().entrySet()) {
                        params.put(p.getKey(), text(p.getValue()));
                    }
                }
                reports.add(new Report("log/" + text(entry.get("key")), params));
            }
        }
        return envelope(0, "success", new JsonObject());
    }

    private static JsonArray parseArray(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : GSON.toJson(e);
    }

    // ---- H5 pages the answers name: the evaluation result, the pay page, a plan day ----

    private String h5(String page, Call c) {
        JsonObject plan = data.get("plans").getAsJsonObject().getAsJsonObject("plan_course_info");
        String title;
        StringBuilder body = new StringBuilder();
        if (page.equals("evaluation_result")) {
            int id = toInt(c.p("id"));
            if (id < 1 || id > evaluations.size()) {
                return null;
            }
            title = "评估结果";
            body.append("<ul>");
            for (JsonElement e : evaluations.get(id - 1).getAsJsonArray()) {
                JsonObject answer = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                body.append("<li>").append(escape(text(answer.get("question")))).append(": ")
                        .append(escape(text(answer.get("answer")))).append("</li>");
            }
            body.append("</ul>");
        } else if (page.equals("pay")) {
            JsonObject course = c.p("course").isEmpty() ? null : findCourse(c.p("course"), null);
            title = text(course != null ? course.get("title") : plan.get("plan_name"));
            body.append("<p>").append(escape(text(course != null ? course.get("description") : plan.get("content"))))
                    .append("</p><p>").append(escape(course != null ? "¥" + text(course.get("price")) : ""))
                    .append("</p>");
        } else if (page.equals("plan")) {
            title = null;
            for (JsonElement e : plan.getAsJsonArray("course_list")) {
                if (text(e.getAsJsonObject().get("day")).equals(c.p("day"))) {
                    title = text(e.getAsJsonObject().get("name"));
                }
            }
            if (title == null) {
                return null;
            }
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
