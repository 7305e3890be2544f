package com.lanlalin.blockymods.utils.logic;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.lanlalin.common.utils.SandboxLogUtils;

/**
 * The game's team voice room on the device side: which room the user is in, the speaker and
 * microphone switches (through AudioManager), and whether a headset is plugged, which the
 * headset receiver follows. No voice engine is part of the build, so entering a room only records
 * it.
 */
class VoiceRoomManager {

    private static boolean headsetPlugged;
    private static String roomId;
    private static Context appContext;

    static void registerHeadsetReceiver(Application application) {
        appContext = application.getApplicationContext();
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                headsetPlugged = intent.getIntExtra("state", 0) == 1;
            }
        }, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    static boolean isHeadsetPlugged() {
        return headsetPlugged;
    }

    static void setSpeakerEnabled(boolean enabled) {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(enabled);
        }
    }

    static void setMicrophoneEnabled(boolean enabled) {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.setMicrophoneMute(!enabled);
        }
    }

    static void enterVoiceRoom(Context context, String id) {
        appContext = context.getApplicationContext();
        roomId = id;
        SandboxLogUtils.tag("BMRong").d("enter voice room " + id);
    }

    static void leaveVoiceRoom() {
        SandboxLogUtils.tag("BMRong").d("leave voice room " + roomId);
        roomId = null;
        setMicrophoneEnabled(true);
    }

    private static AudioManager audioManager() {
        return appContext == null ? null : (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }
}
