// Stand-in for Tencent Cloud ASR "AAI" SDK ClientException (not served by any registry): a failure
// on the device side.
package com.tencent.aai.exception;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
