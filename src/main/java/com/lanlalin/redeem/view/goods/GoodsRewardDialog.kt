package com.lanlalin.redeem.view.goods

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.RedeemGoodsListBinding

/**
 * Shows the goods a claimed reward gave, each with its picture and quantity; a tap on the top
 * closes it.
 */
class GoodsRewardDialog(ctx: Context, goods: List<RewardGoods>) : BaseDialog2(ctx) {

    val clickCommand = ReplyCommand<Any> { dismiss() }
    val listLayout = GoodsListLayout()
    val listModel = RewardGoodsListModel(ctx, 0, goods)

    init {
        val binding: RedeemGoodsListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.redeem_dialog_acquisition_list, null, false
        )
        binding.setGoodsViewModel(this)
        setContentView(binding.root)
    }

    companion object rewardDialogs {
        /** Shows the reward's goods; a reward that gave nothing shows no dialog. */
        fun show(context: Context, reward: ReceiveTaskReward) {
            val goods = reward.receiveRewardList.orEmpty().map {
                val type = it.type ?: ""
                RewardGoods(
                    it.id ?: "",
                    // The seven-day tasks' points ("integral") are no item: they get their own word
                    if (type == "integral") context.getString(R.string.redeem_seven_task_points)
                    else RedeemTaskUtils.getItemName(it.id ?: "", context),
                    ItemDisplayUtils.getItemIcon(type) ?: 0,
                    it.qualityUrl ?: "",
                    it.quantity,
                    "x" + ItemDisplayUtils.getTimeText(type, it.quantity),
                    type.contains("avatar")
                )
            }
            if (goods.isNotEmpty()) GoodsRewardDialog(context, goods).show()
        }
    }
}
