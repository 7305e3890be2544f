/*
 * Turns failures into short negative toasts shown with the application context. A throwable shows
 * its own message, and a numeric code shows a matching string resource or falls back to the shared
 * server-error handler.
 */
package com.lanlalin.newvip.web

import com.lanlalin.center.R
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.AppToastUtils

class MineOnError {
    companion object {
        /**
         * 默认使用的时候调用
         */
        @JvmStatic
        fun showErrorThrowable(throwable: Throwable?) {
            // The message is passed through as is. A null throwable or a null message reaches the
            // toast helper as null.
            AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), throwable?.message)
        }

        /**
         * 默认使用的时候调用
         */
        @JvmStatic
        fun showErrorTip(code: Int) {
            val context = BaseApplication.getContext()

            // Only four codes get a dedicated string here. For example, 22003 shows
            // not_enough_gold_diamond, while any other code, such as 8006, goes to
            // ServerOnError.showOnServerError with the same context.
            when (code) {
                73002 -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.game_detail_goods_already_buy
                )
                73001 -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.pay_error_5002
                )
                22003 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.not_enough_gold_diamond)
                5015 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_enough_gold_diamond)
                else -> ServerOnError.showOnServerError(context, code)
            }
        }

    }

}
