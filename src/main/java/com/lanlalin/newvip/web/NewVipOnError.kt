/*
 * Maps failures to short negative toasts, like the other error helper in this package but with a
 * much larger code table. A throwable shows its message. A numeric code is matched in a single
 * when expression to a string resource, and codes with no entry are handed to
 * ServerOnError.showOnServerError. Both entry points take the context from BaseApplication, so
 * callers pass no context of their own.
 */
package com.lanlalin.newvip.web

import com.lanlalin.center.R
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.AppToastUtils

class NewVipOnError {
    companion object {
        /**
         * use to default
         */
        @JvmStatic
        fun showErrorThrowable(throwable: Throwable?) {
            // The message is shown unchanged, and it may be null when the throwable or its message
            // is null.
            AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), throwable?.message)
        }

        /**
         * use to default
         */
        @JvmStatic
        fun showErrorTip(code: Int) {
            // The context is fetched once per call and shared by every branch below, including the
            // server-handler fallback.
            val context = BaseApplication.getContext()

            // Each code appears in only one branch, so no branch shadows another, and the first
            // match decides the toast.
            when (code) {
                8006 -> //还没有进入下一轮,不可下注
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8006)
                8007 -> //本轮获胜者已经确定，不可下注
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8007)
                8008 -> //已经超过投注时间
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8008)
                8021 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8021)
                8022 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8022)
                8024 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8024)
                // Small codes are matched too: 3 maps to cele_error_3 instead of reaching the
                // server handler.
                3 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.cele_error_3)
                28004 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.cele_error_28004)

                // 5006 and 5007 show different messages: 5006 shows decorate_not_enough_diamond
                // and 5007 shows puzzle_gold_not_enough.
                5006 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_enough_diamond)
                //		puzzle.gold.not.enough=该服务器你的碎片余额不足
                5007 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_gold_not_enough)
                8075 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8075)
                //		puzzle.error.8076 = 请先建立宝箱地图
                8076 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8076)
                // 8078 uses the same resource id as 8076, so both codes show identical text.
                // Giving 8078 its own message means changing this id.
                8078 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_error_8076)

                //클라에서 세계커프베팅 신청결과관련 처리이다.
                8082
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.worldcup_supported
                )
                8083
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.worldcup_betting_stopped_tips
                )
                8084
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.worldcup_bet_input_tips
                )
                // 61004 gets its own string, unlike 61001, 61002, 61005 and 61006 below, which go
                // to the server handler.
                61004
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.worldcup_limit_buy_tips
                )


                // 双蛋相关
                29005
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29005
                )
                29006
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29006
                )
                29007
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29007
                )
                29008
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29008
                )
                29009
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29009
                )
                // The double_draw codes follow one pattern: each code from 29005 to 29010 shows
                // the double_draw_error resource with the same number, for example 29010 shows
                // double_draw_error_29010.
                29010
                    -> AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.double_draw_error_29010
                )

                // These codes call ServerOnError.showOnServerError with the same arguments as the
                // else branch, so their text comes from that handler rather than from a resource
                // here.
                61001
                    -> ServerOnError.showOnServerError(
                    context,
                    code
                )
                61002
                    -> ServerOnError.showOnServerError(
                    context,
                    code
                )
                61005
                    -> ServerOnError.showOnServerError(
                    context,
                    code
                )
                61006
                    -> ServerOnError.showOnServerError(
                    context,
                    code
                )
                // Here 5015 shows puzzle_diamond_not_enough, whereas MineOnError maps the same
                // code to decorate_not_enough_gold_diamond, so the helper a caller picks decides
                // the text.
                5015 ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.puzzle_diamond_not_enough)
                else ->
                    ServerOnError.showOnServerError(context, code)
            }
        }

    }

}
