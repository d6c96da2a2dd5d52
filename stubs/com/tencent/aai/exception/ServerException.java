// Stand-in for Tencent Cloud ASR "AAI" SDK ServerException (not served by any registry): a failure
// reported by the recognition service.
package com.tencent.aai.exception;

public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}
