package com.lanlalin.gift.web

import android.content.Context
import com.lanlalin.center.web.error.PayOnError

/**
 * Error tips of the gift purchases: a gift is bought through the pay server, so its error codes
 * are the pay codes.
 */
object GiftOnError {

    fun showErrorTip(context: Context, code: Int) {
        PayOnError.onError(context, code)
    }
}
