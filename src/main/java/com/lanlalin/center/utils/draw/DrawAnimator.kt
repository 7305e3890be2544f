package com.lanlalin.center.utils.draw

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField

/**
 * Runs the lucky-draw highlight around the slots: two full rounds, then on to the drawn slot,
 * slowing down over the last steps. Each step lights the head slot and a fading trail of two.
 */
class DrawAnimator(
    context: Application,
    private val selectedBackgrounds: List<ObservableField<Drawable?>>,
    private val listener: DrawAnimationListener
) {
    private val handler = Handler(Looper.getMainLooper())
    private var position = 0

    /**
     * Moves the highlight from where it last stopped to targetIndex and calls onEnd with it. A
     * run already under way is replaced.
     */
    fun start(targetIndex: Int, onEnd: (Int) -> Unit) {
        handler.removeCallbacksAndMessages(null)
        val count = selectedBackgrounds.size
        val steps = ROUNDS * count + ((targetIndex - position) % count + count) % count
        listener.reset()
        listener.onStart()
        step(0, steps, onEnd)
    }

    private fun step(done: Int, steps: Int, onEnd: (Int) -> Unit) {
        if (done == steps) {
            listener.onFinish()
            onEnd(position)
            return
        }
        position = (position + 1) % selectedBackgrounds.size
        show(position)
        listener.onStep()
        handler.postDelayed({ step(done + 1, steps, onEnd) }, stepDelay(steps - done - 1))
    }

    private fun show(head: Int) {
        val count = selectedBackgrounds.size
        for (i in 0 until count) {
            val level = (head - i + count) % count
            selectedBackgrounds[i].set(if (level < TRAIL) listener.getSelectedDrawable(level) else null)
        }
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        listener.reset()
    }

    companion object {
        private const val ROUNDS = 2
        private const val TRAIL = 3
        private const val FAST_DELAY = 60L
        private const val SLOW_STEPS = 6

        /**
         * 60 ms per step until the last six steps, which take 60 ms more each: 120 ms up to
         * 420 ms before the stop.
         */
        fun stepDelay(stepsLeft: Int): Long =
            if (stepsLeft >= SLOW_STEPS) FAST_DELAY else FAST_DELAY + (SLOW_STEPS - stepsLeft) * FAST_DELAY
    }
}
