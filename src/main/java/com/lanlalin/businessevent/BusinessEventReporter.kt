/*
 * Each golden cube or world cup gift action sends one named event through ReportDataAdapter. The
 * product events carry a single "product_id" parameter, added by reportProduct.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Golden cube add-up gift and world cup gift events.
 */
object BusinessEventReporter {

    private fun reportProduct(context: Context, event: String, productId: String?) {
        // A null productId is still sent, as a "product_id" key with a null value.
        ReportDataAdapter.onEvent(context, event, mutableMapOf<String, Any?>("product_id" to productId))
    }

    @JvmStatic
    fun reportBuyClick(context: Context, productId: String?) = reportProduct(context, "golden_cube_buy_click", productId)

    /**
     * The claim and jersey events use the overload that takes no parameter map.
     */
    @JvmStatic
    fun reportClaimClick(context: Context) = ReportDataAdapter.onEvent(context, "golden_cube_claim_click")

    @JvmStatic
    fun reportChooseJersey(context: Context) = ReportDataAdapter.onEvent(context, "golden_cube_choose_jersey")

    @JvmStatic
    fun reportChooseReward(context: Context, productId: String?) = reportProduct(context, "golden_cube_choose_reward", productId)

    @JvmStatic
    fun reportWorldCupGift(context: Context, productId: String?) = reportProduct(context, "worldcup_gift_buy_success", productId)
}
