/*
 * Shows a popup under an anchor view listing up to three ExtraReward entries through data binding.
 * The first init block fills one RewardItem per reward and decides whether the third slot shows.
 * That choice sets the popup width in the second init block, which then inflates the layout and
 * binds it to this object. show() centres the popup on the anchor unless it would spill past a
 * screen edge; in that case it drops from the anchor's left edge and shifts the arrow by a
 * horizontal bias instead.
 */
package com.lanlalin.newvip.view.dialog.dressdraw

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.NodeRewardListBinding
import com.lanlalin.newvip.entity.ExtraReward

class NodeRewardListDialog(
    val context: Context,
    private val rewardInfoRespList: List<ExtraReward>,
    var itemClickCallback: ((index: Int, data: ExtraReward) -> Unit)? = null //index从0开始
) : PopupWindow(context) {

    val maxItemNum = 3

    /**
     * True only when there are at least three rewards; both the layout and the width choice read
     * it.
     */
    val showItem3 = ObservableField(false) //是否显示第三个奖励

    val itemList = Array(maxItemNum) {
        RewardItem(index = it)
    }

    /**
     * One click command per slot; each passes its zero-based slot index and the reward at that
     * index to itemClickCallback, and does nothing while the callback is null.
     */
    val itemClickList = Array(maxItemNum) {
        ReplyCommand<Any> {
            itemClickCallback?.invoke(it, rewardInfoRespList[it])
        }
    }

    /**
     * This block must run before the next init block, because the width there depends on
     * showItem3. Rewards after the third are ignored.
     */
    init {
        showItem3.set(rewardInfoRespList.size >= 3)
        rewardInfoRespList.forEachIndexed { index, data ->
            if (index < maxItemNum) {
                itemList[index].bindReward(data)
            }
        }
    }

    var binding: NodeRewardListBinding? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Three slots use the wider dp_143 size; otherwise dp_98 is used.
        width = context.resources.getDimensionPixelSize(
            when (showItem3.get() == true) {
                true -> R.dimen.dp_143
                else -> R.dimen.dp_98
            }
        )
        height = context.resources.getDimensionPixelSize(R.dimen.dp_66)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_node_reward_list,
            null,
            false
        )

        // Giving the binding this dialog lets the layout read itemList, showItem3 and
        // itemClickList.
        binding?.let {
            it.dialog = this
            contentView = it.root
        }

        isOutsideTouchable = true
        isFocusable = true
    }

    fun show(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        val viewHalfWidth = view.width / 2
        val displayMetrics = view.context.resources.displayMetrics

        // location[0] becomes the anchor's horizontal centre in window coordinates; for example,
        // an anchor at x=20 and 40 wide gives 40, and with a popup 200 wide 40 < 100, so the left
        // branch runs.
        location[0] += viewHalfWidth
        if (location[0] < (width / 2)) {
            //左边超出宽度
            changeArrowPosition(viewHalfWidth, true)
            showAsDropDown(view, 0, 0)
        } else if (location[0] + (width / 2) > displayMetrics.widthPixels) {
            //右边超出宽度
            changeArrowPosition(viewHalfWidth, false)
            showAsDropDown(view, 0, 0)
        } else {
            // An x offset of (anchor width - popup width) / 2 centres the popup under the anchor.
            showAsDropDown(view, (view.width - width) / 2, 0)
        }
    }

    /**
     * @param viewHalfWidth 依附view的一半宽度
     * @param leftSide true代表显示距离剩余左边时的箭头，false代表显示距离剩余右边时的箭头
     */
    private fun changeArrowPosition(viewHalfWidth: Int, leftSide: Boolean) {
        val constraintSet = ConstraintSet()
        val parentWidth = width

        val binding = binding ?: return
        val arrowBottom = binding.closeIcon
        val arrowWidth = arrowBottom.measuredWidth

        //避免除数为0
        val biasFactor =
            if (parentWidth - arrowWidth == 0) 1 else parentWidth - arrowWidth

        // The value is a share of the popup width minus the arrow width; for example, parent 200,
        // arrow 20 and half-width 30 give (30 - 10) / 180 ≈ 0.11 on the left and (200 - 40) / 180
        // ≈ 0.89 on the right.
        var percent = (if (leftSide) {
            viewHalfWidth - arrowWidth / 2
        } else {
            parentWidth - (viewHalfWidth + arrowWidth / 2)
        }) / biasFactor.toFloat()

        // percent reaches the layout only through these ConstraintSet calls on contentLayout and
        // ivArrow.
        constraintSet.clone(binding.contentLayout)
        constraintSet.setHorizontalBias(R.id.ivArrow, percent)
        constraintSet.applyTo(binding.contentLayout)
    }

    /**
     * Holds the observable image and quantity text for one slot; a quantity of 5 is shown as "x5".
     */
    class RewardItem(private val index: Int) {
        val imageUrl = ObservableField<String?>("")
        val quantityText = ObservableField<String?>("")

        fun bindReward(reward: ExtraReward) {
            imageUrl.set(reward.imageUrl)
            quantityText.set("x" + reward.quantity)
        }
    }
}
