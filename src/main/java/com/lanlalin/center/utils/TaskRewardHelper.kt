/*
 * Shows the reward dialog and triggers follow-up refreshes, and previews a rewarded dress item
 * after fetching its details. handleReward shows the dialog first and then acts on needUpdate.
 * applyDressReward chooses the API by type and parses the id, and it reports through
 * successCallback or failCallback. A null dressId with a known type calls neither callback.
 */
package com.lanlalin.center.utils

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

object TaskRewardHelper {
    @JvmStatic
    fun handleReward(
        context: Context,
        data: ReceiveTaskReward,
        listener: AcquisitionDialog.DismissCallback? = null
    ) {
        // The dialog opens before any refresh, whatever the value of needUpdate.
        AcquisitionDialog.show2(
            context,
            data,
            listener
        )
        // 1 quietly refreshes the user's money, 2 sends the subscription update message, and 3
        // does both; any other value does nothing more.
        when (data.needUpdate) {
            1 -> GooglePlayPayRouter.updateUserMoneyQuietly(context)
            2 -> Messenger.getDefault().send("4","update.vip.sub.info")
            3 -> {
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                Messenger.getDefault().send("4","update.vip.sub.info")
            }
        }
    }

    @JvmStatic
    fun applyDressReward(
        context: Context,
        dressId: String? = "",
        type: String? = "",
        successCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null
    ) {
        // Exact, case-sensitive match; null, the empty default and any other text fall through to
        // failCallback.
        if (type == "suit") {
            if (dressId != null) {
                // dressId must parse as a decimal Long. Otherwise failCallback runs, including
                // for the empty default.
                val id = dressId.toLongOrNull() ?: run { failCallback?.let { it() }; return }
                // The result arrives through the listener. Success needs non-null data and comes
                // after the preview, while a null body, an error and a server error each call
                // failCallback.
                UserApi.getDressSuit(context, id, object :
                    OnResponseListener<SuitDressInfo>() {
                    override fun onSuccess(data: SuitDressInfo?) {
                        if (data != null) {
                            DressManager.previewSuit(context, data)
                            successCallback?.let { it() }
                        } else {
                            failCallback?.let { it() }
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        failCallback?.let { it() }
                    }

                    override fun onServerError(msgCode: Int) {
                        failCallback?.let { it() }
                    }
                })
            }
        } else if (type == "decoration") {
            // As with suit, a null dressId returns without calling either callback.
            if (dressId != null) {
                val id = dressId.toLongOrNull() ?: run { failCallback?.let { it() }; return }
                UserApi.getSingleDressInfo(context, id, object :
                    OnResponseListener<SingleDressInfo>() {
                    override fun onSuccess(data: SingleDressInfo?) {
                        if (data != null) {
                            // The preview runs before successCallback, so the callback sees the
                            // preview already started.
                            DressManager.previewSingleDress(context, data)
                            successCallback?.let { it() }
                        } else {
                            failCallback?.let { it() }
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        failCallback?.let { it() }
                    }

                    override fun onServerError(msgCode: Int) {
                        failCallback?.let { it() }
                    }
                })
            }
        } else {
            // Also covers a null type and the empty-string default.
            failCallback?.let { it() }
        }
    }
}
