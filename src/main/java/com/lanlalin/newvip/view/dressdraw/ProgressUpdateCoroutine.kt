/*
 * When invoked in a coroutine, builds a DressAnimator that moves the progress view along Y from 0f
 * to progress.element, read at call time.
 */
package com.lanlalin.newvip.view.dressdraw

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Progress update coroutine for DressDrawViewModel.
 */
internal class ProgressUpdateCoroutine(
    private val progress: Ref.FloatRef,
    private val viewModel: DressDrawViewModel
) : suspend (CoroutineScope) -> DressAnimator {
    override suspend fun invoke(scope: CoroutineScope): DressAnimator {
        return DressAnimator.translateYAnimate(
            0f, progress.element, 0L, 0, true,
            viewModel.binding.progressView
        )
    }
}
