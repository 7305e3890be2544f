/*
 * Static entry points that open reward dialogs from a Context. The single-reward calls wrap the
 * item in a one-element list and reuse the list calls, and the Reward overload first converts it
 * to a NormalReward. All of these end in RewardDialog.show(), with a null listener when none is
 * given. Task rewards go through AcquisitionDialog.show2 instead.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward

class RewardDialogHelper {
    companion object {
        /**
         * 显示多个奖励的窗口
         * 答谢，奖励
         */
        @JvmStatic
        fun showRewardListWithListener(
            context: Context,
            data: List<NormalReward>,
            listener: RewardDialog.ClickListener
        ) {
            RewardDialog(context, data, listener).show()
        }

        /**
         * 显示多个奖励的窗口
         * 答谢，奖励
         */
        @JvmStatic
        fun showRewardList(context: Context, data: List<NormalReward>) {
            RewardDialog(context, data, null).show()
        }

        /**
         * 显示单个奖励
         */
        @JvmStatic
        fun showReward(context: Context, data: NormalReward) {
            val rewardList = ArrayList<NormalReward>()
            rewardList.add(data)
            showRewardList(context,rewardList)
        }


        /**
         * 显示单个奖励
         */
        @JvmStatic
        fun showRewardWithListener(
            context: Context,
            data: NormalReward,
            listener: RewardDialog.ClickListener
        ) {
            val rewardList = ArrayList<NormalReward>()
            rewardList.add(data)
            showRewardListWithListener(context,rewardList,listener)
        }


        /**
         * Shows one reward of a task or event: its picture, name and amount.
         */
        @JvmStatic
        fun showReward(context: Context, reward: Reward) {
            // The name is resolved with the context, while the picture and quantity are copied
            // from the Reward unchanged.
            showReward(context, NormalReward(reward.imageUrl, reward.getGoodsName(context), reward.quantity))
        }

        /**
         * Shows the rewards a task gave (see AcquisitionDialog.show2). onDismiss and animationEnd
         * both run when the dialog is closed.
         */
        @JvmStatic
        fun showReceiveTaskReward(
            context: Context,
            data: ReceiveTaskReward,
            onDismiss: AcquisitionDialog.DismissCallback?,
            animationEnd: Runnable?
        ) {
            // The callback runs onDismiss before animationEnd. A null argument is skipped, so
            // either one can be passed alone.
            AcquisitionDialog.show2(context, data) {
                onDismiss?.onDismiss()
                animationEnd?.run()
            }
        }
    }

}
