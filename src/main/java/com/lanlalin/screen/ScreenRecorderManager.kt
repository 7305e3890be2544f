/*
 * A process-wide entry point that holds one ScreenRecorder from class load and passes each call
 * through only when that recorder's isSupported returns true. release only detaches the delegate
 * and keeps it, so a later attach reuses the same instance.
 */
package com.lanlalin.screen

import androidx.fragment.app.FragmentActivity

object ScreenRecorderManager {
    private var delegate: ScreenRecorderDelegate? = ScreenRecorder()

    @JvmStatic
    fun start() {
        if (!isSupported()) return
        delegate?.start()
    }

    @JvmStatic
    fun release() {
        if (!isSupported()) return
        delegate?.detach()
    }

    @JvmStatic
    fun stop() {
        if (!isSupported()) return
        delegate?.stop()
    }

    @JvmStatic
    fun attach(activity: FragmentActivity) {
        if (!isSupported()) return
        delegate?.attach(activity)
    }

    fun isSupported(): Boolean = delegate?.isSupported() ?: false

    fun isRecording(): Boolean {
        if (!isSupported()) return false
        return delegate?.isRecording() ?: false
    }
}
