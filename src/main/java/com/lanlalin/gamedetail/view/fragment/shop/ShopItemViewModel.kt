package com.lanlalin.gamedetail.view.fragment.shop

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.GameDetailShop
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.view.dialog.DialogViewModel
import com.lanlalin.gamedetail.view.dialog.GameDetailShopDialog

/**
 * A prop of the game's shop: its expiry (statusField) and its card, shown from its picture or Buy
 * (the first commit names no call that buys a game's prop).
 */
class ShopItemViewModel(context: Context, item: GameDetailShop) : ListItemViewModel<GameDetailShop>(context, item) {

    @JvmField
    val statusField = ObservableField<String>(item.expireDate?.let { context.getString(R.string.gamedetail_shop_expire, it) })

    @JvmField
    val onImageClick = ReplyCommand<Any> { showCard() }

    @JvmField
    val onBuyClick = ReplyCommand<Any> { showCard() }

    private fun showCard() {
        val model = DialogViewModel()
        model.title.set(item.name)
        model.image.set(item.iconUrl)
        model.content.set(context.getString(R.string.gamedetail_shop_price, item.price))
        model.subtitle.set(statusField.get() ?: item.buyStatus)
        GameDetailShopDialog(context, model).show()
    }
}
