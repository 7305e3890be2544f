/*
 * Wraps the two CampaignApi calls for the exchange page in plain callbacks and shows error tips
 * for failures itself. The two methods differ on failure: loading gives up after the tip, while
 * exchanging also reports null, so a caller waiting on it can end its pending state.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.content.Context
import com.lanlalin.blockymods.entity.GCubeMoreExchangeResponse
import com.lanlalin.blockymods.entity.GCubeMoreInfo
import com.lanlalin.blockymods.web.CampaignApi
import com.lanlalin.blockymods.web.error.CampaignOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener

object GCubeMoreRepository {

    fun loadGCubeMoreInfo(context: Context, listener: (GCubeMoreInfo?) -> Unit) {
        CampaignApi.getGCubeMoreInfo(object : OnResponseListener<GCubeMoreInfo>() {
            // The result itself may be null, so callers must handle null here as well as on
            // failure.
            override fun onSuccess(result: GCubeMoreInfo?) {
                listener(result)
            }

            // The listener is not called on failure, so a caller only hears about successful
            // loads.
            override fun onError(code: Int, message: String?) {
                CampaignOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    /**
     * The listener gets the result on success. Failed exchanges show a tip and report null, so
     * the caller can end its request.
     */
    fun exchangeGCubeMore(context: Context, rewardId: Int, listener: (GCubeMoreExchangeResponse?) -> Unit) {
        CampaignApi.exchangeMoreGCube(rewardId, object : OnResponseListener<GCubeMoreExchangeResponse>() {
            override fun onSuccess(result: GCubeMoreExchangeResponse?) {
                listener(result)
            }

            override fun onError(code: Int, message: String?) {
                CampaignOnError.showErrorTip(context, code)
                listener(null)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                listener(null)
            }
        })
    }
}
