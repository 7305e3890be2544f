/*
 * Binding adapter that lets layout XML configure a CommonRewardView through any subset of twelve
 * attributes. Nullable parameters are skipped when their attribute is absent, while
 * quantityXPrefix and hideQualityBg are primitive and receive false when unbound, so they are
 * applied on every call. The call order matters: flags that setReward reads come before it, and
 * values that override its results come after it.
 */
@file:JvmName("CommonRewardViewKt")

package com.lanlalin.center.view.newtheme.widget.reward

import android.util.TypedValue
import androidx.databinding.BindingAdapter
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.extension.dpToPx

// 通用奖励 BindingAdapter
@BindingAdapter(value = [
    "reward",
    "behindRewardSvgaPath",
    "shouldPlayAnimation",
    "displayCountText",
    "rewardPaddingRes",
    "rewardDrawableRes",
    "quantityTextSizeRes",
    "showQuantityWhen1",
    "quantityXPrefix",
    "hideQualityBg",
    "quantityTextMarginRight",
    "quantityTextMarginBottom"
], requireAll = false)
fun settingCommonRewardView(
    commonRewardView: CommonRewardView,
    reward: Reward?,
    behindRewardSvgaPath: String?,
    shouldPlayAnimation: Boolean?,
    displayCountText: Boolean?,
    rewardPaddingRes: Int?,
    rewardDrawableRes: Int?,
    quantityTextSizeRes: Int?,
    showQuantityWhen1: Boolean?,
    quantityXPrefix: Boolean,
    hideQualityBg: Boolean,
    quantityTextMarginRight: Int?,
    quantityTextMarginBottom: Int?
) {
    // Must come before setReward, which reads this flag when deciding whether a quantity of 1 is
    // shown.
    showQuantityWhen1?.let {
        commonRewardView.setShowQuantityLt2(it)
    }
    reward?.let { commonRewardView.setReward(it) }
    // After setReward, which sets its own value, so a bound value wins.
    displayCountText?.let {
        commonRewardView.setShowQuantity(it)
    }
    behindRewardSvgaPath?.let { commonRewardView.setBehindRewardSvga(it) }
    // The svga path is set on the line above first, so playAnimation sees it.
    shouldPlayAnimation?.let { commonRewardView.setShouldPlayAnimation(it) }
    // rewardDrawableRes 在 setReward 之后设置，会覆盖 reward 的图片
    rewardPaddingRes?.takeIf { it != 0 }?.let { commonRewardView.setRewardPaddingRes(it) }
    // A value of 0 means the attribute carries no resource and is skipped.
    rewardDrawableRes?.takeIf { it != 0 }?.let { commonRewardView.setRewardDrawableRes(it) }
    // 设置数量 text size（如果传入了资源）
    quantityTextSizeRes?.takeIf { it != 0 }?.let { sizeRes ->
        val textSize = commonRewardView.resources.getDimension(sizeRes)
        // getDimension already returns pixels, so the PX unit stops the size from being scaled
        // twice.
        commonRewardView.binding?.quantityTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    // Runs after setReward and adds or strips the × on text that has already been produced.
    commonRewardView.setXPrefix(quantityXPrefix)
    commonRewardView.setHideQualityBg(hideQualityBg)
    // Bound margins are in dp and converted to pixels before they are set.
    quantityTextMarginBottom?.let { commonRewardView.setQuantityTextMarginBottom(it.dpToPx()) }
    quantityTextMarginRight?.let { commonRewardView.setQuantityTextMarginRight(it.dpToPx()) }
}
