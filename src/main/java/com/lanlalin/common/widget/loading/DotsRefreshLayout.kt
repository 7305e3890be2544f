/*
 * Abstract refresh header that inflates a subclass layout holding three DotView children and
 * bounces their heights with three staggered ValueAnimators. startAnimate resets the loop counter
 * and starts every animator, and the last animator's end listener restarts the set until MAX_LOOP
 * is reached. cancelAnimateAndHide later cancels through clearAnimation and hides the
 * layout_refresh container. showLayout makes that container visible again with flat dots.
 */
package com.lanlalin.common.widget.loading

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlalin.common.R
import com.scwang.smartrefresh.layout.util.DensityUtil

abstract class DotsRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read in init, before subclass initializers run, so it must not depend on state a subclass
     * sets in its constructor.
     */
    abstract val layoutId: Int

    private var loopIndex = 0

    private val animators = listOf(
            ValueAnimator.ofFloat(0f, 1f),
            ValueAnimator.ofFloat(0f, 1f),
            ValueAnimator.ofFloat(0f, 1f))

    /**
     * Filled in the order dot_0, dot_1, dot_2, so dotViews[i] is driven by animators[i].
     */
    internal val dotViews = ArrayList<DotView>()

    init {
        inflate(context, layoutId, this)

        dotViews.add(findViewById<DotView>(R.id.dot_0))
        dotViews.add(findViewById<DotView>(R.id.dot_1))
        dotViews.add(findViewById<DotView>(R.id.dot_2))

        initAnimators()
        minimumHeight = DensityUtil.dp2px(60f)
    }

    private fun hideLayout() {
        findViewById<ConstraintLayout>(R.id.layout_refresh).visibility = INVISIBLE
    }

    private fun initAnimators() {
        // Staggers the dots by one DURATION: dot 0 animates from 0 to 600 ms, dot 1 from 300 to
        // 900 ms, and dot 2 from 600 to 1200 ms, each taking 300 ms up and 300 ms back.
        val delays = listOf(0L, DURATION, DURATION * 2L)
        animators.forEachIndexed { index, it ->
            it.duration = DURATION
            it.startDelay = delays[index]
            // One reverse repeat makes the value go 0 to 1 and back to 0, so each dot rises and
            // ends flat.
            it.repeatCount = 1
            it.interpolator = LinearInterpolator()
            it.repeatMode = ValueAnimator.REVERSE
            it.addUpdateListener {
                val value = it.animatedValue as Float
                dotViews[index].setHeightScaleFactor(value)
                dotViews[index].invalidate()
            }
        }
        // Only the last animator drives looping. It ends at 1200 ms and then restarts all three,
        // at most MAX_LOOP times.
        animators.last().addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starting from 0, this restarts the set 10 times, so one startAnimate call gives
                // 11 runs unless it is cancelled.
                if (loopIndex < MAX_LOOP){
                    internalStartAnimate()
                    loopIndex++
                    Log.d("DotLayout", "onAnimationEnd $loopIndex")
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun internalStartAnimate() {
        animators.forEach {
            it.start()
        }
    }

    /**
     * 清除动画，并且隐藏
     */
    internal fun cancelAnimateAndHide(delay: Long) {
        // The no-argument Handler posts to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        Handler().postDelayed({
            clearAnimation()
            hideLayout()
        }, delay)
    }

    override fun clearAnimation() {
        super.clearAnimation()
        animators.forEach {
            // Set before cancel because cancel also delivers onAnimationEnd to the last animator's
            // listener, and with loopIndex at MAX_LOOP that listener does not restart the loop.
            loopIndex = MAX_LOOP
            it.cancel()
        }
    }

    internal fun showLayout() {
        findViewById<ConstraintLayout>(R.id.layout_refresh).visibility = View.VISIBLE
        dotViews.forEach {
            // Resets the dots to flat so they don't keep the height left by a cancelled animator.
            it.setHeightScaleFactor(0f)
            it.invalidate()
        }
    }

    internal fun startAnimate() {
        // Needed after clearAnimation, which leaves loopIndex at MAX_LOOP and would otherwise stop
        // the loop after the first run.
        loopIndex = 0
        dotViews.forEach {
            it.visibility = View.VISIBLE
        }
        internalStartAnimate()
    }

    companion object {
        private const val MAX_LOOP = 10
        private const val DURATION = 300L
    }
}
