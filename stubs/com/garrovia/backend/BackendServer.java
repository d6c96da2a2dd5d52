// Stand-in for the app's own server (not reachable here): a small working replacement on a loopback
// port. Every api call is a POST of form fields answered (HTTP 200) with the envelope BaseResponse
// reads, {"code","msg","data"}: code 1 is success, 401 a lost sign-in, 0 any other failure. The
// user's token comes in the "token" header. Paths are matched without regard to case, an
// "index.php/" prefix or doubled slashes. State lives in memory (Store); reference data comes from
// seed/*.json beside these classes. Endpoints are added by one small class per family (CommonApi,
// SmsApi, UserApi, IndexApi), each registering its handlers here. It also serves the domain config
// /public/onlyapp/oss.txt, naming itself, and answers the app's HEAD probes.
package com.garrovia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendServer {

    static final int SUCCESS = 1;
    static final int FAILURE = 0;
    static final int NOT_SIGNED_IN = 401;

    /** One endpoint's work: returns the envelope's data, or throws ApiError for a failure. */
    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final Handler handler;
        final boolean signedIn;

        Route(Handler handler, boolean signedIn) {
            this.handler = handler;
            this.signedIn = signedIn;
        }
    }

    static final SecureRandom RANDOM = new SecureRandom();

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store = new Store();
    final Map<String, Object> settings = Seed.map("settings");
    /** Key the app encrypts ID-card numbers with (AES, 16 bytes); handed out by Common/init. */
    final String aesKey = randomText(16);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer() throws IOException {
        CommonApi.register(this);
        SmsApi.register(this);
        UserApi.register(this);
        IndexApi.register(this);
        ConsultFormApi.register(this);
        ClinicApi.register(this);
        ServiceSetApi.register(this);
        NoticeApi.register(this);
        ArticleApi.register(this);
        HomePageApi.register(this);
        InviteApi.register(this);
        PatientApi.register(this);
        ConsultApi.register(this);
        QuickApi.register(this);
        VideoApi.register(this);
        HomeApi.register(this);
        WalletApi.register(this);
        SignApi.register(this);
        ScoreApi.register(this);
        MindWallApi.register(this);
        AssistantApi.register(this);
        MaterialApi.register(this);
        CourseApi.register(this);
        PurchaseApi.register(this);
        PlazaApi.register(this);
        DoctorInfoApi.register(this);
        DrugsApi.register(this);
        PrescriptApi.register(this);
        TemplateApi.register(this);
        PrescriptionApi.register(this);
        AddressApi.register(this);
        OssApi.register(this);
        CertificationApi.register(this);
        AssistantLoginApi.register(this);
        AccountApi.register(this);
        FeedbackApi.register(this);
        FilingApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with empty state on an ephemeral loopback port. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:<port>/": the value for Constants.URL (system property garrovia.backend.url). */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** The code last issued by Sms/send for this mobile and event, or null when none was. */
    public String lastSmsCode(String mobile, String event) {
        List<Map<String, Object>> sent = store.find("sms_codes", "mobile", mobile);
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (event.equals(sent.get(i).get("event"))) {
                return (String) sent.get(i).get("code");
            }
        }
        return null;
    }

    /** The patient's payment of an unpaid prescription order arriving through payType's channel. */
    public void markPrescriptionOrderPaid(long orderId, String payType) {
        PrescriptApi.markPaid(store, orderId, payType);
    }

    /** An endpoint anyone may call. */
    void open(String path, Handler handler) {
        routes.put(normalize(path), new Route(handler, false));
    }

    /** An endpoint that needs a valid token; without one it answers 401. */
    void signedIn(String path, Handler handler) {
        routes.put(normalize(path), new Route(handler, true));
    }

    static String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return text.toString();
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/+", "/").toLowerCase(Locale.ROOT);
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith("index.php/")) {
            p = p.substring("index.php/".length());
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = normalize(exchange.getRequestURI().getPath());
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(200, -1);
            } else if (OssApi.serve(this, exchange) || Pages.serve(exchange) || UpdateApi.serve(this, exchange)) {
                return;
            } else if ("GET".equals(method) && "public/onlyapp/oss.txt".equals(path)) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("default", baseUrl());
                send(exchange, 200, config);
            } else if ("POST".equals(method)) {
                send(exchange, 200, answer(path, exchange));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(String path, HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        String token = exchange.getRequestHeaders().getFirst("token");
        Call call = new Call(this, form, token == null ? "" : token.trim());
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new ApiError("接口不存在: " + path);
            }
            if (route.signedIn) {
                call.user = signedInUser(call.token);
                if (call.user == null) {
                    throw new ApiError(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
                }
            }
            Object data = route.handler.handle(call);
            return envelope(SUCCESS, call.msg, data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), e.data);
        }
    }

    private Map<String, Object> signedInUser(String token) {
        if (token.isEmpty()) {
            return null;
        }
        Map<String, Object> session = store.last("tokens", "token", token);
        return session == null ? null : store.get("users", (Long) session.get("uid"));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
