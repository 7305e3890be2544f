package com.lanlalin.imchat.utils;

/**
 * Told how a voice recording ended: an error, or the voice message sent (its file uri and length
 * in seconds).
 */
public interface IAudioRecordListener {

    void onError(int code, String message);

    void onSendComplete(String uri, int duration);
}
