/*
 * Dialog announcing the grand prize of an increment draw. Its init builds one Reward from the
 * first received reward, looking up icon, name and id in the detail map for that reward's type,
 * then starts a scale animation on pictureView and plays the optional sound. setupViews binds the
 * dialog as the layout's viewModel, which reads rewardField and titleField.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.center.entity.ReceiveReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.dialog.rewards.BaseBindingDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawRewardBinding
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.view.dressdraw.DressAnimator

class IncrementDrawRewardDialog(
    context: Context,
    private val drawReturnInfo: DrawReturnInfo,
    titleUri: String,
    private val sound: SoundPlayer? = null,
    title: String? = null
) : BaseBindingDialog<IncrementDrawRewardBinding>(context, titleUri) {

    /**
     * Holds the single reward shown; stays unset when the draw returned no rewards.
     */
    val rewardField = ObservableField<Reward>()

    val titleField = ObservableField(BaseApplication.getContext().getString(R.string.newvip_increment_draw_activity_big_reward_title))

    override fun getLayoutId(): Int = R.layout.dialog_increment_draw_get_reward_big

    /**
     * Runs after the property initializers above it, so rewardField and titleField already exist
     * when fillReward and the title override use them.
     */
    init {
        val receiveRewardList = drawReturnInfo.receiveRewardList
        // Only the first received reward is shown; a null or empty list leaves rewardField unset.
        fillReward(receiveRewardList?.firstOrNull())
        DressAnimator.scaleAnimate(3f, 1f, 3f, 1f, 200, 0, true, binding?.pictureView)
        if (sound != null) {
            sound.play(R.raw.increment_draw_sound_grandprize)
        }
        // A null or empty title keeps the string-resource default in titleField.
        if (title != null) {
            if (title.isNotEmpty()) {
                titleField.set(title)
            }
        }
    }

    override fun setupViews() {
        binding?.viewModel = this
    }

    private fun fillReward(receiveReward: ReceiveReward?) {
        receiveReward?.let {
            val reward = Reward()
            reward.type = it.type
            // Each type reads its own details map keyed by the reward's id; a missing map or entry
            // leaves image, name and id unset.
            when (it.type) {
                "suit" -> {
                    val properties = drawReturnInfo.suitDetailsMap?.get(it.id)
                    properties?.let { properties1 ->
                        reward.imageUrl = properties1.iconUrl
                        reward.name = properties1.name
                        reward.id = properties1.id.toString()
                    }
                }
                "decoration" -> {
                    val properties = drawReturnInfo.decorationDetailsMap?.get(it.id)
                    properties?.let { properties1 ->
                        reward.imageUrl = properties1.iconUrl
                        // The name comes from the first entry of the decoration's details list, so
                        // an empty list leaves it null.
                        reward.name = properties1.decorationDetailsList?.firstOrNull()?.name
                        reward.id = properties1.id.toString()
                    }
                }
                "item" -> {
                    val properties = drawReturnInfo.itemDetailsMap?.get(it.id)
                    properties?.let { properties1 ->
                        reward.imageUrl = properties1.itemIcon
                        reward.name = properties1.itemName
                        // Item ids are assigned without the toString the other branches use.
                        reward.id = properties1.itemId
                    }
                }
                "gameprops" -> {
                    val properties = drawReturnInfo.gamePropsDetailsMap?.get(it.id)
                    properties?.let { properties1 ->
                        reward.imageUrl = properties1.image
                        reward.name = properties1.name
                        reward.id = properties1.id.toString()
                    }
                }
            }
            // Quantity is copied for every type, including ones no branch matches; e.g. an unknown
            // type with quantity 5 yields a reward holding only type and quantity.
            reward.quantity = it.quantity
            rewardField.set(reward)
        }
    }


}
