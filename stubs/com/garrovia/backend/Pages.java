// Stand-in for the app's own server (not reachable here): the plain web pages the server's answers
// point the app's WebViews at (the account-deletion terms, the settings menu's pages, online
// customer service). GET /page/<name> serves seed/pages.json's entry <name> ({title, body}) as
// HTML; url(name) is the address the answers hand out.
package com.garrovia.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Pages {

    private Pages() {
    }

    static String url(BackendServer server, String name) {
        return server.baseUrl() + "page/" + name;
    }

    /** True when this is a GET of /page/<name>, which it then answers (404 for an unknown name). */
    @SuppressWarnings("unchecked")
    static boolean serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith("/page/")) {
            return false;
        }
        Map<String, Object> page = (Map<String, Object>) Seed.map("pages").get(path.substring("/page/".length()));
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            return true;
        }
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h3>"
                + page.get("title") + "</h3>" + page.get("body") + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
        return true;
    }
}
