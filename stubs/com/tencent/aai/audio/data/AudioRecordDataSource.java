// Stand-in for Tencent Cloud ASR "AAI" SDK AudioRecordDataSource (not served by any registry):
// the microphone as the PCM source of a recognition request.
package com.tencent.aai.audio.data;

/**
 * Nothing here opens the microphone, unlike the SDK's class, which records PCM through Android's
 * AudioRecord.
 */
public class AudioRecordDataSource {

    private final boolean isSaveAudioRecordFiles;

    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
        this.isSaveAudioRecordFiles = isSaveAudioRecordFiles;
    }
}
