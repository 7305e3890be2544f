/*
 * Shows the result of a draw as a dialog holding one reward. At construction it takes the first
 * received reward and looks its id up in the detail map for its type to build a display Reward. It
 * then hands that Reward as a one-element list to a RewardItemLayout adapter, starts a scale
 * animation on the item list and plays a result sound when a player is given. setupViews passes
 * the dialog itself to the binding as panelModel, and getRewardAdapter makes the adapter reachable
 * through it.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context

import com.lanlalin.center.entity.ReceiveReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.dialog.rewards.BaseBindingDialog
import com.lanlalin.center.view.dialog.rewards.RewardListModel3
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawPanelBinding
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.view.dressdraw.DressAnimator

class IncrementDrawRewardDialog2(context: Context, private val drawInfo: DrawReturnInfo,
                                 titleUri: String,
                                 private val soundPlayer: SoundPlayer?)
    : BaseBindingDialog<IncrementDrawPanelBinding>(context, titleUri) {

    /**
     * This must be declared above the init block, because property initializers and init blocks
     * run in source order and bindReward uses this adapter.
     */
    private val rewardAdapter = RewardItemLayout(context)

    init {
        // Only the first received reward is shown. A null or empty list shows nothing.
        bindReward(drawInfo.receiveRewardList?.firstOrNull())
        // The binding is read with a safe call, so a null binding passes null as the target view.
        DressAnimator.scaleAnimate(3f, 1f, 3f, 1f, 200L, 0, true,
                binding?.itemList)
        soundPlayer?.play(R.raw.increment_draw_sound_result)
    }

    private fun bindReward(reward: ReceiveReward?) {
        reward?.let {
            // A new Reward starts with only its type set. If the type matches no branch, or the id
            // has no entry in the map, image, name and id keep their defaults; for example, a
            // "badge" type gets only its type and quantity.
            val displayReward = Reward()
            displayReward.type = it.type
            // Display details come from the detail map that matches the reward type
            when (it.type) {
                "decoration" -> {
                    drawInfo.decorationDetailsMap?.get(it.id)?.let { info ->
                        displayReward.imageUrl = info.iconUrl
                        displayReward.name = info.desc
                        // Decoration, suit and game-prop ids are converted with toString, while
                        // the item branch assigns itemId directly.
                        displayReward.id = info.id.toString()
                    }
                }
                "item" -> {
                    drawInfo.itemDetailsMap?.get(it.id)?.let { info ->
                        displayReward.imageUrl = info.itemIcon
                        displayReward.name = info.itemName
                        displayReward.id = info.itemId
                    }
                }
                "suit" -> {
                    drawInfo.suitDetailsMap?.get(it.id)?.let { info ->
                        displayReward.imageUrl = info.iconUrl
                        displayReward.name = info.name
                        displayReward.id = info.id.toString()
                    }
                }
                "gameprops" -> {
                    drawInfo.gamePropsDetailsMap?.get(it.id)?.let { info ->
                        displayReward.imageUrl = info.image
                        displayReward.name = info.name
                        displayReward.id = info.id.toString()
                    }
                }
            }
            // The quantity is copied whether or not a detail entry was found.
            displayReward.quantity = it.quantity
            // The adapter always receives exactly one entry here.
            rewardAdapter.setRewards(listOf(displayReward))
        }
    }

    override fun setupViews() {
        binding?.panelModel = this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_increment_draw_get_reward
    }

    fun getRewardAdapter(): RewardItemLayout {
        return rewardAdapter
    }

    /**
     * Only the per-item layout differs from RewardListModel3.
     */
    class RewardItemLayout(context: Context) : RewardListModel3(context) {
        override fun getItemLayoutId(): Int {
            return R.layout.dialog_increment_item_reward_receive
        }
    }
}
