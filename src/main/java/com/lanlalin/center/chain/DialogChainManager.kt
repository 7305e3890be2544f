/*
 * Keeps a registry of chain handlers keyed by tag, with preset tags for the home and clap-face
 * dialogs. Showing the home dialog first tears down both presets, while showing the clap-face
 * dialog only replaces its own entry. Tear-down removes and destroys the handler, then sends the
 * node-destroy message. DialogChainNode listens for that message to dismiss its dialog or finish
 * its activity.
 */
package com.lanlalin.center.chain

import com.lanlalin.common.messenger.Messenger

import java.util.LinkedHashMap

object DialogChainManager {

    private const val HOME_DIALOG = "HomeDialog"
    private const val CLAP_FACE_DIALOG = "ClapFaceDialog"


    /**
     * LinkedHashMap keeps registration order, and a tag maps to at most one handler.
     */
    private val handlers: MutableMap<String, ChainHandler> = LinkedHashMap()

    fun showHomeDialog(){
        dismissAll()
        val builder = ChainHandler.Builder()
            .tag(HOME_DIALOG)
        val chainHandler = builder.build()
        registerHandler(chainHandler)
    }

    private fun destroyHomeDialog() {
        removeHandler(HOME_DIALOG)?.destroy()
        Messenger.getDefault().sendNoMsg("token.chain.dialog.node.destroy")
    }

    fun finishHomeDialog() {
        finishDialog(HOME_DIALOG)
    }

    fun showClapFaceDialog(){
        val builder = ChainHandler.Builder()
            .tag(CLAP_FACE_DIALOG)
        val chainHandler = builder.build()
        registerHandler(chainHandler)
    }

    private fun destroyClapFaceDialog() {
        removeHandler(CLAP_FACE_DIALOG)?.destroy()
        Messenger.getDefault().sendNoMsg("token.chain.dialog.node.destroy")
    }

    fun finishClapFaceDialog() {
        finishDialog(CLAP_FACE_DIALOG)
    }

    fun dismissAll() {
        destroyHomeDialog()
        destroyClapFaceDialog()
    }

    fun removeHandler(tag: String): ChainHandler? {
        return handlers.remove(tag)
    }

    fun finishDialog(tag: String) {
        // Does nothing when the tag is not registered, and the handler stays in the map
        // afterwards.
        handlers[tag]?.finish()
    }

    fun registerHandler(chainHandler: ChainHandler) {
        // Removing first means a re-registered tag moves to the end of the iteration order instead
        // of keeping its old slot.
        if (handlers.containsKey(chainHandler.builder.tag)) {
            handlers.remove(chainHandler.builder.tag)
        }
        handlers[chainHandler.builder.tag] = chainHandler
    }

    fun getHomeListener(): ChainHandler.Builder? {
        return handlers[HOME_DIALOG]?.builder
    }

    fun getClapFaceListener(): ChainHandler.Builder? {
        return handlers[CLAP_FACE_DIALOG]?.builder
    }
}
