package com.garrovia.doctor.core.http.exception;

/**
 * A failure reported by the server; BaseObserver shows its text.
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}
