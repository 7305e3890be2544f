/*
 * Shows the rewards of one row as a nested RecyclerView. Each cell loads the reward's icon, shows
 * its quantity text and opens a detail view on tap. It also places a badge that RechargeResources
 * picks from the row's rewardType and received state. The state and type are fixed per adapter, so
 * every cell in a row gets the same badge.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlalin.center.entity.Reward
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.utils.RechargeResources

class RewardAdapter(
    val context: Context,
    private var rewards: List<Reward>?,
    private val receivedState: Int,
    private val rewardType: Int
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    private fun showRewardDetail(reward: Reward) {
        // Gives showGoodsDesc a callback that opens RewardIntroduceDialog for the same reward.
        reward.showGoodsDesc(context) {
            RewardIntroduceDialog.showReward(context, reward)
        }
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // A null list or an out-of-range position returns before binding, which leaves a recycled
        // holder with its previous contents.
        val reward = rewards?.getOrNull(position) ?: return
        //加载图片资源
        ImageViewBindingAdapters.loadImage(
            holder.rewardIcon,
            reward.getResIcon(),
            reward.imageUrl,
            0,
            0,
            false,
            false,
            false,
            false,
            0.0f,
            false,
            null
        )
        // Registered again on each bind, so the command captures the reward now bound to this
        // cell.
        ViewBindingAdapters.clickCommand(holder.rewardIcon, ReplyCommand<Any>{
            showRewardDetail(reward)
        }, false, 0)
        //更新显示的数量
        holder.quantityView.text = reward.getGoodsNumText()
        val badgeIconDrawable: Drawable? = RechargeResources.getBadgeIcon(
            rewardType,
            receivedState
        )
        // Received state 2 draws the badge on the overlay above a transparent icon background. Any
        // other state uses the badge as the icon's background and hides the overlay. Both branches
        // set the background and the visibility, so a recycled holder does not keep the other
        // branch's look.
        if (receivedState == 2) {
            holder.rewardIcon.background = ColorDrawable(
                ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.transparent
                )
            )
            holder.foregroundView.setImageDrawable(badgeIconDrawable)
            holder.foregroundView.visibility = View.VISIBLE
        } else {
            // getBadgeIcon may return null, which clears the background.
            holder.rewardIcon.background = badgeIconDrawable
            holder.foregroundView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pay_fragment_new_first_recharge_item_list, parent, false)
        return RewardViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return rewards?.size ?: 0
    }

    /**
     * 视图持有者类，用于缓存视图
     */
    class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain these ids. A missing one makes findViewById return null, and
         * assigning that to these non-null fields throws.
         */
        val rewardIcon: ImageView = itemView.findViewById(R.id.iv_reward)
        val quantityView: TextView = itemView.findViewById(R.id.tv_quantity)
        val foregroundView: ImageView = itemView.findViewById(R.id.iv_foreground)
    }
}
