/*
 * Holds price, discount and draw-type values; only hasDiscount can change after construction.
 */
package com.lanlalin.newvip.entity

data class OneTimesConsumption(
        val discountPrice:Int,
        val discountRatio:String,
        val drawType:Int,
        var hasDiscount:Boolean,
        val price: Int
)
