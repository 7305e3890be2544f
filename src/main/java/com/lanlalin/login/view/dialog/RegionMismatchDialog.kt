/*
 * Warns of a region mismatch, offers a download link and reports each stage as a region_mismatch
 * event. The act_type sent is 1 when the dialog is built, 2 when confirm is pressed, 3 after the
 * URL is opened and 4 when it is closed. Every report waits for the storage check, so each event
 * goes out from the checker's callback rather than at the click itself.
 */
package com.lanlalin.login.view.dialog

import android.content.Context
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.DiskSpaceChecker
import com.lanlalin.center.view.dialog.OneButtonWithCloseDialog
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import java.util.HashMap

class RegionMismatchDialog(context: Context, private val url: String) : OneButtonWithCloseDialog(context) {

    companion object {
        fun reportRegionMismatch(context: Context, actType: Int, ram: String?, jumpLink: String?) {
            val params = HashMap<String, Any?>()
            params["act_type"] = actType
            params["ram_left"] = ram
            params["jump_link"] = jumpLink
            ReportDataAdapter.onEvent(context, "region_mismatch", params)
        }

        /**
         * ramLeft from DiskSpaceChecker.checkAvailableStorage is stored as ram_left; jumpLink is
         * null for act_types 1 and 4.
         */
        fun reportAsync(context: Context, actType: Int, jumpLink: String?) {
            DiskSpaceChecker.checkAvailableStorage { ramLeft ->
                reportRegionMismatch(context, actType, ramLeft, jumpLink)
            }
        }

        private fun onCancelClick(context: Context) {
            LoginRouter.verifyLogin(context, "")
            ReportDataAdapter.onEvent(context, "regionwin_cancel")
            reportAsync(context, 4, null)
        }

        /**
         * Confirm always reports act_type 2 and regionwin_def; act_type 3 follows only when a
         * browser is available and the URL is opened, and otherwise a toast is shown instead.
         */
        private fun onConfirmClick(context: Context, dialog: RegionMismatchDialog) {
            reportAsync(context, 2, dialog.url)
            if (AppUtils.isBrowserAvailable(context)) {
                AppUtils.openUrl(context, dialog.url)
                reportAsync(context, 3, dialog.url)
            } else {
                AppToastUtils.showShortNegativeTipToast(context, R.string.no_browser)
            }
            ReportDataAdapter.onEvent(context, "regionwin_def")
        }
    }

    init {
        setTitleIcon(R.mipmap.base_ic_warning)
        setDetailsRes(R.string.login_regional_mismatch)
        setConfirmText(R.string.login_goto_download)
        // With back press disabled, the close button is the way to reach onCancelClick and its
        // act_type 4 report.
        setBackPressEnabled(false)
        setCloseClickListener { onCancelClick(context) }
        setConfirmClickListener { onConfirmClick(context, this) }

        reportAsync(context, 1, null)
    }
}
