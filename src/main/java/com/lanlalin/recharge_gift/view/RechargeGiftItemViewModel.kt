/*
 * Turns one Gift into observable fields for a list row: up to four reward slots, purchase counts,
 * price text, tag, icon and a sold-out flag. All of these are filled once in init from the
 * constructor's gift. Click commands go to onBuyClick, which posts the whole gift, or to
 * sendReward, which posts one reward; both use the default Messenger under the same token.
 * onDestroy unregisters this from Messenger before the base teardown runs.
 */
package com.lanlalin.recharge_gift.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.ObservableField
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.entity.Gift

class RechargeGiftItemViewModel(
    private val context: Context,
    gift: Gift?
) : ListItemViewModel<Gift>(context, gift) {

    /**
     * The first slot shows reward 0's quantity, but its image is the gift's mainGiftRes rather
     * than the reward's own image.
     */
    val firstQuantity = ObservableField<String>("")
    val mainGiftRes = ObservableField<Int>(R.drawable.drawable_recharge_gift_gold1)

    val secondQuantity = ObservableField<String>("")
    val secondImage = ObservableField<String>("")
    /**
     * Starts as the quality-0 green drawable until reward 1 supplies its own quality.
     */
    val secondQualityDrawable =
        ObservableField<Drawable>(GiftDrawableUtils.getQualityDrawable(context, 0))

    val thirdQuantity = ObservableField<String>("")
    val thirdImage = ObservableField<String>("")
    val thirdQualityDrawable =
        ObservableField<Drawable>(GiftDrawableUtils.getQualityDrawable(context, 0))
    /**
     * Only the third and fourth slots have visibility flags; the first two are always shown.
     */
    val thirdVisible = ObservableField<Boolean>(false)

    val fourthQuantity = ObservableField<String>("")
    val fourthImage = ObservableField<String>("")
    val fourthQualityDrawable =
        ObservableField<Drawable>(GiftDrawableUtils.getQualityDrawable(context, 0))
    val fourthVisible = ObservableField<Boolean>(false)

    val remainingCount = ObservableField<String>("")
    /**
     * Holds "/" alone until init writes "/" plus canBuyNumber.
     */
    val totalCount = ObservableField<String>("/")
    val tag = ObservableField<String>("")
    val iconImage = ObservableField<String>("")
    val priceText = ObservableField<SpannableString>(SpannableString(""))
    val soldOut = ObservableField<Boolean>(false)

    /**
     * Checked by onBuyClick; while true, a buy click shows a toast instead of posting the gift.
     */
    private var paying = false

    /**
     * Captures the constructor's gift, not the base class item.
     */
    val buyCommand = ReplyCommand<Any> { onBuyClick(gift) }
    val noopCommand = ReplyCommand<Any> { onNoopClick() }

    val firstRewardCommand = ReplyCommand<Any> { onFirstRewardClick() }
    val secondRewardCommand = ReplyCommand<Any> { onSecondRewardClick() }
    val thirdRewardCommand = ReplyCommand<Any> { onThirdRewardClick() }
    val fourthRewardCommand = ReplyCommand<Any> { onFourthRewardClick() }

    init {
        gift?.let { data ->
            val rewards = data.rewardList
            // getOrNull makes a short or null reward list leave a slot at its defaults instead of
            // throwing.
            rewards?.getOrNull(0)?.let { reward ->
                firstQuantity.set(reward.quantity.formatQuantity())
                mainGiftRes.set(data.mainGiftRes)
            }

            rewards?.getOrNull(1)?.let { reward ->
                secondQuantity.set(reward.quantity.formatQuantity())
                secondQualityDrawable.set(GiftDrawableUtils.getQualityDrawable(context, reward.quality))
                secondImage.set(reward.image)
            }

            // The let block ends in a Unit-returning set, so the elvis runs only when reward 2 or
            // the whole list is missing.
            rewards?.getOrNull(2)?.let{ reward ->
                thirdVisible.set(true)
                thirdQuantity.set(reward.quantity.formatQuantity())
                thirdQualityDrawable.set(GiftDrawableUtils.getQualityDrawable(context, reward.quality))
                thirdImage.set(reward.image)
            } ?: thirdVisible.set(false)

            rewards?.getOrNull(3)?.let{ reward ->
                fourthVisible.set(true)
                fourthQuantity.set(reward.quantity.formatQuantity())
                fourthQualityDrawable.set(GiftDrawableUtils.getQualityDrawable(context, reward.quality))
                fourthImage.set(reward.image)
            }?: fourthVisible.set(false)

            // For example, canBuyNumber 5 and hasBuyNumber 2 give "/5" and "3".
            totalCount.set("/"+data.canBuyNumber)
            remainingCount.set((data.canBuyNumber - data.hasBuyNumber).toString())

            val localPrice = data.localPrice
            // A non-empty localPrice is shown as given; otherwise "$ " is prefixed to price, so a
            // price of 4.99 gives "$ 4.99".
            val priceTextValue = if (!localPrice.isNullOrEmpty()) {
                localPrice.toString()
            } else {
                "\$ ${data.price}"
            }

            // With community enabled, a second line holding the pay_payment_disable text is
            // appended below the price, and only that line is shrunk to 9dp.
            if(CommunityManager.isCommunityEnabled()){
                val suffix = context.getString(R.string.pay_payment_disable)

                val fullText = "$priceTextValue\n$suffix"

                val spannableString = SpannableString(fullText)

                val smallTextSizePx = SizeUtil.dp2px(context, 9f).toInt()

                // The +1 skips the newline. For "$ 4.99" (length 6), the span covers index 7 to
                // the end, so the price keeps its normal size.
                val startIndex = priceTextValue.length + 1
                val endIndex = spannableString.length

                spannableString.setSpan(
                    AbsoluteSizeSpan(smallTextSizePx),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                priceText.set(spannableString)
            }else{
                priceText.set(SpannableString(priceTextValue))
            }

            tag.set(data.tag)
            // Sold out once purchases reach or pass the limit, for example 5 of 5.
            soldOut.set(data.hasBuyNumber >= data.canBuyNumber)

            // A null or empty multipleIconImage is stored as an empty string.
            val iconImageValue = if (!data.multipleIconImage.isNullOrEmpty()) {
                data.multipleIconImage
            } else {
                ""
            }
            iconImage.set(iconImageValue)
        }
    }


    /**
     * A count of 0 gives an empty label; any other value gets a "×" prefix, so 3 becomes "×3".
     */
    fun Int?.formatQuantity(): String {
        val count = this
        return when {
            count == 0 -> ""
            else -> "×$count"
        }
    }

    /**
     * Posts the gift only when it is non-null, no payment is in progress and purchases are below
     * canBuyNumber. A sold-out click does nothing.
     */
    private fun onBuyClick(gift: Gift?) {
        if (gift != null) {
            if (paying) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.pay_web_tips_during)
            } else {
                if (gift.hasBuyNumber < gift.canBuyNumber) {
                    Messenger.getDefault().send(gift, "MSG_TOKEN_RECHARGE_GIFT_PAY")
                }
            }
        }
    }

    private fun onNoopClick() {
    }

    private fun onFirstRewardClick() {
        sendReward(0)
    }

    private fun onSecondRewardClick() {
        sendReward(1)
    }

    private fun onThirdRewardClick() {
        sendReward(2)
    }

    private fun onFourthRewardClick() {
        sendReward(3)
    }

    /**
     * Reads the reward from the base class item, not from the captured gift, and posts it under
     * the same token the buy path uses for whole gifts. An out-of-range index is ignored.
     */
    private fun sendReward(index: Int) {
        val reward = item?.rewardList?.getOrNull(index)
        if (reward != null) {
            Messenger.getDefault().send(reward, "MSG_TOKEN_RECHARGE_GIFT_PAY")
        }
    }

    /**
     * Unregistering first stops Messenger from delivering to this model once the base class has
     * torn down.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
