/*
 * Glide target that puts the loaded drawable on the background of the web card binding's
 * rootLayout; the transition argument is ignored.
 */
package com.lanlalin.gamedetail.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanlalin.gamedetail.databinding.CardLayoutBinding

class WebCoverTarget(val binding: CardLayoutBinding) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.rootLayout.background = resource
    }
}
