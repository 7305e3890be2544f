/*
 * Maps business error codes returned by the call endpoints to short negative toasts. Any code not
 * handled here is passed on to ServerOnError together with this class's fully qualified name.
 */
package com.lanlalin.summon.web

import android.content.Context
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.summon.R

class SummonOnError {

    /**
     * Because the function lives in the companion object, callers invoke
     * SummonOnError.showErrorTip without creating an instance.
     */
    companion object {
        /**
         * The codes run from 25001 to 25014 with 25005 and 25006 absent. Those two values, like
         * any other unlisted code, reach the else branch.
         */
        private const val EMAIL_CONFIG_NOT_EXIST = 25001
        private const val REGION_MISMATCH = 25002
        private const val CALL_CODE_NOT_EXIST = 25003
        private const val CALL_USER_EXIST = 25004
        private const val CALL_LIMIT_CONFIG = 25007
        private const val CALL_REWARD_CONFIG_NOT_EXIST = 25008
        private const val CALL_REWARD_NOT_EXIST = 25009
        private const val CALL_REWARD_RECEIVED = 25010
        private const val CALL_ACTIVITY_NOT_STARTED = 25011
        private const val CALL_ACTIVITY_END = 25012
        private const val CANT_CALL_ME = 25013
        private const val CALL_REWARD_RECEIVE_FAILED = 25014

        /**
         * The context is only used to show the toast and to resolve its string resource.
         */
        fun showErrorTip(context: Context,
                         code: Int,) {
            // Example: code 25005 matches no branch, so it goes to ServerOnError.showOnServerError
            // with the code unchanged.
            when (code) {
                EMAIL_CONFIG_NOT_EXIST -> AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_config_error)
                // REGION_MISMATCH and CALL_CODE_NOT_EXIST show the same message, and CANT_CALL_ME
                // below shows it too. The user cannot tell these three cases apart.
                REGION_MISMATCH, CALL_CODE_NOT_EXIST -> AppToastUtils.showShortNegativeTipToast(context, R.string.summon_event_tip_summon_code_not_exist)
                CALL_USER_EXIST -> AppToastUtils.showShortNegativeTipToast(context, R.string.summon_event_btn_summon_code_error)
                // Codes 25001, 25007 and 25008 all show the same generic config error string.
                CALL_LIMIT_CONFIG -> AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_config_error)
                CALL_REWARD_CONFIG_NOT_EXIST -> AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_config_error)
                CALL_REWARD_NOT_EXIST -> AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8024)
                CALL_REWARD_RECEIVED -> AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8022)
                CALL_ACTIVITY_NOT_STARTED -> AppToastUtils.showShortNegativeTipToast(context, R.string.app_activity_not_start_tips)
                CALL_ACTIVITY_END -> AppToastUtils.showShortNegativeTipToast(context, R.string.activity_over)
                CANT_CALL_ME -> AppToastUtils.showShortNegativeTipToast(context, R.string.summon_event_tip_summon_code_not_exist)
                CALL_REWARD_RECEIVE_FAILED -> AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_new_dress_guide_not_receive)
                else -> ServerOnError.showOnServerError(context, code, SummonOnError::class.java.name)
            }
        }
    }
}
