/*
 * Sends item check requests to the server through UserApi and passes the answer to a
 * CheckListener, with an optional toast. For a batch of CheckResults it also turns each result
 * into paired requests, asks the server for repeat details and opens RepeatToExchangeDialog when a
 * response arrives. Server errors go to ServerOnError, while other errors are ignored, so no
 * callback or dialog follows them. Both paths are fire-and-forget: the results arrive only through
 * the private listener classes.
 */
package com.lanlalin.center.utils

import android.content.Context
import com.lanlalin.center.entity.repeat.request.CheckRequests
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.RepeatResponse
import com.lanlalin.center.view.dialog.RepeatToExchangeDialog
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.libres.R

class RepeatCheckUtils {
    /**
     * CheckResponseListener calls this only on success. Its onError and onServerError never invoke
     * it, so callers get no callback when the request fails.
     */
    interface CheckListener {
        fun onCheckResult(hasRepeat: Boolean, response: List<CheckResult>?)
    }

    companion object {

        @JvmStatic
        fun buildCheckRequests(checkResults: List<CheckResult>): List<CheckRequests> {
            val requestList = mutableListOf<CheckRequests>()
            checkResults.forEach { result ->
                requestList.add(CheckRequests(
                    result.sourceItemId,
                    result.sourceType,
                    result.sourceQuantity
                ))
                requestList.add(CheckRequests(
                    result.targetItemId,
                    result.targetType,
                    result.targetQuantity
                ))
            }
            return requestList
        }

        @JvmStatic
        fun checkRepeat(
            context: Context,
            requests: List<CheckRequests>,
            showToast: Boolean?,
            listener: CheckListener
        ) {
            // The response listener keeps the context for the toast and the server-error display.
            UserApi.checkRepeat(
                context,
                requests,
                CheckResponseListener(listener, showToast, context)
            )
        }

        @JvmStatic
        fun showRepeatDialog(
            context: Context,
            checkResults: List<CheckResult>,
            repeatResponse: RepeatResponse,
            source: RepeatSource
        ) {
            RepeatToExchangeDialog(context, checkResults, repeatResponse,source).show()
        }

        @JvmStatic
        fun checkSingleRepeat(
            context: Context,
            itemId: String,
            itemType: Int,
            itemQuantity: Int,
            showToast: Boolean?,
            listener: CheckListener
        ) {
            val requests = mutableListOf<CheckRequests>()
            requests.add(CheckRequests(itemId, itemType, itemQuantity))
            // Wraps the single item in a one-element list and reuses the batch check.
            checkRepeat(context, requests, showToast, listener)
        }

        @JvmStatic
        fun fetchRepeatDetails(
            context: Context,
            checkResults: List<CheckResult>?,
            source: RepeatSource = RepeatSource.LOTTERY
        ) {
            // Null or empty results send nothing and show no dialog. The source defaults to
            // LOTTERY.
            if (checkResults != null && checkResults.isNotEmpty()) {
                requestRepeatDetails(context, checkResults, source)
            }
        }

        private fun requestRepeatDetails(
            context: Context,
            checkResults: List<CheckResult>,
            source: RepeatSource
        ) {
            val requests = buildCheckRequests(checkResults)
            // The original results are kept in the listener because the dialog needs them together
            // with the server's response.
            UserApi.getRepeatDetailsInfo(
                context,
                requests,
                RepeatDetailsListener(checkResults, context, source)
            )
        }

        private class CheckResponseListener(
            private val checkListener: CheckListener,
            private val showToast: Boolean?,
            private val context: Context
        ) : OnResponseListener<List<CheckResult>>() {

            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(response: List<CheckResult>?) {
                // A null or empty list means no repeat, and any returned entry counts as one.
                val hasRepeat = !response.isNullOrEmpty()

                // The listener is told before the toast is shown. The toast appears only when
                // showToast is exactly true, so null behaves like false.
                checkListener.onCheckResult(hasRepeat, response)

                if (hasRepeat && showToast == true) {
                    AppToastUtils.showShortNegativeTipToast(
                        context,
                        context.getString(R.string.repeat_decoration_tips)
                    )
                }
            }
        }

        private class RepeatDetailsListener(
            private val checkResults: List<CheckResult>,
            private val context: Context,
            private val source: RepeatSource
        ) : OnResponseListener<RepeatResponse>() {

            override fun onSuccess(response: RepeatResponse?) {
                // The dialog opens only for a non-null response. Otherwise nothing is shown.
                if (response != null && checkResults.isNotEmpty()) {
                    showRepeatDialog(context, checkResults, response,source)
                }
            }

            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        }
    }

    /**
     * Tells the dialog where the repeat details came from, and each constant carries a fixed
     * integer code.
     */
    enum class RepeatSource(val source:Int) {
        LOTTERY(1),
        EMAIL(2),
        ACTIVITY(3)
    }
}
