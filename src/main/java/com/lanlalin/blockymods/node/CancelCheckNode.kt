/*
 * Builds a ChainNode whose step fails with VoluntarilyCancelException when ChannelRouter reports
 * the channel init status as true, and completes it otherwise. start must run first to set chain.
 */
package com.lanlalin.blockymods.node

import com.lanlalin.center.chain.ChainNode
import com.lanlalin.center.chain.VoluntarilyCancelException
import com.lanlalin.center.router.manager.ChannelRouter

class CancelCheckNode {

    private var chain: ChainNode? = null

    private fun checkCancel() {
        if (ChannelRouter.getChannelInitStatus()) {
            chain?.fail(VoluntarilyCancelException())
            return
        }
        chain?.complete()
    }

    fun start(): ChainNode? {
        chain = ChainNode.create(200) { checkCancel() }
        return chain
    }
}
