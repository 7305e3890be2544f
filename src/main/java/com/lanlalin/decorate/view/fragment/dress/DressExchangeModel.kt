/*
 * Requests the gold exchange rate through CurrencyApi, turns its "base:value" text into an integer
 * multiplier and passes it to a RateListener. Both functions live in the companion object, so no
 * instance is needed. Errors are shown through ServerOnError, and the listener is not called.
 */
package com.lanlalin.decorate.view.fragment.dress

import com.lanlalin.center.entity.GoldExchangeRate
import com.lanlalin.center.web.CurrencyApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener

class DressExchangeModel : BaseModel() {

    interface RateListener {
        fun onRateLoaded(rate: Int)
    }

    companion object {

        // Parses a "base:value" ratio into value / base; 0 when it cannot be parsed
        private fun parseRatio(ratio: String): Int {
            // Because apply is inline, each return inside it leaves parseRatio itself. Parts after
            // the second are ignored.
            ratio.split(":").apply {
                if (this.size < 2) return 0
                try {
                    val base = this[0].toInt()
                    val value = this[1].toInt()
                    // Integer division truncates, so "1:100" gives 100 and "3:10" gives 3. A zero
                    // base or a non-numeric part throws, is caught, and ends at the final return
                    // 0.
                    return value / base
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return 0
        }

        @JvmStatic
        fun fetchGoldExchangeRate(listener: RateListener) {
            CurrencyApi.getGoldExchangeRate(object : OnResponseListener<GoldExchangeRate>() {

                override fun onSuccess(rate: GoldExchangeRate?) {
                    // A null body or null rate calls nothing, so the listener may never hear back.
                    // An unparsable rate is still delivered, as 0.
                    if (rate != null && rate.rate != null) {
                        listener.onRateLoaded(parseRatio(rate.rate))
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ServerOnError.showOnServerError(BaseApplication.getContext(), code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(BaseApplication.getContext(), code)
                }

            })
        }
    }
}
