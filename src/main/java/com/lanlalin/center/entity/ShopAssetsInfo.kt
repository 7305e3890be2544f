/*
 * Holds four required integer counts, with no defaults, so every value must be supplied.
 */
package com.lanlalin.center.entity

data class ShopAssetsInfo(val clothVoucher: Int, val diamonds: Int, val gdiamonds: Int, val golds: Int)
