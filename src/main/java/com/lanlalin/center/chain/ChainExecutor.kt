package com.lanlalin.center.chain

/**
 * A node's step: run when its chain reaches a plain node, and when a dialog node's dialog closes.
 */
fun interface ChainExecutor {
    fun execute(node: ChainNode)
}
