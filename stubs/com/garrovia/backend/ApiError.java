// Stand-in for the app's own server (not reachable here): a business failure of the backend
// stand-in. The server answers it as HTTP 200 with {"code":code,"msg":msg,"data":data}.
package com.garrovia.backend;

final class ApiError extends Exception {

    final int code;
    final Object data;

    ApiError(String msg) {
        this(BackendServer.FAILURE, msg, null);
    }

    ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
