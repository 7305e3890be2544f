/*
 * One-shot second try at reading the draw image height before the spin starts; a height of 0 or
 * less falls back to 291.
 */
package com.lanlalin.newvip.view.dressdraw

import android.view.ViewTreeObserver
import com.lanlalin.center.extension.markHandled

internal class HeightPreDrawListener(
    private val viewModel: DressDrawViewModel,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        viewModel.drawImageView.viewTreeObserver.removeOnPreDrawListener(this)
        viewModel.viewHeight = viewModel.drawImageView.height
        if (viewModel.viewHeight <= 0) viewModel.viewHeight = 291
        markHandled(this)
        viewModel.startSpin()
        // Returning false cancels this frame's draw.
        return false
    }
}
