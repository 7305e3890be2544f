/*
 * A FrameLayout that inflates its data-binding layout, hands itself to the binding, and exposes
 * observable fields that the layout reads for the reward image, background, colors, quantity or
 * day text and animation flags. Callers push values through setters, and setReward derives the
 * image source and quantity display from a Reward. The image and the background each keep a URI
 * field and a resource-id field, and every setter clears the other one (to "" or -1). setReward
 * reads showQuantityWhen1 and showXPrefix, so those must be set before it; setXPrefix afterwards
 * patches text that is already set. The running animation lives in animatorSet, which
 * playAnimation replaces and stopAnimation clears, including on detach.
 */
package com.lanlalin.center.view.newtheme.widget.reward

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lanlalin.center.R
import com.lanlalin.center.databinding.ViewCommonRewardBinding
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.ItemDisplayUtils

class CommonRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null if inflation returned null; every method that touches child views goes through a null
     * check.
     */
    var binding: ViewCommonRewardBinding? = null

    /**
     * Holds the set returned by startPainting; it is non-null only between playAnimation and the
     * next stopAnimation.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * 由外部设置（来自 BindingAdapter）；为 true 时数量文本前加 ×。
     */
    var showXPrefix: Boolean = false

    /**
     * Observable fields for XML binding.
     */
    val backgroundImageUri = ObservableField("")
    /**
     * -1 means no resource; paired with backgroundImageUri, where "" means no URI.
     */
    val backgroundImageResId = ObservableField(-1)
    val rewardImageUri = ObservableField("")
    val rewardImageResId = ObservableField(-1)
    val rewardStartColor = ObservableInt(Color.TRANSPARENT)
    val rewardEndColor = ObservableInt(Color.TRANSPARENT)
    val rewardGrayscale = ObservableField(false)
    /**
     * Holds a dimension resource id by default; setRewardPaddingRes pads paintingView directly and
     * does not change this field.
     */
    val rewardPadding = ObservableField(R.dimen.dp_0)  // default to 0dp

    val showBorderAnimation = ObservableBoolean(false)
    val showBehindRewardAnimation = ObservableBoolean(false)
    val borderSvgaPath = ObservableField("pass_card_can_reward.svga")
    /**
     * When empty, playAnimation falls back to playDefault instead of playSvga.
     */
    val behindRewardSvgaPath = ObservableField("")
    val showQuantity = ObservableBoolean(false)
    /** 为 true 时数量为 1 也显示数量，否则数量 >=2 才显示 */
    val showQuantityWhen1 = ObservableBoolean(false)
    val quantityText = ObservableField("")
    /**
     * Receives goodsNumText instead of quantityText for decoration and VIP item types.
     */
    val dayText = ObservableField("")
    val hideQualityBg = ObservableField(false)
    /** 当前 reward 为染色装扮（isDyeDressIng == 1） */
    val showPaintingFlag = ObservableField(false)
    /**
     * Mirrors the last value passed to setShouldPlayAnimation.
     */
    val shouldPlayAnimation = ObservableBoolean(false)

    private val prefixText = "×"

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Attaching to this view makes the inflated root a child of the FrameLayout.
        binding = DataBindingUtil.inflate<ViewCommonRewardBinding>(
            LayoutInflater.from(context),
            R.layout.view_common_reward,
            this,
            true
        )?.also {
            // Gives the layout expressions access to the observable fields above.
            it.setView(this)
        }
    }

    /**
     * Stop and clear the current animator set
     */
    fun stopAnimation() {
        // Nulling after cancel makes repeated calls no-ops.
        animatorSet?.let {
            SvgaAnimationHelper.cancelAnimator(it, this)
            animatorSet = null
        }
    }

    /**
     * 设置奖励颜色（来自 reward.firstColor/secondColor）。
     * @param startColor 起始色（对应 reward.firstColor）
     * @param endColor 结束色（对应 reward.secondColor）
     */
    fun setRewardColors(startColor: Int, endColor: Int) {
        rewardStartColor.set(startColor)
        rewardEndColor.set(endColor)
    }

    /**
     * Start the painting animation and the svga behind the reward image;
     * the previous animation is stopped first
     */
    fun playAnimation() {
        val binding = binding ?: return

        // Cancels any earlier set first, so a second call replaces the animation instead of
        // running two.
        stopAnimation()

        // 仅执行 startPainting 和 behind 的 svga
        animatorSet = SvgaAnimationHelper.startPainting(binding.paintingView)

        // For example, after setBehindRewardSvga("") the path is empty and playDefault runs.
        val svgPath = behindRewardSvgaPath.get()
        if (!svgPath.isNullOrEmpty()) {
            SvgaAnimationHelper.playSvga(binding.svgaView, svgPath)
        } else {
            SvgaAnimationHelper.playDefault(binding.svgaView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation once the view leaves the window.
        stopAnimation()
    }

    fun setBackgroundImage(uri: String) {
        backgroundImageUri.set(uri)
        backgroundImageResId.set(-1) // clear resId when setting URI
    }

    fun setBehindRewardSvga(svgaPath: String) {
        behindRewardSvgaPath.set(svgaPath)
        // Visibility follows the path: "x.svga" shows the behind animation, "" hides it.
        showBehindRewardAnimation.set(svgaPath.isNotEmpty())
    }

    fun setHideQualityBg(hide: Boolean) {
        hideQualityBg.set(hide)
    }

    fun setQuantityText(text: String) {
        quantityText.set(text)
    }

    fun setQuantityTextMarginBottom(bottomMargin: Int) {
        binding?.quantityTextView?.let { view ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            // Reassigning the params requests a new layout so the margin takes effect.
            view.layoutParams = layoutParams
        }
    }

    fun setQuantityTextMarginRight(rightMargin: Int) {
        binding?.quantityTextView?.let { view ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = rightMargin
            view.layoutParams = layoutParams
        }
    }

    fun setReward(reward: Reward) {
        // 优先使用 resIcon
        when {
            // A positive resIcon wins; 0 or negative falls back to imageUrl, with null becoming
            // "".
            reward.resIcon > 0 -> {
                rewardImageResId.set(reward.resIcon)
                rewardImageUri.set("")
            }
            else -> {
                rewardImageUri.set(reward.imageUrl ?: "")
                rewardImageResId.set(-1)
            }
        }

        // Zero or negative quantity hides the count and clears both texts.
        if (reward.quantity < 1) {
            showQuantity.set(false)
            quantityText.set("")
            dayText.set("")
        } else {
            showQuantity.set(true)
            val goodsNumText = reward.goodsNumText
            val type = reward.type
            when {
                // Decoration and VIP types show goodsNumText as day text whatever the count, and
                // showQuantity stays true.
                type != null && (ItemDisplayUtils.isDecorationItem(type) || ItemDisplayUtils.isVipItem(type)) -> {
                    quantityText.set("")
                    dayText.set(goodsNumText)
                }
                // Only quantity 1 reaches here; it shows only if showQuantityWhen1 is true, e.g.
                // goodsNumText "1" with the prefix gives "×1".
                reward.quantity <= 1 -> {
                    if (showQuantityWhen1.get() && reward.quantity == 1) {
                        showQuantity.set(true)
                        if (showXPrefix) {
                            quantityText.set("${prefixText}${goodsNumText}")
                        } else {
                            quantityText.set(goodsNumText)
                        }
                    } else {
                        showQuantity.set(false)
                        quantityText.set("")
                    }
                }
                else -> {
                    // Quantity 2 or more always shows, e.g. goodsNumText "3" becomes "×3" with the
                    // prefix.
                    if (showXPrefix) {
                        quantityText.set("${prefixText}${goodsNumText}")
                    } else {
                        quantityText.set(goodsNumText)
                    }
                }
            }
        }

        // Colors and the dye flag are set on every call, whichever quantity branch ran.
        setRewardColors(reward.firstColor, reward.secondColor)
        // Only the value 1 counts as dyed.
        showPaintingFlag.set(reward.isDyeDressIng == 1)
    }

    fun setRewardDrawableRes(resId: Int) {
        rewardImageResId.set(resId)
        rewardImageUri.set("")
    }

    fun setRewardGrayscale(grayscale: Boolean) {
        rewardGrayscale.set(grayscale)
    }

    fun setRewardImage(uri: String) {
        rewardImageUri.set(uri)
        rewardImageResId.set(-1) // clear resId when setting URI
    }

    fun setRewardPadding(padding: Int) {
        rewardPadding.set(padding)
    }

    fun setRewardPaddingRes(resId: Int) {
        // Resolved to pixels now, while the padding is applied in a runnable posted to
        // paintingView that re-reads the binding when it runs.
        val paddingPx = context.resources.getDimensionPixelSize(resId)
        binding?.paintingView?.post {
            binding?.paintingView?.let { paintingView ->
                paintingView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            }
        }
    }

    fun setShouldPlayAnimation(directPlay: Boolean) {
        // True restarts the animation even if one is running, since playAnimation stops the old
        // set first.
        shouldPlayAnimation.set(directPlay)
        if (directPlay) {
            playAnimation()
        } else {
            stopAnimation()
        }
    }

    fun setShowQuantity(show: Boolean) {
        showQuantity.set(show)
    }

    /** 设置 showQuantityWhen1：false 时数量 <=1 不显示，>=2 正常显示 */
    fun setShowQuantityLt2(show: Boolean) {
        // Stores showQuantityWhen1, which takes effect only at the next setReward.
        showQuantityWhen1.set(show)
    }

    fun setXPrefix(xPrefix: Boolean) {
        showXPrefix = xPrefix
        // With the count hidden, only the flag is stored and the next setReward uses it.
        if (showQuantity.get()) {
            val currentText = quantityText.get() ?: ""
            if (showXPrefix) {
                // Avoids a double prefix: "3" becomes "×3", "×3" stays, and "" stays empty.
                if (currentText.isNotEmpty() && !currentText.startsWith(prefixText)) {
                    quantityText.set("${prefixText}${currentText}")
                }
            } else {
                // Removes one leading prefix, e.g. "×3" becomes "3".
                if (currentText.startsWith(prefixText)) {
                    quantityText.set(currentText.removePrefix(prefixText))
                }
            }
        }
    }

    fun setBackgroundImage(resId: Int) {
        // Int overload of the String setter above; the two sources stay exclusive.
        backgroundImageResId.set(resId)
        backgroundImageUri.set("") // clear URI when setting resId
    }

    fun setRewardImage(resId: Int) {
        rewardImageResId.set(resId)
        rewardImageUri.set("") // clear URI when setting resId
    }
}
