/*
 * Plays short sounds through one SoundPool on the music stream. Sounds are registered by resource
 * id through load, a listener records each sample's load status, and play starts a sample only
 * after a successful load, keeping the stream id for stop. pause blocks new plays until resume,
 * and release clears every table and drops the pool.
 */
package com.lanlalin.center.utils.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.SparseArray
import android.util.SparseIntArray

class SoundPlayer() {

    companion object {
        fun create() = SoundPlayer()
    }

    data class SoundInfo(
        val soundId: Int,
        var streamId: Int = 0
    )

    private var leftVolume = 1.0f
    private var rightVolume = 1.0f

    private var paused = false

    private var soundPool: SoundPool?

    private val loadedSounds = SparseArray<SoundInfo>()
    /**
     * Maps sample id to the load status reported by SoundPool; 0 means success, and a missing
     * entry means loading has not finished.
     */
    private val loadStatus = SparseIntArray()
    private val soundsByName = mutableMapOf<String, SoundInfo>()

    init {
        soundPool = createSoundPool().apply {
            setOnLoadCompleteListener { _, sampleId, status ->
                loadStatus.put(sampleId, status)
            }
        }
    }

    private fun createSoundPool(): SoundPool {
        return SoundPool.Builder().apply {
            setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
            setMaxStreams(5)
        }.build()
    }

    /**
     * Returns the new stream id, or 0 when the sample is still loading (lookup default -1), failed
     * to load, or the pool is gone; loop -1 asks SoundPool to repeat forever.
     */
    private fun playSound(soundId: Int, loop: Boolean): Int {
        return when (loadStatus[soundId, -1]) {
            0 -> soundPool?.play(soundId, leftVolume, rightVolume, 1, if (loop) -1 else 0, 1f) ?: 0
            else -> 0
        }
    }

    private fun stopStream(streamId: Int) {
        try {
            soundPool?.stop(streamId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop(soundId: Int) {
        val info = loadedSounds[soundId]
        if (info != null) {
            stopStream(info.streamId)
        }
    }

    /**
     * Keyed by resource id, so a second load of the same resource returns 0 rather than the
     * existing sample id.
     */
    fun load(context: Context, resId: Int, priority: Int = 1): Int {
        if (loadedSounds.indexOfKey(resId) >= 0) {
            return 0
        }

        val id = try {
            soundPool?.load(context, resId, priority) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        if (id != 0) {
            loadedSounds.put(resId, SoundInfo(id, 0))
        }
        return id
    }

    fun resume() {
        paused = false

        try {
            soundPool?.autoResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the resource id used as key in load; only the latest stream id is kept, so stop halts
     * just the most recent play.
     */
    fun play(soundId: Int, loop: Boolean = false) {
        if (paused) return
        loadedSounds[soundId]?.takeIf {
            it.soundId != 0
        }?.let {
            it.streamId = playSound(it.soundId, loop)
        }
    }

    fun pause() {
        paused = true

        try {
            soundPool?.autoPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        soundsByName.clear()
        loadedSounds.clear()
        loadStatus.clear()

        try {
            soundPool?.release()
            soundPool = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
