package com.lanlalin.discount.manager

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * The decorations the discount page shows on its dress preview: those of the chosen goods
 * (added), and what is worn on it (applied), handed to the dress service.
 */
class DecorationManager private constructor() {

    private val added = ArrayList<DecorationConverter>()
    private val applied = ArrayList<DecorationConverter>()

    fun addDecoration(decoration: DecorationConverter) {
        added.add(decoration)
    }

    /** Whether the user owns every decoration the chosen goods added. */
    fun containsDress(userDress: List<SingleDressInfo>): Boolean =
        added.isNotEmpty() && added.all { decoration -> userDress.any { it.id == decoration.dress.id } }

    /** Back to the worn dress: the goods' decorations are dropped. */
    fun resetDecorations() {
        added.clear()
        applied.clear()
        DressManager.resetDressState()
    }

    /** Nothing worn on the preview. */
    fun clearDecorations() {
        applied.clear()
        DressManager.hideDress()
    }

    fun applyDecoration(decoration: DecorationConverter) {
        applied.add(decoration)
        DressManager.applySingleDress(decoration.dress)
    }

    fun release() {
        added.clear()
        applied.clear()
    }

    companion object {
        val instance: DecorationManager by lazy { DecorationManager() }
    }
}
