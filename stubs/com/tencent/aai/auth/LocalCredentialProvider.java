// Stand-in for Tencent Cloud ASR "AAI" SDK LocalCredentialProvider (not served by any registry):
// holds the secret key used to sign requests to the recognition service.
package com.tencent.aai.auth;

public class LocalCredentialProvider {

    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }
}
