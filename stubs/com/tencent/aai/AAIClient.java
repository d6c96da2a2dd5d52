// Stand-in for Tencent Cloud ASR "AAI" SDK AAIClient (not served by any registry): a plain
// recogniser with no microphone input and no cloud service behind it. A started recognition
// reports recording; stopping reports the recording stopped and the (empty) text heard;
// cancelling only stops. Callbacks run on the main looper.
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {

    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    /**
     * All arguments are ignored here, while the Tencent Cloud SDK uses the ids and the credential
     * provider to sign its requests to the service.
     */
    public AAIClient(Context context, int appId, int projectId, String secretId,
                     LocalCredentialProvider credentialProvider) {
    }

    /**
     * The configuration is ignored, so no silence timeout, volume or audio-data callback ever
     * fires, unlike the SDK.
     */
    public synchronized void startAudioRecognize(AudioRecognizeRequest request,
                                                 AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeConfiguration configuration) {
        if (this.request != null) {
            return;
        }
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        post(() -> {
            if (stateListener != null) {
                stateListener.onStartRecord(request);
            }
        });
    }

    public synchronized boolean stopAudioRecognize() {
        return finish(true);
    }

    public synchronized boolean cancelAudioRecognize() {
        return finish(false);
    }

    public synchronized void release() {
        request = null;
        resultListener = null;
        stateListener = null;
    }

    private boolean finish(boolean deliver) {
        final AudioRecognizeRequest r = request;
        final AudioRecognizeResultListener results = resultListener;
        final AudioRecognizeStateListener states = stateListener;
        if (r == null) {
            return false;
        }
        request = null;
        post(() -> {
            if (states != null) {
                states.onStopRecord(r);
            }
            if (deliver && results != null) {
                results.onSuccess(r, "");
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
