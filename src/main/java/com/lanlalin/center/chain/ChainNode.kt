package com.lanlalin.center.chain

/**
 * One step of a dialog chain. Its chain runs nodes by ascending id. The node ends once, with
 * complete() (DONE), finish(result) or fail(error); later endings are ignored.
 */
open class ChainNode(val id: Int, val tag: String, var executor: ChainExecutor?) : ChainCallback {

    private var callback: ChainCallback? = null

    var result: ChainResult? = null
        private set

    var error: Throwable? = null
        private set

    fun setCallback(callback: ChainCallback?) {
        this.callback = callback
    }

    /**
     * Called by the chain when this node's turn comes; the plain node runs its step.
     */
    open fun handle(callBack: ChainCallback) {
        setCallback(callBack)
        executor?.execute(this)
    }

    override fun complete() {
        finish(ChainResult.DONE)
    }

    fun fail(error: Throwable) {
        if (result == null) {
            this.error = error
        }
        finish(ChainResult.FAILED)
    }

    fun finish(result: ChainResult) {
        if (this.result != null) {
            return
        }
        this.result = result
        callback?.complete()
    }

    companion object {
        @JvmStatic
        fun tagPrefix(): String = "chain.node."

        @JvmStatic
        fun create(id: Int, executor: ChainExecutor): ChainNode {
            return ChainNode(id, tagPrefix() + id, executor)
        }
    }
}
