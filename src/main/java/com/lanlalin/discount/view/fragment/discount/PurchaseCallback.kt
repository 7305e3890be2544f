package com.lanlalin.discount.view.fragment.discount

import androidx.lifecycle.ViewModelProvider
import com.lanlalin.discount.entity.GoodsEntity

/** Buys the chosen count of the goods through the page's view model once the dialog confirms. */
class PurchaseCallback(private val fragment: LimitedDiscountFragment, private val goods: GoodsEntity) {
    fun onConfirm(count: Int) {
        // The page's own view model: the provider hands back the one the page created.
        ViewModelProvider(fragment)[LimitedDiscountVM::class.java].purchase(goods, count)
    }
}
