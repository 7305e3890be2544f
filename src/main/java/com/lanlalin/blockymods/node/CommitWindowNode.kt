package com.lanlalin.blockymods.node

/**
 * The comment ("commit") window step of the home dialog chain, tied to the current
 * HomeNodeManager. Once the window has been shown, refresh() clears the loaded flag, so the chain
 * does not offer the window again until the node data is loaded anew.
 */
class CommitWindowNode private constructor(private val manager: HomeNodeManager) {

    fun refresh() {
        manager.commentWindow = false
    }

    companion object {
        /**
         * Null while no home node data has been loaded.
         */
        @JvmStatic
        fun getInstance(): CommitWindowNode? = HomeNodeManager.getCurrentInstance()?.let { CommitWindowNode(it) }
    }
}
