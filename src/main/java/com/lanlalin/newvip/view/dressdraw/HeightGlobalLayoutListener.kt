/*
 * Waits for the draw image to be laid out before starting the spin. It unregisters itself after
 * one layout pass and stores the height; if that height is not positive, it hands over to
 * HeightPreDrawListener.
 */
package com.lanlalin.newvip.view.dressdraw

import android.view.ViewTreeObserver
import com.lanlalin.center.extension.markHandled

internal class HeightGlobalLayoutListener(
    private val viewModel: DressDrawViewModel,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        viewModel.drawImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        viewModel.viewHeight = viewModel.drawImageView.height
        if (viewModel.viewHeight <= 0) {
            viewModel.drawImageView.viewTreeObserver.addOnPreDrawListener(HeightPreDrawListener(viewModel))
        } else {
            markHandled(this)
            viewModel.startSpin()
        }
    }
}
