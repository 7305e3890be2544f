package com.lanlalin.center.chain

/**
 * How a chain step says it is done. A node is one, and so is what its chain hands the node.
 */
interface ChainCallback {
    fun complete()
}
