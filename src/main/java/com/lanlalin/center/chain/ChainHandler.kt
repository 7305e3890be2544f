package com.lanlalin.center.chain

/**
 * Runs the nodes of its builder one after another, lowest id first (nodes of equal id in the order
 * added). finish() starts it; it stops after a FAILED node, after the last node, or on destroy().
 */
class ChainHandler private constructor(val builder: Builder) {

    private var started = false
    private var destroyed = false
    private var current: ChainNode? = null

    fun finish() {
        if (started || destroyed) {
            return
        }
        started = true
        next()
    }

    fun destroy() {
        destroyed = true
        current = null
        builder.nodes.clear()
    }

    private fun next() {
        val node = builder.nodes.minByOrNull { it.id } ?: return
        builder.nodes.remove(node)
        current = node
        node.handle(object : ChainCallback {
            override fun complete() {
                if (destroyed || current !== node) {
                    return
                }
                current = null
                if (node.result == ChainResult.FAILED) {
                    builder.nodes.clear()
                } else {
                    next()
                }
            }
        })
    }

    class Builder {
        var tag: String = ""
        internal val nodes: MutableList<ChainNode> = ArrayList()

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        /**
         * A null node (one its maker chose not to create) is skipped.
         */
        fun add(node: ChainNode?): Builder {
            if (node != null) {
                nodes.add(node)
            }
            return this
        }

        fun build(): ChainHandler = ChainHandler(this)
    }
}
