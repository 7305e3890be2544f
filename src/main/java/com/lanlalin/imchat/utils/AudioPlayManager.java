/*
 * Plays one voice message at a time through a shared instance that keeps the current MediaPlayer,
 * its uri and its listener under one lock. Completion, error and stopPlay all end in onFinished,
 * which clears those fields, releases the player and tells the listener once. A player that is no
 * longer the current one is only released there.
 */
package com.lanlalin.imchat.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * Plays one voice message at a time through MediaPlayer; starting another stops the one playing
 * and tells its listener.
 */
public class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        // This runs before the null checks, so even a call with no context or uri stops whatever
        // is playing.
        stopPlay();
        if (context == null || uri == null) {
            return;
        }
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context.getApplicationContext(), uri);
            mediaPlayer.setOnCompletionListener(mp -> onFinished(mp, true));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                onFinished(mp, false);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener, and the listener hears onStop rather than onComplete.
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
            playingUri = uri;
            listener = playListener;
            if (playListener != null) {
                playListener.onStart(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The new player becomes current only after start, so one that failed earlier is
            // released here, while one that is already current is left for onFinished.
            if (mediaPlayer != null && mediaPlayer != player) {
                mediaPlayer.release();
            }
            if (playListener != null) {
                playListener.onStop(uri);
            }
        }
    }

    public synchronized void stopPlay() {
        if (player != null) {
            MediaPlayer mediaPlayer = player;
            onFinished(mediaPlayer, false);
        }
    }

    public synchronized boolean isPlaying() {
        return player != null;
    }

    private synchronized void onFinished(MediaPlayer mediaPlayer, boolean completed) {
        if (mediaPlayer != player) {
            mediaPlayer.release();
            return;
        }
        Uri uri = playingUri;
        IAudioPlayListener playListener = listener;
        // These are cleared before the listener runs, so a listener may start another playback at
        // once.
        player = null;
        playingUri = null;
        listener = null;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
        if (playListener != null) {
            if (completed) {
                playListener.onComplete(uri);
            } else {
                playListener.onStop(uri);
            }
        }
    }
}
