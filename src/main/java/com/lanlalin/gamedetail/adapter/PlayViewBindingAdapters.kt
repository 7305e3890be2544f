/*
 * Binds playback state to views: when isPlay is true, one adapter starts the url on its PlayerView
 * through PlayVideoManager, and the other hides the preview card after registering it as the
 * cover.
 */
package com.lanlalin.gamedetail.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.lanlalin.gamedetail.utils.PlayVideoManager

object PlayViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["url", "isPlay"],requireAll = false)
    fun setPlayView(
        playerView: PlayerView,
        url:String,
        isPlay:Boolean,
        ) {
        // Only starts playback. Stopping happens in the page-change callback through
        // PlayVideoManager.resetPlayerViews.
        if (isPlay) {
            PlayVideoManager.play(url, playerView)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["isPlay"],requireAll = false)
    fun setPreviewView(
        cardView: CardView,
        isPlay:Boolean,
    ) {
        // On false the card is only shown again; it is handed to PlayVideoManager just when
        // playback starts.
        if (isPlay) {
            PlayVideoManager.setCoverView(cardView)
            cardView.visibility = View.GONE
        }else{
            cardView.visibility = View.VISIBLE
        }
    }

}
