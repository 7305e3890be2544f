/*
 * Drives one spin of the draw highlight from a timer stream. Each tick steps the highlight around
 * the reward ring until a tick limit is passed; then it stops the timer, lands on stopIndex,
 * flashes it and passes stopIndex to onFinished.
 */
package com.lanlalin.newvip.view.dressdraw

import kotlin.jvm.internal.Ref
import rx.Subscriber

internal class CountdownSubscriber(
    private val counter: Ref.IntRef,
    private val times: Int,
    private val viewModel: DressDrawViewModel,
    private val rounds: Ref.IntRef,
    private val index: Ref.IntRef,
    private val stopIndex: Int,
    private val onFinished: Function1<Int, Unit>,
) : Subscriber<Long?>() {
    override fun onCompleted() {}
    override fun onError(e: Throwable) {}
    override fun onNext(aLong: Long?) {
        // Limit example: times 2, rewardCount 8 and rounds 3 give 19, so stepping continues while
        // counter is at most 19.
        if (counter.element <= times * viewModel.rewardCount + rounds.element) {
            counter.element++
            if (++index.element == viewModel.rewardCount) {
                index.element = 0
            }
            viewModel.rollingIndex = index.element
            viewModel.moveHighlightTo(index.element)
        } else {
            viewModel.subscription?.unsubscribe()
            viewModel.subscription = null
            viewModel.moveHighlightTo(stopIndex, true)
            viewModel.flashHighlight(stopIndex, onFinished = DelayedInvokeCallback(onFinished, stopIndex))
        }
    }
}
