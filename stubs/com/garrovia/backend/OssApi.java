// Stand-in for Aliyun OSS and its STS (not reachable here): Common/get_aliyun_sts hands a signed-in
// user temporary credentials (kept in the store, valid one hour) whose endpoint is this loopback
// server, and the server itself is the object store. The OSS Android SDK addresses an IP endpoint
// path-style, so an upload is PUT /<bucket>/<key>: it is stored (collection "oss_objects") only when its x-oss-security-token
// and the access key id in its Authorization header belong to an unexpired credential and the key
// lies under that credential's dir. GET /<bucket>/<key> serves the stored bytes. The url the app
// posts afterwards is oss_domain + key, i.e. baseUrl() + bucket + "/" + key; exists(url) lets
// other endpoints check that a posted image really is a stored object.
package com.garrovia.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class OssApi {

    static final String BUCKET = "garrovia-doctor";
    private static final long VALID_SECONDS = 3600;

    private OssApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Common/get_aliyun_sts", OssApi::sts);
    }

    /** A picture the server makes itself (a QR code, a sample): stored under the key on first use; its url. */
    static String made(Call call, String key, long uid, Picture picture) throws ApiError {
        if (call.store.last("oss_objects", "key", key) == null) {
            Map<String, Object> object = new LinkedHashMap<>();
            object.put("key", key);
            object.put("bytes", picture.png());
            object.put("content_type", "image/png");
            object.put("uid", uid);
            call.store.insert("oss_objects", object);
        }
        return call.server.baseUrl() + BUCKET + "/" + key;
    }

    interface Picture {
        byte[] png() throws ApiError;
    }

    /** The bytes stored under this url (as the app posts it), or null when there is no such object. */
    public static byte[] object(BackendServer server, String url) {
        String key = keyOf(server, url);
        Map<String, Object> stored = key == null ? null : server.store.last("oss_objects", "key", key);
        return stored == null ? null : (byte[]) stored.get("bytes");
    }

    static boolean exists(BackendServer server, String url) {
        return object(server, url) != null;
    }

    private static Object sts(Call call) {
        long expires = System.currentTimeMillis() / 1000 + VALID_SECONDS;
        Map<String, Object> credential = new LinkedHashMap<>();
        credential.put("access_key_id", "STS." + BackendServer.randomText(20));
        credential.put("access_key_secret", BackendServer.randomText(30));
        credential.put("security_token", BackendServer.randomText(40));
        credential.put("expire_time", expires);
        credential.put("dir", "doctor/" + call.userId() + "/");
        credential.put("uid", call.userId());
        call.store.insert("oss_credentials", credential);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        String endpoint = call.server.baseUrl().substring(0, call.server.baseUrl().length() - 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("AccessKeyId", credential.get("access_key_id"));
        answer.put("AccessKeySecret", credential.get("access_key_secret"));
        answer.put("SecurityToken", credential.get("security_token"));
        answer.put("Expiration", iso.format(new Date(expires * 1000)));
        answer.put("endpoint", endpoint);
        answer.put("imgendpoint", endpoint);
        answer.put("bucket", BUCKET);
        answer.put("dir", credential.get("dir"));
        answer.put("oss_domain", call.server.baseUrl() + BUCKET + "/");
        return answer;
    }

    /** True when this request is for the bucket (PUT or GET /<bucket>/...), which it then answers. */
    static boolean serve(BackendServer server, HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String key = keyOf(server, exchange.getRequestURI().getRawPath());
        if (key == null || !("PUT".equals(method) || "GET".equals(method))) {
            return false;
        }
        if ("GET".equals(method)) {
            Map<String, Object> stored = server.store.last("oss_objects", "key", key);
            if (stored == null) {
                sendError(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            } else {
                byte[] bytes = (byte[]) stored.get("bytes");
                exchange.getResponseHeaders().set("Content-Type", (String) stored.get("content_type"));
                exchange.getResponseHeaders().set("ETag", etag(bytes));
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            return true;
        }
        String refused = refusal(server, exchange, key);
        if (refused != null) {
            sendError(exchange, 403, "AccessDenied", refused);
            return true;
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("key", key);
        object.put("bytes", bytes);
        object.put("content_type", contentType == null ? "application/octet-stream" : contentType);
        object.put("uid", credential(server, exchange).get("uid"));
        server.store.insert("oss_objects", object);
        exchange.getResponseHeaders().set("ETag", etag(bytes));
        exchange.getResponseHeaders().set("x-oss-request-id", BackendServer.randomText(24));
        exchange.sendResponseHeaders(200, -1);
        return true;
    }

    /** Why this upload is refused, or null when its credential allows it. */
    private static String refusal(BackendServer server, HttpExchange exchange, String key) {
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return "Missing credentials.";
        }
        Map<String, Object> credential = credential(server, exchange);
        // Only the access key id between "OSS " and the last colon is checked against the stored
        // credential. The signature after that colon is never verified, and access_key_secret is
        // never used. Real OSS recomputes each request's HMAC signature with the secret and
        // refuses a mismatch with 403 SignatureDoesNotMatch.
        String keyId = authorization.substring(4, authorization.lastIndexOf(':'));
        if (credential == null || !keyId.equals(credential.get("access_key_id"))) {
            return "The security token or access key id is not valid.";
        }
        if ((Long) credential.get("expire_time") < System.currentTimeMillis() / 1000) {
            return "The security token has expired.";
        }
        if (!key.startsWith((String) credential.get("dir"))) {
            return "The key is outside the credential's directory.";
        }
        return null;
    }

    private static Map<String, Object> credential(BackendServer server, HttpExchange exchange) {
        return server.store.last("oss_credentials", "security_token", exchange.getRequestHeaders().getFirst("x-oss-security-token"));
    }

    /** The object key of a bucket path or url on this server, or null when it is not one. */
    private static String keyOf(BackendServer server, String pathOrUrl) {
        if (pathOrUrl == null) {
            return null;
        }
        String path = pathOrUrl.startsWith(server.baseUrl()) ? "/" + pathOrUrl.substring(server.baseUrl().length()) : pathOrUrl;
        String prefix = "/" + BUCKET + "/";
        if (!path.startsWith(prefix) || path.length() == prefix.length()) {
            return null;
        }
        return URLDecoder.decode(path.substring(prefix.length()), StandardCharsets.UTF_8);
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + BackendServer.randomText(24) + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
