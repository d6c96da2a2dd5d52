// Stand-in for Tencent Cloud ASR "AAI" SDK AudioRecognizeConfiguration (not served by any
// registry): silence detection and volume callback settings.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {

    private final boolean silentDetectTimeOut;
    private final int audioFlowSilenceTimeOut;
    private final int minVolumeCallbackTime;

    private AudioRecognizeConfiguration(Builder b) {
        silentDetectTimeOut = b.silentDetectTimeOut;
        audioFlowSilenceTimeOut = b.audioFlowSilenceTimeOut;
        minVolumeCallbackTime = b.minVolumeCallbackTime;
    }

    public static class Builder {
        private boolean silentDetectTimeOut = true;
        private int audioFlowSilenceTimeOut = 5000;
        private int minVolumeCallbackTime = 80;

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int millis) {
            this.audioFlowSilenceTimeOut = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            this.minVolumeCallbackTime = millis;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
