package com.bykv.vk.openvk.core;

/**
 * Playback settings handed to MediaPlayerApi.setSpeed2; a speed of 1.0 plays at normal rate.
 */
public class PlaybackConfig {
    private final float speed;

    public PlaybackConfig(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
