package com.lanlalin.screen

import androidx.fragment.app.FragmentActivity

/**
 * Unified recorder delegate. Provides support check, attach/detach, and recording control.
 */
interface ScreenRecorderDelegate {
    /**
     * The manager skips every other call when this returns false.
     */
    fun isSupported(): Boolean
    fun start()
    fun attach(activity: FragmentActivity)
    fun stop()
    fun isRecording(): Boolean
    fun detach()
}
