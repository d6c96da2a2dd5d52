/*
 * Each callback receives the Uri of the voice file that started, was stopped or played to its end.
 */
package com.garrovia.doctor.ui.ryim.listener;

import android.net.Uri;

/**
 * Playback events of AudioPlayManager for one voice file.
 */
public interface IAudioPlayListener {
    void onStart(Uri playUri);

    void onStop(Uri playUri);

    void onComplete(Uri playUri);
}
