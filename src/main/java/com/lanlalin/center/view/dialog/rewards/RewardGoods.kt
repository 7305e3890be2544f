/*
 * An immutable goods record whose class is open for subclassing. Getters exist for free, quantity,
 * picUri, quantityText, name and amount, while id, subtitle, tag, rank and extra have no accessor
 * in this class.
 */
package com.lanlalin.center.view.dialog.rewards

/**
 * Describe: 中心化商品
 */
open class RewardGoods(
    private val id: String,
    private val name: String,
    private val amount: Int = 0,
    private val picUri: String,
    private val quantity: Int,
    private val quantityText: String,
    private val free: Boolean = false,
    private val subtitle: String? = null,
    private val tag: String? = null,
    private val rank: Int = 0,
    private val extra: String? = null
) {

    fun isFree() = free

    fun getQuantity() = quantity

    /* Product Icon */
    fun getPicUri(): String = picUri

    fun getQuantityText(): String = quantityText

    fun getName(): String = name

    fun getAmount() = amount

}
