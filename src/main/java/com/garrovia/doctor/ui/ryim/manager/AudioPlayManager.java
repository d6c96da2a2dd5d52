/*
 * Keeps at most one MediaPlayer alive in a process-wide singleton, together with the listener and
 * Uri of the file it plays. startPlay, stopPlay and the completion path all clear these three
 * fields through release while holding the object's lock. A listener gets onStop only when a
 * player really existed, and onComplete only when playback ran to the end.
 */
package com.garrovia.doctor.ui.ryim.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.garrovia.doctor.ui.ryim.listener.IAudioPlayListener;

/**
 * Plays one voice message at a time. Starting another playback stops the current one first.
 */
public class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer mMediaPlayer;
    private IAudioPlayListener mPlayListener;
    private Uri mPlayingUri;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, final Uri audioUri, IAudioPlayListener listener) {
        if (context == null || audioUri == null) {
            return;
        }
        // Any earlier playback is stopped first, so its own listener receives onStop before the
        // new listener is stored.
        stopPlay();
        mPlayListener = listener;
        mPlayingUri = audioUri;
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    IAudioPlayListener l;
                    Uri uri;
                    // The fields are read and cleared under the lock, but onComplete is called
                    // outside it. Because release has already cleared the player, a later stopPlay
                    // reports no onStop for this file.
                    synchronized (AudioPlayManager.this) {
                        l = mPlayListener;
                        uri = mPlayingUri;
                        release();
                    }
                    if (l != null) {
                        l.onComplete(uri);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // A playback error ends through stopPlay, so the listener hears onStop rather
                    // than onComplete. Returning true keeps MediaPlayer from also calling the
                    // completion listener.
                    stopPlay();
                    return true;
                }
            });
            player.setDataSource(context.getApplicationContext(), audioUri);
            // The player is stored before prepare, so a failure in prepare or start is cleaned up
            // by the stopPlay in the catch, which then also reports onStop.
            mMediaPlayer = player;
            // The synchronous prepare blocks the calling thread until the file is ready.
            player.prepare();
            player.start();
            if (mPlayListener != null) {
                mPlayListener.onStart(audioUri);
            }
        } catch (Exception e) {
            // If setup fails before the player is stored, stopPlay still clears the listener and
            // Uri but reports nothing.
            e.printStackTrace();
            stopPlay();
        }
    }

    public synchronized void stopPlay() {
        IAudioPlayListener l = mPlayListener;
        Uri uri = mPlayingUri;
        boolean wasPlaying = mMediaPlayer != null;
        release();
        if (wasPlaying && l != null) {
            l.onStop(uri);
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayListener = null;
        mPlayingUri = null;
    }

    public synchronized boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /** True while a phone or VoIP call holds the audio channel. */
    public boolean isInVOIPMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        int mode = am.getMode();
        return mode == AudioManager.MODE_IN_COMMUNICATION || mode == AudioManager.MODE_IN_CALL;
    }
}
