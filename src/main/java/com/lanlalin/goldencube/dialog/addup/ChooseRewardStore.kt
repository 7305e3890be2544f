package com.lanlalin.goldencube.dialog.addup

import com.lanlalin.center.entity.DiyCommonReward

/**
 * The custom rewards a daily purchase row offers and the one the user chose for it, kept by the
 * row's markId while the add-up dialog lives. The row saves its offer before the chooser opens;
 * the chooser reads it back and stores the choice.
 */
object ChooseRewardStore {

    class ChooseInfo(
        val markId: String,
        val rewards: List<DiyCommonReward>,
        val productId: String,
        val title: String
    )

    private val chosen = HashMap<String, DiyCommonReward>()
    private var busy = false

    /** The offer of the row whose chooser is open (or opened last). */
    var chooseInfo: ChooseInfo? = null
        private set

    fun saveChooseInfo(markId: String, rewards: List<DiyCommonReward>, productId: String, title: String) {
        chooseInfo = ChooseInfo(markId, ArrayList(rewards), productId, title)
    }

    fun getChosenReward(markId: String): DiyCommonReward? = chosen[markId]

    fun setChosenReward(markId: String, reward: DiyCommonReward) {
        chosen[markId] = reward
    }

    /** True while a chooser is open, so a row's reward taps do not open a second one. */
    fun isBusy(): Boolean = busy

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }
}
