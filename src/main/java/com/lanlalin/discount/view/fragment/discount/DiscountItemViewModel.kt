/*
 * Turns one GoodsEntity into observable display values for a discount grid cell and forwards taps
 * to the messenger. The fields start with defaults, then the init block overwrites them from the
 * entity. A null entity therefore keeps zero remaining, "/10", empty texts and a transparent
 * background. Views read the fields through the getters, and the click command calls onItemClick,
 * which sends the inherited item under the shop click token.
 */
package com.lanlalin.discount.view.fragment.discount

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.discount.R
import com.lanlalin.discount.entity.GoodsEntity

class DiscountItemViewModel(private var context: Context?, entity: GoodsEntity?) :
    ListItemViewModel<GoodsEntity>(context, entity) {

    private val remainingCount = ObservableField<Int>(0)
    private val limitText = ObservableField<String>("/10")
    private val soldOut = ObservableField<Boolean>(false)
    private val image = ObservableField<String>("")
    private val price = ObservableField<String>("")
    private val originPrice = ObservableField<String>("")
    private val discountText = ObservableField<String>("")
    private val quantityText = ObservableField<String>("")
    /**
     * Built with quality 0 so the field starts transparent until init picks the real drawable;
     * context is a constructor property, so it is already set here.
     */
    private val qualityBackground = ObservableField<Drawable>(createQualityBackground(0))

    private val clickCommand = ReplyCommand<Any>() {
        onItemClick()
    }

    /**
     * Maps quality 1 to 5 to a coloured border drawable and any other value, such as 0 or 6, to a
     * transparent ColorDrawable; with a null context every branch yields ColorDrawable(0).
     */
    private fun createQualityBackground(quality: Int): Drawable {
        val rs = context?.resources
        val bgDrawable = when (quality) {
            1 -> rs?.getDrawable(R.drawable.discount_quality_bd_green)
            2 -> rs?.getDrawable(R.drawable.discount_quality_bd_blue)
            3 -> rs?.getDrawable(R.drawable.discount_quality_bd_purple)
            4 -> rs?.getDrawable(R.drawable.discount_quality_bd_yellow)
            5 -> rs?.getDrawable(R.drawable.discount_quality_bd_red)
            else -> ColorDrawable(rs?.getColor(R.color.transparent) ?: 0)
        }
        return bgDrawable ?: ColorDrawable(rs?.getColor(R.color.transparent) ?: 0)
    }

    /**
     * Must stay below the field declarations, since Kotlin runs initializers in text order. Inside
     * apply, image, price and originPrice name the entity's own members, hence
     * this@DiscountItemViewModel. Example: limit 10 with 3 purchased gives remaining 7, "/10" and
     * soldOut false; a rate of 0.855 gives "85%" because toInt truncates.
     */
    init {
        entity?.apply {
            this@DiscountItemViewModel.image.set(this.image)
            remainingCount.set(this.purchaseLimitCount - this.purchasedCount)
            limitText.set("/${this.purchaseLimitCount}")
            this@DiscountItemViewModel.price.set("${this.price}")
            this@DiscountItemViewModel.originPrice.set("${this.originPrice}")
            discountText.set("${(this.discountRate * 100).toInt()}%")
            quantityText.set("x${this.quantity}")
            qualityBackground.set(createQualityBackground(this.quality))
            soldOut.set(this.purchasedCount >= this.purchaseLimitCount)
        }
    }

    fun getPrice(): ObservableField<String> {
        return price
    }

    fun getDiscountText(): ObservableField<String> {
        return discountText
    }

    fun getImage(): ObservableField<String> {
        return image
    }

    fun getRemainingCount(): ObservableField<Int> {
        return remainingCount
    }

    fun getLimitText(): ObservableField<String> {
        return limitText
    }

    fun getClickCommand(): ReplyCommand<Any> {
        return clickCommand
    }

    fun getOriginPrice(): ObservableField<String> {
        return originPrice
    }

    fun getQualityBackground(): ObservableField<Drawable> {
        return qualityBackground
    }

    fun getQuantityText(): ObservableField<String> {
        return quantityText
    }

    fun getSoldOut(): ObservableField<Boolean> {
        return soldOut
    }

    fun onItemClick() {
        Messenger.getDefault().send(item, "MSG_TOKEN_DISCOUNT_SHOP_CLICK_ITEM")
    }

}
