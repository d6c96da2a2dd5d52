// Stand-in for the app's own server (not reachable here): one request to the backend stand-in as a
// handler sees it: the form fields, the token header, the signed-in user (on signed-in routes) and
// the server's store, seed settings and message for the answer.
package com.garrovia.backend;

import java.util.Map;

final class Call {

    final BackendServer server;
    final Store store;
    final String token;
    private final Map<String, String> form;
    Map<String, Object> user;
    /** The envelope's msg on success; a handler may change it. */
    String msg = "成功";

    Call(BackendServer server, Map<String, String> form, String token) {
        this.server = server;
        this.store = server.store;
        this.form = form;
        this.token = token;
    }

    /** The form field, trimmed; "" when it was not sent. */
    String field(String name) {
        String value = form.get(name);
        return value == null ? "" : value.trim();
    }

    String required(String name, String messageIfEmpty) throws ApiError {
        String value = field(name);
        if (value.isEmpty()) {
            throw new ApiError(messageIfEmpty);
        }
        return value;
    }

    long userId() {
        return (Long) user.get("id");
    }

    /** The doctor record of the signed-in user. */
    Map<String, Object> doctor() throws ApiError {
        Map<String, Object> doctor = store.last("doctors", "uid", userId());
        if (doctor == null) {
            throw new ApiError("医生信息不存在");
        }
        return doctor;
    }
}
