/*
 * Plays one video at a time through a single shared ExoPlayer inside a caller's PlayerView, and
 * shows or hides optional cover, idle and buffering overlay views as playback state changes.
 * Callers set the overlays with chained setters, then call play with a URL and the view. The
 * nested listener reads those same fields to toggle visibility. release tears the player down, and
 * the next play builds a new one.
 */
package com.lanlalin.gamedetail.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SandboxLogUtils
import java.util.ArrayList

/**
 * The object keeps Views and a Context in static fields, and the lint warning about that is
 * suppressed.
 */
@SuppressLint("StaticFieldLeak")
object PlayVideoManager {
    private var coverView: View? = null
    private var idleView: View? = null
    private var bufferingView: View? = null

    /**
     * Read once from BaseApplication when the object is first used, then used to build the player
     * and to show error toasts.
     */
    private var context: Context = BaseApplication.getContext()

    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    private val listener = PlayerListener()
    /**
     * Never changed in the shown code, so playback starts as soon as the media is prepared.
     */
    private var playWhenReady = true
    private val urls: MutableList<String> = ArrayList()

    init {
        initPlayer()
    }

    /**
     * Builds a player only when none exists, so repeated calls reuse it. If building fails, the
     * error is printed and player stays null, so the later player?. calls do nothing.
     */
    private fun initPlayer() {
        try {
            if (player == null) {
                player = ExoPlayer.Builder(context).build()
                player?.addListener(listener)
                SandboxLogUtils.d("initPlayer")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun resetPlayerViews() {
        coverView?.visibility = View.VISIBLE
        bufferingView?.visibility = View.GONE
        idleView?.visibility = View.VISIBLE
        // Pauses through the view before unbinding it. The shared player itself is not released.
        playerView?.player?.playWhenReady = false
        playerView?.player = null
    }

    fun onStop() {}

    fun release() {
        player?.setPlayWhenReady(false)
        player?.stop()
        player?.release()
        // The listener is removed only after release. Nulling player makes the next play or
        // initPlayer build a fresh instance.
        player?.removeListener(listener)

        player = null
    }


    fun setBufferingView(bufferingView: View?): PlayVideoManager {
        this.bufferingView = bufferingView
        return this
    }


    fun setIdleView(idleView: View?): PlayVideoManager {
        this.idleView = idleView
        return this
    }

    /**
     * initPlayer runs first because release may have nulled the player. Each call replaces the
     * media item and prepares again, so any earlier video is dropped.
     */
    fun play(url: String, playerView: PlayerView): PlayVideoManager {
        initPlayer()
        this.playerView = playerView

        playerView.player = player
        player?.setMediaItem(MediaItem.fromUri(url))
        player?.setPlayWhenReady(playWhenReady)
        player?.prepare()
        return this
    }


    fun setCoverView(coverView: View?): PlayVideoManager {
        this.coverView = coverView
        return this
    }

    private class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            var stateString = "UNKNOWN_STATE             -"
            // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
            when (state) {
                1 -> {
                    stateString = "ExoPlayer.STATE_IDLE      -"
                    coverView?.visibility = View.VISIBLE
                    bufferingView?.visibility = View.GONE
                    idleView?.visibility = View.VISIBLE
                }

                // Buffering only shows the spinner. Cover and idle keep whatever visibility they
                // had.
                2 -> {
                    stateString = "ExoPlayer.STATE_BUFFERING -"
                    bufferingView?.visibility = View.VISIBLE
                }

                3 -> {
                    stateString = "ExoPlayer.STATE_READY     -"
                    coverView?.visibility = View.GONE
                    bufferingView?.visibility = View.GONE
                    idleView?.visibility = View.GONE
                }

                // Ended changes no view, so the overlays stay hidden from the ready state.
                4 -> stateString = "ExoPlayer.STATE_ENDED     -"
                else -> {}
            }
            Log.d(
                "PlayVideoManager",
                "changed state to $stateString"
            )
        }

        /**
         * Shows the error message as a short toast with the application context.
         */
        override fun onPlayerError(error: PlaybackException) {
            AppToastUtils.showShortNegativeTipToast(
                context,
                error.message
            )
        }
    }
}
