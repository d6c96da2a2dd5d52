// Stand-in for Tencent Cloud ASR "AAI" SDK AudioRecognizeResult (not served by any registry): the
// text of one recognised slice or segment.
package com.tencent.aai.model;

public class AudioRecognizeResult {

    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
