/*
 * Cleans up the floating like text after its animation: it hides timeText and restores its alpha
 * to 1, ready for the next like.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lanlalin.gamedetail.databinding.GameDetailFragmentBinding

class LikeAnimatorListener (
    private val binding: GameDetailFragmentBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.timeText.visibility = View.GONE
        binding.timeText.alpha = 1f
    }
}
