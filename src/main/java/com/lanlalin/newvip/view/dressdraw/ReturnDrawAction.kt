/*
 * Deferred action that calls showDrawResultTo with 1 and the stored reply; DrawIndexCallback hands
 * it to showFinalDrawDialog.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.DrawReturnInfo

/**
 * Return/draw action Function0<Unit> used by showFinalDrawDialog.
 */
internal class ReturnDrawAction(
    private val viewModel: DressDrawViewModel,
    private val drawReturnInfo: DrawReturnInfo
) : Function0<Unit> {
    override fun invoke() {
        viewModel.showDrawResultTo(1, drawReturnInfo)
    }
}
