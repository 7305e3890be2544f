/*
 * A dialog describing one Reward. showReward fills the dialog's fields inside apply before calling
 * show(), and bindLayout hands the dialog itself to the binding as its item so the layout reads
 * those fields. The image URL goes into title, the icon into badgeCount, the number text into
 * subtitle, the name into content and the description into buttonText.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.R
import com.lanlalin.center.databinding.BaseRewardItemBinding
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.view.dialog.BindingDialog

class RewardIntroduceDialog(
    context: Context,
) : BindingDialog<BaseRewardItemBinding>(context) {

    override val layoutId: Int get() {
        return R.layout.base_dialog_reward_introduce
    }

    override fun bindLayout(binding: BaseRewardItemBinding) {
        binding.setItem(this)
    }

    companion object {

        fun showReward(context: Context, reward: Reward) {
            RewardIntroduceDialog(context).apply {
                title.set(reward.imageUrl)
                badgeCount.set(reward.getResIcon())
                subtitle.set(reward.getGoodsNumText())
                content.set(reward.getGoodsName())
                buttonText.set(reward.getGoodsDesc(context))
            }.show()
        }
    }
}
