/*
 * Shows the result of a draw in a dialog. It fills observable fields with reward icons,
 * quantities, quality backgrounds and refill pricing from DrawReturnInfo and DrawRefillBean, and
 * the data-bound layout reads them through viewModel = this. A background coroutine then reveals
 * the result cells one at a time on the main thread, 150 ms apart, each with a scale animation, a
 * frame animation and a sound. Taps on the cells go through ReplyCommands to showRewardDetail.
 * Confirm reports drawRefillBean.isSingle to the callback, while close skips the report; both
 * clear the callback, which also stops the reveal loop.
 */
package com.lanlalin.newvip.view.dialog.drawresult

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.extension.cancelAll
import com.lanlalin.center.extension.launchDefault
import com.lanlalin.center.extension.launchMain
import com.lanlalin.center.extension.ResultCallback
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawResultBinding
import com.lanlalin.newvip.entity.DrawRefillBean
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.view.dressdraw.DressAnimator
import com.lanlalin.newvip.view.dressdraw.getQuantityDrawable
import kotlinx.coroutines.delay

/**
 * rewardCount sizes rewardIcons and rewardQuantities to rewardCount and resultDrawables to
 * rewardCount + 1, while the reveal code indexes five fixed layout cells by the same positions.
 */
class DrawResultDialog(
    context: Context,
    val rewardCount: Int,
    private val drawReturnInfo: DrawReturnInfo,
    private val drawRefillBean: DrawRefillBean,
    private var resultCallback: ResultCallback<Boolean>?,
    private val soundManager: SoundPlayer?,
    isShowingRewardPreviewDialog: ObservableField<Boolean>
) : BaseDialog2(context) {
    val closeCommand = ReplyCommand<Any?> { onClose3() }
    val confirmCommand = ReplyCommand<Any?> { closeAndConfirm() }
    val firstRewardCommand = ReplyCommand<Any?> { showFirstReward()  }
    val winPricePic = ObservableField<String>("")
    val rewardCommand0 = ReplyCommand<Any?> { showFirstOrSecondReward()  }
    val rewardCommand2 = ReplyCommand<Any?> { showThirdReward() }
    val rewardCommand3 = ReplyCommand<Any?> { showFourthReward() }
    val rewardCommand4 = ReplyCommand<Any?> { showFifthReward() }
    val drawPoints = ObservableField<String>("")
    val drawPointsDiscount = ObservableField<String>("")
    val isDiscount = ObservableField(0) //折扣标签
    val squareOrCoupon = ObservableField<String>("") //优惠标签
    val discount = ObservableField<String>("") //显示折扣
    val discountVisibility = ObservableField(View.VISIBLE) //折扣标签可见性
    val numberDraws = ObservableField<String>("") //抽奖次数
    val btnBg = ObservableField<String>("") //按钮背景

    // 展示图片
    val rewardIcons = Array(rewardCount) { ObservableField("") }
    /**
     * Holds one slot more than rewardIcons; a single draw fills both slots with the same quality
     * drawable.
     */
    val resultDrawables = Array(rewardCount + 1) { ObservableField<Drawable>() }
    /**
     * A null flag counts as false, so only an explicit true sets this.
     */
    private val hasActivityRepeatReward = ObservableField(drawReturnInfo.hasActivityRepeatReward == true)

    //是否正在显示奖励预览弹窗
    private val showingRewardPreview = isShowingRewardPreviewDialog

    //奖励的数量
    val rewardQuantities = Array(rewardCount) { ObservableField(0) }


    init {
        val binding: DrawResultBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.newvip_dialog_draw_result,
            null,
            false
        )
        // The layout expressions read this dialog's fields and commands, so the binding must point
        // here before any field is set.
        binding.viewModel = this
        setContentView(binding.root)

        val receiveRewardList = drawReturnInfo.receiveRewardList
        // A single draw binds only entry 0. A multi draw binds every cell only when the list has
        // at least rewardCount entries; otherwise icons stay "" and quantities stay 0.
        if (rewardCount == 1) {
            bindReward(receiveRewardList?.get(0), 0)
        } else if (drawReturnInfo.receiveRewardList?.size!! >= rewardIcons.size) {
            for (i in rewardIcons.indices) {
                bindReward(receiveRewardList?.get(i), i)
            }
        }

        //数据绑定到输出模型
        val drawRefill = drawRefillBean
        drawPoints.set(drawRefill.drawPoints)
        drawPointsDiscount.set(drawRefill.drawPointsDiscount)
        squareOrCoupon.set(drawRefill.squareOrCoupon)
        discount.set(drawRefill.discount)
        numberDraws.set(drawRefill.numberDraws)
        winPricePic.set(drawRefill.winPricePic)
        btnBg.set(drawRefill.btnBg)
        // INVISIBLE keeps the label's space in the layout. Either an empty discount text or a
        // discounted price of "0" hides it.
        discountVisibility.set(
            if (drawRefill.discount.isEmpty() || drawRefill.drawPointsDiscount == "0") View.INVISIBLE else View.VISIBLE
        )
        isDiscount.set(drawRefill.isDiscount)

        //设置逐个爆炸的特效
        val viewCLList = listOf(
            findViewById<View>(R.id.cl_item0),
            findViewById<View>(R.id.cl_item1),
            findViewById<View>(R.id.cl_item2),
            findViewById<View>(R.id.cl_item3),
            findViewById<View>(R.id.cl_item4)
        )
        // Matched by index with viewCLList, so cell i and its effect overlay are animated
        // together.
        val viewGifList = listOf(
            findViewById<ImageView>(R.id.iv_item0_gif),
            findViewById<ImageView>(R.id.iv_item1_gif),
            findViewById<ImageView>(R.id.iv_item2_gif),
            findViewById<ImageView>(R.id.iv_item3_gif),
            findViewById<ImageView>(R.id.iv_item4_gif)
        )

        //单抽时所有格子使用同一张品质图，多抽时逐个设置
        drawReturnInfo.drawResultList?.let {
            // A single draw uses the quality image only when exactly one draw result is present;
            // any other size leaves every slot unset.
            if (rewardCount == 1) {
                if (it.size == 1) {
                    val drawResult = it[0]
                    val drawable = getQuantityDrawable(drawResult.quality, drawResult.index)
                    for (i in resultDrawables.indices)
                        resultDrawables[i].set(drawable)
                }
            } else {
                // Result i feeds slot i, so the extra last slot stays unset in a multi draw.
                for (i in 0..< rewardCount) {
                    val drawResult = it[i]
                    val drawable = getQuantityDrawable(drawResult.quality, drawResult.index)
                    resultDrawables[i].set(drawable)
                }
            }
        }

        //设置从左到右逐个爆炸的特效
        launchDefault {
            //多抽时先隐藏所有格子，再逐个显示
            val count: Int = if (rewardCount == 1) {
                // In a single draw, index 0 is skipped in the loop, so only cell 1 is revealed,
                // and it is revealed at once because the skip also skips the delay.
                0 + 2
            } else {
                // Posted before any reveal, so all five cells are hidden before they are shown one
                // by one.
                launchMain {
                    viewCLList.forEach {
                        it.visibility = View.GONE
                    }
                }
                0 + rewardCount
            }
            // With rewardCount 5, cells 0 to 4 are revealed at about 0, 150, 300, 450 and 600 ms.
            for (i in 0 until count) {
                val ii = i
                if (rewardCount == 1 && ii == 0) {
                    continue
                }
                // Checked on each step: closing or confirming sets the callback to null, which
                // ends the reveals still pending.
                if (resultCallback == null) {
                    break
                }
                launchMain {
                    val viewCL = viewCLList[ii]
                    val viewGif = viewGifList[ii]
                    viewCL.visibility = View.VISIBLE
                    DressAnimator.scaleAnimate(3.0f, 1.0f, 3.0f, 1.0f, 200, 0, true, viewCL)
                    DressAnimator.scaleAnimate(
                        4.0f,
                        1.0f,
                        4.0f,
                        1.0f,
                        800,
                        0,
                        true,
                        viewGif
                    )
                    // Each cell gets its drawable from the resource here. The cast assumes that
                    // the resource inflates to an AnimationDrawable.
                    viewGif.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anim_newvip_draw_result_effects))
                    val animItem = viewGif.drawable as AnimationDrawable
                    animItem.start()
                    soundManager?.play(R.raw.dressdraw_sound_result)
                }
                // suspends 0.15 second
                delay(150)
            }
            cancelAll()
        }
    }

    /**
     * Looks up the icon in the detail map for the reward's type. If the type is unknown or its
     * entry is missing, the icon stays as it was but the quantity is still set. A null reward
     * changes nothing.
     */
    private fun bindReward(reward: ReceiveReward?, pos: Int) {
        if (reward != null) {
            when (reward.type) {
                "decoration" -> drawReturnInfo.decorationDetailsMap?.get(reward.id)?.iconUrl?.let {
                    rewardIcons[pos].set(it)
                }

                "item" -> drawReturnInfo.itemDetailsMap?.get(reward.id)?.itemIcon?.let {
                    rewardIcons[pos].set(it)
                }

                "suit" -> drawReturnInfo.suitDetailsMap?.get(reward.id)?.iconUrl?.let {
                    rewardIcons[pos].set(it)
                }

                "gameprops" -> drawReturnInfo.gamePropsDetailsMap?.get(reward.id)?.image?.let {
                    rewardIcons[pos].set(it)
                }
                else -> {}
            }
            rewardQuantities[pos].set(reward.quantity)
        }
    }

    private fun showRewardDetail(i: Int) {
        // getOrNull makes a tap on a position without a reward do nothing.
        drawReturnInfo.receiveRewardList?.getOrNull(i)?.let { goodsItem ->
            val reward = Reward().apply {
                type = goodsItem.type
                id = goodsItem.id
                quantity = goodsItem.quantity
            }
            //标记正在显示奖励预览弹窗
            showingRewardPreview.set(true)
            reward.showGoodsDesc(context)
        }
    }

    private fun closeAndConfirm() {
        val isSingle = drawRefillBean.isSingle
        // The callback fires at most once: it is cleared right after, so a second tap cannot
        // report again and the reveal loop stops.
        resultCallback?.onResult(isSingle)
        resultCallback = null
        cancelAll()
        dismiss()
    }

    private fun onClose3() {
        // Dismisses without reporting a result; clearing the callback still stops the pending
        // reveals.
        resultCallback = null
        dismiss()
    }

    //显示第1件奖励详细信息
    private fun showFirstReward() {
        showRewardDetail(0)
    }

    /**
     * In a single draw the only visible cell is cell 1, so its command has to open reward 0; in a
     * multi draw it opens reward 1.
     */
    private fun showFirstOrSecondReward() {
        if (rewardCount == 1) {
            showRewardDetail(0)
        } else {
            showRewardDetail(1)
        }
    }

    //显示第3件奖励详细信息
    private fun showThirdReward() {
        showRewardDetail(2)
    }

    //显示第4件奖励详细信息
    private fun showFourthReward() {
        showRewardDetail(3)
    }

    //显示第5件奖励详细信息
    private fun showFifthReward() {
        showRewardDetail(4)
    }

}
