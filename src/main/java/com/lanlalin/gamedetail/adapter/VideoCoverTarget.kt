/*
 * Glide target that sets the loaded drawable as the background of the video binding's coverImage,
 * not its image source, and ignores the transition.
 */
package com.lanlalin.gamedetail.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanlalin.gamedetail.databinding.GameDetailVideoBinding

class VideoCoverTarget(val binding: GameDetailVideoBinding) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.coverImage.background = resource
    }
}
