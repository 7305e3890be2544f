/*
 * Records one AMR voice clip at a time into the cache folder through a shared instance.
 * startRecord keeps the conversation, the extra text and the listener for the clip, and stopRecord
 * reads them back to send it. Ending a clip, by stopRecord or willCancelRecord, goes through
 * stopRecorder, which stops and releases the MediaRecorder and clears the file and listener
 * fields. A second stop or cancel then finds nothing to do.
 */
package com.lanlalin.imchat.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;

import com.lanlalin.imchat.listener.IBMSendMessageCallback;

import java.io.File;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

/**
 * Records one voice message at a time into the cache folder. stopRecord sends the recording to
 * the conversation it was started for as a VoiceMessage and tells the listener; willCancelRecord
 * drops it. A recording under one second is dropped as an error.
 */
public class AudioRecordManager {

    public static final int ERROR_START = 1;
    public static final int ERROR_TOO_SHORT = 2;

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private String extra;
    private Conversation.ConversationType type;
    private String targetId;
    private IAudioRecordListener listener;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startRecord(Context context, String extra, Conversation.ConversationType type, String targetId, IAudioRecordListener listener) {
        // This drops any recording still under way without stopping it or deleting its file, then
        // keeps this call's target for stopRecord.
        release();
        this.extra = extra;
        this.type = type;
        this.targetId = targetId;
        this.listener = listener;
        try {
            file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
            MediaRecorder mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            release();
            if (listener != null) {
                // This uses the parameter, not the field that release has just cleared, so the
                // listener still hears ERROR_START when prepare or start fails.
                listener.onError(ERROR_START, e.getMessage());
            }
        }
    }

    public synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        // The duration is in whole seconds, truncated: 1999 ms gives 1 and is sent, while 999 ms
        // gives 0 and is dropped.
        int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        // These are read before stopRecorder runs, because it clears the file and listener fields.
        File recorded = file;
        IAudioRecordListener recordListener = listener;
        String recordExtra = extra;
        Conversation.ConversationType recordType = type;
        String recordTarget = targetId;
        boolean stopped = stopRecorder();
        // A stop that threw, such as for a clip with no audio yet, is handled like a short one:
        // the file is deleted and ERROR_TOO_SHORT is reported.
        if (!stopped || duration < 1) {
            if (recorded != null) {
                recorded.delete();
            }
            if (recordListener != null) {
                recordListener.onError(ERROR_TOO_SHORT, "recording too short");
            }
            return;
        }
        Uri uri = Uri.fromFile(recorded);
        VoiceMessage voiceMessage = VoiceMessage.obtain(uri, duration);
        voiceMessage.setExtra(recordExtra);
        Message message = Message.obtain(recordTarget, recordType, voiceMessage);
        // The VoiceMessage carries the extra text and goes through RongIM. Only
        // IBMSendMessageCallback gets the send result; the listener hears onSendComplete as soon
        // as the send is started.
        RongIM.getInstance().sendMessage(message, null, null, new IBMSendMessageCallback());
        if (recordListener != null) {
            recordListener.onSendComplete(uri.toString(), duration);
        }
    }

    public synchronized void willCancelRecord() {
        File recorded = file;
        stopRecorder();
        if (recorded != null) {
            recorded.delete();
        }
    }

    private boolean stopRecorder() {
        boolean stopped = false;
        if (recorder != null) {
            try {
                recorder.stop();
                stopped = true;
            } catch (RuntimeException ignored) {
            }
        }
        release();
        return stopped;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        file = null;
        listener = null;
    }
}
