/*
 * Holds the display state for one VIP level card, built from a VipCardInfo and the user's level
 * and experience. The constructor sets the level's drawables and colours from VipResourceUtils,
 * then refreshUserExp derives the progress text, progress ratio, tip text and the lock flags.
 * updateUserExp writes new values into the shared item and reruns that derivation. The companion's
 * binding adapters position a star marker along the card and fill a ProgressBar. A click passes a
 * shared 1.5-second guard and two level checks, then sends a Messenger message that the home
 * screen handles.
 */
package com.lanlalin.newvip.view.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.pay.VipEvents
import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.VipCardInfo
import com.lanlalin.newvip.utils.VipResourceUtils

/**
 * 单页VIP数据类
 */
class VipCardPageViewModel(
    context: Context,
    item: VipCardInfo
) : ListItemViewModel<VipCardInfo>(context, item) {

    /**
     * Both values are set by refreshUserExp; before the constructor finishes they read 0.
     */
    val currentExp = ObservableField(0)
    val nextTargetExp = ObservableField(0)

    val background: ObservableField<Drawable> = ObservableField()
    val expText: ObservableField<String> = ObservableField("0/0")
    val tipsText: ObservableField<String> = ObservableField("")
    val badgeDrawable: ObservableField<Drawable> = ObservableField()
    val iconUrl: ObservableField<String> = ObservableField()
    val expProgress: ObservableField<Float> = ObservableField(0f)
    val topDrawable: ObservableField<Drawable> = ObservableField()
    /**
     * Holds two Int values from VipResourceUtils for the card's level, written in refreshIcons at
     * index 0 and index 1.
     */
    val starFields: List<ObservableField<Int>> = listOf(
        ObservableField(),
        ObservableField()
    )
    val rankDrawable: ObservableField<Drawable> = ObservableField()

    /**
     * The four flags after this one are derived from this one, so refreshUserExp must set it
     * first.
     */
    val isLastLevel = ObservableField(false)
    val canOpen = ObservableField(true)
    val isUnlockedLower = ObservableField(false)
    val isCurrentUnlocked = ObservableField(true)
    val isLevelAhead = ObservableField(false)

    val cardInfo: VipCardInfo = item

    /**
     * Each invocation runs the guarded checks in onRechargeClick with this card's state.
     */
    val clickCommand: ReplyCommand<Any?> = ReplyCommand { onRechargeClick(this, context) }

    init {
        this.refreshIcons(this.item.level)
        this.iconUrl.set(this.item.iconUrl)
        this.refreshUserExp(this.item)
    }

    /**
     * This changes the item's own userExp, so cardInfo and item show the new values as well.
     */
    fun updateUserExp(userExp: UserExp) {
        this.item.userExp.lv = userExp.lv
        this.item.userExp.exp = userExp.exp
        this.refreshUserExp(this.item)
    }

    /**
     * On the user's current level the card measures towards the next level; on any other card it
     * measures towards that card's own target. For example, exp 300 with target 1000 gives
     * "300/1000" and progress 0.3.
     */
    private fun refreshUserExp(item: VipCardInfo) {
        val nextTargetExp =
            if (item.level == item.userExp.lv) item.nextTargetExp else item.targetExp
        val currentLevel = if (item.level == item.userExp.lv) item.nextLevel else item.level
        this.nextTargetExp.set(nextTargetExp)
        this.currentExp.set(item.userExp.exp)
        this.expText.set("${item.userExp.exp}/${nextTargetExp}")
        // With a target of 0 or less the progress keeps its last value, which avoids dividing by
        // zero.
        if (nextTargetExp.toFloat() > 0) {
            if (item.userExp.exp > nextTargetExp) {
                this.expProgress.set(1F)
            } else {
                this.expProgress.set(item.userExp.exp.toFloat() / nextTargetExp)
            }
        }
        this.isLastLevel.set(item.isLastItem && item.userExp.lv >= item.level)
        if (this.isLastLevel.get() == true) {
            this.tipsText.set(context.getString(R.string.new_vip_main_tips_14))
        } else {
            this.tipsText.set(
                context.getString(
                    R.string.new_vip_main_tips_2,
                    if (currentLevel == 11) "VIP10+" else "VIP${currentLevel}",
                    (nextTargetExp - item.userExp.exp).toString()
                )
            )
        }
        // With the user at level 3 and this card at 5, only canOpen and isCurrentUnlocked are
        // true; with the card at 2, isUnlockedLower and isLevelAhead are true.
        this.canOpen.set(item.level >= item.userExp.lv || this.isLastLevel.get() == true)
        this.isUnlockedLower.set(item.userExp.lv > 0 && item.level < item.userExp.lv && this.isLastLevel.get() == false)
        this.isCurrentUnlocked.set(item.level >= item.userExp.lv && this.isLastLevel.get() == false)
        this.isLevelAhead.set(item.userExp.lv > item.level || this.isLastLevel.get() == true)
    }

    /**
     * Each drawable and colour is looked up by the card's level, so it is set once in init and not
     * by updateUserExp.
     */
    private fun refreshIcons(vipLevel: Int) {
        this.topDrawable.set(VipResourceUtils.getCardBackground(vipLevel))
        this.rankDrawable.set(VipResourceUtils.getCardButtonDrawable(vipLevel))
        this.background.set(VipResourceUtils.getStartIcon(vipLevel))
        this.badgeDrawable.set(VipResourceUtils.getVipBadge(vipLevel))
        this.starFields[0].set(VipResourceUtils.getButtonTextColor(vipLevel))
        this.starFields[1].set(VipResourceUtils.getTitleColor(vipLevel))
    }

    companion object {
        @JvmStatic
        @BindingAdapter("biasValue")
        fun setStarBias(imageView: ImageView, percent: ObservableField<Float>) {
            // The 150 ms delay lets the layout measure widths before the star is moved; a zero
            // ratio shows the star where it already is.
            if (percent.get()!! > 0) {
                DelayUtils.postDelayed(150) { animateStar(imageView, percent) }
            } else {
                imageView.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["pbPro", "pbMaxPro"])
        fun setProInfo(progressBar: ProgressBar, pbPro: ObservableField<Int>, pbMax: ObservableField<Int>) {
            progressBar.max = pbMax.get()!!
            progressBar.progress = pbPro.get()!!
        }

        /**
         * The offset is (parent width − 20dp) × ratio − half the star's width, floored at 0. For
         * example, 660px × 0.5 − 20px gives 310px. Any exception leaves the star hidden.
         */
        private fun animateStar(imageView: ImageView, percent: ObservableField<Float>) {
            try {
                val parent = imageView.parent as? ConstraintLayout ?: return
                val parentWidth = parent.width.toFloat() - SizeUtil.dp2px(imageView.context, 20f)
                val start = (parentWidth * percent.get()!! - imageView.width * 0.5)
                val x = start.coerceAtLeast(0.0)
                imageView.animate().translationX(x.toFloat()).setDuration(0).start()
                imageView.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }

        /**
         * RechargeClickGuard.isLocked is shared by every card, so a click on one card blocks
         * clicks on all cards for 1.5 seconds.
         */
        private fun onRechargeClick(vm:VipCardPageViewModel, context: Context) {
            // Ignore repeated clicks within 1.5 seconds
            if (RechargeClickGuard.isLocked) return
            RechargeClickGuard.isLocked = true
            DelayUtils.postDelayed(1500) { RechargeClickGuard.isLocked = false }
            if (vm.isLastLevel.get() == true) {
                AppToastUtils.showShortPositiveTipToast(
                    context, R.string.new_vip_main_tips_14
                )
                return
            }
            // A card below the user's level shows a tip instead of opening recharge.
            if (vm.item.userExp.lv > vm.item.level) {
                AppToastUtils.showShortPositiveTipToast(
                    context, R.string.new_vip_main_tips_13
                )
                return
            }
            VipEvents.reportRecharge(context)
            // VipHomeActivity registers for this key in its init block and opens the recharge page
            // when it receives it.
            Messenger.getDefault().sendNoMsg("vip.home.open.recharge")
        }
    }
}
